/*
 * Handles a time chosen in a TimePickerDialog for one of two delivery-date screens, chosen by
 * kind. Each branch writes the hour and minute into the fragment's lazily created Calendar and
 * shows that time in the time drop-down using the pattern "hh:mm a". It then reads the displayed
 * time and date texts back and hands them to the fragment's view model for validation. The
 * fragment's binding must be initialised before the picker fires, or an exception is thrown.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.TimePickerDialog;
import android.widget.TextView;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

import ph.ixrabex.shakeysapp.presentation.cart.deliverydate.ChangeDeliveryDateDialogFragment;
import ph.ixrabex.shakeysapp.presentation.cart.deliverydate.ChangeDeliveryDateViewModel;
import ph.ixrabex.shakeysapp.presentation.cart.deliverydate.SelectDeliveryDateFragment;
import ph.ixrabex.shakeysapp.presentation.cart.deliverydate.SelectDeliveryDateViewModel;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysDropDownMenu;

public final class DeliveryTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    /**
     * Selects the branch in onTimeSet: 0 for the change-date dialog, any other value for the
     * select-date screen; fragment must be of the matching type or the cast fails.
     */
    public final int kind;
    public final androidx.fragment.app.Fragment fragment;

    public DeliveryTimeSetListener(androidx.fragment.app.Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        int kind = this.kind;
        androidx.fragment.app.Fragment target = this.fragment;
        switch (kind) {
            case 0: {
                ChangeDeliveryDateDialogFragment dialogFragment = (ChangeDeliveryDateDialogFragment) target;
                // Only hour and minute are replaced; the date and other fields of the shared
                // Calendar keep their values, so picking 14 and 5 on a Calendar set to some day
                // yields 14:05 on that same day.
                kotlin.Lazy calendar = dialogFragment.timeCalendar;
                ((Calendar) calendar.getValue()).set(Calendar.HOUR_OF_DAY, hourOfDay);
                ((Calendar) calendar.getValue()).set(Calendar.MINUTE, minute);
                // The Calendar has already been updated at this point, so an uninitialised binding
                // throws after the time is stored but before anything is shown.
                BaseSelectDeliveryDateBinding binding = dialogFragment.baseSelectDeliveryDateBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("baseSelectDeliveryDateBinding");
                    throw null;
                }
                TextView timeView = ((ShakeysDropDownMenu) binding.timeDropDown).getAutoComplete();
                Date time = ((Calendar) calendar.getValue()).getTime();
                timeView.setText(DateFormatter.format("hh:mm a", time));
                ChangeDeliveryDateViewModel viewModel = dialogFragment.getViewModel();
                BaseSelectDeliveryDateBinding timeBinding = dialogFragment.baseSelectDeliveryDateBinding;
                if (timeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("baseSelectDeliveryDateBinding");
                    throw null;
                }
                // The time is read back from the view rather than from the Calendar, so the view
                // model receives the same formatted text the user sees, together with the current
                // date text.
                String timeText = ((ShakeysDropDownMenu) timeBinding.timeDropDown).getAutoComplete().getText().toString();
                BaseSelectDeliveryDateBinding dateBinding = dialogFragment.baseSelectDeliveryDateBinding;
                if (dateBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("baseSelectDeliveryDateBinding");
                    throw null;
                }
                viewModel.validateDeliveryTime(timeText, ((ShakeysDropDownMenu) dateBinding.dateDropDown).getAutoComplete().getText().toString());
                return;
            }
            default: {
                // Mirrors the kind 0 branch for SelectDeliveryDateFragment, except that the
                // Calendar comes from its timeAdapter field and validation goes through
                // validateDateTime.
                SelectDeliveryDateFragment selectFragment = (SelectDeliveryDateFragment) target;
                kotlin.Lazy calendar = selectFragment.timeAdapter;
                ((Calendar) calendar.getValue()).set(Calendar.HOUR_OF_DAY, hourOfDay);
                ((Calendar) calendar.getValue()).set(Calendar.MINUTE, minute);
                BaseSelectDeliveryDateBinding binding = selectFragment.baseSelectDeliveryDateBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("baseSelectDeliveryDateBinding");
                    throw null;
                }
                TextView timeView = ((ShakeysDropDownMenu) binding.timeDropDown).getAutoComplete();
                Date time = ((Calendar) calendar.getValue()).getTime();
                timeView.setText(DateFormatter.format("hh:mm a", time));
                SelectDeliveryDateViewModel viewModel = selectFragment.getViewModel();
                BaseSelectDeliveryDateBinding timeBinding = selectFragment.baseSelectDeliveryDateBinding;
                if (timeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("baseSelectDeliveryDateBinding");
                    throw null;
                }
                String timeText = ((ShakeysDropDownMenu) timeBinding.timeDropDown).getAutoComplete().getText().toString();
                BaseSelectDeliveryDateBinding dateBinding = selectFragment.baseSelectDeliveryDateBinding;
                if (dateBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("baseSelectDeliveryDateBinding");
                    throw null;
                }
                viewModel.validateDateTime(timeText, ((ShakeysDropDownMenu) dateBinding.dateDropDown).getAutoComplete().getText().toString());
                return;
            }
        }
    }
}
