/*
 * Handles a tap that asks for a one-time password while the mobile number is being updated. It
 * resets the view model's state and then launches the request in the view model's scope; any
 * exception thrown by the request is posted to the same state as an ErrorState.
 */
package ph.ixrabex.shakeysapp.presentation.supercard.registration.updatemobile;

import android.view.View;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import unnamed.EmptyState3;
import unnamed.ErrorState;
import androidx.lifecycle.ViewModelKt;

public final class RequestOtpClickListener implements View.OnClickListener {
    public final UpdateSCMobileDialogFragment fragment;

    public RequestOtpClickListener(UpdateSCMobileDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        UpdateScMobileViewModel viewModel = (UpdateScMobileViewModel) this.fragment.getViewModel();
        // The state is reset before the launch, so observers see EmptyState3 before any result or
        // error that the coroutine posts.
        viewModel.mutableState.setValue(EmptyState3.INSTANCE);
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), CoroutineExceptionHandlerKt.CoroutineExceptionHandler((context, error) -> { viewModel.mutableState.postValue(new ErrorState(error)); return Unit.INSTANCE; }), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope$, cont$) -> ph.ixrabex.shakeysapp.presentation.supercard.registration.updatemobile.UpdateScMobileViewModelRequestOtp2Kt.requestOtp(viewModel, cont$));
    }
}
