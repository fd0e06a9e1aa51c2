/*
 * Coroutine exception handler for VerifySuperCardViewModel with two modes chosen by kind. Kind 0
 * extracts an error through handleErrorForKeys and posts it as an ErrorState to _navigationEvent.
 * Any other value uses handleError and posts an EmptyError to _mobileError.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel;
import ph.ixrabex.shakeysapp.presentation.supercard.registration.VerifySuperCardViewModel;

public final class VerifySuperCardErrorHandler extends ContextElement implements
        CoroutineExceptionHandler {

    public final int kind;
    public final VerifySuperCardViewModel presenter;

    public VerifySuperCardErrorHandler(VerifySuperCardViewModel verifySuperCardViewModel, int i) {
        // Registering under CoroutineExceptionHandler.Key lets coroutine context lookups find this
        // element as the exception handler.
        super(CoroutineExceptionHandler.Key);
        this.kind = i;
        this.presenter = verifySuperCardViewModel;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        switch (this.kind) {
            case 0:
                Throwable e = BaseViewModel.handleErrorForKeys(
                        this.presenter, th,
                        CollectionsKt.listOf(new String[]{"error_message", "details", "message"}), 8
                );
                MutableLiveData navigationEvent = this.presenter._navigationEvent;
                // postValue is used instead of setValue because handleException may run on a
                // worker thread; LiveData delivers the value on the main thread.
                navigationEvent.postValue(new ErrorState(e));
                break;
            default:
                Throwable e2 = BaseViewModel.handleError(this.presenter, th, "message", 12);
                MutableLiveData mobileError = this.presenter._mobileError;
                mobileError.postValue(new EmptyError(e2));
                break;
        }
    }
}
