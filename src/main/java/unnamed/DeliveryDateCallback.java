/*
 * Reacts to values emitted for the delivery-date selection fragment, and the mode fixed at
 * construction gives each instance a single reaction. The reactions are delayed actions posted 200
 * ms later on the calling thread's Looper, writes to the fragment's view models, toasts,
 * navigation forward or back, and direct changes to views in the fragment's bindings. Binding
 * fields are read at call time, so any mode that touches views throws
 * UninitializedPropertyAccessException if its binding is unset. Modes that post delayed work need
 * a Looper on the calling thread, because requireNonNull throws on a thread without one.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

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

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Pair;

import ph.ixrabex.shakeysapp.domain.model.User;
import ph.ixrabex.shakeysapp.domain.model.cart.Cart;
import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient;
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartGuestRequest;
import ph.ixrabex.shakeysapp.domain.model.polygon.StoreAvailableTime;
import ph.ixrabex.shakeysapp.domain.model.polygon.StoreServiceable;
import ph.ixrabex.shakeysapp.domain.model.product.productavailability.ProductExclusion;
import ph.ixrabex.shakeysapp.domain.model.voucher.Reward;
import ph.ixrabex.shakeysapp.presentation.cart.deliverydate.SelectDeliveryDateFragment;
import ph.ixrabex.shakeysapp.presentation.cart.deliverydate.SelectDeliveryDateViewModel;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysDropDownMenu;

/**
 * One callback class serves many observers of the delivery date screen. The mode picks the branch,
 * and each mode expects its own argument type, so a wrong pairing fails with ClassCastException.
 * Every branch returns Unit.INSTANCE.
 */
public final class DeliveryDateCallback implements FragmentAction {
    public final SelectDeliveryDateFragment fragment;
    public final int mode;

    public DeliveryDateCallback(SelectDeliveryDateFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object invoke) {
        int currentMode = this.mode;
        Unit unit = Unit.INSTANCE;
        SelectDeliveryDateFragment selectDeliveryDateFragment = this.fragment;
        switch (currentMode) {
            case 0:
                if (((Boolean) invoke).booleanValue()) {
                    // Only true posts DateShowAction kind 1; false does nothing, and a null
                    // Boolean fails on unboxing.
                    new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new DateShowAction(selectDeliveryDateFragment, 1), 200);
                }
                return unit;
            case 1:
                if (((Boolean) invoke).booleanValue()) {
                    new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new DateShowAction(selectDeliveryDateFragment, 2), 200);
                }
                return unit;
            case 2:
                // Any non-null value, false included, posts DateShowAction kind 0, and null is
                // ignored rather than unboxed.
                if (((Boolean) invoke) != null) {
                    new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new DateShowAction(selectDeliveryDateFragment, 0), 200);
                }
                return unit;
            case 3: {
                Reward reward = (Reward) invoke;
                // The reward is stored as is, so a null value is written to the field too.
                selectDeliveryDateFragment.getViewModel().selectedReward = reward;
                return unit;
            }
            case 4: {
                String message = (String) invoke;
                // getClass() acts as a null check here: a null message throws NullPointerException
                // before any toast is shown.
                message.getClass();
                // Duration 1 is Toast.LENGTH_LONG.
                Toast.makeText(selectDeliveryDateFragment.requireContext(), message, 1).show();
                return unit;
            }
            case 5: {
                StoreServiceable storeServiceable = (StoreServiceable) invoke;
                storeServiceable.getClass();
                // Navigates from this fragment with a ServiceableAction built around the
                // null-checked store.
                selectDeliveryDateFragment.navigate(selectDeliveryDateFragment, new ServiceableAction(storeServiceable));
                return unit;
            }
            case 6:
                ((Unit) invoke).getClass();
                // The Unit argument carries no data and only triggers navigation to the
                // destination with this fixed id.
                selectDeliveryDateFragment.navigate(selectDeliveryDateFragment, new ActionIdDirections(2131427677));
                return unit;
            case 7:
                ((Unit) invoke).getClass();
                Toast.makeText(selectDeliveryDateFragment.requireContext(), selectDeliveryDateFragment.getString(2132083220), 1).show();
                return unit;
            case 8: {
                String message = (String) invoke;
                message.getClass();
                // Mode 8 has the same reaction as mode 4: a null-checked message shown as a long
                // toast.
                Toast.makeText(selectDeliveryDateFragment.requireContext(), message, 1).show();
                return unit;
            }
            case 9: {
                // The list is null-checked through getClass(). An empty list finds no recipient
                // and takes the flat-join branch.
                List list = (List) invoke;
                list.getClass();
                Iterator it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        // invoke is reused as the search result; null here means that no exclusion
                        // had a non-empty recipient name.
                        invoke = null;
                        break;
                    } else {
                        invoke = it.next();
                        String recipientName = ((ProductExclusion) invoke).getRecipientName();
                        if (recipientName != null && recipientName.length() != 0) {
                            break;
                        }
                    }
                }
                String exclusionText;
                // With at least one named recipient, exclusions are grouped in first-seen order,
                // because LinkedHashMap keeps insertion order. For example, recipients A, B, A
                // give group A with two items, then group B with one.
                if (invoke != null) {
                    // Group the exclusions by recipient, one "recipient: items" line each
                    LinkedHashMap map = new LinkedHashMap<>();
                    Iterator groupIterator = list.iterator();
                    while (groupIterator.hasNext()) {
                        Object exclusion = groupIterator.next();
                        String groupName = ((ProductExclusion) exclusion).getRecipientName();
                        Object group = map.get(groupName);
                        if (group == null) {
                            group = new ArrayList<>();
                            map.put(groupName, group);
                        }
                        ((List) group).add(exclusion);
                    }
                    ArrayList lines = new ArrayList<>(map.size());
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        Object key = entry.getKey();
                        // Each line is the key, a colon and a space, followed by the group's items
                        // joined with commas through ExclusionNameFunction(16).
                        String items = CollectionUtils.join((Iterable) entry.getValue(), ",", null, null, new ExclusionNameFunction(16), 30);
                        lines.add(key + ": " + items);
                    }
                    // The lines are joined with every optional argument left null.
                    exclusionText = CollectionUtils.join(lines, null, null, null, null, 63);
                } else {
                    // When no exclusion names a recipient, all exclusions form one comma-joined
                    // list with no recipient prefix.
                    exclusionText = CollectionUtils.join(list, ",", null, null, new ExclusionNameFunction(17), 30);
                }
                String title = selectDeliveryDateFragment.getString(2132083260);
                title.getClass();
                // The plural form is chosen by the number of exclusions, not the number of groups,
                // and the joined text fills its format argument. For example, three exclusions
                // under one recipient select the form for 3.
                String quantityString = selectDeliveryDateFragment.getResources().getQuantityString(2131951616, list.size(), exclusionText);
                String confirmText = selectDeliveryDateFragment.getString(2132083367);
                String cancelText = selectDeliveryDateFragment.getString(2132082977);
                // The dialog receives the title, the formatted body and two fixed button labels.
                selectDeliveryDateFragment.navigate(selectDeliveryDateFragment, new SelectDeliveryDateToErrorDialogAction(title, quantityString, confirmText, cancelText));
                return unit;
            }
            case 10: {
                ResultState resultState = (ResultState) invoke;
                resultState.getClass();
                // Loading shows the dialog and Idle hides it. A close event hides it, resets
                // activity state and navigates on. Any other state hides it, and only an
                // ErrorState also shows an error toast.
                if (resultState.equals(LoadingState.INSTANCE)) {
                    selectDeliveryDateFragment.getLoadingDialog().show();
                } else if (resultState.equals(IdleState.INSTANCE)) {
                    selectDeliveryDateFragment.getLoadingDialog().dismiss();
                } else if (resultState.equals(CloseEvent.INSTANCE)) {
                    selectDeliveryDateFragment.getLoadingDialog().dismiss();
                    // Before leaving, the activity view model is marked loading and its selected
                    // reward is cleared. The flags false, true, false differ from mode 11 only in
                    // the last one.
                    selectDeliveryDateFragment.getActivityViewModel().setLoading(true);
                    selectDeliveryDateFragment.getActivityViewModel().setSelectedReward(null);
                    selectDeliveryDateFragment.navigate(selectDeliveryDateFragment, new DeliveryModeAction(false, true, false));
                } else {
                    selectDeliveryDateFragment.getLoadingDialog().dismiss();
                    if (resultState instanceof ErrorState) {
                        Context requireContext = selectDeliveryDateFragment.requireContext();
                        TextHelper.showErrorToast(((ErrorState) resultState).error, requireContext, 0);
                    }
                }
                return unit;
            }
            case 11:
                ((Unit) invoke).getClass();
                // This is the same reset as the close event in mode 10, but the loading dialog is
                // not touched and the last DeliveryModeAction flag is true.
                selectDeliveryDateFragment.getActivityViewModel().setLoading(true);
                selectDeliveryDateFragment.getActivityViewModel().setSelectedReward(null);
                selectDeliveryDateFragment.navigate(selectDeliveryDateFragment, new DeliveryModeAction(false, true, true));
                return unit;
            case 12: {
                Pair pair = (Pair) invoke;
                pair.getClass();
                // The pair holds a number first and the option list second; any other element
                // types fail with ClassCastException.
                int intValue = ((Number) pair.getFirst()).intValue();
                List options = (List) pair.getSecond();
                CartGuestRequest cartGuestRequest = (CartGuestRequest) selectDeliveryDateFragment.getViewModel().cartGuestRequest.getValue();
                String orderMode;
                // Falls back to "delivery" when no guest request is loaded or it has no order
                // mode; otherwise the assignment inside the condition keeps the request's own
                // mode.
                if (cartGuestRequest == null || (orderMode = cartGuestRequest.getOrderMode()) == null) {
                    orderMode = "delivery";
                }
                selectDeliveryDateFragment.getActivityViewModel().setDeliveryOptions(orderMode, intValue, options);
                return unit;
            }
            case 13:
                if (((Boolean) invoke) != null) {
                    // Any non-null value, false included, sets an empty "change_delivery_address"
                    // result and then leaves the screen; null does nothing.
                    FragmentNavUtils.setFragmentResult(selectDeliveryDateFragment, "change_delivery_address", null);
                    androidx.navigation.NavController navController = FragmentNavUtils.getNavController(selectDeliveryDateFragment);
                    // A NavHostController is popped through the NavigationController helper, and
                    // any other controller navigates up instead.
                    if (navController instanceof androidx.navigation.NavHostController) {
                        NavigationController.popBackStack((androidx.navigation.NavHostController) navController);
                    } else {
                        navController.navigateUp();
                    }
                }
                return unit;
            case 14: {
                ResultState userState = (ResultState) invoke;
                // Only success and unlinked states carry a user. Both store it on the view model,
                // and any other state, null included, leaves currentUser unchanged.
                if (userState instanceof SuccessState) {
                    SelectDeliveryDateViewModel viewModel = selectDeliveryDateFragment.getViewModel();
                    User user = (User) ((SuccessState) userState).data;
                    user.getClass();
                    viewModel.currentUser = user;
                } else if (userState instanceof PaymentStateUserUnlinked) {
                    SelectDeliveryDateViewModel viewModel = selectDeliveryDateFragment.getViewModel();
                    User user = (User) ((PaymentStateUserUnlinked) userState).data;
                    user.getClass();
                    viewModel.currentUser = user;
                }
                return unit;
            }
            case 15: {
                SendRecipient sendRecipient = (SendRecipient) invoke;
                // Modes 15, 16 and 17 differ only in the DeliveryDateRecipientAction kind (1, 2,
                // 0), and a null recipient skips the post.
                if (sendRecipient != null) {
                    new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new DeliveryDateRecipientAction(selectDeliveryDateFragment, sendRecipient, 1), 200);
                }
                return unit;
            }
            case 16: {
                SendRecipient sendRecipient = (SendRecipient) invoke;
                if (sendRecipient != null) {
                    new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new DeliveryDateRecipientAction(selectDeliveryDateFragment, sendRecipient, 2), 200);
                }
                return unit;
            }
            case 17: {
                SendRecipient sendRecipient = (SendRecipient) invoke;
                if (sendRecipient != null) {
                    new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new DeliveryDateRecipientAction(selectDeliveryDateFragment, sendRecipient, 0), 200);
                }
                return unit;
            }
            case 18:
                // Unlike the recipient modes, there is no null check, so a null StoreAvailableTime
                // is still posted with DeliveryTimeResult kind 6.
                new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new DeliveryTimeResult(6, (StoreAvailableTime) invoke, selectDeliveryDateFragment), 200);
                return unit;
            case 19: {
                Cart cart = (Cart) invoke;
                if (cart != null) {
                    // Every non-null cart sets the plain "success_update_cart" result. Only when
                    // its order mode equals the temporary new mode is the cart also set as the
                    // result value and the screen left; otherwise the fragment stays.
                    FragmentNavUtils.setFragmentResult(selectDeliveryDateFragment, "success_update_cart", null);
                    if (Intrinsics.areEqual(cart.getOrderMode(), cart.getTempNewOrderMode())) {
                        FragmentNavUtils.setFragmentResultWithValue(selectDeliveryDateFragment, "success_update_cart", cart);
                        androidx.navigation.NavController navController = FragmentNavUtils.getNavController(selectDeliveryDateFragment);
                        if (navController instanceof androidx.navigation.NavHostController) {
                            NavigationController.popBackStack((androidx.navigation.NavHostController) navController);
                        } else {
                            navController.navigateUp();
                        }
                    }
                }
                return unit;
            }
            case 20: {
                String countryCode = (String) invoke;
                if (countryCode == null) {
                    // A null code defaults to "ph" before it is stored on the view model.
                    countryCode = "ph";
                }
                selectDeliveryDateFragment.getViewModel().countryCode = countryCode;
                return unit;
            }
            case 21: {
                CartGuestRequest cartGuestRequest = (CartGuestRequest) invoke;
                // cartGuestRequest must be non-null. "pickup" hides the container and section
                // layouts (8 is View.GONE) and uses one label set. Every other mode, a null mode
                // included, shows them (0 is View.VISIBLE) and uses the other set.
                if (Intrinsics.areEqual(cartGuestRequest.getOrderMode(), "pickup")) {
                    BaseSelectDeliveryDateBinding dateBinding = selectDeliveryDateFragment.baseSelectDeliveryDateBinding;
                    if (dateBinding == null) {
                        // throwUninitializedPropertyAccessException always throws, so the throw
                        // null after it is never reached; the same guard precedes each binding
                        // read below.
                        Intrinsics.throwUninitializedPropertyAccessException("baseSelectDeliveryDateBinding");
                        throw null;
                    }
                    ((TextView) dateBinding.dateLabel).setText(selectDeliveryDateFragment.getString(2132083749));
                    ((ConstraintLayout) dateBinding.containerLayout).setVisibility(8);
                    dateBinding.sectionLayout.setVisibility(8);
                    String text1 = selectDeliveryDateFragment.getString(2132082966);
                    text1.getClass();
                    String text2 = selectDeliveryDateFragment.getString(2132082967);
                    text2.getClass();
                    String text3 = selectDeliveryDateFragment.getString(2132083750);
                    text3.getClass();
                    String text4 = selectDeliveryDateFragment.getString(2132083748);
                    text4.getClass();
                    // setModeTexts receives four strings in a fixed order, and each was
                    // null-checked through getClass() first.
                    selectDeliveryDateFragment.setModeTexts(text1, text2, text3, text4);
                } else {
                    BaseSelectDeliveryDateBinding dateBinding = selectDeliveryDateFragment.baseSelectDeliveryDateBinding;
                    if (dateBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("baseSelectDeliveryDateBinding");
                        throw null;
                    }
                    ((TextView) dateBinding.dateLabel).setText(selectDeliveryDateFragment.getString(2132083157));
                    ((ConstraintLayout) dateBinding.containerLayout).setVisibility(0);
                    dateBinding.sectionLayout.setVisibility(0);
                    String text1 = selectDeliveryDateFragment.getString(2132082964);
                    text1.getClass();
                    String text2 = selectDeliveryDateFragment.getString(2132082965);
                    text2.getClass();
                    String text3 = selectDeliveryDateFragment.getString(2132083147);
                    text3.getClass();
                    String text4 = selectDeliveryDateFragment.getString(2132083146);
                    text4.getClass();
                    selectDeliveryDateFragment.setModeTexts(text1, text2, text3, text4);
                }
                // The binding is read again for each banner view, and the single dash-banner flag
                // drives both the text and the image visibility.
                BaseSelectDeliveryDateBinding bannerTextBinding = selectDeliveryDateFragment.baseSelectDeliveryDateBinding;
                if (bannerTextBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("baseSelectDeliveryDateBinding");
                    throw null;
                }
                ViewVisibility.setVisible((TextView) bannerTextBinding.bannerText, cartGuestRequest.isShowDashBanner());
                BaseSelectDeliveryDateBinding bannerBinding = selectDeliveryDateFragment.baseSelectDeliveryDateBinding;
                if (bannerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("baseSelectDeliveryDateBinding");
                    throw null;
                }
                ViewVisibility.setVisible((ImageView) bannerBinding.banner, cartGuestRequest.isShowDashBanner());
                return unit;
            }
            case 22: {
                Integer errorRes = (Integer) invoke;
                BaseSelectDeliveryDateBinding dateBinding = selectDeliveryDateFragment.baseSelectDeliveryDateBinding;
                if (dateBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("baseSelectDeliveryDateBinding");
                    throw null;
                }
                ShakeysDropDownMenu shakeysDropDownMenu = (ShakeysDropDownMenu) dateBinding.dateDropDown;
                // errorRes is null-checked only after the binding check, so an unset binding
                // throws before a null value would.
                errorRes.getClass();
                shakeysDropDownMenu.setErrorRes(errorRes.intValue());
                return unit;
            }
            case 23: {
                Integer errorRes = (Integer) invoke;
                BaseSelectDeliveryDateBinding dateBinding = selectDeliveryDateFragment.baseSelectDeliveryDateBinding;
                if (dateBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("baseSelectDeliveryDateBinding");
                    throw null;
                }
                // Mode 23 works like mode 22 but targets the time dropdown instead of the date
                // dropdown.
                ShakeysDropDownMenu shakeysDropDownMenu = (ShakeysDropDownMenu) dateBinding.timeDropDown;
                errorRes.getClass();
                shakeysDropDownMenu.setErrorRes(errorRes.intValue());
                return unit;
            }
            case 24: {
                ((Unit) invoke).getClass();
                // Duration 0 is Toast.LENGTH_SHORT. The toast is followed by a programmatic click
                // on the toolbar avatar, which runs whatever click listener that view carries.
                Toast.makeText(selectDeliveryDateFragment.requireContext(), selectDeliveryDateFragment.getString(2132083254), 0).show();
                ToolbarAccountBinding segmentFinderDelegate = selectDeliveryDateFragment.toolbarAccountBinding;
                if (segmentFinderDelegate != null) {
                    ((ImageView) segmentFinderDelegate.avatar).performClick();
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("toolbarAccountBinding");
                throw null;
            }
            case 25: {
                // True highlights the container block, gives the section the selected style, hides
                // the group and the continue button and shows the action button. False mirrors
                // this, highlighting the section and restoring the group and continue button while
                // hiding the action button.
                if (((Boolean) invoke).booleanValue()) {
                    BaseSelectDeliveryDateBinding dateBinding = selectDeliveryDateFragment.baseSelectDeliveryDateBinding;
                    if (dateBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("baseSelectDeliveryDateBinding");
                        throw null;
                    }
                    int color = selectDeliveryDateFragment.requireContext().getColor(android.R.color.white);
                    ConstraintLayout constraintLayout = (ConstraintLayout) dateBinding.containerLayout;
                    constraintLayout.setBackgroundResource(2131231520);
                    dateBinding.labelOne.setTextColor(color);
                    ((TextView) dateBinding.labelTwo).setTextColor(color);
                    ((ImageView) dateBinding.icon).setColorFilter(color, PorterDuff.Mode.SRC_IN);
                    ConstraintLayout sectionLayout = dateBinding.sectionLayout;
                    TextView textView = dateBinding.textOne;
                    TextView textView2 = dateBinding.textTwo;
                    ImageView imageView = (ImageView) dateBinding.arrow;
                    selectDeliveryDateFragment.setSelectedStyle(sectionLayout, textView, textView2, imageView);
                    Group group = (Group) dateBinding.group;
                    // INVISIBLE (4) rather than GONE keeps the group's space in the layout, so
                    // surrounding views do not shift.
                    group.setVisibility(4);
                    Button button = (Button) dateBinding.continueButton;
                    button.setVisibility(8);
                    SelectDeliveryDateBinding fragmentBinding = selectDeliveryDateFragment.binding;
                    if (fragmentBinding != null) {
                        ((Button) fragmentBinding.actionButton).setVisibility(0);
                        return unit;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Reached when the value is false; the container block now takes the selected
                // style.
                BaseSelectDeliveryDateBinding dateBinding = selectDeliveryDateFragment.baseSelectDeliveryDateBinding;
                if (dateBinding != null) {
                    int color = selectDeliveryDateFragment.requireContext().getColor(android.R.color.white);
                    ConstraintLayout sectionLayout = dateBinding.sectionLayout;
                    sectionLayout.setBackgroundResource(2131231520);
                    dateBinding.textOne.setTextColor(color);
                    dateBinding.textTwo.setTextColor(color);
                    ((ImageView) dateBinding.arrow).setColorFilter(color, PorterDuff.Mode.SRC_IN);
                    selectDeliveryDateFragment.setSelectedStyle((ConstraintLayout) dateBinding.containerLayout, dateBinding.labelOne, (TextView) dateBinding.labelTwo, (ImageView) dateBinding.icon);
                    Group group = (Group) dateBinding.group;
                    group.setVisibility(0);
                    Button button = (Button) dateBinding.continueButton;
                    button.setVisibility(0);
                    SelectDeliveryDateBinding fragmentBinding = selectDeliveryDateFragment.binding;
                    if (fragmentBinding != null) {
                        ((Button) fragmentBinding.actionButton).setVisibility(8);
                        return unit;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("baseSelectDeliveryDateBinding");
                throw null;
            }
            case 26:
                selectDeliveryDateFragment.navigate(selectDeliveryDateFragment, new DeliveryDateToLocationNotAvailableAction((SendRecipient) invoke, selectDeliveryDateFragment.getViewModel().cartItemRequest.getValue()));
                return unit;
            case 27:
                ((Unit) invoke).getClass();
                selectDeliveryDateFragment.navigate(selectDeliveryDateFragment, new DeliveryDateToLocationNotAvailableAction(null, selectDeliveryDateFragment.getViewModel().cartItemRequest.getValue()));
                return unit;
            default: {
                // Modes above 27 land here and expect a Long of epoch milliseconds, which sets the
                // Calendar held by the dateAdapter lazy.
                long longValue = ((Long) invoke).longValue();
                kotlin.Lazy lazyValue = selectDeliveryDateFragment.dateAdapter;
                ((Calendar) lazyValue.getValue()).setTime(new Date(longValue));
                BaseSelectDeliveryDateBinding dateBinding = selectDeliveryDateFragment.baseSelectDeliveryDateBinding;
                if (dateBinding != null) {
                    TextView autoComplete = ((ShakeysDropDownMenu) dateBinding.dateDropDown).getAutoComplete();
                    Date time = ((Calendar) lazyValue.getValue()).getTime();
                    time.getClass();
                    autoComplete.setText(DateFormatter.format("EEEE, MMMM dd, yyyy", time));
                    SelectDeliveryDateViewModel viewModel = selectDeliveryDateFragment.getViewModel();
                    BaseSelectDeliveryDateBinding dateTextBinding = selectDeliveryDateFragment.baseSelectDeliveryDateBinding;
                    if (dateTextBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("baseSelectDeliveryDateBinding");
                        throw null;
                    }
                    String dateText = ((ShakeysDropDownMenu) dateTextBinding.dateDropDown).getAutoComplete().getText().toString();
                    dateText.getClass();
                    // The error is derived from the text just written back into the date field:
                    // empty text stores the error string resource, and any other text stores -1.
                    int errorRes = dateText.length() == 0 ? 2132083226 : -1;
                    viewModel.dateErrorRes.setValue(errorRes);
                    BaseSelectDeliveryDateBinding timeBinding = selectDeliveryDateFragment.baseSelectDeliveryDateBinding;
                    if (timeBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("baseSelectDeliveryDateBinding");
                        throw null;
                    }
                    // Date and time are validated together only once a time has been entered; with
                    // an empty time field, only the date error is updated.
                    if (((ShakeysDropDownMenu) timeBinding.timeDropDown).getAutoComplete().getText().toString().length() != 0) {
                        SelectDeliveryDateViewModel validatingViewModel = selectDeliveryDateFragment.getViewModel();
                        BaseSelectDeliveryDateBinding timeTextBinding = selectDeliveryDateFragment.baseSelectDeliveryDateBinding;
                        if (timeTextBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("baseSelectDeliveryDateBinding");
                            throw null;
                        }
                        String timeText = ((ShakeysDropDownMenu) timeTextBinding.timeDropDown).getAutoComplete().getText().toString();
                        BaseSelectDeliveryDateBinding selectedDateBinding = selectDeliveryDateFragment.baseSelectDeliveryDateBinding;
                        if (selectedDateBinding != null) {
                            // validateDateTime takes the time text first and the date text second.
                            validatingViewModel.validateDateTime(timeText, ((ShakeysDropDownMenu) selectedDateBinding.dateDropDown).getAutoComplete().getText().toString());
                            return unit;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("baseSelectDeliveryDateBinding");
                        throw null;
                    }
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("baseSelectDeliveryDateBinding");
                throw null;
            }
        }
    }
}
