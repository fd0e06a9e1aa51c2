/*
 * Keeps the owner's list of enabled accessibility services in step with the system accessibility
 * switch, refilling it when accessibility turns on and emptying it when it turns off.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

import kotlin.collections.EmptyList;

public final class AccessibilityStateListener implements AccessibilityManager.AccessibilityStateChangeListener {
    public final androidx.compose.ui.platform.d owner;

    public AccessibilityStateListener(androidx.compose.ui.platform.d owner) {
        this.owner = owner;
    }

    @Override
    public final void onAccessibilityStateChanged(boolean z) {
        androidx.compose.ui.platform.d owner = this.owner;
        // The -1 mask asks for services of every feedback type; when off, the shared empty list is
        // stored without querying.
        owner.k = z ? owner.g_2.getEnabledAccessibilityServiceList(-1) : EmptyList.M;
    }
}
