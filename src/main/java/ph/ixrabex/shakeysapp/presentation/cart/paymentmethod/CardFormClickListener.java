/*
 * Handles the submit click for two card forms, chosen by kind. Kind 0 reads card number, expiry
 * and security code, validates them, then launches linkCard with the expiry split into parts. Any
 * other kind validates a card nickname and launches saveCardAlias. In both branches a loading
 * state is set before the coroutine starts. Failures go to the branch's own exception handler, and
 * nothing is launched if validation fails.
 */
package ph.ixrabex.shakeysapp.presentation.cart.paymentmethod;

import android.view.View;

import java.util.List;

import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEditText;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysFormattedNumberEditText;

import unnamed.BaseFragment;
import unnamed.CardFormBinding;
import unnamed.PersonalizeCardBinding;
import unnamed.DateFormatter;
import unnamed.AddCardExceptionHandler;
import unnamed.LoadingState;
import unnamed.PaymayaCardViewModel;
import unnamed.BirthDateResult;
import androidx.lifecycle.ViewModelKt;

public final class CardFormClickListener implements View.OnClickListener {
    /**
     * 0 selects the add-card form; any other value selects the nickname form.
     */
    public final int kind;
    public final BaseFragment fragment;
    /**
     * Must be a CardFormBinding for kind 0 and a PersonalizeCardBinding otherwise, or the cast in
     * onClick throws.
     */
    public final Object binding;

    public CardFormClickListener(int i, BaseFragment baseFragment, Object obj) {
        this.kind = i;
        this.fragment = baseFragment;
        this.binding = obj;
    }

    @Override
    public final void onClick(View view) {
        LoadingState loading = LoadingState.INSTANCE;
        switch (this.kind) {
            case 0:
                AddDebitOrCreditCardFragment addDebitOrCreditCardFragment = (AddDebitOrCreditCardFragment) this.fragment;
                CardFormBinding cardBinding = (CardFormBinding) this.binding;
                PaymayaCardViewModel viewModel = addDebitOrCreditCardFragment.getViewModel();
                // Field mapping: secondView holds the number, fourthView the expiry and thirdView
                // the security code.
                String cardNumber = ((ShakeysFormattedNumberEditText) cardBinding.secondView).getText();
                String cardExpirationDate = ((ShakeysFormattedNumberEditText) cardBinding.fourthView).getText();
                String cardSecurity = ((ShakeysEditText) cardBinding.thirdView).getText();
                // Non-short-circuit so every field shows its validation state
                boolean areEqual = viewModel.validateCardNumber(cardNumber, true) & viewModel.validateExpiry(cardExpirationDate, true) & viewModel.validateCvv(cardSecurity, true);
                if (areEqual) {
                    String date = DateFormatter.formatDate(cardExpirationDate, "MM/yy", "MM/yyyy");
                    // The date is reformatted from MM/yy to MM/yyyy and then split on "/", so a
                    // value like "08/2027" becomes ["08", "2027"]. linkCard receives that list
                    // rather than the raw text.
                    List split = kotlin.text.StringsKt.split(date, new String[]{"/"}, false, 0);
                    // Loading is set before the launch; any exception in linkCard is routed to
                    // AddCardExceptionHandler.
                    viewModel.getCardNumberState().setValue(new BirthDateResult(loading));
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), new AddCardExceptionHandler(viewModel), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope$, cont$) -> ph.ixrabex.shakeysapp.presentation.cart.paymentmethod.AddDebitOrCreditCardViewModelLinkCardKt.linkCard(viewModel, cardNumber, split, cardSecurity, cont$));
                    return;
                }
                return;
            default:
                // Reached for every kind other than 0.
                PersonalizeCardFragment personalizeCardFragment = (PersonalizeCardFragment) this.fragment;
                PersonalizeCardBinding aliasBinding = (PersonalizeCardBinding) this.binding;
                PersonalizeCardViewModel viewModel2 = personalizeCardFragment.getViewModel();
                String cardNickName = ((ShakeysEditText) aliasBinding.thirdView).getText();
                if (viewModel2.validateName(cardNickName, true, false)) {
                    // Loading is set first; any exception in saveCardAlias goes to
                    // PersonalizeCardErrorHandler.
                    viewModel2.mutableCardAlias.setValue(new BirthDateResult(loading));
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), new unnamed.PersonalizeCardErrorHandler(viewModel2), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope$, cont$) -> viewModel2.saveCardAlias(cardNickName, cont$));
                    return;
                }
                return;
        }
    }
}
