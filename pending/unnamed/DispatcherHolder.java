/*
 * Holds a navigation event dispatcher and a back-press dispatcher; either may be null, but not
 * both.
 */
package unnamed;

public final class DispatcherHolder {
    public final NavigationEventDispatcher navigationEventDispatcher;
    public final OnBackPressedDispatcher onBackPressedDispatcher;

    public DispatcherHolder(NavigationEventDispatcher navigationEventDispatcher, OnBackPressedDispatcher onBackPressedDispatcher) {
        this.navigationEventDispatcher = navigationEventDispatcher;
        this.onBackPressedDispatcher = onBackPressedDispatcher;
        // Takes the first non-null of the two, so the check fails only when both are null, and
        // then reports through Logger2.fail.
        if ((navigationEventDispatcher == null ? onBackPressedDispatcher : navigationEventDispatcher) == null) {
            Logger2.fail("At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null.");
            throw null;
        }
    }
}
