/*
 * Handles the save click on two profile forms, chosen by the variant given at construction;
 * binding holds that form's view binding as an untyped object. Variant 0 reads the first and last
 * names, validates each in turn and, only when both pass, posts a loading event and saves. Any
 * other variant trims the entered mobile number, validates it with the fragment's phone number
 * utility and the selected country code, and on success posts an error-message event and launches
 * the save in the view model's scope.
 */
package ph.ixrabex.shakeysapp.presentation.profile;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.text.StringsKt;
import androidx.lifecycle.ViewModelKt;
import android.view.View;

import ph.ixrabex.shakeysapp.domain.model.parameter.CountryCode;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEditText;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysMobileNumber;

import androidx.fragment.app.Fragment;
import unnamed.EmptyState3;
import unnamed.EventWrapper;
import unnamed.FragmentUpdateFullNameBinding;
import unnamed.FragmentUpdateMobileNumberBinding;
import unnamed.OtpConfirmViewModel;
import unnamed.UpdateFullNameViewModel;

public final class UpdateProfileClickListener implements View.OnClickListener {
    public final int variant;
    public final Fragment fragment;
    public final Object binding;

    /**
     * The fragment and binding must match the variant; a mismatch throws ClassCastException on
     * click.
     */
    public UpdateProfileClickListener(int i, Fragment baseFragment2, Object obj) {
        this.variant = i;
        this.fragment = baseFragment2;
        this.binding = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0:
                UpdateFullNameFragment updateFullNameFragment = (UpdateFullNameFragment) fragment;
                FragmentUpdateFullNameBinding nameBinding = (FragmentUpdateFullNameBinding) binding;
                UpdateFullNameViewModel fullNameViewModel = updateFullNameFragment.getViewModel();
                String firstName = ((ShakeysEditText) nameBinding.firstNameInput).getText();
                String lastName = ((ShakeysEditText) nameBinding.lastNameInput).getText();
                // Dereferences both strings so a null text fails before any validation runs.
                firstName.getClass();
                lastName.getClass();

                // A failed first name returns without validating the last name, so only the first
                // failing field is checked.
                if (fullNameViewModel.validateFirstName(firstName)) {
                    if (fullNameViewModel.validateLastName(lastName)) {
                        fullNameViewModel.loadingEvent.setValue(new EventWrapper(EmptyState3.INSTANCE));
                        UpdateFullNameViewModelSaveKt.save(fullNameViewModel, firstName, lastName);
                        return;
                    }
                    return;
                }
                return;
            default:
                UpdateMobileNumberFragment updateMobileNumberFragment = (UpdateMobileNumberFragment) fragment;
                FragmentUpdateMobileNumberBinding mobileBinding = (FragmentUpdateMobileNumberBinding) binding;
                OtpConfirmViewModel mobileViewModel = updateMobileNumberFragment.getViewModel();
                // Surrounding whitespace is removed before validation and saving; for example, "
                // 123  " becomes "123".
                String inputNumber = StringsKt.trim(((ShakeysMobileNumber) mobileBinding.number).getText()).toString();
                io.michaelrocks.libphonenumber.android.PhoneNumberUtil phoneNumberUtil = updateMobileNumberFragment.phoneNumberUtil;
                inputNumber.getClass();
                CountryCode code = mobileViewModel.getCountryCodeState().getValue();
                // With no country code selected, validateMobile receives null in its place.
                if (mobileViewModel.validateMobile(phoneNumberUtil, code != null ? code.getCode() : null, inputNumber)) {
                    mobileViewModel.getErrorMessage().setValue(new EventWrapper(EmptyState3.INSTANCE));
                    // The trimmed number, not the raw text, is saved; EmptyCoroutineContext adds
                    // no exception handler to this launch.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(mobileViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> SaveMobileNumberKt.saveMobileNumber(inputNumber, mobileViewModel, c));
                    return;
                }
                return;
        }
    }
}
