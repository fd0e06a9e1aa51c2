/*
 * Acts as a coroutine exception handler for SendToOthersViewModel. Each instance is bound to one
 * recipient operation by its type code. A thrown error goes through
 * BaseViewModel.handleErrorForKeys, with the same key list and flag in every case, into an
 * ErrorState. That state is emitted on the LiveData for that operation.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel;

public final class ErrorReporter extends ContextElement implements CoroutineExceptionHandler {

    /**
     * Fixed at construction; selects which LiveData receives errors from this handler.
     */
    public final int type;

    public final SendToOthersViewModel viewModel;

    public ErrorReporter(SendToOthersViewModel viewModel, int type) {
        // Registered under CoroutineExceptionHandler.Key so a coroutine context holding this
        // element routes uncaught failures here.
        super(CoroutineExceptionHandler.Key);
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable throwable) {
        // type picks the target: 0 the created, 1 the deleted, 2 the cart-updated, any other value
        // the guest-updated recipient state.
        switch (this.type) {
            case 0:
                // The five field keys and the value 12 are identical in every case; only the
                // target LiveData differs between branches.
                ErrorState errorState = new ErrorState(BaseViewModel.handleErrorForKeys(this.viewModel, throwable, CollectionsKt.listOf(new String[]{"non_field_errors", "details", "barangay", "name", "house_number"}), 12));
                MutableLiveData liveValue = this.viewModel.createRecipientState;
                StringAppender.emitError(errorState, liveValue);
                // Each case returns after emitting, so one throwable produces exactly one
                // ErrorState.
                return;
            case 1:
                ErrorState errorState2 = new ErrorState(BaseViewModel.handleErrorForKeys(this.viewModel, throwable, CollectionsKt.listOf(new String[]{"non_field_errors", "details", "barangay", "name", "house_number"}), 12));
                MutableLiveData liveValue2 = this.viewModel.deleteRecipientState;
                StringAppender.emitError(errorState2, liveValue2);
                return;
            case 2:
                ErrorState errorState3 = new ErrorState(BaseViewModel.handleErrorForKeys(this.viewModel, throwable, CollectionsKt.listOf(new String[]{"non_field_errors", "details", "barangay", "name", "house_number"}), 12));
                MutableLiveData liveValue3 = this.viewModel.updateCartRecipientState;
                StringAppender.emitError(errorState3, liveValue3);
                return;
            default:
                ErrorState errorState4 = new ErrorState(BaseViewModel.handleErrorForKeys(this.viewModel, throwable, CollectionsKt.listOf(new String[]{"non_field_errors", "details", "barangay", "name", "house_number"}), 12));
                MutableLiveData liveValue4 = this.viewModel.updateGuestRecipientState;
                StringAppender.emitError(errorState4, liveValue4);
        }
    }
}
