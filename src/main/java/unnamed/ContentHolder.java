/*
 * Holds one FragmentAction, set at construction, with no behavior of its own.
 */
package unnamed;

public final class ContentHolder {
    public final FragmentAction content;

    public ContentHolder(FragmentAction fragmentAction) {
        this.content = fragmentAction;
    }
}
