package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * Anything that can expose a Lifecycle.
 */
public interface LifecycleOwner {
  /**
   * Returns the Lifecycle of the provider.
   *
   * @return The lifecycle of the provider.
   */
  Lifecycle getLifecycle();
}
