/*
 * Posted as a Runnable for EditProfileFragment, it runs one of three follow-ups picked by caseId.
 * Case 0 passes the password-update success key to FragmentNavUtils.setFragmentResult and leaves
 * the screen. Case 1 passes the incomplete-guest-info error key with false. Any other value reads
 * the OTP purpose and payload held under two keys and, when both are present, resets them and
 * navigates to the mobile update or password reset screen.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.widget.TextView;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;

import ph.ixrabex.shakeysapp.presentation.profile.EditProfileFragment;

public final class DelayedEditProfileAction implements Runnable {
    public final int caseId;
    public final EditProfileFragment fragment;

    public DelayedEditProfileAction(EditProfileFragment editProfileFragment, int i) {
        this.caseId = i;
        this.fragment = editProfileFragment;
    }

    @Override
    public final void run() {
        TextView textView;
        int i = this.caseId;
        EditProfileFragment editProfileFragment = this.fragment;
        switch (i) {
            case 0:
                FragmentNavUtils.setFragmentResult(editProfileFragment, "success_update_password", null);
                NavController navController = FragmentNavUtils.getNavController(editProfileFragment);
                // A NavHostController goes through the instrumented popBackStack wrapper; any
                // other controller just navigates up.
                boolean z = navController instanceof NavHostController;
                if (!z) {
                    navController.navigateUp();
                    return;
                } else {
                    NavigationController.popBackStack((NavHostController) navController);
                    return;
                }
            case 1:
                FragmentNavUtils.setFragmentResult(editProfileFragment, "error_primary_incomplete_guest_info", Boolean.FALSE);
                return;
            default:
                FragmentNavUtils.setSavedFlag(editProfileFragment, "success_verifying_otp", null);
                // The flow continues only if both LiveData holders exist and both hold non-null
                // strings. If either is missing, the method returns with the two keys left as they
                // were, so a purpose with no payload does nothing.
                MutableLiveData fragmentResultLiveData = FragmentNavUtils.getFragmentResultLiveData(editProfileFragment, "otp_purpose_key");
                if (fragmentResultLiveData != null) {
                    String str = (String) fragmentResultLiveData.getValue();
                    if (str != null) {
                        MutableLiveData fragmentResultLiveData2 = FragmentNavUtils.getFragmentResultLiveData(editProfileFragment, "otp_cofirm_key");
                        if (fragmentResultLiveData2 != null) {
                            String str2 = (String) fragmentResultLiveData2.getValue();
                            if (str2 != null) {
                                // Both keys get null before either navigation, and also when the
                                // purpose matches neither case below.
                                FragmentNavUtils.setSavedFlag(editProfileFragment, "otp_purpose_key", null);
                                FragmentNavUtils.setSavedFlag(editProfileFragment, "otp_cofirm_key", null);
                                if (str.equals("request_mobile_update_purpose")) {
                                    editProfileFragment.navigate(editProfileFragment, new ActionEditProfileToUpdateMobile(str2));
                                    return;
                                }
                                // Any purpose other than the two literals ends here, with nothing
                                // navigated.
                                if (!str.equals("request_password_update_purpose")) {
                                    return;
                                }
                                // The password reset destination gets the payload string and the
                                // current text of the email field, read through the binding. A
                                // binding not yet set throws UninitializedPropertyAccessException,
                                // as a Kotlin lateinit property does.
                                EditProfileBinding shapeAppearance = editProfileFragment.binding;
                                if (shapeAppearance != null) {
                                    textView = (TextView) shapeAppearance.contentEmail.value;
                                    editProfileFragment.navigate(editProfileFragment, new ActionEditProfileToResetPassword(str2, textView.getText().toString()));
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
