/*
 * Implements one TextWatcher for several unrelated screens, where type picks both how target is
 * cast and what a text change does. afterTextChanged runs validation, icon toggling or
 * autocomplete handling after an edit. onTextChanged drives a SearchView's controls and query
 * callback, or clears an error, and beforeTextChanged does nothing. The constructor's target must
 * match the class expected by the branch for its type, or the cast throws ClassCastException.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;

import com.google.android.libraries.places.widget.internal.autocomplete.ui.AutocompleteImplFragment;
import com.google.android.libraries.places.widget.internal.autocomplete.ui.BaseAutocompleteImplFragment;

import java.util.ArrayList;

import ph.ixrabex.shakeysapp.domain.model.parameter.CountryCode;
import ph.ixrabex.shakeysapp.presentation.account.CountryCodeListDialogFragment;
import ph.ixrabex.shakeysapp.presentation.account.OtpDialogFragment;
import ph.ixrabex.shakeysapp.presentation.account.forgotpassword.ForgotPasswordFragment;
import ph.ixrabex.shakeysapp.presentation.account.otp.OtpEmailVerificationFragment;
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel;
import ph.ixrabex.shakeysapp.presentation.cart.paymentmethod.CashOnDeliveryFragment;
import ph.ixrabex.shakeysapp.presentation.cart.paymentmethod.PersonalizeCardFragment;
import ph.ixrabex.shakeysapp.presentation.cart.promosanddiscount.SuperCardPointsFragment;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEditText;
import ph.ixrabex.shakeysapp.presentation.profile.UpdateMobileNumberFragment;
import ph.ixrabex.shakeysapp.presentation.voucher.AddVoucherDialogFragment;
import ph.ixrabex.shakeysapp.utils.QueryCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SwitchingTextWatcher implements TextWatcher {
    public final int type;
    public final Object target;

    public SwitchingTextWatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    private final void handleEditable1(Editable editable) {
    }

    private final void handleEditable2(Editable editable) {
    }

    private final void handleEditable3(Editable editable) {
    }

    private final void handleChange1(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void handleChange2(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void handleChange3(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void handleChange4(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void handleChange5(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void handleChange6(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void handleChange7(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void handleChange8(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void handleChange9(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void handleChange10(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void handleChange11(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void handleChange12(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void handleChange13(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void handleChange14(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void handleChange15(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void handleChange16(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void handleChange17(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void handleChange18(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void handleChange19(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void handleChange20(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void handleChange21(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void handleChange22(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void handleChange23(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // Types 7, 9 and 10 do nothing here. Any type without a case, such as 0, 4 or 12, falls to
        // the default branch and is treated as an AutocompleteImplFragment.
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            // String.valueOf turns a null editable into the four-letter string null instead of
            // throwing; the true flag is passed through to validateEmail.
            case 3:
                ((ForgotPasswordFragment) obj).getViewModel().validateEmail(String.valueOf(editable), true);
                return;
            case 6:
                PersonalizeCardFragment personalizeCardFragment = (PersonalizeCardFragment) obj;
                // Validates the edited text as a name through the static BaseViewModel helper,
                // with 2 passed along unchanged.
                BaseViewModel.validateName(personalizeCardFragment.getViewModel(), String.valueOf(editable), 2);
                return;
            case 7:
                return;
            case 8: {
                ShakeysEditText shakeysEditText = (ShakeysEditText) obj;
                // Reads the text back from the wrapped edit field rather than from editable, and
                // shows the end icon only when that text is non-null and non-empty.
                CharSequence text = ShakeysEditText.editFieldOf(shakeysEditText).getText();
                shakeysEditText.setEndIconVisible(!(text == null || text.length() == 0));
                return;
            }
            case 9:
            case 10:
                return;
            case 11:
                try {
                    BaseAutocompleteImplFragment baseAutocompleteImplFragment = (BaseAutocompleteImplFragment) obj;
                    PlaceSearchHandler placeSearchHandler = baseAutocompleteImplFragment.Q;
                    String obj2 = editable.toString();
                    // Passes the selection end of T together with the full query text.
                    placeSearchHandler.showErrorMessage(baseAutocompleteImplFragment.T.getSelectionEnd(), obj2);
                    return;
                } catch (Error | RuntimeException e) {
                    com.google.android.libraries.places.internal.qf.b(e);
                    throw e;
                }
            default:
                try {
                    // Mirrors type 11, but on AutocompleteImplFragment, using the selection end of
                    // its S field.
                    AutocompleteImplFragment autocompleteImplFragment = (AutocompleteImplFragment) obj;
                    PlaceSearchHandler placeSearchHandler2 = autocompleteImplFragment.Q;
                    String obj3 = editable.toString();
                    placeSearchHandler2.showErrorMessage(autocompleteImplFragment.S.getSelectionEnd(), obj3);
                    return;
                } catch (Error | RuntimeException e) {
                    com.google.android.libraries.places.internal.qf.b(e);
                    throw e;
                }
        }
    }

    /**
     * Has no branch for any type; all reactions happen during or after the change.
     */
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.type;
        Object obj = this.target;
        // Types 0 through 6, 8, 10 and any unlisted type return without effect.
        switch (i4) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                return;
            case 7: {
                SearchView searchView = (SearchView) obj;
                // Stores the field's current text in M0 before testing emptiness, then calls u
                // with whether any text is present.
                boolean empty = TextUtils.isEmpty(searchView.M0 = searchView.e0.getText());
                searchView.u(!empty);
                // l0 starts as GONE (8). Only when K0 is set, D0 is clear and the text is empty
                // does j0 hide and l0 become VISIBLE (0).
                int visibility = 8;
                if (searchView.K0 && !searchView.D0 && empty) {
                    searchView.j0.setVisibility(8);
                    visibility = 0;
                }
                searchView.l0.setVisibility(visibility);
                searchView.q();
                searchView.t();
                // The listener fires only when the new text differs from L0, and L0 is updated
                // afterwards, so re-delivering the same text does not notify twice.
                if (searchView.z0 != null && !TextUtils.equals(charSequence, searchView.L0)) {
                    QueryTextListener queryTextListener = searchView.z0;
                    ((QueryCallback) queryTextListener).onQueryChanged(charSequence.toString());
                }
                searchView.L0 = charSequence.toString();
                return;
            }
            case 8:
                return;
            case 9:
                // i2 is the replaced length and i3 the inserted length, so the error clears only
                // when the two differ. Typing one character into an empty field (0 vs 1) clears
                // it; replacing one character with another (1 vs 1) does not.
                if (i2 != i3) {
                    FragmentBinding fragmentBinding = ((SuperCardPointsFragment) obj).binding;
                    // A missing binding throws UninitializedPropertyAccessException naming
                    // binding, instead of silently skipping the clear.
                    if (fragmentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ShakeysEditText) fragmentBinding.input).setErrorMessage("");
                }
                return;
            default:
                return;
        }
    }
}
