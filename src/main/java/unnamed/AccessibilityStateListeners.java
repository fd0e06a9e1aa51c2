/*
 * Static pass-throughs that add or remove an accessibility services state listener on an
 * `AccessibilityManager`.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public abstract class AccessibilityStateListeners {
    public static final void addStateListener(AccessibilityManager accessibilityManager, AccessibilityManager.AccessibilityServicesStateChangeListener accessibilityStateChangeListener) {
        accessibilityManager.addAccessibilityServicesStateChangeListener(accessibilityStateChangeListener);
    }

    public static final void removeStateListener(AccessibilityManager accessibilityManager, AccessibilityManager.AccessibilityServicesStateChangeListener accessibilityStateChangeListener) {
        // Pass the same listener instance that was added, or nothing is removed.
        accessibilityManager.removeAccessibilityServicesStateChangeListener(accessibilityStateChangeListener);
    }
}
