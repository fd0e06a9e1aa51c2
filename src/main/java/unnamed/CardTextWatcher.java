/*
 * Reacts to edits in one card form field, chosen by the id given at construction. Id 0 validates
 * the card number and then sets the view model's card-type state, id 1 validates the expiry, and
 * any other id validates the CVV. Only afterTextChanged does any work; the two earlier callbacks
 * read the id and return.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;
import java.util.regex.Pattern;

import ph.ixrabex.shakeysapp.constants.PaymentProcessingNetwork;
import ph.ixrabex.shakeysapp.presentation.cart.paymentmethod.AddDebitOrCreditCardFragment;

public final class CardTextWatcher implements TextWatcher{
    /**
     * Fixed for the watcher's life, so each field needs its own watcher instance.
     */
    public final int id;
    public final AddDebitOrCreditCardFragment fragment;

    public CardTextWatcher(AddDebitOrCreditCardFragment addDebitOrCreditCardFragment, int i) {
        this.id = i;
        this.fragment = addDebitOrCreditCardFragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        int fieldId = this.id;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        int fieldId = this.id;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int i = this.id;
        final AddDebitOrCreditCardFragment addDebitOrCreditCardFragment = this.fragment;
        switch (i) {
            case 0:
                addDebitOrCreditCardFragment.getViewModel().validateCardNumber(String.valueOf(editable), false);
                PaymayaCardViewModel viewModel = addDebitOrCreditCardFragment.getViewModel();
                String cardNumber = String.valueOf(editable);
                androidx.lifecycle.MutableLiveData cardTypeState = viewModel.getCardTypeState();
                // An empty number sets the card type to null and skips the pattern search;
                // validation has already run above.
                if (cardNumber.length() == 0) {
                    cardTypeState.setValue(null);
                    return;
                }
                ArrayList<String> patterns = new ArrayList<>();
                patterns.add("^4[0-9]{6,}$");
                patterns.add("");
                patterns.add("");
                PaymentProcessingNetwork network = null;
                // The first pattern that matches the card number decides the network.
                for (String str : patterns) {
                    // Dashes are removed before matching. For example, "4111-111" becomes
                    // "4111111", a 4 followed by six digits, which the first pattern accepts as
                    // VISA.
                    if (Pattern.matches(str, CommonUtils.removeDashes(cardNumber))) {
                        if (Intrinsics.areEqual(str, "^4[0-9]{6,}$")) {
                            network = PaymentProcessingNetwork.VISA;
                        } else if (Intrinsics.areEqual(str, "")) {
                            network = PaymentProcessingNetwork.MASTERCARD;
                        } else if (Intrinsics.areEqual(str, "")) {
                            network = PaymentProcessingNetwork.JCB;
                        }
                        break;
                    }
                }
                // If no pattern matched, network is still null, so the state is cleared just as it
                // is for an empty number.
                cardTypeState.setValue(network);
                return;
            case 1:
                addDebitOrCreditCardFragment.getViewModel().validateExpiry(String.valueOf(editable), false);
                return;
            // Covers every id other than 0 and 1.
            default:
                addDebitOrCreditCardFragment.getViewModel().validateCvv(String.valueOf(editable), false);
                return;
        }
    }
}
