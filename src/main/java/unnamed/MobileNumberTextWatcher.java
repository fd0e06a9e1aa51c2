/*
 * Watches the update-mobile number field and acts only in onTextChanged, casting the target to
 * UpdateMobileNumberFragment. Each real edit is first validated against the country code selected
 * in the view model. It is then posted as the phone number, and the submit button's enabled state
 * is recomputed.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import ph.ixrabex.shakeysapp.domain.model.parameter.CountryCode;
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel;
import ph.ixrabex.shakeysapp.presentation.profile.UpdateMobileNumberFragment;

/**
 * The update-mobile screen's number watcher: case 10 of SwitchingTextWatcher (onTextChanged),
 * copied here so the screen builds without the other screens' cases.
 */
public final class MobileNumberTextWatcher implements TextWatcher {
    public final int type;
    public final Object target;

    public MobileNumberTextWatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Object obj = this.target;
                UpdateMobileNumberFragment fragment = (UpdateMobileNumberFragment) obj;
                // before and count both zero means nothing was replaced or inserted; typing one
                // digit gives count 1, and deleting one gives before 1.
                if (i2 != 0 || i3 != 0) {
                    BaseViewModel viewModel = fragment.getViewModel();
                    CountryCode countryCode = (CountryCode) fragment.getViewModel().getCountryCodeState().getValue();
                    // With no country chosen yet, the code passed to validation is null.
                    String code = countryCode != null ? countryCode.getCode() : null;
                    String number = String.valueOf(charSequence);
                    viewModel.validateMobile(fragment.phoneNumberUtil, code, number);
                }
                // After validation the input is posted and checked again, under the same
                // change rule.
                if (i2 != 0 || i3 != 0) {
                    OtpConfirmViewModel mobileViewModel = fragment.getViewModel();
                    String number = String.valueOf(charSequence);
                    // postValue delivers the new number through the main thread rather than
                    // setting it in place.
                    mobileViewModel.getPhoneNumber().postValue(number);
                    mobileViewModel.updateSubmitEnabled();
                }
                return;
    }
}
