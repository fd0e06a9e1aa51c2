/*
 * Handles clicks on the birthday dialog, with the action chosen by type. Type 0 sends the freebie
 * from the dialog's arguments back as a navigation result under claim_birth_day_pizza and then
 * dismisses the dialog. Any other type only dismisses it.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import ph.ixrabex.shakeysapp.domain.model.supercard.FreeBie;
import ph.ixrabex.shakeysapp.presentation.supercard.BirthdayDialogFragment;

public final class BirthdayDialogClickListener implements View.OnClickListener {
    public final int type;
    public final BirthdayDialogFragment fragment;
   public BirthdayDialogClickListener(BirthdayDialogFragment fragment,int type){
      this.type = type;
      this.fragment = fragment;
   }



   @Override
   public final void onClick(View it) {
      BirthdayDialogFragment dialog;
      switch (this.type) {
         case 0:
            dialog = this.fragment;
            Bundle args = dialog.getArguments();
            // If the dialog has no arguments, the freebie is null, and that null is still sent as
            // the result.
            FreeBie freeBie = args != null ? (FreeBie)args.getParcelable("freebie") : null;
            FragmentNavUtils.setNavigationResult(dialog, "claim_birth_day_pizza", freeBie);
            this.fragment.dismiss();
            break;
         default:
            dialog = this.fragment;
            dialog.dismiss();
      }

   }
}
