/*
 * Coroutine exception handler whose mode picks the target stream. Mode 0 sends errors to the toast
 * events and any other value sends them to the product instruction events. Both wrap the result of
 * BaseViewModel.handleError in an ErrorState.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel;

/**
 * Posts coroutine failures as error states to the view model.
 */
public final class ErrorHandler extends ContextElement implements CoroutineExceptionHandler {

    /**
     * Selects which event stream receives the error.
     */
    public final int mode;

    public final CartDetailViewModel presenter;
    public ErrorHandler (CartDetailViewModel presenter,int mode) {
        // Registered under CoroutineExceptionHandler.Key, so a coroutine context holding this
        // element finds it as its handler.
        super(CoroutineExceptionHandler.Key);
        this. mode = mode;
        this. presenter = presenter;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        switch (mode){
            case 0:
                StringAppender.emitError(new ErrorState(BaseViewModel.handleError(presenter, throwable, "details", 12)), presenter.getToastEvents());
                return;
            default:
                StringAppender.emitError(new ErrorState(BaseViewModel.handleError(presenter, throwable, "details", 12)), presenter.getProductInstructionEvents());
                return;
        }
    }
}
