package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

import ph.ixrabex.shakeysapp.presentation.account.forgotpassword.ForgotPasswordViewModel;
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel;

/**
 * The forgot-password code request's error handler (ForgotPasswordViewModel.requestOtp): the
 * error, its "details" text read as the other account screens read it, goes to the view model's
 * loading state, which the screen shows.
 */
public final class GenericErrorHandler extends ContextElement implements CoroutineExceptionHandler {
    public final ForgotPasswordViewModel viewModel;

    public GenericErrorHandler(ForgotPasswordViewModel forgotPasswordViewModel) {
        super(CoroutineExceptionHandler.Key);
        this.viewModel = forgotPasswordViewModel;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        this.viewModel.loadingState.setValue(new ErrorState(BaseViewModel.handleError(this.viewModel, th, "details", 8)));
    }
}
