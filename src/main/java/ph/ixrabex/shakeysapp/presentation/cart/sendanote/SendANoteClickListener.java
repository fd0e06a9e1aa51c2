/*
 * Saves the note typed in a SendANoteDialogFragment through its RecipientViewModel when the view
 * is clicked.
 */
package ph.ixrabex.shakeysapp.presentation.cart.sendanote;

import android.view.View;
import android.widget.EditText;

import unnamed.SendANoteBinding;
import unnamed.LoadingState;
import unnamed.RecipientViewModel;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ViewModelErrorHandler;
import androidx.lifecycle.ViewModelKt;

public final class SendANoteClickListener implements View.OnClickListener {
    public final SendANoteDialogFragment fragment;

    public SendANoteClickListener(SendANoteDialogFragment sendANoteDialogFragment) {
        this.fragment = sendANoteDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SendANoteDialogFragment noteFragment = this.fragment;
        RecipientViewModel recipientViewModel = noteFragment.getViewModel();
        SendANoteBinding contentBinding = noteFragment.binding;
        // A null binding throws an uninitialized-property exception instead of reaching the input
        // field.
        if (contentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The note is sent as typed, without trimming; an empty field sends an empty string.
        String note = ((EditText) contentBinding.inputField).getText().toString();
        // LoadingState is set before the launch, so observers see loading before updateNote can
        // publish a result; failures are routed to ViewModelErrorHandler.
        recipientViewModel.mutableState.setValue(LoadingState.INSTANCE);
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(recipientViewModel), new ViewModelErrorHandler(recipientViewModel), kotlinx.coroutines.CoroutineStart.DEFAULT, (s$, c$) -> UpdateNote2Kt.updateNote(recipientViewModel, note, c$));
    }
}
