/*
 * Immutable pair that holds a lifecycle owner and a saved-state registry owner exactly as passed,
 * with no null checks.
 */
package unnamed;

import androidx.savedstate.SavedStateRegistryOwner;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleSavedStatePair {
    public final LifecycleOwner lifecycleOwner;
    public final SavedStateRegistryOwner savedStateRegistry;

    /**
     * The second argument is stored as savedStateRegistry.
     */
    public LifecycleSavedStatePair(LifecycleOwner lifecycleOwner, SavedStateRegistryOwner lifecycleHolder) {
        this.lifecycleOwner = lifecycleOwner;
        this.savedStateRegistry = lifecycleHolder;
    }
}
