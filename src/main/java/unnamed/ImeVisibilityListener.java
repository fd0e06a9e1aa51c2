/*
 * Keeps a shared AtomicBoolean up to date with whether the IME inset type, bit 8 of the mask, is
 * currently controllable.
 */
package unnamed;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean imeControllable;

    public ImeVisibilityListener(AtomicBoolean atomicBoolean) {
        this.imeControllable = atomicBoolean;
    }

    @Override
    public final void onControllableInsetsChanged(WindowInsetsController windowInsetsController, int i) {
        AtomicBoolean atomicBoolean = this.imeControllable;
        boolean z = true;
        // Mask 9 has bit 8 set and gives true, while mask 1 gives false. Each callback overwrites
        // the earlier value.
        if ((i & 8) == 0) {
            z = false;
        }
        atomicBoolean.set(z);
    }
}
