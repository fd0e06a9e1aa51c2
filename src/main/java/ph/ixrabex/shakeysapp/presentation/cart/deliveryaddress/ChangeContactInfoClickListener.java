/*
 * Validates the change-contact-info form and saves it when every field passes. The click reads
 * first name, last name, mobile and email from the dialog's bound form and runs all four
 * view-model validators. It then sets the update state to EmptyState3 and launches
 * updateContactInfo in the view model's coroutine scope. An exception thrown there is written back
 * to the same update state as an ErrorState. If any field fails, nothing is launched.
 */
package ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import ph.ixrabex.shakeysapp.domain.model.parameter.CountryCode;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEditText;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysMobileNumber;

import kotlin.Unit;
import unnamed.ErrorState;
import unnamed.DialogChangeContactInfoBinding;
import unnamed.ChangeContactInfoViewModel;
import unnamed.ContactFormBinding;
import unnamed.EmptyState3;
import unnamed.ErrorHandler;
import androidx.lifecycle.ViewModelKt;

public final class ChangeContactInfoClickListener implements View.OnClickListener {
    public final ChangeContactInfoDialogFragment fragment;

    public ChangeContactInfoClickListener(ChangeContactInfoDialogFragment changeContactInfoDialogFragment) {
        this.fragment = changeContactInfoDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        ChangeContactInfoDialogFragment this$0 = this.fragment;
        ChangeContactInfoViewModel viewModel = this$0.getViewModel();
        DialogChangeContactInfoBinding changeContactInfoBinding = this$0.binding;
        // binding and phoneUtil are read through lateinit-style checks, so using them before the
        // dialog sets them throws UninitializedPropertyAccessException.
        if (changeContactInfoBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String text = ((ShakeysEditText) ((ContactFormBinding) changeContactInfoBinding.contactForm).firstName).getText();
        DialogChangeContactInfoBinding changeContactInfoBinding2 = this$0.binding;
        if (changeContactInfoBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String text2 = ((ShakeysEditText) ((ContactFormBinding) changeContactInfoBinding2.contactForm).lastName).getText();
        DialogChangeContactInfoBinding changeContactInfoBinding3 = this$0.binding;
        if (changeContactInfoBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String text3 = ((ShakeysMobileNumber) ((ContactFormBinding) changeContactInfoBinding3.contactForm).mobileNumber).getText();
        DialogChangeContactInfoBinding changeContactInfoBinding4 = this$0.binding;
        if (changeContactInfoBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String text4 = ((ShakeysEditText) ((ContactFormBinding) changeContactInfoBinding4.contactForm).email).getText();
        PhoneNumberUtil phoneNumberUtil = this$0.phoneUtil;
        if (phoneNumberUtil == null) {
            Intrinsics.throwUninitializedPropertyAccessException("phoneNumberUtil");
            throw null;
        }
        // non-short-circuit so that every field shows its own validation error
        boolean validNames = viewModel.validateFirstName(text) & viewModel.validateLastName(text2);
        // With no country code chosen yet, validateMobile receives a null code together with the
        // mobile text.
        CountryCode countryCode = (CountryCode) viewModel.countryCode.getValue();
        if (viewModel.validateMobile(phoneNumberUtil, countryCode != null ? countryCode.getCode() : null, text3)
                & validNames & viewModel.validateEmail(text4, true)) {
            // The state is set before launching, so observers see EmptyState3 ahead of any result
            // or error from the coroutine.
            viewModel.updateState.setValue(EmptyState3.INSTANCE);
            // The arguments go in the order first name, last name, email, mobile. The handler
            // turns any uncaught failure into an ErrorState on updateState.
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.CoroutineExceptionHandlerKt.CoroutineExceptionHandler((c$, e$) -> { viewModel.updateState.setValue(new ErrorState(e$)); return Unit.INSTANCE; }), kotlinx.coroutines.CoroutineStart.DEFAULT, (s$, c$) -> ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.ChangeContactInfoViewModelUpdateContactInfoKt.updateContactInfo(viewModel, text, text2, text4, text3, c$));
        }
    }
}
