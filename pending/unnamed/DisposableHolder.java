package unnamed;

/**
 * Ties a subscription's life to remember and forget. It is created on remember and disposed on
 * forget.
 */
public final class DisposableHolder implements ViewLifecycleHook {

    public final FragmentAction factory;
    public Subscription disposable;

    public DisposableHolder(FragmentAction factory) {
        this.factory = factory;
    }

    @Override
    public final void onForgotten() {
        Subscription subscription = this.disposable;
        if (subscription != null) {
            subscription.dispose();
        }
        // Cleared after disposal so that a second forget does not dispose again.
        this.disposable = null;
    }

    @Override
    public final void onRemembered() {
        this.disposable = (Subscription) this.factory.invoke(AppInfo.shared);
    }

    @Override
    public final void onAbandoned() {
    }
}
