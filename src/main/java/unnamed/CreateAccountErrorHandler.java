package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import ph.ixrabex.shakeysapp.presentation.account.registration.CreateAccountViewModel;

/**
 * Coroutine exception handler of the sign-up requests (its callers are in
 * CreateAccountClickListener): the failure is parsed into the form's field errors with
 * the email and number that were sent, and posted as ApiErrorState on the request's state, kind 0
 * registration (loadingMutable), any other kind the social profile completion (registrationEvent),
 * unwrapped, as CreateAccountObserver's cases 12 and 1 read them.
 */
public final class CreateAccountErrorHandler extends ContextElement implements CoroutineExceptionHandler {
    public final CreateAccountViewModel viewModel;
    public final String email;
    public final String phoneNumber;
    public final int kind;

    public CreateAccountErrorHandler(CreateAccountViewModel viewModel, String email, String phoneNumber, int kind) {
        super(CoroutineExceptionHandler.Key);
        this.viewModel = viewModel;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.kind = kind;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable error) {
        ApiErrorState state = new ApiErrorState(viewModel.parseErrorResponse(error, email, phoneNumber));
        (kind == 0 ? viewModel.loadingMutable : viewModel.registrationEvent).postValue(state);
    }
}
