/*
 * Routes one observed value to one of six reactions on a change-order-mode fragment, chosen by the
 * type code given at construction, so one class serves as several observers. Cart values refresh
 * the delivery header, delivery date and order-mode labels, forward cart changes, navigate, or
 * publish a fragment result and close the screen. ResultState values switch the order-mode list
 * between a shimmer placeholder and the loaded list. Each branch that reads the fragment's binding
 * or adapter throws if that late-initialised property is still unset, so the observer may only
 * fire after the fragment has assigned it. Each call returns kotlin.Unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;

import java.util.Iterator;
import java.util.List;

import ph.ixrabex.shakeysapp.domain.model.cart.Cart;
import ph.ixrabex.shakeysapp.domain.model.ordermode.OrderMode;
import ph.ixrabex.shakeysapp.presentation.cart.ordermode.ChangeOrderModeFragment;

/**
 * Type codes 0 to 4 pick a branch, and any other code runs the default branch that finishes a cart
 * update.
 */
public final class ChangeOrderModeObserver implements FragmentAction {

    /**
     * Branch selector read on every invoke; it is fixed for this observer's lifetime.
     */
    public final int type;

    /**
     * Fragment whose binding, adapter, view model and navigation every branch works through.
     */
    public final ChangeOrderModeFragment fragment;

    public ChangeOrderModeObserver(ChangeOrderModeFragment changeOrderModeFragment, int i) {
        this.type = i;
        this.fragment = changeOrderModeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str;
        Object orderMode;
        // The cast of obj differs per branch, so a value of the wrong type for this observer's
        // code fails with ClassCastException.
        switch (this.type) {
            case 0:
                // A null cart leaves every label as it was, but the branch still returns Unit.
                Cart cart = (Cart) obj;
                if (cart != null) {
                    ChangeOrderModeFragment changeOrderModeFragment = this.fragment;
                    FragmentChangeOrderModeBinding fragmentBenefitsBinding = changeOrderModeFragment.binding;
                    if (fragmentBenefitsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView = (TextView) fragmentBenefitsBinding.deliveryLabel;
                    // Delivery-now carts clear the date text and use the immediate-delivery
                    // header, while scheduled carts show the reformatted date under the
                    // delivery-date header.
                    if (cart.getDeliveryNow()) {
                        FragmentChangeOrderModeBinding fragmentBenefitsBinding2 = changeOrderModeFragment.binding;
                        if (fragmentBenefitsBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextView) fragmentBenefitsBinding2.deliveryDate).setText("");
                        str = changeOrderModeFragment.getString(R.string.checkout_header_delivery);
                    } else {
                        FragmentChangeOrderModeBinding fragmentBenefitsBinding3 = changeOrderModeFragment.binding;
                        if (fragmentBenefitsBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView deliveryDate = (TextView) fragmentBenefitsBinding3.deliveryDate;
                        String deliveryDate2 = cart.getDeliveryDate();
                        // The stored timestamp is parsed with the first pattern and rewritten as
                        // weekday, month, day, year and 12-hour time; a null date gives empty
                        // text.
                        deliveryDate.setText(deliveryDate2 != null ? DateFormatter.reformatDate(deliveryDate2, "yyyy-MM-dd'T'HH:mm:ss", "EEE,MMM dd, yyyy | hh:mm a") : "");
                        str = changeOrderModeFragment.getString(R.string.label_delivery_date);
                    }
                    textView.setText(str);
                    // The label reads pickup only when the order mode equals the exact string
                    // "pickup"; any other value, null included, shows the delivery label.
                    FragmentChangeOrderModeBinding fragmentBenefitsBinding4 = changeOrderModeFragment.binding;
                    if (fragmentBenefitsBinding4 != null) {
                        ((TextView) fragmentBenefitsBinding4.orderMode).setText(Intrinsics.areEqual(cart.getOrderMode(), "pickup") ? changeOrderModeFragment.getString(R.string.shop_location_types_pickup) : changeOrderModeFragment.getString(R.string.shop_location_types_delivery));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                return unit;
            case 1:
                // Branch 1 reacts to the order-mode list load state.
                ResultState resultState = (ResultState) obj;
                kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
                ChangeOrderModeFragment changeOrderModeFragment2 = this.fragment;
                // Idle shows the running shimmer and makes the list INVISIBLE (4) rather than
                // GONE, so the list keeps its layout space.
                if (Intrinsics.areEqual(resultState, IdleState.INSTANCE)) {
                    FragmentChangeOrderModeBinding fragmentBenefitsBinding5 = changeOrderModeFragment2.binding;
                    if (fragmentBenefitsBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ShimmerFrameLayout) fragmentBenefitsBinding5.shimmerLayout).startShimmer();
                    FragmentChangeOrderModeBinding fragmentBenefitsBinding6 = changeOrderModeFragment2.binding;
                    if (fragmentBenefitsBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ShimmerFrameLayout) fragmentBenefitsBinding6.shimmerLayout).setVisibility(0);
                    FragmentChangeOrderModeBinding fragmentBenefitsBinding7 = changeOrderModeFragment2.binding;
                    if (fragmentBenefitsBinding7 != null) {
                        ((RecyclerView) fragmentBenefitsBinding7.orderModeList).setVisibility(4);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (resultState instanceof PaymentStateLoading) {
                    // Loaded data ends the placeholder before the list is filled.
                    changeOrderModeFragment2.hideLoading();
                    CardPickerState cardPickerState = changeOrderModeFragment2.orderModeAdapter;
                    if (cardPickerState == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("orderModeAdapter");
                        throw null;
                    }
                    PaymentStateLoading paymentStateLoading = (PaymentStateLoading) resultState;
                    // Linear search for the first order mode whose code equals the cart's
                    // temporary new order mode; the cart is read again from the view model on each
                    // step, and a null cart or no match leaves orderMode null.
                    Iterator it = ((Iterable) paymentStateLoading.value).iterator();
                    while (true) {
                        if (it.hasNext()) {
                            orderMode = it.next();
                            OrderMode orderMode2 = (OrderMode) orderMode;
                            String code = orderMode2.getCode();
                            Cart cart2 = (Cart) changeOrderModeFragment2.getViewModel().cartState.getValue();
                            if (Intrinsics.areEqual(code, cart2 != null ? cart2.getTempNewOrderMode() : null)) {
                                break;
                            }
                        } else {
                            orderMode = null;
                            break;
                        }
                    }
                    OrderMode orderMode3 = (OrderMode) orderMode;
                    // The match only fills an empty selection, so a mode already chosen in the
                    // adapter survives later emissions.
                    if (((OrderMode) cardPickerState.selectedMode) == null) {
                        cardPickerState.selectedMode = orderMode3;
                    }
                    // The list is submitted after the selection is set, so rows bind against the
                    // chosen mode.
                    BenefitsAdapter benefitsAdapter = changeOrderModeFragment2.orderModeAdapter;
                    if (benefitsAdapter != null) {
                        benefitsAdapter.submitList((List) paymentStateLoading.value);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("orderModeAdapter");
                        throw null;
                    }
                } else if (resultState instanceof SuccessState) {
                    // Same steps as the loading branch, applied to the success payload.
                    changeOrderModeFragment2.hideLoading();
                    CardPickerState cardPickerState2 = changeOrderModeFragment2.orderModeAdapter;
                    if (cardPickerState2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("orderModeAdapter");
                        throw null;
                    }
                    SuccessState successState = (SuccessState) resultState;
                    Iterator it2 = ((Iterable) successState.value).iterator();
                    while (true) {
                        if (it2.hasNext()) {
                            orderMode = it2.next();
                            OrderMode orderMode4 = (OrderMode) orderMode;
                            String code2 = orderMode4.getCode();
                            Cart cart3 = (Cart) changeOrderModeFragment2.getViewModel().cartState.getValue();
                            if (Intrinsics.areEqual(code2, cart3 != null ? cart3.getTempNewOrderMode() : null)) {
                                break;
                            }
                        } else {
                            orderMode = null;
                            break;
                        }
                    }
                    OrderMode orderMode5 = (OrderMode) orderMode;
                    if (((OrderMode) cardPickerState2.selectedMode) == null) {
                        cardPickerState2.selectedMode = orderMode5;
                    }
                    BenefitsAdapter benefitsAdapter2 = changeOrderModeFragment2.orderModeAdapter;
                    if (benefitsAdapter2 != null) {
                        benefitsAdapter2.submitList((List) successState.value);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("orderModeAdapter");
                        throw null;
                    }
                } else if (resultState instanceof EmptyError) {
                    // Errors end the placeholder and show a toast; states not handled here change
                    // nothing.
                    changeOrderModeFragment2.hideLoading();
                    Context requireContext = changeOrderModeFragment2.requireContext();
                    TextHelper.showErrorToast(((EmptyError) resultState).throwable, requireContext, 1);
                }
                return unit2;
            // Branch 2 rejects a null cart through getClass, which throws NullPointerException,
            // then asks the fragment to react to the cart change.
            case 2:
                ((Cart) obj).getClass();
                kotlin.Unit unit3 = kotlin.Unit.INSTANCE;
                this.fragment.onCartUpdated();
                return unit3;
            // Branch 3 also rejects a null cart, then navigates with an action that carries the
            // cart.
            case 3:
                Cart cart4 = (Cart) obj;
                cart4.getClass();
                ChangeOrderModeFragment changeOrderModeFragment3 = this.fragment;
                changeOrderModeFragment3.navigate(changeOrderModeFragment3, new CartOrderModeNavAction(cart4));
                return kotlin.Unit.INSTANCE;
            // Branch 4 publishes the delivery-date result key with no value and pushes the cart
            // into cartUpdates, so that LiveData's observers see the saved cart.
            case 4:
                Cart cart5 = (Cart) obj;
                if (cart5 != null) {
                    ChangeOrderModeFragment changeOrderModeFragment4 = this.fragment;
                    FragmentNavUtils.setResult(changeOrderModeFragment4, "success_update_delivery_date", null);
                    changeOrderModeFragment4.getViewModel().cartUpdates.setValue(cart5);
                }
                kotlin.Unit unit4 = kotlin.Unit.INSTANCE;
                return unit4;
            // The default branch always sets the update result key to null first; only when the
            // cart's order mode already equals the temporary new mode does it republish the key
            // with the cart and leave the screen, otherwise the screen stays open.
            default:
                Cart cart6 = (Cart) obj;
                if (cart6 != null) {
                    ChangeOrderModeFragment changeOrderModeFragment5 = this.fragment;
                    FragmentNavUtils.setResult(changeOrderModeFragment5, "success_update_cart", null);
                    if (Intrinsics.areEqual(cart6.getOrderMode(), cart6.getTempNewOrderMode())) {
                        FragmentNavUtils.setResultWithValue(changeOrderModeFragment5, "success_update_cart", cart6);
                        // Back-stack pop that returns to the previous destination after a
                        // completed order-mode change.
                        StackNavigator navigator = FragmentNavUtils.findNavController(changeOrderModeFragment5);
                        // Host controllers are popped through the New Relic instrumentation
                        if (!(navigator instanceof HostNavigator)) {
                            navigator.popBackStack();
                        } else {
                            NavigationController.popBackStack((HostNavigator) navigator);
                        }
                    }
                }
                kotlin.Unit unit5 = kotlin.Unit.INSTANCE;
                return unit5;
        }
    }
}
