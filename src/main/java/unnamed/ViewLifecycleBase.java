package unnamed;

import androidx.compose.runtime.RememberObserver;

/**
 * Declares no members; subclasses supply the whole RememberObserver behaviour.
 */
public abstract class ViewLifecycleBase implements RememberObserver {
}
