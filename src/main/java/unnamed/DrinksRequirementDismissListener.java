/*
 * Click listener that closes a DrinksRequirementDialogFragment. classId selects a switch branch,
 * and every branch dismisses the stored dialog.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import ph.ixrabex.shakeysapp.presentation.menu.productdetail.DrinksRequirementDialogFragment;

public final class DrinksRequirementDismissListener implements View.OnClickListener {
    public final int classId;
    public final DrinksRequirementDialogFragment dialog;

    public DrinksRequirementDismissListener(DrinksRequirementDialogFragment drinksRequirementDialogFragment, int classId) {
        this.classId = classId;
        this.dialog = drinksRequirementDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.classId;
        DialogFragment dialogFragment = this.dialog;
        // Any classId, including values other than 0, reaches dismiss, so each click closes the
        // dialog.
        switch (i) {
            case 0:
                dialogFragment.dismiss();
                return;
            default:
                dialogFragment.dismiss();
                return;
        }
    }
}
