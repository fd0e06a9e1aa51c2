package unnamed;

/**
 * Declares no members; subclasses supply the whole ViewLifecycleHook behaviour.
 */
public abstract class ViewLifecycleBase implements ViewLifecycleHook {
}
