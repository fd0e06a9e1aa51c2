/*
 * Forwards edits in the contact-info dialog's fields to its view model, with one class serving
 * several fields chosen by kind. Kinds 0, 1 and 2 push the trimmed text as the name, email or
 * mobile number in afterTextChanged. Any other kind ignores afterTextChanged and instead
 * re-validates the phone number in onTextChanged against the currently selected country code.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.text.Editable;
import android.text.TextWatcher;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import ph.ixrabex.shakeysapp.domain.model.parameter.CountryCode;
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel;
import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.ChangeContactInfoDialogFragment;

public final class ContactInfoTextWatcher implements TextWatcher {
    /**
     * Picks the field: 0 is name, 1 is email, 2 is mobile number, and anything else means phone
     * validation.
     */
    public final int kind;
    public final ChangeContactInfoDialogFragment fragment;

    public ContactInfoTextWatcher(ChangeContactInfoDialogFragment changeContactInfoDialogFragment, int i) {
        this.kind = i;
        this.fragment = changeContactInfoDialogFragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        int i = this.kind;
        ChangeContactInfoDialogFragment changeContactInfoDialogFragment = this.fragment;
        CharSequence empty = null;
        switch (i) {
            case 0:
                // Leading and trailing whitespace is trimmed before the value reaches the view
                // model.
                changeContactInfoDialogFragment.getViewModel().onNameChanged(String.valueOf(s != null ? kotlin.text.StringsKt.trim(s) : empty));
                break;
            case 1:
                changeContactInfoDialogFragment.getViewModel().onEmailChanged(String.valueOf(s != null ? kotlin.text.StringsKt.trim(s) : empty));
                break;
            case 2:
                changeContactInfoDialogFragment.getViewModel().onMobileNumberChanged(String.valueOf(s != null ? kotlin.text.StringsKt.trim(s) : empty), true);
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
                break;
            default:
                // Validation runs whenever characters are removed or inserted, including when
                // one character replaces another and the length stays the same.
                if (before != 0 || count != 0) {
                    ChangeContactInfoDialogFragment changeContactInfoDialogFragment = this.fragment;
                    ChangeContactInfoViewModel viewModel = changeContactInfoDialogFragment.getViewModel();
                    // The country code is the view model's current value and may be null, in which
                    // case null is passed to validation as the code.
                    CountryCode countryCode = (CountryCode) changeContactInfoDialogFragment.getViewModel().countryCode.getValue();
                    String code = countryCode != null ? countryCode.getCode() : null;
                    String text = String.valueOf(s);
                    PhoneNumberUtil phoneNumberUtil = changeContactInfoDialogFragment.phoneUtil;
                    // phoneUtil is a late-initialised property; reading it before the fragment
                    // sets it throws UninitializedPropertyAccessException, and the throw null
                    // after that call is never reached.
                    if (phoneNumberUtil == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("phoneNumberUtil");
                        throw null;
                    }
                    viewModel.validatePhoneNumber(phoneNumberUtil, code, text);
                }
                break;
        }
    }
}
