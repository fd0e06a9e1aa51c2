/*
 * Sets a window to draw edge to edge. It passes false to setDecorFitsSystemWindows, makes both
 * system bars transparent and runs the TextMeasure contrast helpers. It then sets the bar icon
 * appearance through a controller chosen by SDK level.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class StatusBarStyler extends WindowAttributesApplier {
    @Override
    public void applyStyle(ViewTransitionState initialState, ViewTransitionState targetState, Window window, View frag, boolean animate, boolean setAnimations) {
        // These getClass calls only null-check the four arguments before any of them is used.
        initialState.getClass();
        targetState.getClass();
        window.getClass();
        frag.getClass();

        KotlinChecks.setDecorFitsSystemWindows(window, false);

        // Color 0 is fully transparent ARGB, so content drawn behind the bars shows through.
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        TextMeasure.disableStatusBarContrast(window);
        TextMeasure.disableNavigationBarContrast(window);

        KeyboardController keyboardController = new KeyboardController(frag);
        int sdkInt = Build.VERSION.SDK_INT;
        SystemBarsController systemBarsController;
        // Checks run from newest to oldest level. For example, SDK 33 gets the Api30 controller
        // and SDK 24 the legacy one.
        if (sdkInt >= 35) {
            systemBarsController = new SystemBarsControllerApi35(window, keyboardController);
        } else if (sdkInt >= 30) {
            systemBarsController = new SystemBarsControllerApi30(window, keyboardController);
        } else if (sdkInt >= 26) {
            systemBarsController = new SystemBarsControllerApi26(window, keyboardController);
        } else {
            systemBarsController = new SystemBarsControllerLegacy(window, keyboardController);
        }

        // Both flags are inverted, so animate true turns the light navigation-bar appearance off.
        // setAnimations drives the status bar the same way.
        systemBarsController.setLightNavigationBars(!animate);
        systemBarsController.setLightStatusBars(!setAnimations);
    }
}
