/*
 * Validates the create-account form and starts registration, using one of two flows chosen by the
 * view model's socialLoginFlag. When the flag is false, the name, email, mobile and both password
 * fields are validated, and then validateAndRegister is launched. Otherwise the password fields
 * are skipped, and validateAndUpdateProfileSocial is launched with the profile fields. Both paths
 * strip the formatted country code prefix from the phone number and then launch in the view
 * model's scope. Each launch uses a CreateAccountErrorHandler that receives the email, the
 * stripped phone number, and 0 or 1 for the flow.
 */
package ph.ixrabex.shakeysapp.presentation.account.registration;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.text.StringsKt;
import androidx.lifecycle.ViewModelKt;

import android.view.View;

import ph.ixrabex.shakeysapp.domain.model.parameter.CountryCode;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEditText;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysMobileNumber;

import unnamed.CreateAccountBinding;
import unnamed.CommonUtils;
import unnamed.CreateAccountErrorHandler;
import unnamed.EmptyState3;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LiveData;
import unnamed.StringAppender;

public final class CreateAccountClickListener implements View.OnClickListener {
    public final CreateAccountFragment fragment;
    public final CreateAccountBinding binding;

    public CreateAccountClickListener(CreateAccountFragment createAccountFragment, CreateAccountBinding baseSelectDeliveryDateBinding) {
        this.fragment = createAccountFragment;
        this.binding = baseSelectDeliveryDateBinding;
    }

    @Override
    public final void onClick(View view) {
        CreateAccountViewModel viewModel = this.fragment.getViewModel();
        CreateAccountBinding binding = this.binding;
        String firstName = StringAppender.getText((ShakeysEditText) binding.firstNameInput);
        String lastName = StringAppender.getText((ShakeysEditText) binding.lastNameInput);
        String email = StringAppender.getText((ShakeysEditText) binding.emailInput);
        // Only the mobile number is read through trim(). The other fields come from
        // StringAppender.getText.
        String rawPhoneNumber = StringsKt.trim(((ShakeysMobileNumber) binding.mobileNumberInput).getText()).toString();
        String password = StringAppender.getText((ShakeysEditText) binding.passwordInput);
        String confirmPassword = StringAppender.getText((ShakeysEditText) binding.confirmPasswordInput);
        // The fragment's phone number utility goes to validateMobile along with the selected
        // country code.
        io.michaelrocks.libphonenumber.android.PhoneNumberUtil util = this.fragment.phoneNumberUtil;
        StringAppender.trackFields(firstName, lastName, email, rawPhoneNumber, password);
        // This throws NullPointerException when confirmPassword is null, before any validation
        // runs.
        confirmPassword.getClass();
        // Regular sign-up also validates the password; social sign-up only completes the profile
        if (Intrinsics.areEqual((Object) viewModel.socialLoginFlag.getValue(), (Object) false)) {
            boolean validateFirstName = viewModel.validateFirstName(firstName);
            boolean validateLastName = viewModel.validateLastName(lastName);
            boolean validateEmail = viewModel.validateEmail(email, true);
            LiveData liveData = viewModel.countryCode;
            // When no country code is selected, validateMobile gets a null code.
            CountryCode countryCode = (CountryCode) liveData.getValue();
            // The single & operators run every validator even after one fails, so all six checks
            // run on each click.
            if (validateFirstName & validateLastName & validateEmail & viewModel.validateMobile(util, countryCode != null ? countryCode.getCode() : null, rawPhoneNumber) & viewModel.validatePassword(password, confirmPassword, true) & viewModel.validateConfirmPassword(confirmPassword, password)) {
                viewModel.loadingMutable.setValue(EmptyState3.INSTANCE);
                // The prefix stays the empty string when either the formatted country code or its
                // formatted value is null. trimPrefix then gets "" as the prefix.
                String prefix = "";
                CountryCode formattedCountryCode = (CountryCode) viewModel.formattedCountryCode.getValue();
                if (formattedCountryCode != null) {
                    String formattedCode = formattedCountryCode.getFormattedCode();
                    if (formattedCode != null) {
                        prefix = formattedCode;
                    }
                }
                String phoneNumber = CommonUtils.trimPrefix(rawPhoneNumber, prefix);
                // Every value the coroutine needs is captured here from the fields as they were at
                // click time. Edits made after the click do not change what is sent.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), new CreateAccountErrorHandler(viewModel, email, phoneNumber, 0), CoroutineStart.DEFAULT, (s, c) -> ValidateAndRegisterKt.validateAndRegister(viewModel, firstName, lastName, email, password, phoneNumber, c));
            }
        } else {
            // Social sign-up skips validatePassword and validateConfirmPassword. Both password
            // fields are read but never checked or sent on this path.
            boolean isValid = viewModel.validateFirstName(firstName) & viewModel.validateLastName(lastName) & viewModel.validateEmail(email, true);
            CountryCode countryCode = (CountryCode) viewModel.countryCode.getValue();
            if (isValid & viewModel.validateMobile(util, countryCode != null ? countryCode.getCode() : null, rawPhoneNumber)) {
                // This path signals through registrationEvent, where the regular path uses
                // loadingMutable.
                viewModel.registrationEvent.setValue(EmptyState3.INSTANCE);
                String prefix = "";
                CountryCode formattedCountryCode = (CountryCode) viewModel.formattedCountryCode.getValue();
                if (formattedCountryCode != null) {
                    String formattedCode = formattedCountryCode.getFormattedCode();
                    if (formattedCode != null) {
                        prefix = formattedCode;
                    }
                }
                String phoneNumber = CommonUtils.trimPrefix(rawPhoneNumber, prefix);
                // The password is not passed here. The error handler gets 1 instead of 0.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), new CreateAccountErrorHandler(viewModel, email, phoneNumber, 1), CoroutineStart.DEFAULT, (s, c) -> ValidateAndUpdateProfileSocialKt.validateAndUpdateProfileSocial(viewModel, firstName, lastName, email, phoneNumber, c));
            }
        }
    }

}
