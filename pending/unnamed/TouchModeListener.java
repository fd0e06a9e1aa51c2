package unnamed;

import android.view.ViewTreeObserver;

/**
 * Forwards touch-mode changes from the view tree into the owner's input mode state.
 */
public final class TouchModeListener implements ViewTreeObserver.OnTouchModeChangeListener {
    public final androidx.compose.ui.platform.b owner;

    public TouchModeListener(androidx.compose.ui.platform.b owner) {
        this.owner = owner;
    }

    @Override
    public final void onTouchModeChanged(boolean z) {
        // touch mode maps to input mode 1, any other mode to 2
        ((MutableValueState) this.owner.b1.inputModeState).setValue(new InputModeValue(z ? 1 : 2));
    }
}
