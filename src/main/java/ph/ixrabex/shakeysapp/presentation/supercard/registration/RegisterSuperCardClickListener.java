/*
 * Click handler for the super card registration submit button. It reads the month, day and year
 * text from three drop-downs, validates them, and stops on any failure; otherwise it builds a
 * yyyy-MM-dd date. When the screen was opened from "add_to_cart_screen", it posts loading and,
 * when known, the card number as navigation states and then launches updateBirthDate. Otherwise it
 * shows the loading dialog and launches registerSuperCard.
 */
package ph.ixrabex.shakeysapp.presentation.supercard.registration;

import android.view.View;

import java.util.Objects;

import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysDropDownMenu;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import unnamed.DateFormatter;
import unnamed.EmptyState3;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import unnamed.EventWrapper;
import unnamed.RegisterCompletionHandler;
import unnamed.SuccessState;

public final class RegisterSuperCardClickListener implements View.OnClickListener {
    public final RegisterSuperCardFragment $this_with;

    public RegisterSuperCardClickListener(RegisterSuperCardFragment registerSuperCardFragment) {
        this.$this_with = registerSuperCardFragment;
    }

    @Override
    public final void onClick(View view) {
        RegisterSuperCardFragment this$0 = this.$this_with;
        RegisterSuperCardViewModel vm = this$0.getViewModel();
        String month = ((ShakeysDropDownMenu) this$0.binding.monthDropDown).getAutoComplete().getText().toString();
        String day = ((ShakeysDropDownMenu) this$0.binding.dayDropDown).getAutoComplete().getText().toString();
        String year = ((ShakeysDropDownMenu) this$0.binding.yearDropDown).getAutoComplete().getText().toString();
        // errorRes starts as the error resource and becomes -1 only when year is non-empty; -1 is
        // the value the code posts when a field passes.
        int errorRes = 2132083225;
        int monthErrorRes;
        boolean valid;
        if (month.length() == 0) {
            monthErrorRes = 2132083225;
            valid = false;
        } else {
            valid = true;
            monthErrorRes = -1;
        }
        vm._birthdateError.setValue(monthErrorRes);
        // Non-short-circuit so the birthdate is always validated
        boolean z = vm.isValidBirthdate(month, day, year) & valid;
        boolean yearValid;
        if (year.length() == 0) {
            yearValid = false;
        } else {
            errorRes = -1;
            yearValid = true;
        }
        vm._firstNameError.setValue(errorRes);
        // All three checks must pass: month non-empty, isValidBirthdate true and year non-empty.
        // Both error LiveData values are set before this return, so every failure is shown at
        // once.
        if (!(z & yearValid)) {
            return;
        }
        // Example: month "March", day "05" and year "1990" give "March 05, 1990", which
        // convertDate turns into "1990-03-05".
        String convertDate = DateFormatter.convertDate(month + " " + day + ", " + year, "MMMM dd, yyyy", "yyyy-MM-dd");
        EmptyState3 loading = EmptyState3.INSTANCE;
        if (kotlin.jvm.internal.Intrinsics.areEqual(vm.getBackToPreviousScreen().getValue(), "add_to_cart_screen")) {
            MutableLiveData navigationEvent = vm.getNavigationEvent();
            navigationEvent.setValue(loading);
            String str = vm.getSuperCardNumber().getValue();
            // The card number is emitted as SuccessState only when it is non-empty; a null or
            // empty value leaves the navigation state at loading.
            if (str != null && str.length() != 0) {
                navigationEvent.setValue(new SuccessState(Objects.requireNonNull(vm.getSuperCardNumber().getValue())));
            }
            BuildersKt.launch(ViewModelKt.getViewModelScope(vm), new RegisterCompletionHandler(vm, 1), CoroutineStart.DEFAULT,
                    (s, c) -> vm.updateBirthDate(convertDate, c));
            return;
        }
        vm.getDialogEvent().setValue(new EventWrapper(loading));
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), new RegisterCompletionHandler(vm, 0), CoroutineStart.DEFAULT,
                (s, c) -> vm.registerSuperCard(convertDate, c));
    }
}
