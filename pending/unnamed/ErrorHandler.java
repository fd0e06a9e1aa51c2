package unnamed;

import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel;

/**
 * Posts coroutine failures as error states to the view model.
 */
public final class ErrorHandler extends ContextElement implements ExceptionHandler {

    /**
     * Selects which event stream receives the error.
     */
    public final int mode;

    public final CartDetailViewModel presenter;
    public ErrorHandler (CartDetailViewModel presenter,int mode) {
        super(EmptyCoroutineContextHolder.INSTANCE);
        this. mode = mode;
        this. presenter = presenter;
    }

    @Override
    public final void handleException(ExecutionContext context, Throwable throwable) {
        switch (mode){
            case 0:
                presenter.toastEvents.setEvent(new ErrorState(BaseViewModel.handleError(presenter, throwable, "details", 12)));
                return;
            default:
                presenter.productInstructionEvents.setEvent(new ErrorState(BaseViewModel.handleError(presenter, throwable, "details", 12)));
                return;
        }
    }
}
