/*
 * Handles the booking form's submit click by reading the field texts from the fragment's binding
 * and running the view model's validators on them. Only when every check passes does it build a
 * BookAPartyFormRequest and collect the repository's flow in the view model scope. Each emitted
 * ResultState is handed to submitResult with the view model.
 */
package ph.ixrabex.shakeysapp.presentation.bookaparty;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;

import android.view.View;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import ph.ixrabex.shakeysapp.domain.model.bookaparty.BookAPartyFormRequest;
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysOutlinedEditText;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysOutlinedSpinner;

import unnamed.AppUtils;
import unnamed.FragmentBookAPartyBinding;
import unnamed.BookAPartyViewModel;
import unnamed.DateFormatter;
import unnamed.SubmitBookAPartyUseCase;
import unnamed.ResultState;

public final class BookAPartyClickListener implements View.OnClickListener {

    /**
     * The fragment supplies the view model, the binding and the phone util, and it is read again
     * on each click.
     */
    public final BookAPartyFragment fragment;

    public BookAPartyClickListener(BookAPartyFragment bookAPartyFragment) {
        this.fragment = bookAPartyFragment;
    }

    @Override
    public final void onClick(View view) {
        BookAPartyFragment bookAPartyFragment = this.fragment;
        // The binding is re-read and checked before each field. If it is null, the click throws
        // instead of returning.
        BookAPartyViewModel viewModel = bookAPartyFragment.getViewModel();
        FragmentBookAPartyBinding fragmentBookAPartyBinding = bookAPartyFragment.binding;
        if (fragmentBookAPartyBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String name = ((ShakeysOutlinedEditText) fragmentBookAPartyBinding.fullNameTil).getText();
        String date = "";
        if (name == null) {
            name = "";
        }
        fragmentBookAPartyBinding = bookAPartyFragment.binding;
        if (fragmentBookAPartyBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String contactNumber = ((ShakeysOutlinedEditText) fragmentBookAPartyBinding.contactNumberTil).getText();
        if (contactNumber == null) {
            contactNumber = "";
        }
        fragmentBookAPartyBinding = bookAPartyFragment.binding;
        if (fragmentBookAPartyBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String mobileNumber = ((ShakeysOutlinedEditText) fragmentBookAPartyBinding.numberGuestsTil).getText();
        if (mobileNumber == null) {
            mobileNumber = "";
        }
        fragmentBookAPartyBinding = bookAPartyFragment.binding;
        if (fragmentBookAPartyBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String email = ((ShakeysOutlinedEditText) fragmentBookAPartyBinding.email).getText();
        if (email == null) {
            email = "";
        }
        fragmentBookAPartyBinding = bookAPartyFragment.binding;
        if (fragmentBookAPartyBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String selectedOption = ((ShakeysOutlinedSpinner) fragmentBookAPartyBinding.eventCategory).getSpinnerView()
                .getSelectedItem().toString();
        if (selectedOption == null) {
            selectedOption = "";
        }
        fragmentBookAPartyBinding = bookAPartyFragment.binding;
        if (fragmentBookAPartyBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String dateText = ((ShakeysOutlinedEditText) fragmentBookAPartyBinding.addressTextField).getText();
        if (dateText != null) {
            date = dateText;
        }
        PhoneNumberUtil phoneUtil = bookAPartyFragment.phoneNumberUtil;
        // The single & evaluates every validator even after one fails, so all error fields update
        // on one click. The mask of 6 makes the name required and writes nameError.
        boolean validateNameWithDefaults = BaseViewModel.validateNameWithDefaults(viewModel, name, 6)
                & BaseViewModel.validateContactNumber(viewModel, contactNumber)
                & viewModel.validateMobileLength(mobileNumber) & viewModel.validateEmail(email, true)
                & viewModel.validateSelectedOption(selectedOption);
        boolean dateValid;
        int dateErrorRes;
        // The date is only checked for being empty, and -1 clears dateError.
        if (date.length() == 0) {
            dateValid = false;
            dateErrorRes = 2132083226;
        } else {
            dateErrorRes = -1;
            dateValid = true;
        }
        viewModel.dateError.setValue(dateErrorRes);
        // Nothing is sent unless both the validators and the date check pass.
        if (!(validateNameWithDefaults & dateValid)) {
            return;
        }

        // Formats the mobile number with country code 63.
        if (mobileNumber.length() > 0) {
            // Builds an E164 string from country code 63 and the field digits, so "9171234567"
            // becomes "+639171234567". Text that is not a number gives national number 0, and a
            // format failure is logged and leaves the raw text in place.
            try {
                Phonenumber.PhoneNumber number = new Phonenumber.PhoneNumber();
                Integer countryCode = StringsKt.toIntOrNull("63");
                int code = countryCode != null ? countryCode.intValue() : Integer.parseInt("63");
                number.setCountryCode(code);
                Long nationalNumber = StringsKt.toLongOrNull(mobileNumber);
                number.setNationalNumber(nationalNumber != null ? nationalNumber.longValue() : 0L);
                mobileNumber = phoneUtil.format(number, PhoneNumberUtil.PhoneNumberFormat.E164);
            } catch (Exception e) {
                LogInstrumentation.d("validateMobile", "error: " + e.getMessage());
            }
        } else {
            // An empty field is sent as null rather than as an empty string.
            mobileNumber = null;
        }
        // Of the fields, only the name passes through AppUtils.cleanHtml.
        String cleanHtml = AppUtils.cleanHtml(name);
        String formattedDate = DateFormatter.convertFormat(date, "EEEE, MMMM dd, yyyy", "yyyy-MM-dd");

        // The arguments are the cleaned name, the email, the formatted mobile or null, the contact
        // number, the converted date and the category text.
        BookAPartyFormRequest request = new BookAPartyFormRequest(cleanHtml, email, mobileNumber, contactNumber,
                formattedDate, selectedOption);

        SubmitBookAPartyUseCase submitUseCase = viewModel.submitUseCase;
        // This calls the use case's repository directly. The returned flow is only collected by
        // launchIn below.
        Flow executeWithParams = submitUseCase.repository.bookAParty(request);

        Function2 submit = (state, continuation) -> {
            BookAPartyViewModelSubmitKt.submitResult(viewModel, (ResultState) state);
            return Unit.INSTANCE;
        };

        // Collection runs in viewModelScope, so it stops when the view model is cleared rather
        // than with the fragment's view. Each passing click starts a new collection.
        FlowKt.launchIn(FlowKt.onEach(executeWithParams, submit), ViewModelKt.getViewModelScope(viewModel));
    }
}
