/*
 * A click listener for a dialog, where index selects the action. Indices 0 to 2 each post a true
 * navigation result under a different key and dismiss the dialog. Any other index navigates with
 * UnlockExclusivesDirection and leaves the dialog open.
 */
package unnamed;

import android.view.View;

import ph.ixrabex.shakeysapp.presentation.menu.products.UnlockSuperCardExclusivesDialogFragment;

public final class UnlockDialogClickListener implements View.OnClickListener {
    public final UnlockSuperCardExclusivesDialogFragment dialog;
    public final int index;

    public UnlockDialogClickListener(UnlockSuperCardExclusivesDialogFragment dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                // This key and the one for index 2 differ only by the "_result" suffix, so
                // listeners must match the exact key.
                FragmentNavUtils.setNavigationResult(dialog, "cancel_buy_supercard_classic_result", Boolean.TRUE);
                dialog.dismiss();
                break;
            case 1:
                FragmentNavUtils.setNavigationResult(dialog, "register_supercard", Boolean.TRUE);
                dialog.dismiss();
                break;
            case 2:
                FragmentNavUtils.setNavigationResult(dialog, "cancel_buy_supercard_classic", Boolean.TRUE);
                dialog.dismiss();
                break;
            default:
                dialog.navigate(dialog, new UnlockExclusivesDirection());
        }
    }
}
