/*
 * One click listener shared by the change-delivery-date dialog's views, with type choosing the
 * action. 0 pops the back stack, and 1 and 2 set delivery-now to true or false. 3 and 4 open the
 * date or time dropdown, 5 and 6 show date and time pickers, and any other type submits both
 * dropdown texts to the view model. Cases that read the binding throw when it is unset.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import ph.ixrabex.shakeysapp.presentation.cart.deliverydate.ChangeDeliveryDateDialogFragment;
import ph.ixrabex.shakeysapp.presentation.cart.deliverydate.ChangeDeliveryDateViewModel;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysDropDownMenu;

public final class DeliveryDateClickListener implements View.OnClickListener {
    public final int type;
    public final ChangeDeliveryDateDialogFragment fragment;

    public DeliveryDateClickListener(ChangeDeliveryDateDialogFragment changeDeliveryDateDialogFragment, int i) {
        this.type = i;
        this.fragment = changeDeliveryDateDialogFragment;
    }

    @Override
    public final void onClick(View it) {
        int i = this.type;
        final ChangeDeliveryDateDialogFragment fragment = this.fragment;
        switch (i) {
            case 0: {
                NavController navController = FragmentNavUtils.findNavController(fragment);
                // A NavHostController is popped through the instrumentation wrapper's static
                // popBackStack; any other controller pops itself.
                if (!(navController instanceof NavHostController)) {
                    navController.popBackStack();
                } else {
                    NavigationController.popBackStack((NavHostController) navController);
                }
                return;
            }
            case 1:
                fragment.getViewModel().mutableIsDeliveryNow.setValue(Boolean.TRUE);
                return;
            case 2:
                fragment.getViewModel().mutableIsDeliveryNow.setValue(Boolean.FALSE);
                return;
            case 3:
                BaseSelectDeliveryDateBinding baseSelectDeliveryDateBinding = fragment.baseSelectDeliveryDateBinding;
                // An unset binding throws UninitializedPropertyAccessException, so the throw null
                // line is never reached.
                if (baseSelectDeliveryDateBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("baseSelectDeliveryDateBinding");
                    throw null;
                }
                ((ShakeysDropDownMenu) baseSelectDeliveryDateBinding.dateDropDown).getAutoComplete().performClick();
                return;
            case 4:
                BaseSelectDeliveryDateBinding baseSelectDeliveryDateBinding2 = fragment.baseSelectDeliveryDateBinding;
                if (baseSelectDeliveryDateBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("baseSelectDeliveryDateBinding");
                    throw null;
                }
                ((ShakeysDropDownMenu) baseSelectDeliveryDateBinding2.timeDropDown).getAutoComplete().performClick();
                return;
            case 5: {
                Context context = fragment.getContext();
                // A null context, as when the fragment is not attached, shows no picker.
                if (context != null) {
                    // The picker opens on the Calendar the dialog keeps for the date; the picked
                    // day goes to DeliveryDateObserver case 2 (the dialog's onDatePicked).
                    Calendar calendar = (Calendar) fragment.dateCalendar.getValue();
                    DatePickerDialog picker = new DatePickerDialog(context, (view, year, month, day) -> {
                        Calendar picked = Calendar.getInstance();
                        // clear() zeroes the time fields, so the picked day is sent as its local
                        // midnight; the month is zero-based, as in Calendar.
                        picked.clear();
                        picked.set(year, month, day);
                        fragment.onDatePicked(picked.getTimeInMillis());
                    }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                    // UiHelpers.createDatePicker's range (flag 4, 14 days): from today's midnight
                    // through midnight 14 days later.
                    long today = DateFormatter.parse(DateFormatter.format("yyyy-MM-dd", new java.util.Date()), "yyyy-MM-dd").getTime();
                    picker.getDatePicker().setMinDate(today);
                    // 14 days is 14 × 86,400,000 = 1,209,600,000 ms past the minimum.
                    picker.getDatePicker().setMaxDate(today + TimeUnit.DAYS.toMillis(14));
                    picker.show();
                }
                return;
            }
            case 6: {
                Context context2 = fragment.getContext();
                if (context2 != null) {
                    // The picked time goes to DeliveryTimeSetListener type 0 for this fragment.
                    DeliveryTimeSetListener listener2 = new DeliveryTimeSetListener(fragment, 0);
                    Calendar calendar = (Calendar) fragment.timeCalendar.getValue();
                    // UiHelpers.createTimePicker: opens on the kept time, 12-hour clock.
                    new TimePickerDialog(context2, listener2, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false).show();
                }
                return;
            }
            default:
                ChangeDeliveryDateDialogFragment to = fragment;
                ChangeDeliveryDateViewModel vm = to.getViewModel();
                BaseSelectDeliveryDateBinding baseSelectDeliveryDateBinding3 = to.baseSelectDeliveryDateBinding;
                if (baseSelectDeliveryDateBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("baseSelectDeliveryDateBinding");
                    throw null;
                }
                // Submits the dropdowns' current display text exactly as shown, for both date and
                // time.
                String date = ((ShakeysDropDownMenu) baseSelectDeliveryDateBinding3.dateDropDown).getAutoComplete().getText().toString();
                BaseSelectDeliveryDateBinding baseSelectDeliveryDateBinding4 = to.baseSelectDeliveryDateBinding;
                if (baseSelectDeliveryDateBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("baseSelectDeliveryDateBinding");
                    throw null;
                }
                vm.updateDeliveryDate(date, ((ShakeysDropDownMenu) baseSelectDeliveryDateBinding4.timeDropDown).getAutoComplete().getText().toString());
                return;
        }
    }
}
