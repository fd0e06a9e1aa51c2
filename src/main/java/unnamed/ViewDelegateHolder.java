/*
 * Holder for one jz6 delegate, set once in the constructor.
 */
package unnamed;

public final class ViewDelegateHolder {
    public final jz6 delegate;

    public ViewDelegateHolder(jz6 delegate) {
        this.delegate = delegate;
    }
}
