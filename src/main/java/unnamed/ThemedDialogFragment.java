/*
 * Makes the dialog fragment create an AppCompatDialog with the fragment's theme and apply style
 * values through the dialog's delegate.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class ThemedDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        return new androidx.appcompat.app.AppCompatDialog(getContext(), getTheme());
    }

    @Override
    public final void setupDialog(Dialog dialog, int i) {
        // Only AppCompatDialog instances get this handling; any other dialog is passed to the
        // superclass unchanged.
        if (dialog instanceof androidx.appcompat.app.AppCompatDialog) {
            androidx.appcompat.app.AppCompatDialog hyperParam = (androidx.appcompat.app.AppCompatDialog) dialog;
            // Values 1 and 2 break to the feature request after the switch, value 3 first adds
            // window flags and then makes the same request, and any other value returns without
            // changes.
            switch (i) {
                case 1:
                case 2:
                    break;

                case 3:
                    dialog.getWindow().addFlags(24);
                    ((androidx.appcompat.app.AppCompatDialog) hyperParam).getDelegate().requestWindowFeature(1);
                    return;

                default:
                    return;
            }
            ((androidx.appcompat.app.AppCompatDialog) hyperParam).getDelegate().requestWindowFeature(1);
            return;
        } else {
            super.setupDialog(dialog, i);
            return;
        }
    }

}
