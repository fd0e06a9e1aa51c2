/*
 * Serves as the OTP dialog's click listener, code-completion listener and text watcher in one
 * object, with only clicks depending on kind. A kind-4 click pops the navigation back stack; any
 * other click submits the typed code. A completed code hides the keyboard and is then submitted,
 * and each edit is validated without requiring a complete code. Both submit paths stop when the
 * fragment reports the offline error state.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import androidx.navigation.fragment.NavHostFragment;

import com.mukeshsolanki.OnOtpCompletionListener;
import com.mukeshsolanki.OtpView;
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;

import ph.ixrabex.shakeysapp.presentation.account.OtpDialogFragment;
import ph.ixrabex.shakeysapp.presentation.account.OtpViewModel;

/**
 * The OTP dialog's listeners, copied from the merged dispatchers: kind 4 is ViewClickDispatcher
 * case 4 (close), 16 is SwitchClickListener case 16 (submit), 17 is CompositeCallback case 17
 * (code completed) and the watcher is SwitchingTextWatcher case 4 (code typed). Submit and code
 * completed first run the offline check.
 */
public final class OtpDialogListener implements View.OnClickListener, OnOtpCompletionListener, TextWatcher {
    /**
     * Only onClick reads kind; the completion and text callbacks behave the same for every kind.
     */
    public final int kind;
    public final OtpDialogFragment target;
    public final DialogOtpBinding binding;

    public OtpDialogListener(int kind, OtpDialogFragment target, DialogOtpBinding binding) {
        this.kind = kind;
        this.target = target;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 4: {
                NavController navController = NavHostFragment.findNavController((OtpDialogFragment) this.target);
                // A NavHostController is popped through the agent's NavigationController helper;
                // any other controller is popped directly.
                if (!(navController instanceof NavHostController)) {
                    navController.popBackStack();
                } else {
                    NavigationController.popBackStack((NavHostController) navController);
                }
                return;
            }
            default: {
                OtpDialogFragment fragment = (OtpDialogFragment) this.target;
                // When isOfflineErrorContext(true) returns true, nothing is submitted.
                if (fragment.isOfflineErrorContext(true)) {
                    return;
                }
                DialogOtpBinding binding = this.binding;

                // The text is converted with String.valueOf, so null text is submitted as the
                // string "null".
                CharSequence rawInput = ((OtpView) binding.otpView).getText();
                fragment.getViewModel().submitOtp(String.valueOf(rawInput));
                return;
            }
        }
    }

    @Override
    public final void onOtpCompleted(String str) {
        DialogOtpBinding voucherTicketLayoutBinding = this.binding;
        OtpDialogFragment otpDialogFragment = this.target;
        if (otpDialogFragment.isOfflineErrorContext(true)) {
            return;
        }
        OtpView otpView = (OtpView) voucherTicketLayoutBinding.otpView;
        FragmentActivity requireActivity = otpDialogFragment.requireActivity();
        // getClass on the activity and, further down, on the completed code throws a
        // NullPointerException if either is null.
        requireActivity.getClass();
        AppUtils.hideSoftKeyboard(otpView, requireActivity);
        OtpViewModel viewModel = otpDialogFragment.getViewModel();
        str.getClass();
        viewModel.submitOtp(str);
    }

    /**
     * Each edit is checked with validateOtpInput and the flag false, as opposed to a full submit.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        ((OtpDialogFragment) this.target).getViewModel().validateOtpInput(String.valueOf(editable), false);
    }

    /**
     * Only afterTextChanged is used, so the other two watcher methods are left empty.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
