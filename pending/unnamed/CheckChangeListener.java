package unnamed;

import android.widget.Button;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

/**
 * Mode 0 enables an input holder's button while checked. Mode 1 forwards to the chip's own
 * listener. Other modes enable the create-account button (the sign-up terms box).
 */
public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final int mode;
    public final Object target;

    public CheckChangeListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.mode) {
            case 0:
                ((InputFieldHolder) this.target).actionButton.setEnabled(isChecked);
                break;
            case 1:
                Chip chip = (Chip) this.target;
                // The chip's listener may be unset, in which case the event is dropped.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.U;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
                }
                break;
            default:
                ((Button) ((CreateAccountBinding) this.target).createAccountButton).setEnabled(isChecked);
                break;
        }
    }
}
