package unnamed;

public final class LifecycleSavedStatePair {
    public final LifecycleHost lifecycleOwner;
    public final LifecycleHolder savedStateRegistry;

    public LifecycleSavedStatePair(LifecycleHost lifecycleOwner, LifecycleHolder lifecycleHolder) {
        this.lifecycleOwner = lifecycleOwner;
        this.savedStateRegistry = lifecycleHolder;
    }
}
