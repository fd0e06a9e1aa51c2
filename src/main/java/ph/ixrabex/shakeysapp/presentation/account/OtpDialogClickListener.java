/*
 * Handles the OTP dialog's request button by choosing which OTP request to send from the view
 * model's otpPurpose. When the fragment reports an offline error context, nothing is sent. Five
 * purposes emit a loading event on requestOtpState and then launch their own request coroutine in
 * the view model's scope. Each of these uses an AccountErrorHandler with its own number. The
 * remaining listed purposes, a null purpose and any unknown purpose all call requestEmailOtp.
 */
package ph.ixrabex.shakeysapp.presentation.account;

import androidx.lifecycle.ViewModelKt;

import android.view.View;

import unnamed.AccountErrorHandler;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import unnamed.EmptyState3;
import unnamed.EventWrapper;
import androidx.lifecycle.MutableLiveData;

public final class OtpDialogClickListener implements View.OnClickListener {
    public final OtpDialogFragment fragment;

    public OtpDialogClickListener(OtpDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The fragment's offline check gets true as its argument. When it returns true, the click
        // ends before any state is emitted or any request starts.
        if (this.fragment.isOfflineErrorContext(true)) {
            return;
        }
        OtpViewModel viewModel = this.fragment.getViewModel();
        // This is the loading channel. Each purpose-specific branch posts an EventWrapper of
        // EmptyState3 here before it launches, so observers react before the request runs.
        MutableLiveData liveData = viewModel.getRequestOtpState();
        String str = (String) viewModel.otpPurpose.getValue();
        // Purposes without a dedicated request fall back to the email OTP request
        if (str != null) {
            // The switch first matches on the string's hash and then confirms with equals. A
            // different string that happens to share a hash fails the equals check, breaks out,
            // and reaches the email OTP fallback at the end.
            switch (str.hashCode()) {
                case -1981435521:
                    if (str.equals("account_deletion_purpose")) {
                        String str2 = (String) viewModel.email.getValue();
                        // When the email is null, the account-deletion purpose returns without
                        // emitting loading and without requesting anything. It does not fall back
                        // to the email OTP.
                        if (str2 != null) {
                            liveData.setValue(new EventWrapper(EmptyState3.INSTANCE));
                            // The email value is read once and passed into the coroutine, so a
                            // later change to viewModel.email does not affect this request.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), new AccountErrorHandler(viewModel, 5), CoroutineStart.DEFAULT, (s, c) -> RequestAccountDeletionKt.requestAccountDeletionBody(viewModel, str2, c));
                            return;
                        }
                        return;
                    }
                    break;
                case -1778368371:
                    if (str.equals("verify_current_mobile_purpose")) {
                        liveData.setValue(new EventWrapper(EmptyState3.INSTANCE));
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), new AccountErrorHandler(viewModel, 10), CoroutineStart.DEFAULT, (s, c) -> RequestVerifyCurrentMobileKt.requestVerifyCurrentMobileBody(viewModel, c));
                        return;
                    }
                    break;
                case -1640322681:
                    if (str.equals("verify_mobile_number_update_purpose")) {
                        liveData.setValue(new EventWrapper(EmptyState3.INSTANCE));
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), new AccountErrorHandler(viewModel, 9), CoroutineStart.DEFAULT, (s, c) -> RequestUpdateMobileKt.requestUpdateMobileBody(viewModel, c));
                        return;
                    }
                    break;
                case -1469081803:
                    if (str.equals("request_mobile_update_purpose")) {
                        liveData.setValue(new EventWrapper(EmptyState3.INSTANCE));
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), new AccountErrorHandler(viewModel, 7), CoroutineStart.DEFAULT, (s, c) -> RequestMobileUpdateViaEmailKt.requestMobileUpdateViaEmailBody(viewModel, c));
                        return;
                    }
                    break;
                case -1394888226:
                    if (str.equals("email_verification")) {
                        // The email-verification, registration, password-update, password-reset
                        // and supercard purposes all share the email OTP request. None of these
                        // branches posts to requestOtpState here.
                        viewModel.requestEmailOtp();
                        return;
                    }
                    break;
                case -1350309703:
                    if (str.equals("registration")) {
                        viewModel.requestEmailOtp();
                        return;
                    }
                    break;
                case -966801380:
                    if (str.equals("request_password_update_purpose")) {
                        viewModel.requestEmailOtp();
                        return;
                    }
                    break;
                case -525117557:
                    if (str.equals("reset_password")) {
                        viewModel.requestEmailOtp();
                        return;
                    }
                    break;
                case 1181439183:
                    if (str.equals("supercard_verification")) {
                        viewModel.requestEmailOtp();
                        return;
                    }
                    break;
                case 1731221298:
                    if (str.equals("verify_full_name_update_purpose")) {
                        liveData.setValue(new EventWrapper(EmptyState3.INSTANCE));
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), new AccountErrorHandler(viewModel, 8), CoroutineStart.DEFAULT, (s, c) -> RequestUpdateFullNameKt.requestUpdateFullNameBody(viewModel, c));
                        return;
                    }
                    break;
            }
        }
        // Reached for a null purpose, an unlisted purpose, or a hash collision.
        viewModel.requestEmailOtp();
    }

}
