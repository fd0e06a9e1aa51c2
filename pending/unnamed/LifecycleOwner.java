package unnamed;

/**
 * Anything that can expose a LifecycleSource.
 */
public interface LifecycleOwner {
  /**
   * Returns the Lifecycle of the provider.
   *
   * @return The lifecycle of the provider.
   */
  LifecycleSource getLifecycle();
}
