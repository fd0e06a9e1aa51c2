/*
 * Turns values delivered to invoke into updates on the change-delivery-date dialog fragment, with
 * the type fixed at construction choosing the branch for every call. The branches prefill the date
 * and time drop-downs from the cart, switch between pickup and delivery wording, show field
 * errors, react to a picked date, swap the highlight between the two schedule containers, show
 * toasts, navigate when a time is not available, drive the confirm button from the request state,
 * and post a delayed runnable for available store times. The branches that touch views read the
 * fragment's binding and throw if it is still null, so those must only run once the fragment has
 * set its binding. Each call returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import kotlin.Unit;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;

import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

import ph.ixrabex.shakeysapp.domain.model.cart.Cart;
import ph.ixrabex.shakeysapp.domain.model.polygon.StoreAvailableTime;
import ph.ixrabex.shakeysapp.domain.model.polygon.StoreServiceable;
import ph.ixrabex.shakeysapp.presentation.cart.deliverydate.ChangeDeliveryDateDialogFragment;
import ph.ixrabex.shakeysapp.presentation.cart.deliverydate.ChangeDeliveryDateViewModel;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysDropDownMenu;

public final class DeliveryDateObserver implements FragmentAction {
    /**
     * Selects the branch in invoke: 0 to 9 each pick a case, and any other value treats the
     * argument as a StoreAvailableTime.
     */
    public final int type;
    /**
     * Dialog fragment whose binding, view model, strings and context every branch acts on.
     */
    public final ChangeDeliveryDateDialogFragment fragment;

    public DeliveryDateObserver(ChangeDeliveryDateDialogFragment changeDeliveryDateDialogFragment, int i) {
        this.type = i;
        this.fragment = changeDeliveryDateDialogFragment;
    }

    /**
     * The argument is cast to the type the chosen branch expects, so passing a value of another
     * type throws ClassCastException; a null argument throws in the branches that dereference or
     * unbox it.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ChangeDeliveryDateDialogFragment changeDeliveryDateDialogFragment = this.fragment;
        switch (this.type) {
            case 0:
                // The cart is null-checked through getClass before any field is read.
                Cart cart = (Cart) obj;
                cart.getClass();
                // Only a scheduled order (not delivery-now) that already has a saved date prefills
                // the drop-downs; otherwise the current field text is left untouched.
                if (!cart.getDeliveryNow() && cart.getDeliveryDate() != null) {
                    // The binding is set late: while it is null,
                    // throwUninitializedPropertyAccessException raises before the throw null line
                    // is reached, and every later binding read repeats this check.
                    BaseSelectDeliveryDateBinding baseSelectDeliveryDateBinding = changeDeliveryDateDialogFragment.baseSelectDeliveryDateBinding;
                    if (baseSelectDeliveryDateBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("baseSelectDeliveryDateBinding");
                        throw null;
                    }
                    TextView autoComplete = ((ShakeysDropDownMenu) baseSelectDeliveryDateBinding.dateDropdown).getAutoComplete();
                    String deliveryDate = cart.getDeliveryDate();
                    // Starts empty so that a null saved date leaves an empty time field instead of
                    // failing.
                    String strReformat = "";
                    // The saved timestamp is parsed with the yyyy-MM-dd'T'HH:mm:ss pattern and
                    // shown as weekday, month name, two-digit day and year.
                    autoComplete.setText(deliveryDate != null ? DateFormatter.reformat(deliveryDate, "yyyy-MM-dd'T'HH:mm:ss", "EEEE, MMMM dd, yyyy") : "");
                    BaseSelectDeliveryDateBinding baseSelectDeliveryDateBinding2 = changeDeliveryDateDialogFragment.baseSelectDeliveryDateBinding;
                    if (baseSelectDeliveryDateBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("baseSelectDeliveryDateBinding");
                        throw null;
                    }
                    TextView autoComplete2 = ((ShakeysDropDownMenu) baseSelectDeliveryDateBinding2.timeDropdown).getAutoComplete();
                    String deliveryDate2 = cart.getDeliveryDate();
                    if (deliveryDate2 != null) {
                        // The same timestamp rendered as a 12-hour time with an AM/PM marker.
                        strReformat = DateFormatter.reformat(deliveryDate2, "yyyy-MM-dd'T'HH:mm:ss", "hh:mm a");
                    }
                    autoComplete2.setText(strReformat);
                }
                // Only the exact order mode pickup selects the pickup layout; any other mode,
                // including null, falls into the delivery branch.
                boolean zAreEqual = Intrinsics.areEqual(cart.getOrderMode(), "pickup");
                BaseSelectDeliveryDateBinding baseSelectDeliveryDateBinding3 = changeDeliveryDateDialogFragment.baseSelectDeliveryDateBinding;
                if (zAreEqual) {
                    if (baseSelectDeliveryDateBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("baseSelectDeliveryDateBinding");
                        throw null;
                    }
                    ((TextView) baseSelectDeliveryDateBinding3.titleText).setText(changeDeliveryDateDialogFragment.getString(2132083749));
                    ((ConstraintLayout) baseSelectDeliveryDateBinding3.scheduleContainer).setVisibility(8);
                    // Visibility 8 is View.GONE, so the schedule and date containers take no
                    // layout space for pickup; the delivery branch restores both with 0,
                    // View.VISIBLE.
                    baseSelectDeliveryDateBinding3.dateContainer.setVisibility(8);
                    // Three label strings are fetched and null-checked through getClass before
                    // being handed to setDateLabels in one call; the delivery branch does the same
                    // with its own three resources.
                    String string = changeDeliveryDateDialogFragment.getString(2132083186);
                    string.getClass();
                    String string2 = changeDeliveryDateDialogFragment.getString(2132083750);
                    string2.getClass();
                    String string3 = changeDeliveryDateDialogFragment.getString(2132083748);
                    string3.getClass();
                    changeDeliveryDateDialogFragment.setDateLabels(string, string2, string3);
                } else {
                    if (baseSelectDeliveryDateBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("baseSelectDeliveryDateBinding");
                        throw null;
                    }
                    ((TextView) baseSelectDeliveryDateBinding3.titleText).setText(changeDeliveryDateDialogFragment.getString(2132083157));
                    ((ConstraintLayout) baseSelectDeliveryDateBinding3.scheduleContainer).setVisibility(0);
                    baseSelectDeliveryDateBinding3.dateContainer.setVisibility(0);
                    String string4 = changeDeliveryDateDialogFragment.getString(2132083182);
                    string4.getClass();
                    String string5 = changeDeliveryDateDialogFragment.getString(2132083147);
                    string5.getClass();
                    String string6 = changeDeliveryDateDialogFragment.getString(2132083146);
                    string6.getClass();
                    changeDeliveryDateDialogFragment.setDateLabels(string4, string5, string6);
                }
                return unit;
            case 1:
                // Shows the given error resource on the date drop-down; num.getClass throws on
                // null before the value is unboxed.
                Integer num = (Integer) obj;
                BaseSelectDeliveryDateBinding baseSelectDeliveryDateBinding4 = changeDeliveryDateDialogFragment.baseSelectDeliveryDateBinding;
                if (baseSelectDeliveryDateBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("baseSelectDeliveryDateBinding");
                    throw null;
                }
                ShakeysDropDownMenu shakeysDropDownMenu = (ShakeysDropDownMenu) baseSelectDeliveryDateBinding4.dateDropdown;
                num.getClass();
                shakeysDropDownMenu.setErrorRes(num.intValue());
                return unit;
            // Receives a picked date as epoch milliseconds, stores it in the Calendar held by the
            // fragment's dateFormat, and writes it to the date field as weekday, month name, day
            // and year.
            case 2:
                ((Calendar) changeDeliveryDateDialogFragment.dateFormat.getValue()).setTime(new Date(((Long) obj).longValue()));
                BaseSelectDeliveryDateBinding baseSelectDeliveryDateBinding5 = changeDeliveryDateDialogFragment.baseSelectDeliveryDateBinding;
                if (baseSelectDeliveryDateBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("baseSelectDeliveryDateBinding");
                    throw null;
                }
                TextView autoComplete3 = ((ShakeysDropDownMenu) baseSelectDeliveryDateBinding5.dateDropdown).getAutoComplete();
                Date time = ((Calendar) changeDeliveryDateDialogFragment.dateFormat.getValue()).getTime();
                time.getClass();
                autoComplete3.setText(DateFormatter.format("EEEE, MMMM dd, yyyy", time));
                // Validation reads the displayed field text back rather than the Calendar, so the
                // error matches what the user sees.
                ChangeDeliveryDateViewModel viewModel = changeDeliveryDateDialogFragment.getViewModel();
                BaseSelectDeliveryDateBinding baseSelectDeliveryDateBinding6 = changeDeliveryDateDialogFragment.baseSelectDeliveryDateBinding;
                if (baseSelectDeliveryDateBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("baseSelectDeliveryDateBinding");
                    throw null;
                }
                // The text is null-checked before its length is tested below.
                String string7 = ((ShakeysDropDownMenu) baseSelectDeliveryDateBinding6.dateDropdown).getAutoComplete().getText().toString();
                string7.getClass();
                // An empty date shows the required-field error, -1 clears it.
                viewModel.mutableDateError.setValue(string7.length() == 0 ? 2132083226 : -1);
                BaseSelectDeliveryDateBinding baseSelectDeliveryDateBinding7 = changeDeliveryDateDialogFragment.baseSelectDeliveryDateBinding;
                if (baseSelectDeliveryDateBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("baseSelectDeliveryDateBinding");
                    throw null;
                }
                // The time is only re-validated when a time is already shown, so picking a date
                // before any time does not run time validation from this branch.
                if (((ShakeysDropDownMenu) baseSelectDeliveryDateBinding7.timeDropdown).getAutoComplete().getText().toString().length() != 0) {
                    ChangeDeliveryDateViewModel viewModel2 = changeDeliveryDateDialogFragment.getViewModel();
                    BaseSelectDeliveryDateBinding baseSelectDeliveryDateBinding8 = changeDeliveryDateDialogFragment.baseSelectDeliveryDateBinding;
                    if (baseSelectDeliveryDateBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("baseSelectDeliveryDateBinding");
                        throw null;
                    }
                    String string8 = ((ShakeysDropDownMenu) baseSelectDeliveryDateBinding8.timeDropdown).getAutoComplete().getText().toString();
                    BaseSelectDeliveryDateBinding baseSelectDeliveryDateBinding9 = changeDeliveryDateDialogFragment.baseSelectDeliveryDateBinding;
                    if (baseSelectDeliveryDateBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("baseSelectDeliveryDateBinding");
                        throw null;
                    }
                    // The time text is passed first and the date text second, both taken from the
                    // drop-downs just updated.
                    viewModel2.validateDeliveryTime(string8, ((ShakeysDropDownMenu) baseSelectDeliveryDateBinding9.dateDropdown).getAutoComplete().getText().toString());
                }
                return unit;
            case 3:
                // Shows the given error resource on the time drop-down; a null value throws before
                // unboxing.
                Integer num2 = (Integer) obj;
                BaseSelectDeliveryDateBinding baseSelectDeliveryDateBinding10 = changeDeliveryDateDialogFragment.baseSelectDeliveryDateBinding;
                if (baseSelectDeliveryDateBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("baseSelectDeliveryDateBinding");
                    throw null;
                }
                ShakeysDropDownMenu shakeysDropDownMenu2 = (ShakeysDropDownMenu) baseSelectDeliveryDateBinding10.timeDropdown;
                num2.getClass();
                shakeysDropDownMenu2.setErrorRes(num2.intValue());
                return unit;
            case 4:
                // The two containers swap roles: one gets background resource 2131231520 with
                // white title text and a white icon tint, the other is passed to
                // styleSelectedItem. True applies the background to the schedule container and
                // styles the date container, then hides the delivery group; false does the reverse
                // and shows the group.
                Boolean bool = (Boolean) obj;
                BaseSelectDeliveryDateBinding baseSelectDeliveryDateBinding11 = changeDeliveryDateDialogFragment.baseSelectDeliveryDateBinding;
                if (baseSelectDeliveryDateBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("baseSelectDeliveryDateBinding");
                    throw null;
                }
                Group group = (Group) baseSelectDeliveryDateBinding11.deliveryGroup;
                ImageView imageView = (ImageView) baseSelectDeliveryDateBinding11.dateIcon;
                TextView textView = baseSelectDeliveryDateBinding11.timeLabel;
                TextView textView2 = baseSelectDeliveryDateBinding11.dateLabel;
                ConstraintLayout constraintLayout = baseSelectDeliveryDateBinding11.dateContainer;
                ImageView imageView2 = (ImageView) baseSelectDeliveryDateBinding11.timeIcon;
                TextView textView3 = (TextView) baseSelectDeliveryDateBinding11.timeTitle;
                TextView textView4 = baseSelectDeliveryDateBinding11.dateTitle;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) baseSelectDeliveryDateBinding11.scheduleContainer;
                if (bool.booleanValue()) {
                    // White is read from the platform color resource through the fragment's
                    // context, so the fragment must be attached here.
                    int color = changeDeliveryDateDialogFragment.requireContext().getColor(android.R.color.white);
                    constraintLayout2.setBackgroundResource(2131231520);
                    textView4.setTextColor(color);
                    textView3.setTextColor(color);
                    imageView2.setColorFilter(color, PorterDuff.Mode.SRC_IN);
                    changeDeliveryDateDialogFragment.styleSelectedItem(constraintLayout, textView2, textView, imageView);
                    // Visibility 4 is View.INVISIBLE, so the group keeps its layout space while
                    // hidden and nothing below it shifts.
                    group.setVisibility(4);
                } else {
                    int color2 = changeDeliveryDateDialogFragment.requireContext().getColor(android.R.color.white);
                    constraintLayout.setBackgroundResource(2131231520);
                    textView2.setTextColor(color2);
                    textView.setTextColor(color2);
                    imageView.setColorFilter(color2, PorterDuff.Mode.SRC_IN);
                    changeDeliveryDateDialogFragment.styleSelectedItem(constraintLayout2, textView4, textView3, imageView2);
                    group.setVisibility(0);
                }
                return unit;
            case 5:
                // Shows the received message as a toast; duration 1 is Toast.LENGTH_LONG, and a
                // null message throws before the toast is built.
                String message = (String) obj;
                message.getClass();
                Toast.makeText(changeDeliveryDateDialogFragment.requireContext(), message, 1).show();
                return unit;
            // A Unit signal that shows a fixed string resource as a long toast; case 8 does
            // exactly the same.
            case 6:
                ((Unit) obj).getClass();
                Toast.makeText(changeDeliveryDateDialogFragment.requireContext(), changeDeliveryDateDialogFragment.getString(2132083220), 1).show();
                return unit;
            case 7:
                // Navigates to the time-not-available destination, passing the serviceability
                // result as its argument; a null value throws first.
                StoreServiceable storeServiceable = (StoreServiceable) obj;
                storeServiceable.getClass();
                changeDeliveryDateDialogFragment.navigate(changeDeliveryDateDialogFragment, new ActionChangeDeliveryDateToTimeNotAvailable(storeServiceable));
                return unit;
            case 8:
                ((Unit) obj).getClass();
                Toast.makeText(changeDeliveryDateDialogFragment.requireContext(), changeDeliveryDateDialogFragment.getString(2132083220), 1).show();
                return unit;
            case 9:
                // Maps the confirm request's state onto the button: EmptyState relabels and
                // disables it, CloseEvent only resets it, PaymentStateUserUnlinked resets it,
                // publishes its value and closes the dialog, and any other state resets it and
                // shows an error toast only when it is an ErrorState.
                ResultState resultState = (ResultState) obj;
                resultState.getClass();
                if (resultState.equals(EmptyState.INSTANCE)) {
                    BaseSelectDeliveryDateBinding baseSelectDeliveryDateBinding12 = changeDeliveryDateDialogFragment.baseSelectDeliveryDateBinding;
                    if (baseSelectDeliveryDateBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("baseSelectDeliveryDateBinding");
                        throw null;
                    }
                    ((Button) baseSelectDeliveryDateBinding12.confirmButton).setText(changeDeliveryDateDialogFragment.getString(2132083437));
                    BaseSelectDeliveryDateBinding baseSelectDeliveryDateBinding13 = changeDeliveryDateDialogFragment.baseSelectDeliveryDateBinding;
                    if (baseSelectDeliveryDateBinding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("baseSelectDeliveryDateBinding");
                        throw null;
                    }
                    ((Button) baseSelectDeliveryDateBinding13.confirmButton).setEnabled(false);
                } else if (resultState.equals(CloseEvent.INSTANCE)) {
                    changeDeliveryDateDialogFragment.resetConfirmButton();
                } else if (resultState instanceof PaymentStateUserUnlinked) {
                    changeDeliveryDateDialogFragment.resetConfirmButton();
                    // The result goes out under the success_update_delivery_date key before the
                    // back stack is popped.
                    FragmentNavUtils.setFragmentResult(changeDeliveryDateDialogFragment, "success_update_delivery_date", ((PaymentStateUserUnlinked) resultState).value);
                    NavController navControllerFindNavController = FragmentNavUtils.findNavController(changeDeliveryDateDialogFragment);
                    // A NavHostController is popped through the instrumented static popBackStack
                    // wrapper; any other controller is popped directly.
                    if (navControllerFindNavController instanceof NavHostController) {
                        NavigationController.popBackStack((NavHostController) navControllerFindNavController);
                    } else {
                        navControllerFindNavController.popBackStack();
                    }
                } else {
                    changeDeliveryDateDialogFragment.resetConfirmButton();
                    if (resultState instanceof ErrorState) {
                        Context contextRequireContext = changeDeliveryDateDialogFragment.requireContext();
                        TextHelper.showErrorToast(((ErrorState) resultState).throwable, contextRequireContext, 0);
                    }
                }
                return unit;
            default:
                // Any other type posts a runnable carrying the available times and the fragment to
                // the current thread's looper after 200 ms; requireNonNull throws if the calling
                // thread has no Looper.
                StoreAvailableTime storeAvailableTime = (StoreAvailableTime) obj;
                new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new ActionRunnable(19, storeAvailableTime, changeDeliveryDateDialogFragment), 200L);
                return unit;
        }
    }
}
