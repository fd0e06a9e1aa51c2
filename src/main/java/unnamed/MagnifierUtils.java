/*
 * Supplies a semantics key for the magnifier's root position, whose merge keeps the parent value,
 * and an API-level support check.
 */
package unnamed;

import android.os.Build;

public abstract class MagnifierUtils {
    public static final androidx.compose.ui.semantics.SemanticsPropertyKey MAGNIFIER_POSITION_KEY = new androidx.compose.ui.semantics.SemanticsPropertyKey("MagnifierPositionInRoot", (parentValue, childValue) -> parentValue);

    public static boolean isMagnifierSupported() {
        // Support begins at API 28; lower levels return false.
        return Build.VERSION.SDK_INT >= 28;
    }
}
