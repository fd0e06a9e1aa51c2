/*
 * Reacts to values emitted for the login screen by running one of sixteen branches, picked by the
 * caseId fixed at construction. Each caseId from 0 to 14 has its own branch, and any other value
 * falls to the last one. Branches update the LoginFragment's loading dialog, its binding's email
 * and password fields and buttons, or navigate with a directions object. Cases 0 and 9 both turn a
 * ResultState into dialog changes and, on error, route by markers found in the throwable's
 * message. Branches that read fragment.binding throw when it is null, so they must run only while
 * it is set.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.res.ColorStateList;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputEditText;

import java.util.Objects;

import kotlin.Pair;

import ph.ixrabex.shakeysapp.presentation.MainViewModel;
import ph.ixrabex.shakeysapp.presentation.account.LoginFragment;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEditText;

public final class LoginResultHandler implements Function1 {
    public final int caseId;
    public final LoginFragment fragment;

    public LoginResultHandler(LoginFragment loginFragment, int i) {
        this.caseId = i;
        this.fragment = loginFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The type of obj depends on caseId: ResultState for 0 and 9, Boolean for 2 and 4 to 8,
        // String for 3 and 10 to 12, and Integer for 13 and 14. Case 1 and the default ignore it.
        // A value of the wrong type fails with ClassCastException, and a null Boolean fails when
        // it is unboxed.
        switch (this.caseId) {
            case 0:
                ResultState result = (ResultState) obj;
                // Results are compared with equals against the singleton states. The loading state
                // shows the dialog, and the close state dismisses it before finishing the login.
                if (result.equals(EmptyState3.INSTANCE)) {
                    this.fragment.getLoadingDialog().show();
                } else if (result.equals(CloseEvent.INSTANCE)) {
                    this.fragment.getLoadingDialog().dismiss();
                    FragmentLoginBinding cartButtonBinding = this.fragment.binding;
                    if (cartButtonBinding == null) {
                        // Throws instead of returning when the binding is not set, so no later
                        // step in this branch runs.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Button primaryButton = (Button) cartButtonBinding.primaryButton;
                    FragmentActivity requireActivity = this.fragment.requireActivity();
                    // The keyboard is hidden through the primary button before
                    // onLoginFinished(true) is called.
                    AppUtils.hideSoftKeyboard(primaryButton, requireActivity);
                    this.fragment.onLoginFinished(true);
                } else if (result instanceof ErrorState) {
                    this.fragment.getLoadingDialog().dismiss();
                    Throwable th = ((ErrorState) result).error;
                    String str = null;
                    // Only this check ignores case. It wraps the message in String.valueOf, so a
                    // null message becomes the text null, which holds none of the markers, and
                    // nothing throws. A message such as unauthorized request picks a fixed
                    // resource string to show under the password field.
                    if (StringsKt.contains(String.valueOf(th.getMessage()), "Unauthorized", true)) {
                        str = this.fragment.getString(2132083245);
                    } else {
                        String message = th.getMessage();
                        if (message != null && StringsKt.contains(message, "ACCOUNT_PERMISSION_REQUIRED", false)) {
                            LoginFragment loginFragment = this.fragment;
                            // No navigating branch assigns str, so no field error is set after
                            // navigating.
                            loginFragment.navigate(loginFragment, new PermissionRequiredDirections());
                        } else {
                            String message2 = th.getMessage();
                            // Either ACCOUNT_INACTIVE or ACCOUNT_OUTDATED sends control to the
                            // else branch, which opens OutdatedDirections with three resource
                            // strings; message2 is read again for the second test. The checks run
                            // in order, so a message holding both the permission and the lock
                            // markers reaches only the permission screen.
                            if ((message2 == null || !StringsKt.contains(message2, "ACCOUNT_INACTIVE", false)) && ((message2 = th.getMessage()) == null || !StringsKt.contains(message2, "ACCOUNT_OUTDATED", false))) {
                                String message3 = th.getMessage();
                                if (message3 == null || !StringsKt.contains(message3, "ACCOUNT_TEMPORARILY_LOCKED", false)) {
                                    // Any other message, including null, is copied unchanged and
                                    // is shown only if it is non-empty.
                                    str = th.getMessage();
                                } else {
                                    String message4 = th.getMessage();
                                    // i starts at 0 and stays there when the text after the first
                                    // ':' is not an integer. For ACCOUNT_TEMPORARILY_LOCKED:15 it
                                    // becomes 15, and with no ':' the default "0" is parsed. For
                                    // Error: ACCOUNT_TEMPORARILY_LOCKED:15 the first ':' leaves
                                    // text with a space and more words, so toIntOrNull returns
                                    // null and i stays 0.
                                    int i = 0;
                                    if (message4 != null) {
                                        // The lock duration follows the ':' in the error message
                                        Integer parsed = StringsKt.toIntOrNull(StringsKt.substringAfter(message4, ":", "0"));
                                        if (parsed != null) {
                                            i = parsed;
                                        }
                                    }
                                    LoginFragment loginFragment2 = this.fragment;
                                    loginFragment2.navigate(loginFragment2, new LockedDirections(i));
                                }
                            } else {
                                String string = this.fragment.getString(2132082732);
                                String string2 = this.fragment.getString(2132082731);
                                String string3 = this.fragment.getString(2132083668);
                                LoginFragment loginFragment3 = this.fragment;
                                loginFragment3.navigate(loginFragment3, new OutdatedDirections(string, string2, string3));
                            }
                        }
                    }
                    // A null or empty str sets no error, so an error with an empty message leaves
                    // only the dismissed dialog.
                    if (str != null && str.length() != 0) {
                        FragmentLoginBinding cartButtonBinding2 = this.fragment.binding;
                        if (cartButtonBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ShakeysEditText) cartButtonBinding2.passwordInput).setErrorMessage(str);
                    }
                } else {
                    // Any other ResultState only dismisses the dialog.
                    this.fragment.getLoadingDialog().dismiss();
                }
                return Unit.INSTANCE;
            case 1:
                // Ignores obj, dismisses the dialog and opens ResetDirections with true.
                this.fragment.getLoadingDialog().dismiss();
                LoginFragment loginFragment4 = this.fragment;
                loginFragment4.navigate(loginFragment4, new ResetDirections(true));
                return Unit.INSTANCE;
            case 2:
                Boolean loginSuccessful = (Boolean) obj;
                // False does nothing; only true finishes the login, with the same flag that case 0
                // uses.
                if (loginSuccessful.booleanValue()) {
                    this.fragment.onLoginFinished(true);
                }
                return Unit.INSTANCE;
            case 3:
                String str2 = (String) obj;
                String strGetString = null;
                // Any non-empty value first calls FragmentNavUtils.navigate with the redirect key
                // and null. to_reset_password also passes this test, so it makes that call and
                // then opens the reset screen as well. A null or empty value does nothing.
                if (str2 != null && str2.length() != 0) {
                    LoginFragment loginFragment5 = this.fragment;
                    FragmentNavUtils.navigate(loginFragment5, "redirect_to_other_screen", null);
                }
                if (Intrinsics.areEqual(str2, "to_reset_password")) {
                    BaseBundle arguments = this.fragment.getArguments();
                    // Both values are read from the fragment's arguments and become null when the
                    // bundle or the key is missing.
                    String string4 = arguments != null ? arguments.getString("otp_confirm") : null;
                    BaseBundle arguments2 = this.fragment.getArguments();
                    if (arguments2 != null) {
                        strGetString = arguments2.getString("email");
                    }
                    LoginFragment loginFragment6 = this.fragment;
                    loginFragment6.navigate(loginFragment6, new ResetPasswordDirections(string4, strGetString));
                }
                return Unit.INSTANCE;
            case 4:
                final Boolean successful = (Boolean) obj;
                if (successful.booleanValue()) {
                    // Cases 4, 5 and 6 differ only in the number given to LoginResultTask: 2, 1
                    // and 0. The task is posted 200 ms later on the calling thread's Looper, and
                    // requireNonNull throws if that thread has no Looper.
                    new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new LoginResultTask(this.fragment, 2), 200L);
                }
                return Unit.INSTANCE;
            case 5:
                final Boolean successful2 = (Boolean) obj;
                if (successful2.booleanValue()) {
                    new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new LoginResultTask(this.fragment, 1), 200L);
                }
                return Unit.INSTANCE;
            case 6:
                final Boolean successful3 = (Boolean) obj;
                if (successful3.booleanValue()) {
                    new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new LoginResultTask(this.fragment, 0), 200L);
                }
                return Unit.INSTANCE;
            case 7:
                Boolean it2 = (Boolean) obj;
                if (it2.booleanValue()) {
                    // Finishes the login with false, unlike cases 0 and 2.
                    this.fragment.onLoginFinished(false);
                }
                return Unit.INSTANCE;
            case 8:
                // True switches the form to its second step: the email field is disabled and
                // recolored, and it gets end icon mode -1 with a drawable. The password field and
                // the secondary button also become visible. False reverses each of these, using
                // mode 0 and a null drawable. The tint and the click listener are set the same way
                // in both states.
                Boolean showVerificationStep = (Boolean) obj;
                FragmentLoginBinding cartButtonBinding3 = this.fragment.binding;
                if (cartButtonBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                final LoginFragment loginFragment7 = this.fragment;
                final ShakeysEditText shakeysEditText = (ShakeysEditText) cartButtonBinding3.emailInput;
                TextInputEditText textInputEditText = shakeysEditText.requireEdtField();
                textInputEditText.setEnabled(!showVerificationStep.booleanValue());
                textInputEditText.setTextColor(loginFragment7.requireContext().getColor(showVerificationStep.booleanValue() ? 2131101347 : 2131099759));
                shakeysEditText.setEndIconMode(showVerificationStep.booleanValue() ? -1 : 0);
                shakeysEditText.setEndIconDrawable(showVerificationStep.booleanValue() ? loginFragment7.requireContext().getDrawable(2131231139) : null);
                shakeysEditText.setEndIconTintList(ColorStateList.valueOf(loginFragment7.requireContext().getColor(2131099722)));
                shakeysEditText.setEndIconOnClickListener(new LoginClickListener(1, cartButtonBinding3, loginFragment7));
                ShakeysEditText secondField = (ShakeysEditText) cartButtonBinding3.passwordInput;
                androidx.core.view.ViewKt.setVisible(secondField, showVerificationStep.booleanValue());
                Button secondaryButton = (Button) cartButtonBinding3.secondaryButton;
                androidx.core.view.ViewKt.setVisible(secondaryButton, showVerificationStep.booleanValue());
                Button primaryButton2 = (Button) cartButtonBinding3.primaryButton;
                // The primary button's text is one of two resource strings, chosen by the same
                // flag.
                primaryButton2.setText(loginFragment7.getString(showVerificationStep.booleanValue() ? 2132083440 : 2132083656));
                return Unit.INSTANCE;
            case 9:
                // Handles the dialog the same way as case 0. On the close state, however, it moves
                // focus to the password field and hides the keyboard without finishing the login.
                ResultState result2 = (ResultState) obj;
                if (result2.equals(EmptyState3.INSTANCE)) {
                    this.fragment.getLoadingDialog().show();
                } else if (result2.equals(CloseEvent.INSTANCE)) {
                    this.fragment.getLoadingDialog().dismiss();
                    FragmentLoginBinding cartButtonBinding4 = this.fragment.binding;
                    if (cartButtonBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ShakeysEditText otpField = (ShakeysEditText) cartButtonBinding4.passwordInput;
                    otpField.requestFocus();
                    FragmentLoginBinding cartButtonBinding5 = this.fragment.binding;
                    if (cartButtonBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Button primaryButton3 = (Button) cartButtonBinding5.primaryButton;
                    FragmentActivity requireActivity2 = this.fragment.requireActivity();
                    AppUtils.hideSoftKeyboard(primaryButton3, requireActivity2);
                } else if (result2 instanceof ErrorState) {
                    this.fragment.getLoadingDialog().dismiss();
                    String string5 = null;
                    Throwable th2 = ((ErrorState) result2).error;
                    // Unlike case 0, there is no Unauthorized check, so such a message is shown as
                    // it stands, and messages go to a Toast instead of a field error. The marker
                    // order and the lock parsing match case 0.
                    String message5 = th2.getMessage();
                    if (message5 != null && StringsKt.contains(message5, "ACCOUNT_PERMISSION_REQUIRED", false)) {
                        LoginFragment loginFragment8 = this.fragment;
                        loginFragment8.navigate(loginFragment8, new PermissionRequiredDirections());
                    } else {
                        String message6 = th2.getMessage();
                        if ((message6 == null || !StringsKt.contains(message6, "ACCOUNT_INACTIVE", false)) && ((message6 = th2.getMessage()) == null || !StringsKt.contains(message6, "ACCOUNT_OUTDATED", false))) {
                            String message7 = th2.getMessage();
                            if (message7 == null || !StringsKt.contains(message7, "ACCOUNT_TEMPORARILY_LOCKED", false)) {
                                string5 = th2.getMessage();
                            } else {
                                String message8 = th2.getMessage();
                                int i4 = 0;
                                if (message8 != null) {
                                    // The lock duration follows the ':' in the error message
                                    Integer parsed2 = StringsKt.toIntOrNull(StringsKt.substringAfter(message8, ":", "0"));
                                    if (parsed2 != null) {
                                        i4 = parsed2;
                                    }
                                }
                                LoginFragment loginFragment9 = this.fragment;
                                loginFragment9.navigate(loginFragment9, new LockedDirections(i4));
                            }
                        } else {
                            String string = this.fragment.getString(2132082732);
                            String string6 = this.fragment.getString(2132082731);
                            String string7 = this.fragment.getString(2132083668);
                            LoginFragment loginFragment10 = this.fragment;
                            loginFragment10.navigate(loginFragment10, new OutdatedDirections(string, string6, string7));
                        }
                    }
                    // A null or empty message shows no Toast.
                    if (string5 != null && string5.length() != 0) {
                        Toast.makeText(this.fragment.requireContext(), string5, 1).show();
                    }
                } else {
                    this.fragment.getLoadingDialog().dismiss();
                }
                return Unit.INSTANCE;
            case 10:
                String accountType = (String) obj;
                LoginFragment loginFragment11 = this.fragment;
                // The received String is passed straight to SelectedEmailDirections.
                loginFragment11.navigate(loginFragment11, new SelectedEmailDirections(accountType));
                return Unit.INSTANCE;
            case 11:
                // Cases 11 and 12 copy the received text into the email field and the password
                // field respectively.
                String selectedEmail = (String) obj;
                FragmentLoginBinding cartButtonBinding6 = this.fragment.binding;
                if (cartButtonBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ShakeysEditText) cartButtonBinding6.emailInput).setText(selectedEmail);
                return Unit.INSTANCE;
            case 12:
                String code = (String) obj;
                FragmentLoginBinding cartButtonBinding7 = this.fragment.binding;
                if (cartButtonBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ShakeysEditText) cartButtonBinding7.passwordInput).setText(code);
                return Unit.INSTANCE;
            case 13:
                Integer num2 = (Integer) obj;
                FragmentLoginBinding cartButtonBinding8 = this.fragment.binding;
                if (cartButtonBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Cases 13 and 14 pass the Integer as it is, with no null check, to
                // TextHelper.setErrorResource for the email field and the password field.
                TextHelper.setErrorResource(num2, (ShakeysEditText) cartButtonBinding8.emailInput);
                return Unit.INSTANCE;
            case 14:
                Integer num3 = (Integer) obj;
                FragmentLoginBinding cartButtonBinding9 = this.fragment.binding;
                if (cartButtonBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextHelper.setErrorResource(num3, (ShakeysEditText) cartButtonBinding9.passwordInput);
                return Unit.INSTANCE;
            default:
                // Logs the user, then labels the registration event by the first element of the
                // social login pair. Facebook stays facebook, google-oauth2 becomes gmail, and any
                // other value or a null pair gives traditional. The second argument is always
                // login.
                this.fragment.getActivityViewModel().logUser();
                MainViewModel activityViewModel = this.fragment.getActivityViewModel();
                Pair pair = (Pair) this.fragment.getViewModel().getSocialLoginState().getValue();
                activityViewModel.logFacebookCompleteRegistration(Intrinsics.areEqual(pair != null ? (String) pair.getFirst() : null, "facebook") ? "facebook" : Intrinsics.areEqual((Object) (pair != null ? (String) pair.getFirst() : null), (Object) "google-oauth2") ? "gmail" : "traditional", "login");
                return Unit.INSTANCE;
        }
    }
}
