package unnamed;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Implementers supply the GeneratedComponentManager returned from componentManager.
 */
public interface ComponentProvider extends GeneratedComponentManager {

  GeneratedComponentManager componentManager();
}
