/*
 * Wraps another BaseState and snapshots its enabled flag at construction, so isEnabled reports
 * that cached value rather than asking the delegate again.
 */
package unnamed;

public abstract class DelegatingState extends BaseState {
    public final BaseState delegate;
    public boolean enabled;

    public DelegatingState(BaseState baseState) {
        new BackpressureLatestStrategy(new Storage(8), 2);
        this.delegate = baseState;
        this.enabled = baseState.isEnabled();
    }

    @Override // unnamed.BaseState
    public final boolean isEnabled() {
        return this.enabled;
    }
}
