/*
 * Turns values observed by the create-account screen into UI work on the fragment: load states
 * show or dismiss its loading dialog, results move on to verification, login or a permission
 * screen, and errors go to toasts or to the matching input fields. Other cases prefill the form
 * from a User, push password criteria to an adapter, set field error resources, set the country
 * prefix, or switch the form between a full and a password-less layout. Most cases read
 * fragment.binding; case 3 and the default case also need passwordCriteriaAdapter or
 * toolbarAccountBinding set first, or they throw.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Patterns;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;

import java.util.List;
import java.util.Objects;

import ph.ixrabex.shakeysapp.domain.model.MobileInfo;
import ph.ixrabex.shakeysapp.domain.model.User;
import ph.ixrabex.shakeysapp.domain.model.parameter.CountryCode;
import ph.ixrabex.shakeysapp.presentation.MainViewModel;
import ph.ixrabex.shakeysapp.presentation.account.registration.CreateAccountFragment;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEditText;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysMobileNumber;

/**
 * Dispatches on caseId so one class can serve many callbacks of the same fragment. Each case casts
 * obj to the type it expects, so pairing a caseId with the wrong value fails at the cast. Every
 * branch returns Unit.INSTANCE.
 */
public final class CreateAccountObserver implements FragmentAction {
    /**
     * Picks the branch of invoke; 0 to 15 have their own cases and any other value runs the
     * default, which shows or hides the password fields.
     */
    public final int caseId;
    /**
     * Used by every case for its binding, view models, strings and navigation.
     */
    public final CreateAccountFragment fragment;

    public CreateAccountObserver(CreateAccountFragment createAccountFragment, int i) {
        this.caseId = i;
        this.fragment = createAccountFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String string;
        // Fallback text that stays empty unless a case fills it from a country code or a mobile
        // number; each call starts again with "".
        String str = "";
        switch (this.caseId) {
            case 0:
                ResultState resultState = (ResultState) obj;
                Unit unit = Unit.INSTANCE;
                CreateAccountFragment createAccountFragment = this.fragment;
                // EmptyState3 shows the dialog and CloseEvent only dismisses it; any other state
                // also dismisses it, and only an ErrorState goes on to report something.
                boolean isLoading = Intrinsics.areEqual(resultState, EmptyState3.INSTANCE);
                CloseEvent closeEvent = CloseEvent.INSTANCE;
                if (isLoading) {
                    createAccountFragment.getLoadingDialog().show();
                } else if (Intrinsics.areEqual(resultState, closeEvent)) {
                    createAccountFragment.getLoadingDialog().dismiss();
                } else {
                    createAccountFragment.getLoadingDialog().dismiss();
                    if (resultState instanceof ErrorState) {
                        Throwable th = ((ErrorState) resultState).error;
                        String message = th.getMessage();
                        // A null message always takes the toast path. Only a message that contains
                        // the ACCOUNT_PERMISSION_REQUIRED marker goes to the
                        // permission screen instead.
                        if (message == null || !StringsKt.contains(message, "ACCOUNT_PERMISSION_REQUIRED", false)) {
                            Context requireContext = createAccountFragment.requireContext();
                            String message2 = th.getMessage();
                            // Without a throwable message, string resource 2132083361 is shown
                            // instead; getClass throws NullPointerException if getString returned
                            // null.
                            if (message2 == null) {
                                message2 = createAccountFragment.getString(2132083361);
                                message2.getClass();
                            }
                            // Duration 0 is Toast.LENGTH_SHORT.
                            Toast.makeText(requireContext, message2, 0).show();
                        } else {
                            createAccountFragment.navigate(createAccountFragment, new PermissionRequiredDirections());
                        }
                    }
                }
                return unit;
            case 1:
                ResultState resultState2 = (ResultState) obj;
                Unit unit2 = Unit.INSTANCE;
                CreateAccountFragment createAccountFragment2 = this.fragment;
                boolean isLoading2 = Intrinsics.areEqual(resultState2, EmptyState3.INSTANCE);
                CloseEvent closeEvent2 = CloseEvent.INSTANCE;
                // Same dialog handling as case 0, but CloseEvent here also moves on to e-mail
                // verification with the form's current values.
                if (isLoading2) {
                    createAccountFragment2.getLoadingDialog().show();
                } else if (Intrinsics.areEqual(resultState2, closeEvent2)) {
                    createAccountFragment2.getLoadingDialog().dismiss();
                    CreateAccountBinding baseSelectDeliveryDateBinding = createAccountFragment2.binding;
                    baseSelectDeliveryDateBinding.getClass();
                    String text = ((ShakeysMobileNumber) baseSelectDeliveryDateBinding.mobileNumberInput).getText();
                    CountryCode countryCode = (CountryCode) createAccountFragment2.getViewModel().countryCode.getValue();
                    // With no selected country code, or one with no formatted code, the prefix
                    // stays "" and is handed to trimPrefix as such.
                    if (countryCode != null && (string = countryCode.getFormattedCode()) != null) {
                        str = string;
                    }
                    String trimPrefix = CommonUtils.trimPrefix(text, str);
                    CreateAccountBinding baseSelectDeliveryDateBinding2 = createAccountFragment2.binding;
                    baseSelectDeliveryDateBinding2.getClass();
                    String emailText = StringAppender.textOf((ShakeysEditText) baseSelectDeliveryDateBinding2.emailInput);
                    CreateAccountBinding baseSelectDeliveryDateBinding3 = createAccountFragment2.binding;
                    baseSelectDeliveryDateBinding3.getClass();
                    String firstNameText = StringAppender.textOf((ShakeysEditText) baseSelectDeliveryDateBinding3.firstNameInput);
                    String str2 = createAccountFragment2.getViewModel().pendingEmail;
                    // Verification arguments: purpose "email_verification", trimmed mobile,
                    // e-mail, no password, first name, no last-four value, and the view model's
                    // pendingEmail, which case 2 compares with provider names.
                    createAccountFragment2.navigate(createAccountFragment2, new CreateAccountToVerificationAction("email_verification", trimPrefix, emailText, null, firstNameText, null, str2));
                } else if (resultState2 instanceof ApiErrorState) {
                    createAccountFragment2.getLoadingDialog().dismiss();
                    // The error data is cast to RegistrationErrorResponse, so an ApiErrorState
                    // carrying other data fails here.
                    RegistrationErrorResponse registrationErrorResponse = (RegistrationErrorResponse) ((ApiErrorState) resultState2).data;
                    if (registrationErrorResponse.message != null) {
                        Toast.makeText(createAccountFragment2.requireContext(), registrationErrorResponse.message, 0).show();
                    } else {
                        CreateAccountBinding baseSelectDeliveryDateBinding4 = createAccountFragment2.binding;
                        baseSelectDeliveryDateBinding4.getClass();
                        ((ShakeysMobileNumber) baseSelectDeliveryDateBinding4.mobileNumberInput).setErrorMessage(registrationErrorResponse.mobileNumberError);
                        CreateAccountBinding baseSelectDeliveryDateBinding5 = createAccountFragment2.binding;
                        baseSelectDeliveryDateBinding5.getClass();
                        ((ShakeysEditText) baseSelectDeliveryDateBinding5.emailInput).setErrorMessage(registrationErrorResponse.emailError);
                    }
                }
                return unit2;
            case 2:
                // obj is not used; the user is logged on the activity view model before the
                // registration event is sent and before moving to login.
                CreateAccountFragment createAccountFragment3 = this.fragment;
                ((MainViewModel) createAccountFragment3.activityViewModel.getValue()).logUser();
                MainViewModel mainViewModel = (MainViewModel) createAccountFragment3.activityViewModel.getValue();
                // Example mapping: "facebook" gives "facebook", "google-oauth2" gives "gmail", and
                // any other value, null included, gives "traditional"; the second argument is
                // always "login".
                String loginProvider = createAccountFragment3.getViewModel().pendingEmail;
                // Sign-up method reported to analytics
                mainViewModel.logFacebookCompleteRegistration(!Intrinsics.areEqual(loginProvider, "facebook") ? Intrinsics.areEqual(loginProvider, "google-oauth2") ? "gmail" : "traditional" : "facebook", "login");
                createAccountFragment3.navigate(createAccountFragment3, new ActionCreateAccountToLogin());
                return Unit.INSTANCE;
            case 3:
                List criteriaList = (List) obj;
                Unit unit3 = Unit.INSTANCE;
                CreateAccountFragment createAccountFragment4 = this.fragment;
                PasswordCriteriaAdapter benefitsAdapter = createAccountFragment4.passwordCriteriaAdapter;
                // The list goes straight to submitList; if passwordCriteriaAdapter was never set,
                // Kotlin's UninitializedPropertyAccessException is thrown and the throw null after
                // it is never reached.
                if (benefitsAdapter != null) {
                    benefitsAdapter.submitList(criteriaList);
                    return unit3;
                }
                Intrinsics.throwUninitializedPropertyAccessException("passwordCriteriaAdapter");
                throw null;
            case 4:
                ResultState resultState3 = (ResultState) obj;
                Unit unit4 = Unit.INSTANCE;
                CreateAccountFragment createAccountFragment5 = this.fragment;
                // IdleState is skipped; SuccessState prefills the form from its User, EmptyError
                // shows a toast, and any other state does nothing.
                if (!resultState3.equals(IdleState.INSTANCE)) {
                    if (resultState3 instanceof SuccessState) {
                        CreateAccountBinding baseSelectDeliveryDateBinding6 = createAccountFragment5.binding;
                        baseSelectDeliveryDateBinding6.getClass();
                        ShakeysEditText etEmail = (ShakeysEditText) baseSelectDeliveryDateBinding6.emailInput;
                        ShakeysEditText shakeysEditText = (ShakeysEditText) baseSelectDeliveryDateBinding6.firstNameInput;
                        // The success data is cast to User, so a SuccessState carrying another
                        // type fails here.
                        User user = (User) ((SuccessState) resultState3).data;
                        shakeysEditText.setText(user.getFirstName());
                        ((ShakeysEditText) baseSelectDeliveryDateBinding6.lastNameInput).setText(user.getLastName());
                        String email = user.getEmail();
                        // A null e-mail gives an empty field rather than the text "null".
                        etEmail.setText(email != null ? email : "");
                        // Only a TRUE isSocialLogin value reaches the lock logic; FALSE or null
                        // leaves the e-mail field's enabled state untouched.
                        if (Intrinsics.areEqual(createAccountFragment5.getViewModel().isSocialLogin.getValue(), Boolean.TRUE)) {
                            boolean equals = email == null || email.length() == 0;
                            String email2 = email != null ? email : "";
                            email2.getClass();
                            boolean matches = Patterns.EMAIL_ADDRESS.matcher(email2).matches();
                            android.widget.EditText editText = etEmail.getEditText();
                            // A valid prefilled e-mail is locked
                            boolean enabled = true;
                            if (!equals && matches) {
                                enabled = false;
                            }
                            editText.setEnabled(enabled);
                            if (!enabled) {
                                // Only the disabled case sets a colour, resource 2131101347; the
                                // enabled path leaves the text colour as it was.
                                editText.setTextColor(createAccountFragment5.requireContext().getColor(2131101347));
                            }
                        }
                        ShakeysMobileNumber shakeysMobileNumber = (ShakeysMobileNumber) baseSelectDeliveryDateBinding6.mobileNumberInput;
                        MobileInfo mobileInfo = user.getMobileInfo();
                        // With no MobileInfo or no number, str is still "" here because this case
                        // never changes it, so the mobile field gets empty text.
                        if (mobileInfo != null) {
                            String number = mobileInfo.getNumber();
                            if (number != null) {
                                str = number;
                            }
                        }
                        shakeysMobileNumber.setText(str);
                    } else if (resultState3 instanceof EmptyError) {
                        Context requireContext2 = createAccountFragment5.requireContext();
                        // Same fallback as case 0: string resource 2132083361 when the throwable
                        // has no message.
                        String message3 = ((EmptyError) resultState3).throwable.getMessage();
                        if (message3 == null) {
                            message3 = createAccountFragment5.getString(2132083361);
                            message3.getClass();
                        }
                        Toast.makeText(requireContext2, message3, 0).show();
                    }
                }
                return unit4;
            case 5:
                Unit unit5 = Unit.INSTANCE;
                CreateAccountBinding baseSelectDeliveryDateBinding7 = this.fragment.binding;
                baseSelectDeliveryDateBinding7.getClass();
                // Cases 5 to 10 each take an error resource Integer for one field; 5, 6, 7, 9 and
                // 10 pass it to TextHelper.setErrorResource as received.
                TextHelper.setErrorResource((Integer) obj, (ShakeysEditText) baseSelectDeliveryDateBinding7.firstNameInput);
                return unit5;
            case 6:
                Unit unit6 = Unit.INSTANCE;
                CreateAccountBinding baseSelectDeliveryDateBinding8 = this.fragment.binding;
                baseSelectDeliveryDateBinding8.getClass();
                TextHelper.setErrorResource((Integer) obj, (ShakeysEditText) baseSelectDeliveryDateBinding8.lastNameInput);
                return unit6;
            case 7:
                Unit unit7 = Unit.INSTANCE;
                CreateAccountBinding baseSelectDeliveryDateBinding9 = this.fragment.binding;
                baseSelectDeliveryDateBinding9.getClass();
                TextHelper.setErrorResource((Integer) obj, (ShakeysEditText) baseSelectDeliveryDateBinding9.emailInput);
                CreateAccountBinding baseSelectDeliveryDateBinding10 = this.fragment.binding;
                baseSelectDeliveryDateBinding10.getClass();
                // 8 is View.GONE, so any e-mail error resource hides the e-mail hint; no case in
                // this class shows it again.
                baseSelectDeliveryDateBinding10.emailHint.setVisibility(8);
                return unit7;
            case 8:
                Integer errorResource = (Integer) obj;
                Unit unit8 = Unit.INSTANCE;
                CreateAccountBinding baseSelectDeliveryDateBinding11 = this.fragment.binding;
                baseSelectDeliveryDateBinding11.getClass();
                ShakeysMobileNumber shakeysMobileNumber2 = (ShakeysMobileNumber) baseSelectDeliveryDateBinding11.mobileNumberInput;
                // Unlike the TextHelper cases, the mobile field needs a non-null resource:
                // getClass throws NullPointerException on null before setErrorRes runs.
                errorResource.getClass();
                shakeysMobileNumber2.setErrorRes(errorResource);
                return unit8;
            case 9:
                Integer errorResource2 = (Integer) obj;
                Unit unit9 = Unit.INSTANCE;
                CreateAccountBinding baseSelectDeliveryDateBinding12 = this.fragment.binding;
                baseSelectDeliveryDateBinding12.getClass();
                TextHelper.setErrorResource(errorResource2, (ShakeysEditText) baseSelectDeliveryDateBinding12.passwordInput);
                return unit9;
            case 10:
                Integer errorResource3 = (Integer) obj;
                Unit unit10 = Unit.INSTANCE;
                CreateAccountBinding baseSelectDeliveryDateBinding13 = this.fragment.binding;
                baseSelectDeliveryDateBinding13.getClass();
                TextHelper.setErrorResource(errorResource3, (ShakeysEditText) baseSelectDeliveryDateBinding13.confirmPasswordInput);
                return unit10;
            case 11:
                // The country code must be non-null here; its formatted code becomes the mobile
                // field's prefix.
                CountryCode countryCode2 = (CountryCode) obj;
                Unit unit11 = Unit.INSTANCE;
                CreateAccountBinding baseSelectDeliveryDateBinding14 = this.fragment.binding;
                baseSelectDeliveryDateBinding14.getClass();
                ((ShakeysMobileNumber) baseSelectDeliveryDateBinding14.mobileNumberInput).setPrefixText(countryCode2.getFormattedCode());
                return unit11;
            case 12:
                ResultState resultState4 = (ResultState) obj;
                Unit unit12 = Unit.INSTANCE;
                CreateAccountFragment createAccountFragment6 = this.fragment;
                boolean isLoading3 = Intrinsics.areEqual(resultState4, EmptyState3.INSTANCE);
                CloseEvent closeEvent3 = CloseEvent.INSTANCE;
                // Case 12 handles the registration result with the same dialog handling as cases 0
                // and 1, and CloseEvent leads to registration verification.
                if (isLoading3) {
                    createAccountFragment6.getLoadingDialog().show();
                } else if (Intrinsics.areEqual(resultState4, closeEvent3)) {
                    createAccountFragment6.getLoadingDialog().dismiss();
                    CreateAccountBinding baseSelectDeliveryDateBinding15 = createAccountFragment6.binding;
                    baseSelectDeliveryDateBinding15.getClass();
                    String text2 = ((ShakeysMobileNumber) baseSelectDeliveryDateBinding15.mobileNumberInput).getText();
                    CountryCode countryCode3 = (CountryCode) createAccountFragment6.getViewModel().countryCode.getValue();
                    if (countryCode3 != null && (string = countryCode3.getFormattedCode()) != null) {
                        str = string;
                    }
                    String trimPrefix2 = CommonUtils.trimPrefix(text2, str);
                    CreateAccountBinding baseSelectDeliveryDateBinding16 = createAccountFragment6.binding;
                    baseSelectDeliveryDateBinding16.getClass();
                    String emailText2 = StringAppender.textOf((ShakeysEditText) baseSelectDeliveryDateBinding16.emailInput);
                    CreateAccountBinding baseSelectDeliveryDateBinding17 = createAccountFragment6.binding;
                    baseSelectDeliveryDateBinding17.getClass();
                    String passwordText = StringAppender.textOf((ShakeysEditText) baseSelectDeliveryDateBinding17.passwordInput);
                    CreateAccountBinding baseSelectDeliveryDateBinding18 = createAccountFragment6.binding;
                    baseSelectDeliveryDateBinding18.getClass();
                    String firstNameText2 = StringAppender.textOf((ShakeysEditText) baseSelectDeliveryDateBinding18.firstNameInput);
                    // Last four characters of the trimmed mobile number, e.g. "9171234567" gives
                    // "4567"; fewer than four characters makes substring throw
                    // StringIndexOutOfBoundsException.
                    String substring = trimPrefix2.substring(trimPrefix2.length() - 4, trimPrefix2.length());
                    // Registration arguments: purpose "registration", trimmed mobile, e-mail,
                    // password, first name, the last four characters, and no final value.
                    createAccountFragment6.navigate(createAccountFragment6, new CreateAccountToVerificationAction("registration", trimPrefix2, emailText2, passwordText, firstNameText2, substring, null));
                } else if (resultState4 instanceof ApiErrorState) {
                    createAccountFragment6.getLoadingDialog().dismiss();
                    RegistrationErrorResponse registrationErrorResponse2 = (RegistrationErrorResponse) ((ApiErrorState) resultState4).data;
                    // The error code is checked first, so ACCOUNT_PERMISSION_REQUIRED navigates
                    // even when a message is present; case 0 instead looks for that marker inside
                    // the throwable's message.
                    if (Intrinsics.areEqual(registrationErrorResponse2.code, "ACCOUNT_PERMISSION_REQUIRED")) {
                        createAccountFragment6.navigate(createAccountFragment6, new PermissionRequiredDirections());
                    } else if (registrationErrorResponse2.message != null) {
                        Toast.makeText(createAccountFragment6.requireContext(), registrationErrorResponse2.message, 0).show();
                    } else {
                        CreateAccountBinding baseSelectDeliveryDateBinding19 = createAccountFragment6.binding;
                        baseSelectDeliveryDateBinding19.getClass();
                        ((ShakeysMobileNumber) baseSelectDeliveryDateBinding19.mobileNumberInput).setErrorMessage(registrationErrorResponse2.mobileNumberError);
                        CreateAccountBinding baseSelectDeliveryDateBinding20 = createAccountFragment6.binding;
                        baseSelectDeliveryDateBinding20.getClass();
                        ((ShakeysEditText) baseSelectDeliveryDateBinding20.passwordInput).setErrorMessage(registrationErrorResponse2.passwordError);
                        CreateAccountBinding baseSelectDeliveryDateBinding21 = createAccountFragment6.binding;
                        baseSelectDeliveryDateBinding21.getClass();
                        ((ShakeysEditText) baseSelectDeliveryDateBinding21.emailInput).setErrorMessage(registrationErrorResponse2.emailError);
                        // Server field errors are set first. Duplicate-account wording in the
                        // e-mail error, as found by StringsKt.contains, is then replaced by a fixed string
                        // resource.
                        String emailError = registrationErrorResponse2.emailError;
                        // contains runs with ignoreCase false: "Email is already existing" is
                        // replaced, while "Already existing" is not.
                        if (emailError != null && (StringsKt.contains(emailError, "already existing", false) || StringsKt.contains(emailError, "unique", false) || StringsKt.contains(emailError, "registered already", false))) {
                            CreateAccountBinding baseSelectDeliveryDateBinding22 = createAccountFragment6.binding;
                            baseSelectDeliveryDateBinding22.getClass();
                            ((ShakeysEditText) baseSelectDeliveryDateBinding22.emailInput).setErrorMessage(createAccountFragment6.getString(2132083221));
                        }
                        // The mobile error gets the same replacement when StringsKt.contains finds any of
                        // the three phrases. Otherwise the server text stays and the case returns
                        // early.
                        String str3 = registrationErrorResponse2.mobileNumberError;
                        if (str3 == null || !StringsKt.contains(str3, "already existing", false)) {
                            String str4 = registrationErrorResponse2.mobileNumberError;
                            if (str4 == null || !StringsKt.contains(str4, "unique", false)) {
                                String str5 = registrationErrorResponse2.mobileNumberError;
                                if (str5 == null || !StringsKt.contains(str5, "registered already", false)) {
                                    return unit12;
                                }
                            }
                        }
                        // Reached only when the mobile error contains one of the three phrases;
                        // the server text is overwritten with string resource 2132083269.
                        CreateAccountBinding baseSelectDeliveryDateBinding23 = createAccountFragment6.binding;
                        baseSelectDeliveryDateBinding23.getClass();
                        ((ShakeysMobileNumber) baseSelectDeliveryDateBinding23.mobileNumberInput).setErrorMessage(createAccountFragment6.getString(2132083269));
                    }
                }
                return unit12;
            case 13:
                CountryCode it = (CountryCode) obj;
                Unit unit13 = Unit.INSTANCE;
                CreateAccountFragment createAccountFragment7 = this.fragment;
                // A null country code is ignored; any other value becomes the view model's
                // selectedCountryCode.
                if (it != null) {
                    createAccountFragment7.getViewModel().selectedCountryCode.setValue(it);
                }
                return unit13;
            case 14:
                // The value must be a non-null Boolean, or unboxing fails.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Unit unit14 = Unit.INSTANCE;
                // true posts FragmentRunnable(fragment, 24) to run after 200 ms on the calling
                // thread's Looper, and requireNonNull throws if that thread has none; false does
                // nothing.
                if (booleanValue) {
                    new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new FragmentRunnable(this.fragment, 24), 200L);
                }
                return unit14;
            case 15:
                String it2 = (String) obj;
                Unit unit15 = Unit.INSTANCE;
                // The string must be non-null, but its value is not used otherwise; navigation
                // uses the fixed action id 2131427472.
                it2.getClass();
                this.fragment.navigate(this.fragment, new androidx.navigation.ActionOnlyNavDirections(2131427472));
                return unit15;
            default:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                Unit unit16 = Unit.INSTANCE;
                CreateAccountBinding baseSelectDeliveryDateBinding24 = this.fragment.binding;
                // true hides (View.GONE, 8) the password, confirm-password and criteria views and
                // the toolbar back button and sets title 2132083094; false shows them
                // (View.VISIBLE, 0) and sets title 2132083095.
                if (booleanValue2) {
                    baseSelectDeliveryDateBinding24.getClass();
                    ((ShakeysEditText) baseSelectDeliveryDateBinding24.passwordInput).setVisibility(8);
                    ((ShakeysEditText) baseSelectDeliveryDateBinding24.confirmPasswordInput).setVisibility(8);
                    ((LayoutPasswordCriteriaBinding) baseSelectDeliveryDateBinding24.passwordCriteria).getRoot().setVisibility(8);
                    // toolbarAccountBinding must be set before this case runs in either branch, or
                    // Kotlin's UninitializedPropertyAccessException is thrown.
                    ToolbarAccountBinding segmentFinderDelegate = this.fragment.toolbarAccountBinding;
                    if (segmentFinderDelegate == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("toolbarAccountBinding");
                        throw null;
                    }
                    ((ImageView) segmentFinderDelegate.backButton).setVisibility(8);
                    ((TextView) baseSelectDeliveryDateBinding24.pageTitle).setText(this.fragment.getString(2132083094));
                } else {
                    baseSelectDeliveryDateBinding24.getClass();
                    ((ShakeysEditText) baseSelectDeliveryDateBinding24.passwordInput).setVisibility(0);
                    ((ShakeysEditText) baseSelectDeliveryDateBinding24.confirmPasswordInput).setVisibility(0);
                    ((LayoutPasswordCriteriaBinding) baseSelectDeliveryDateBinding24.passwordCriteria).getRoot().setVisibility(0);
                    ToolbarAccountBinding segmentFinderDelegate2 = this.fragment.toolbarAccountBinding;
                    if (segmentFinderDelegate2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("toolbarAccountBinding");
                        throw null;
                    }
                    ((ImageView) segmentFinderDelegate2.backButton).setVisibility(0);
                    ((TextView) baseSelectDeliveryDateBinding24.pageTitle).setText(this.fragment.getString(2132083095));
                }
                return unit16;
        }
    }
}
