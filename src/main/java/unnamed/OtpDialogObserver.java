/*
 * Serves many observers of the OTP dialog fragment with one callback type: the case index fixed at
 * construction decides what type invoke expects and how it reacts. Cases cover submit-button
 * enabling, resend and submit progress, registration completion, passing a confirmed OTP on by
 * navigation or back-stack results, filling the OTP field, setting header texts by purpose, and
 * showing or hiding inline errors. Paths that touch the view binding need the fragment's binding
 * already set, or an uninitialized-property exception is thrown. invoke always returns Unit,
 * whichever case runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.mukeshsolanki.OtpView;
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;

import kotlin.Pair;
import androidx.core.os.BundleKt;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptions;
import ph.ixrabex.shakeysapp.presentation.account.AccountSharedStateKt;

import ph.ixrabex.shakeysapp.presentation.MainViewModel;
import ph.ixrabex.shakeysapp.presentation.account.OtpDialogFragment;

public final class OtpDialogObserver implements FragmentAction {
    /**
     * Values 0 to 11 have their own branches; any other value is handled as an Integer error
     * resource.
     */
    public final int caseIndex;
    public final OtpDialogFragment fragment;

    public OtpDialogObserver(OtpDialogFragment otpDialogFragment, int i) {
        this.caseIndex = i;
        this.fragment = otpDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each case casts obj to its own type, so an observer built with the wrong index fails
        // with a ClassCastException.
        switch (this.caseIndex) {
            case 0:
                // Case 0 takes a Boolean that enables or disables the submit button.
                invoke((Boolean) obj);
                break;
            case 1:
                // Case 1 handles the resend request state through the ResultState overload below.
                invoke((ResultState) obj);
                break;
            case 2: {
                kotlin.Lazy sharedViewModel = this.fragment.sharedViewModel;
                ResultState registerState = (ResultState) obj;
                // Case 2: the empty state means a request is in progress, so loading is shown.
                if (Intrinsics.areEqual(registerState, EmptyState3.INSTANCE)) {
                    this.fragment.showLoading();
                } else if (registerState instanceof CloseEvent) {
                    this.fragment.resetSubmitButton();
                    ((MainViewModel) sharedViewModel.getValue()).triggerRefresh(true, false);
                    MutableLiveData loginEvent = AccountSharedStateKt.getLoginEvent((MainViewModel) sharedViewModel.getValue());
                    Boolean registered = Boolean.TRUE;
                    loginEvent.setValue(new EventWrapper(registered));
                    MainViewModel mainViewModel = (MainViewModel) sharedViewModel.getValue();
                    // The connection value picks the logged method: "facebook" gives "facebook",
                    // "google-oauth2" gives "gmail", and anything else, null included, gives
                    // "traditional".
                    String connection = this.fragment.getViewModel().connection;
                    // The sign-up method is reported by the login connection that was used
                    mainViewModel.logFacebookCompleteRegistration(!Intrinsics.areEqual(connection, "facebook") ? Intrinsics.areEqual(connection, "google-oauth2") ? "gmail" : "traditional"
                            : "facebook", "sign_up");
                    // Compared with TRUE through areEqual, so a null flag counts as false and
                    // takes the else branch.
                    if (Intrinsics.areEqual(this.fragment.getViewModel().returnAfterSignUp.getValue(), registered)) {
                        // Pops the back stack up to and including the same destination it then
                        // navigates to, so that destination is not stacked twice.
                        NavOptions navOptions = new NavOptions.Builder().setPopUpTo(2131428614, true).build();
                        Bundle bundle = BundleKt.bundleOf(new Pair<>("success_register", registered));
                        FragmentNavUtils.getNavController(this.fragment).navigate(2131428614, bundle, navOptions);
                    } else {
                        NavController navRouter = FragmentNavUtils.getNavController(this.fragment);
                        String firstName = (String) this.fragment.getViewModel().firstName.getValue();
                        // A missing first name is passed as an empty string.
                        navRouter.navigate(2131429187, BundleKt.bundleOf(new Pair<>("first_name", firstName != null ? firstName : "")), null);
                    }
                } else if (registerState instanceof ErrorState) {
                    String errorMessage = ((ErrorState) registerState).error.getMessage();
                    // A null error message is shown as an empty string rather than skipped.
                    this.fragment.showError(errorMessage != null ? errorMessage : "");
                }
                break;
            }
            case 3: {
                // Case 3 matches the close state by equality with its singleton, unlike case 2,
                // which uses instanceof.
                ResultState resultState = (ResultState) obj;
                if (Intrinsics.areEqual(resultState, EmptyState3.INSTANCE)) {
                    this.fragment.showLoading();
                } else if (Intrinsics.areEqual(resultState, CloseEvent.INSTANCE)) {
                    this.fragment.resetSubmitButton();
                } else if (resultState instanceof ErrorState) {
                    String errorMessage = ((ErrorState) resultState).error.getMessage();
                    this.fragment.showError(errorMessage != null ? errorMessage : "");
                }
                break;
            }
            case 4:
                // Case 4 sends the confirmed OTP with the current mobile number and email, plus a
                // fixed change_password_type, to the next destination.
                FragmentNavUtils.getNavController(this.fragment).navigate(2131429023, BundleKt.bundleOf(new Pair("otp_confirm", (String) obj), new Pair("mobile_number", this.fragment.getViewModel().mobileNumber.getValue()), new Pair("email", this.fragment.getViewModel().email.getValue()), new Pair("change_password_type", "forgot_password_from_login")), null);
                break;
            case 5:
                // Case 5 hands the OTP, its purpose and a success flag back to the previous screen
                // through result keys, then leaves; receivers must read these exact key strings.
                FragmentNavUtils.putResult(this.fragment, "otp_cofirm_key", (String) obj);
                FragmentNavUtils.putResult(this.fragment, "otp_purpose_key", this.fragment.getViewModel().otpPurpose.getValue());
                FragmentNavUtils.putResult(this.fragment, "success_verifying_otp", Boolean.TRUE);
                popBackStack();
                break;
            case 6: {
                String str = (String) obj;
                // A null or empty value is ignored, so the OTP field keeps whatever it already
                // shows.
                if (str != null && str.length() != 0) {
                    DialogOtpBinding binding = this.fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((OtpView) binding.otpView).setText(str);
                }
                break;
            }
            case 7: {
                ResultState orderState = (ResultState) obj;
                // Only a success state moves the order mode trigger to loading; other states are
                // ignored.
                if (orderState instanceof SuccessState) {
                    AccountSharedStateKt.getOrderModeTrigger((MainViewModel) this.fragment.sharedViewModel.getValue()).setValue(LoadingState.INSTANCE);
                }
                break;
            }
            case 8:
                // Case 8 does the same as case 5, with the same keys.
                FragmentNavUtils.putResult(this.fragment, "otp_cofirm_key", (String) obj);
                FragmentNavUtils.putResult(this.fragment, "otp_purpose_key", this.fragment.getViewModel().otpPurpose.getValue());
                FragmentNavUtils.putResult(this.fragment, "success_verifying_otp", Boolean.TRUE);
                popBackStack();
                break;
            case 9:
                // Case 9 reports only the success flag, without the OTP or the purpose.
                FragmentNavUtils.putResult(this.fragment, "success_verifying_otp", Boolean.TRUE);
                popBackStack();
                break;
            case 10: {
                ResultState result = (ResultState) obj;
                // Case 10: on close the deletion success flag is set as a result before popping,
                // so the caller receives it.
                if (Intrinsics.areEqual(result, EmptyState3.INSTANCE)) {
                    this.fragment.showLoading();
                } else if (result instanceof CloseEvent) {
                    this.fragment.resetSubmitButton();
                    FragmentNavUtils.putResult(this.fragment, "success_account_deleted", Boolean.TRUE);
                    popBackStack();
                } else if (result instanceof ErrorState) {
                    String errorMessage = ((ErrorState) result).error.getMessage();
                    this.fragment.showError(errorMessage != null ? errorMessage : "");
                }
                break;
            }
            case 11: {
                String purpose = (String) obj;
                // Case 11 restarts the back callback each time a purpose value arrives, before the
                // texts are changed.
                this.fragment.backCallback.start();
                String title;
                String subtitle;
                // A null purpose becomes "", which matches no label and takes the default branch.
                switch (purpose != null ? purpose : "") {
                    case "account_deletion_purpose": {
                        title = this.fragment.getString(2132082734);
                        title.getClass();
                        String email = (String) this.fragment.getViewModel().email.getValue();
                        // The email is passed through maskMobileNumber before formatting; a null
                        // email passes null as the format argument.
                        subtitle = this.fragment.getString(2132083194, email != null ? SuperCardsScreen.maskMobileNumber(email) : null);
                        subtitle.getClass();
                        break;
                    }
                    // These four purposes share one title and the same masked-email subtitle.
                    case "email_verification":
                    case "reset_password":
                    case "registration":
                    case "request_password_update_purpose": {
                        title = this.fragment.getString(2132082741);
                        title.getClass();
                        String email = (String) this.fragment.getViewModel().email.getValue();
                        subtitle = this.fragment.getString(2132083194, email != null ? SuperCardsScreen.maskMobileNumber(email) : null);
                        subtitle.getClass();
                        break;
                    }
                    case "request_mobile_update_purpose": {
                        DialogBaseHeaderBinding headerBinding = this.fragment.baseDialogHeaderBinding;
                        if (headerBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("baseDialogHeaderPizzaBinding");
                            throw null;
                        }
                        ((ImageView) headerBinding.headerImage).setVisibility(0);
                        title = this.fragment.getString(2132084375);
                        title.getClass();
                        String email = (String) this.fragment.getViewModel().email.getValue();
                        subtitle = this.fragment.getString(2132083194, email != null ? SuperCardsScreen.maskMobileNumber(email) : null);
                        subtitle.getClass();
                        break;
                    }
                    case "verify_current_mobile_purpose": {
                        DialogBaseHeaderBinding headerBinding = this.fragment.baseDialogHeaderBinding;
                        if (headerBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("baseDialogHeaderPizzaBinding");
                            throw null;
                        }
                        ((ImageView) headerBinding.headerImage).setVisibility(0);
                        // The title string is passed through highlightText with a red colour, and
                        // the target mobile number is bolded in the subtitle.
                        title = CommonUtils.highlightText(this.fragment.getString(2132084372), "#C51D1D");
                        String mobileNumber = (String) this.fragment.getViewModel().targetMobileNumber.getValue();
                        subtitle = this.fragment.getString(2132084373, mobileNumber != null ? CommonUtils.bold(mobileNumber) : null);
                        subtitle.getClass();
                        break;
                    }
                    case "verify_mobile_number_update_purpose": {
                        DialogOtpBinding binding = this.fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((Button) binding.submitButton).setText(this.fragment.getSubmitButtonText());
                        title = this.fragment.getString(2132084374);
                        title.getClass();
                        String mobileNumber = (String) this.fragment.getViewModel().targetMobileNumber.getValue();
                        subtitle = this.fragment.getString(2132084373, mobileNumber != null ? CommonUtils.bold(mobileNumber) : null);
                        subtitle.getClass();
                        break;
                    }
                    case "verify_full_name_update_purpose": {
                        DialogBaseHeaderBinding headerBinding = this.fragment.baseDialogHeaderBinding;
                        if (headerBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("baseDialogHeaderPizzaBinding");
                            throw null;
                        }
                        ((ImageView) headerBinding.headerImage).setVisibility(0);
                        title = this.fragment.getString(2132084375);
                        title.getClass();
                        String email = (String) this.fragment.getViewModel().email.getValue();
                        subtitle = this.fragment.getString(2132083194, email != null ? SuperCardsScreen.maskMobileNumber(email) : null);
                        subtitle.getClass();
                        break;
                    }
                    default: {
                        // Missing or unknown purpose: fall back to the mobile verification texts
                        DialogBaseHeaderBinding headerBinding = this.fragment.baseDialogHeaderBinding;
                        if (headerBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("baseDialogHeaderPizzaBinding");
                            throw null;
                        }
                        ((ImageView) headerBinding.headerImage).setVisibility(0);
                        title = CommonUtils.highlightText(this.fragment.getString(2132084372), "#C51D1D");
                        String mobileNumber = (String) this.fragment.getViewModel().targetMobileNumber.getValue();
                        subtitle = this.fragment.getString(2132084373, mobileNumber != null ? CommonUtils.bold(mobileNumber) : null);
                        subtitle.getClass();
                        break;
                    }
                }
                DialogOtpBinding binding = this.fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) binding.titleText).setText(CommonUtils.htmlToSpanned(title));
                ((TextView) binding.descriptionText).setText(CommonUtils.htmlToSpanned(subtitle));
                break;
            }
            default: {
                // The default case reads obj as an Integer: -1 hides and clears the inline error,
                // and any other value is a string resource id to display.
                Integer error = (Integer) obj;
                if (error != null && error.intValue() == -1) {
                    DialogOtpBinding binding = this.fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) binding.otpErrorMessage).setVisibility(8);
                    DialogOtpBinding currentBinding = this.fragment.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) currentBinding.otpErrorMessage).setText("");
                } else {
                    DialogOtpBinding binding = this.fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) binding.otpErrorMessage).setVisibility(0);
                    DialogOtpBinding currentBinding = this.fragment.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView = (TextView) currentBinding.otpErrorMessage;
                    error.getClass();
                    textView.setText(this.fragment.getString(error.intValue()));
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * A NavHostController is popped through the instrumentation's static helper and any other
     * controller directly; both remove the top destination.
     */
    private final void popBackStack() {
        NavController navRouter = FragmentNavUtils.getNavController(this.fragment);
        if (!(navRouter instanceof NavHostController)) {
            navRouter.popBackStack();
        } else {
            NavigationController.popBackStack((NavHostController) navRouter);
        }
    }

    /**
     * Case 0 handler: the submit button's enabled state follows the observed Boolean.
     */
    private final void invoke(Boolean bool) {
        DialogOtpBinding binding = this.fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Button) binding.submitButton).setEnabled(bool.booleanValue());
    }

    /**
     * Case 1 handler: loading disables resend, close clears the OTP field, restarts the back
     * callback and resets submit, and an error re-enables resend and shows a toast; other states
     * change nothing.
     */
    private final void invoke(ResultState resultState) {
        if (resultState.equals(EmptyState3.INSTANCE)) {
            DialogOtpBinding binding = this.fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) binding.resendOtpButton).setEnabled(false);
            this.fragment.showLoading();
            return;
        }
        if (resultState.equals(CloseEvent.INSTANCE)) {
            DialogOtpBinding binding = this.fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((OtpView) binding.otpView).setText("");
            this.fragment.backCallback.start();
            this.fragment.resetSubmitButton();
            return;
        }
        if (resultState instanceof ErrorState) {
            DialogOtpBinding binding = this.fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) binding.resendOtpButton).setEnabled(true);
            this.fragment.resetSubmitButton();
            Context context = this.fragment.requireContext();
            TextHelper.showErrorToast(((ErrorState) resultState).error, context, 0);
        }
    }
}
