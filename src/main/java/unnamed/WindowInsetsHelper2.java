/*
 * Static wrappers over WindowInsetsController.setSystemBarsAppearance and
 * WindowInsets.Builder.setInsets. setSystemBarsAppearance(appearance, mask) changes only the bits
 * inside mask.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public abstract class WindowInsetsHelper2 {
    public static void resetAppearance(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, 0);
    }

    public static void setLightNavigationBars(WindowInsetsController controller, int isLight) {
        // Passing APPEARANCE_LIGHT_NAVIGATION_BARS sets the flag and 0 clears it. Any other bits
        // in isLight fall outside the mask and are ignored.
        controller.setSystemBarsAppearance(isLight, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    public static void clearAppearance(WindowInsetsController controller, int mask) {
        // Appearance 0 clears every bit named in mask and leaves the rest alone.
        controller.setSystemBarsAppearance(0, mask);
    }

    public static void setInsets(WindowInsets.Builder builder, int typeMask, Insets insets) {
        builder.setInsets(typeMask, insets);
    }

    public static void setLightStatusBars(WindowInsetsController controller, int isLight) {
        // Same rule for the status bars: the flag value sets it, 0 clears it.
        controller.setSystemBarsAppearance(isLight, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
