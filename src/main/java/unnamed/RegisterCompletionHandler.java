/*
 * A CoroutineExceptionHandler tied to one RegisterSuperCardViewModel. handleException passes the
 * throwable through BaseViewModel.handleError, then posts the result as an ErrorState on one of
 * two LiveData, chosen by kind.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel;
import ph.ixrabex.shakeysapp.presentation.supercard.registration.RegisterSuperCardViewModel;

/**
 * Coroutine exception handler for the register-card requests. kind 0 (registration) sends the
 * error on dialogEvent, kind 1 (birth date update) on navigationEvent.
 */
public final class RegisterCompletionHandler extends ContextElement implements CoroutineExceptionHandler {
    public final int kind;
    public final RegisterSuperCardViewModel viewModel;

    public RegisterCompletionHandler(RegisterSuperCardViewModel viewModel, int kind) {
        // The element is registered under CoroutineExceptionHandler.Key, so coroutines look it up
        // from the context as their exception handler.
        super(CoroutineExceptionHandler.Key);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable th) {
        // The error that is posted is handleError's result, not th itself.
        Throwable e = BaseViewModel.handleError(this.viewModel, th, "message", 12);
        // Any kind other than 0 goes to navigationEvent. Only the dialog path wraps the state in
        // EventWrapper, and postValue may be called from any thread.
        if (this.kind == 0) {
            this.viewModel.getDialogEvent().postValue(new EventWrapper(new ErrorState(e)));
        } else {
            this.viewModel.getNavigationEvent().postValue(new ErrorState(e));
        }
    }
}
