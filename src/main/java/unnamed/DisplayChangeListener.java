/*
 * Passes display changes to its kb4 host, calling host.a() only when the changed display is the
 * one host.getDisplay() currently returns. Additions and removals are ignored.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Display;

public final class DisplayChangeListener
implements DisplayManager.DisplayListener {
    public final kb4 host;

    public DisplayChangeListener(kb4 host) {
        this.host = host;
    }

    @Override
    public final void onDisplayAdded(int displayId) {
    }

    @Override
    public final void onDisplayChanged(int displayId) {
        kb4 host = this.host;
        Display display = host.getDisplay();
        // A null display never matches, so nothing runs until the host has a display.
        if (display == null || display.getDisplayId() != displayId) {
            return;
        }

        host.a();
    }

    @Override
    public final void onDisplayRemoved(int displayId) {
    }
}
