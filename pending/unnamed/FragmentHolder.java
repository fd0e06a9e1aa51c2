/*
 * FragmentListener that only stores one fragment reference, set at construction.
 */
package unnamed;

public final class FragmentHolder implements FragmentListener {
    public final androidx.fragment.app.v fragment;

    public FragmentHolder(androidx.fragment.app.v vVar) {
        this.fragment = vVar;
    }
}
