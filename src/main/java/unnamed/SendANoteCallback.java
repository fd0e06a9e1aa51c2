/*
 * Reacts to observed values in a send-a-note dialog. Kind 0 fills the note field from a recipient;
 * any other kind drives the send button and navigation from a ResultState. Every call returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import android.content.Context;
import android.widget.Button;
import android.widget.EditText;

import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;

import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient;
import ph.ixrabex.shakeysapp.presentation.cart.sendanote.SendANoteDialogFragment;

public final class SendANoteCallback implements FragmentAction {
   public final int kind;
   public final SendANoteDialogFragment fragment;

   public SendANoteCallback(SendANoteDialogFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      SendANoteDialogFragment fragment = this.fragment;
      ResultState state;
      switch(this.kind) {
      case 0:
         SendRecipient recipient = (SendRecipient)value;
         // A null recipient leaves the field unchanged, and a null note becomes empty text.
         if (recipient != null) {
            SendANoteBinding binding = fragment.binding;
            if (binding == null) {
               // A null binding means the view is not available. The call always throws, so the
               // following throw null is not reached.
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            EditText noteInput = (EditText)binding.noteInput;
            String note = recipient.getNote();
            if (note == null) {
               note = "";
            }

            noteInput.setText((CharSequence)note);
         }
         break;
      default:
         state = (ResultState)value;
         // While loading, the button shows a string resource label and is disabled. Success and
         // every other state call updateSendButton instead.
         if (Intrinsics.areEqual(state, LoadingState.INSTANCE)) {
            SendANoteBinding binding = fragment.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            ((Button)binding.sendButton).setText(fragment.getString(2132083437));
            SendANoteBinding sendBinding = fragment.binding;
            if (sendBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            ((Button)sendBinding.sendButton).setEnabled(false);
         } else if (state instanceof SuccessState) {
            fragment.updateSendButton();
            // On success, "refresh_cart" is set to true as the fragment's navigation result before
            // the dialog is popped.
            FragmentNavUtils.setResult(fragment, "refresh_cart", Boolean.TRUE);
            NavController navController = FragmentNavUtils.findNavController(fragment);
            // A NavHostController is popped through the NavigationController wrapper; any other
            // controller is popped directly.
            if (!(navController instanceof NavHostController)) {
               navController.popBackStack();
            } else {
               NavigationController.popBackStack((NavHostController)navController);
            }
         } else {
            fragment.updateSendButton();
            // Every state other than loading or success resets the button, and only an ErrorState
            // also shows its error as a toast.
            if (state instanceof ErrorState) {
               Context context = fragment.requireContext();
               TextHelper.showErrorToast(((ErrorState)state).error, context, 0);
            }
         }
         break;
      }

      return unit;
   }
}
