package unnamed;

public final class LifecycleObserverBinding {
    public final LifecycleSource lifecycle;
    public LifecycleListener observer;

    /**
     * Registers the observer with the lifecycle as soon as this binding is constructed.
     */
    public LifecycleObserverBinding(LifecycleSource lifecycleSource, LifecycleListener observer) {
        this.lifecycle = lifecycleSource;
        this.observer = observer;
        lifecycleSource.addObserver(observer);
    }
}
