/*
 * Adapts a platform WindowInsetsController to the compat controller API. Two routes are used: when
 * a window is held, light-bar state is read and written through the decor view's system UI
 * visibility flags; otherwise it goes through the controller's system bars appearance. Hiding
 * routes bit 8 to an activity callback instead of the controller.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class WindowInsetsHelper3 extends WindowInsetsControllerCompat {
    public final WindowInsetsController controller;
    public final TypedWrapper callbackHolder;
    public final Window window;

    public WindowInsetsHelper3(Window window, TypedWrapper callbackHolder) {
        this.controller = window.getInsetsController();
        this.callbackHolder = callbackHolder;
        this.window = window;
    }

    @Override
    public final void hide(int types) {
        // Bit 8 is split off and sent to the callback, and the controller gets the rest. For
        // example, types 9 calls onHideNavigation and then controller.hide(1).
        if ((types & 8) != 0) {
            ((ActivityCallback) callbackHolder.target).onHideNavigation();
        }
        controller.hide(types & ~8);
    }

    @Override
    public boolean isLightStatusBars() {
        // The legacy check tests 0x2000, which is View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.
        if (window != null) {
            return (window.getDecorView().getSystemUiVisibility() & 0x00002000) != 0;
        } else {
            WindowInsetsHelper2.resetAppearance(controller);
            return (controller.getSystemBarsAppearance() &
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) != 0;
        }
    }

    @Override
    public void setLightStatusBars(boolean isLight) {
        setAppearance(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, isLight);
    }

    @Override
    public void setLightNavigationBars(boolean isLight) {
        setAppearance(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, isLight);
    }

    /**
     * Sets or clears one bar flag and leaves other bits alone. Setting the modern flag passes it
     * as both value and mask, so only that bit changes. Clearing it is handed to
     * WindowInsetsHelper2.
     */
    public final void setAppearance(int legacyFlag, int modernFlag, boolean update) {
        if (window != null) {
            if (update) {
                View view = window.getDecorView();
                view.setSystemUiVisibility(view.getSystemUiVisibility() | legacyFlag);
            } else {
                View view = window.getDecorView();
                view.setSystemUiVisibility(view.getSystemUiVisibility() & ~legacyFlag);
            }
        } else {
            if (update) {
                controller.setSystemBarsAppearance(modernFlag, modernFlag);
            } else {
                WindowInsetsHelper2.clearAppearance(controller, modernFlag);
            }
        }
    }
}
