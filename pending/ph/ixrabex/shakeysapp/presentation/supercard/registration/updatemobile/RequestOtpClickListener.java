package ph.ixrabex.shakeysapp.presentation.supercard.registration.updatemobile;

import android.view.View;

import unnamed.CoroutineLauncher;
import unnamed.EmptyState;
import unnamed.RequestOtpErrorHandler;
import unnamed.UpdateScMobileViewModel;
import androidx.lifecycle.ViewModelKt;

public final class RequestOtpClickListener implements View.OnClickListener {
    public final UpdateSCMobileDialogFragment fragment;

    public RequestOtpClickListener(UpdateSCMobileDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        UpdateScMobileViewModel viewModel = (UpdateScMobileViewModel) this.fragment.viewModel$delegate.getValue();
        // Resets the state to empty before the request starts, so an earlier result is not shown
        // again.
        viewModel.mutableState.setValue(EmptyState.INSTANCE);
        // Failures go to the OTP error handler for this view model, not to this click.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), new RequestOtpErrorHandler(viewModel), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope$, cont$) -> ph.ixrabex.shakeysapp.presentation.supercard.registration.updatemobile.UpdateScMobileViewModelRequestOtp2Kt.requestOtp(viewModel, cont$));
    }
}
