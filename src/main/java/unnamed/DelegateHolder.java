/*
 * Holds one delegate target, set at construction and never replaced.
 */
package unnamed;

public final class DelegateHolder {
    public final DelegateTarget delegate;

    public DelegateHolder(DelegateTarget delegate) {
        this.delegate = delegate;
    }
}
