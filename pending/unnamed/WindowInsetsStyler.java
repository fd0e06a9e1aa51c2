/*
 * Styles a window's status and navigation bars from two color states. Each flag picks the light or
 * the dark color, and the bar icon appearance is set to the opposite of that flag.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class WindowInsetsStyler extends TransitionAnimator {
    @Override
    public void applyStyle(ViewTransitionState viewTransitionState, ViewTransitionState viewTransitionState2, Window window, View view, boolean statusFlag, boolean navigationFlag) {
        XStreamEndedSignal.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(statusFlag ? viewTransitionState.light : viewTransitionState.dark);
        window.setNavigationBarColor(navigationFlag ? viewTransitionState2.light : viewTransitionState2.dark);
        TypedWrapper wrapper = new TypedWrapper(view);
        int sdk = Build.VERSION.SDK_INT;
        WindowInsetsControllerCompat compat;
        // The controller class is picked by API level: 35 and up, 30 to 34, 26 to 29, or the base
        // class below 26.
        if (sdk >= 35) {
            compat = new InsetsControllerApi35(window, wrapper);
        } else if (sdk >= 30) {
            compat = new InsetsControllerApi30(window, wrapper);
        } else if (sdk >= 26) {
            compat = new InsetsControllerApi26(window, wrapper);
        } else {
            compat = new InsetsControllerBase(window, wrapper);
        }
        // A true flag selects the state's light color and turns light bar icons off. A false flag
        // selects the dark color and turns them on.
        compat.setLightNavigationBars(!navigationFlag);
        compat.setLightStatusBars(!statusFlag);
    }
}
