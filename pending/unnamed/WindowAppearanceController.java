/*
 * Reads and sets light status bar and navigation bar appearance through the controller inherited
 * from WindowInsetsHelper3.
 */
package unnamed;

import android.view.Window;

public final class WindowAppearanceController extends WindowInsetsHelper3 {
    public WindowAppearanceController(Window window, TypedWrapper typedWrapper) {
        super(window, typedWrapper);
    }

    @Override
    public boolean isLightStatusBars() {
        // Bit 8 is the same flag setLightStatusBars writes, so this reads that setting back.
        return (this.controller.getSystemBarsAppearance() & 8) != 0;
    }

    @Override
    public void setLightNavigationBars(boolean z) {
        WindowInsetsHelper2.setLightNavigationBars(this.controller, z ? 16 : 0);
    }

    @Override
    public void setLightStatusBars(boolean z) {
        WindowInsetsHelper2.setLightStatusBars(this.controller, z ? 8 : 0);
    }
}
