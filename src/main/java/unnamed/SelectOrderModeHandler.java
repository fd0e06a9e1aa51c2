/*
 * Handles values emitted to the select-order-mode fragment, with the branch chosen by an index
 * fixed at construction. One branch sets the country code and toggles a notice, one fills the
 * order-mode list from a loading state, and the others react to flags, carts and codes by setting
 * fragment results or navigating. All branches share state through the fragment: its binding, its
 * order-mode adapter, its view model and its isInitialized flag. The binding and adapter must
 * already be set on the fragment when a value arrives; if either is still null, the branch that
 * needs it throws UninitializedPropertyAccessException. Every path returns Unit.INSTANCE or
 * throws.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import kotlin.Unit;

import android.content.Context;
import android.os.BaseBundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;

import java.util.ArrayList;
import java.util.List;

import ph.ixrabex.shakeysapp.domain.model.cart.Cart;
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest;
import ph.ixrabex.shakeysapp.domain.model.ordermode.OrderMode;
import ph.ixrabex.shakeysapp.presentation.cart.ordermode.SelectOrderModeFragment;

public final class SelectOrderModeHandler implements FragmentAction {
    /**
     * Indices 0 to 6 have their own branch in invoke; any other value falls to the default branch,
     * which treats the input as a Cart.
     */
    public final int index;
    /**
     * Shared by every branch; case 5 also writes its isInitialized flag, so later calls see the
     * change.
     */
    public final SelectOrderModeFragment fragment;

    public SelectOrderModeHandler(SelectOrderModeFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        // The input o is cast to a different type per branch (String, ResultState, Boolean or
        // Cart), so an instance must only receive the type its index expects or the cast throws
        // ClassCastException.
        int selector = this.index;
        // Used as the false value of the int flag computed in the loading-state branch.
        int zero = 0;
        // Passed as the unlock result in case 3 when the fragment has no arguments bundle.
        Boolean noValue = null;
        Unit unit = Unit.INSTANCE;
        SelectOrderModeFragment fragment = this.fragment;
        // The index picks which of the fragment's observers this instance serves.
        switch (selector) {
            case 0: {
                String code = (String) o;
                // A null code falls back to "ph", so the notice stays hidden and the view model
                // never receives null from this branch.
                if (code == null) {
                    code = "ph";
                }

                fragment.getViewModel().countryCode.setValue(code);
                FragmentSelectOrderModeBinding binding = fragment.binding;
                if (binding != null) {
                    // The comparison ignores case: "PH" hides the notice and "sg" shows it.
                    androidx.core.view.ViewKt.setVisible((TextView) binding.countryNotice, !code.equalsIgnoreCase("ph"));
                    return unit;
                }
                // Reached only while the binding is still null; the helper throws an exception
                // naming the property, so the following throw null is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 1: {
                ResultState state = (ResultState) o;
                // EmptyCacheState is treated as loading: the shimmer starts and becomes VISIBLE
                // (0), and the list becomes INVISIBLE (4), which hides it but keeps its layout
                // space.
                if (Intrinsics.areEqual(state, EmptyCacheState.INSTANCE)) {
                    FragmentSelectOrderModeBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ShimmerFrameLayout) binding.progressBar).startShimmer();
                    // The binding is read and null-checked again before each use rather than being
                    // kept in a local.
                    FragmentSelectOrderModeBinding binding2 = fragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ShimmerFrameLayout) binding2.progressBar).setVisibility(0);
                    FragmentSelectOrderModeBinding binding3 = fragment.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RecyclerView) binding3.rvType).setVisibility(4);
                } else {
                    // CachedState and SuccessState follow the same steps and differ only in which
                    // class the data is read from.
                    boolean isUserUnlinked = state instanceof CachedState;
                    // Stays -1 when there is no request or it has no voucher type, so the
                    // voucher-type test against 3 below fails.
                    int voucherTypeId = -1;
                    if (isUserUnlinked) {
                        fragment.showContent();
                        // A super card request only allows delivery.
                        CartItemRequest request = (CartItemRequest) fragment.getViewModel().cartItemRequest.getValue();
                        // Both the super card number and code must be non-null; if either is null,
                        // the voucher check below decides the list instead.
                        if ((request != null ? request.getScNo() : null) != null) {
                            CartItemRequest request1 = (CartItemRequest) fragment.getViewModel().cartItemRequest.getValue();
                            if ((request1 != null ? request1.getScCode() : null) != null) {
                                OrderModeAdapter orderModeAdapter = fragment.orderModeAdapter;
                                if (orderModeAdapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("orderModeAdapter");
                                    throw null;
                                }
                                // Each element is cast to OrderMode, so a data element of any
                                // other type throws ClassCastException.
                                Iterable items = (Iterable) ((CachedState) state).data;
                                ArrayList list = new ArrayList<>();
                                for (Object item : items) {
                                    Object value;

                                    Object element = value = item;
                                    if (Intrinsics.areEqual(((OrderMode) value).getCode(), "delivery")) {
                                        list.add(element);
                                    }
                                }
                                orderModeAdapter.submitList(list);
                                // Returns early so the voucher filtering below cannot replace the
                                // delivery-only list.
                                return unit;
                            }
                        }
                        // The view model value is read afresh for each field, so each read sees
                        // its current value.
                        CartItemRequest request1 = (CartItemRequest) fragment.getViewModel().cartItemRequest.getValue();
                        if (request1 != null) {
                            Integer voucherType = request1.getVoucherType();
                            if (voucherType != null) {
                                voucherTypeId = voucherType;
                            }
                        }
                        CartItemRequest request2 = (CartItemRequest) fragment.getViewModel().cartItemRequest.getValue();
                        String voucherItemCode;
                        if (request2 != null) {
                            voucherItemCode = request2.getVoucherItemCode();
                        } else {
                            voucherItemCode = null;
                        }
                        // The flag is 1 only when the voucher type is 3 and the item code is
                        // non-empty: type 3 with code "ABC" gives 1, while type 3 with "" or null
                        // gives 0 and the full list is shown.
                        int useSendShakeys = voucherTypeId == 3 && voucherItemCode != null && voucherItemCode.length() != 0 ? 1 : zero;
                        OrderModeAdapter orderModeAdapter = fragment.orderModeAdapter;
                        if (useSendShakeys != 0) {
                            if (orderModeAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("orderModeAdapter");
                                throw null;
                            }
                            Iterable items = (Iterable) ((CachedState) state).data;
                            ArrayList list = new ArrayList<>();
                            for (Object item : items) {
                                Object value;
                                Object element = value = item;
                                OrderMode mode = (OrderMode) value;
                                // isSingleSas must equal TRUE exactly; a null or false value drops
                                // the mode, so the submitted list can be empty.
                                if (Intrinsics.areEqual(mode.getCode(), "send_shakeys") && Intrinsics.areEqual(mode.isSingleSas(), Boolean.TRUE)) {
                                    list.add(element);
                                }
                            }
                            orderModeAdapter.submitList(list);
                        } else {
                            if (orderModeAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("orderModeAdapter");
                                throw null;
                            }
                            // Without a matching voucher, the data list goes to the adapter
                            // unfiltered, cast straight to List.
                            orderModeAdapter.submitList((List) ((CachedState) state).data);
                        }
                    } else if (state instanceof SuccessState) {
                        fragment.showContent();
                        CartItemRequest request = (CartItemRequest) fragment.getViewModel().cartItemRequest.getValue();
                        if ((request != null ? request.getScNo() : null) != null) {
                            CartItemRequest request1 = (CartItemRequest) fragment.getViewModel().cartItemRequest.getValue();
                            if ((request1 != null ? request1.getScCode() : null) != null) {
                                OrderModeAdapter orderModeAdapter = fragment.orderModeAdapter;
                                if (orderModeAdapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("orderModeAdapter");
                                    throw null;
                                }
                                // As above, an element that is not an OrderMode throws
                                // ClassCastException here.
                                Iterable items = (Iterable) ((SuccessState) state).data;
                                ArrayList list = new ArrayList<>();
                                for (Object item : items) {
                                    Object value;
                                    Object element = value = item;
                                    if (Intrinsics.areEqual(((OrderMode) value).getCode(), "delivery")) {
                                        list.add(element);
                                    }
                                }
                                orderModeAdapter.submitList(list);
                                return unit;
                            }
                        }
                        CartItemRequest request1 = (CartItemRequest) fragment.getViewModel().cartItemRequest.getValue();
                        if (request1 != null) {
                            Integer voucherType = request1.getVoucherType();
                            if (voucherType != null) {
                                voucherTypeId = voucherType;
                            }
                        }
                        CartItemRequest request2 = (CartItemRequest) fragment.getViewModel().cartItemRequest.getValue();
                        String voucherItemCode;
                        if (request2 != null) {
                            voucherItemCode = request2.getVoucherItemCode();
                        } else {
                            voucherItemCode = null;
                        }
                        // Same rule as the cached path: voucher type 3 and a non-empty item code
                        // select the send_shakeys filter.
                        int useSendShakeys = voucherTypeId == 3 && voucherItemCode != null && voucherItemCode.length() != 0 ? 1 : zero;
                        OrderModeAdapter orderModeAdapter = fragment.orderModeAdapter;
                        if (useSendShakeys != 0) {
                            if (orderModeAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("orderModeAdapter");
                                throw null;
                            }
                            Iterable items = (Iterable) ((SuccessState) state).data;
                            ArrayList list = new ArrayList<>();
                            for (Object item : items) {
                                Object value;
                                Object element = value = item;
                                OrderMode mode = (OrderMode) value;
                                if (Intrinsics.areEqual(mode.getCode(), "send_shakeys") && Intrinsics.areEqual(mode.isSingleSas(), Boolean.TRUE)) {
                                    list.add(element);
                                }
                            }
                            orderModeAdapter.submitList(list);
                        } else {
                            if (orderModeAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("orderModeAdapter");
                                throw null;
                            }
                            orderModeAdapter.submitList((List) ((SuccessState) state).data);
                        }
                    } else if (state instanceof EmptyError) {
                        fragment.showContent();
                        Context context = fragment.requireContext();
                        TextHelper.showErrorToast(((EmptyError) state).throwable, context, 1);
                    }
                }
                return unit;
            }
            case 2:
                // The Boolean is unboxed, so a null value throws NullPointerException; false does
                // nothing.
                if ((Boolean) o) {
                    androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        // The status bar is changed only while the fragment has an activity; going
                        // back happens either way.
                        AppUtils.clearLightStatusBar(activity);
                    }
                    NavController navController = FragmentNavUtils.getNavController(fragment);
                    // A NavHostController is popped through the NavigationController popBackStack
                    // helper; any other controller goes up with navigateUp.
                    if (!(navController instanceof NavHostController)) {
                        navController.navigateUp();
                    } else {
                        NavigationController.popBackStack((NavHostController) navController);
                    }
                }
                return unit;
            case 3:
                if ((Boolean) o) {
                    androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        AppUtils.clearLightStatusBar(activity);
                    }
                    BaseBundle arguments = fragment.getArguments();
                    // The unlock result copies the "unlock_super_card_benefits" argument, which is
                    // false when the key is missing, or null when there is no arguments bundle at
                    // all.
                    FragmentNavUtils.setFragmentResult(fragment, "unlock_super_card_benefits_result", arguments != null ? Boolean.valueOf(arguments.getBoolean("unlock_super_card_benefits")) : noValue);
                    // Both results are set before the back navigation below, so they are already
                    // in place when this screen is left.
                    FragmentNavUtils.setFragmentResult(fragment, "success_cart_created", Boolean.TRUE);
                    NavController navController = FragmentNavUtils.getNavController(fragment);
                    if (!(navController instanceof NavHostController)) {
                        navController.navigateUp();
                    } else {
                        NavigationController.popBackStack((NavHostController) navController);
                    }
                }
                return unit;
            case 4: {
                Cart cart = (Cart) o;
                // A null cart does nothing, so only a non-null cart leads to navigation.
                if (cart != null) {
                    // The redirect runs once: coming back from the address or store screen shows this screen's view again.
                    fragment.getViewModel().getCartState().setValue(null);
                    String tempNewOrderMode = cart.getTempNewOrderMode();
                    // "delivery" opens the address screen and "pickup" opens store pickup, each
                    // with the cart; any other mode, including null, shows a short (0) "Not
                    // Supported" toast and goes back.
                    if (Intrinsics.areEqual(tempNewOrderMode, "delivery")) {
                        fragment.navigate(fragment, new SelectOrderModeToAddressDirections(cart, null, null));
                    } else if (Intrinsics.areEqual(tempNewOrderMode, "pickup")) {
                        fragment.navigate(fragment, new ActionSelectOrderModeToStorePickUp(cart, null, null));
                    } else {
                        Toast.makeText(fragment.requireContext(), "Not Supported", 0).show();
                        NavController navController = FragmentNavUtils.getNavController(fragment);
                        if (!(navController instanceof NavHostController)) {
                            navController.navigateUp();
                        } else {
                            NavigationController.popBackStack((NavHostController) navController);
                        }
                    }
                }
                return unit;
            }
            case 5: {
                String code = (String) o;
                if (code != null) {
                    // The hash only narrows the match and equals confirms it; "pickup" and
                    // "send_shakeys" match but take no action, so only "delivery" does anything.
                    switch (code.hashCode()) {
                        case -988476804:
                            if (!code.equals("pickup")) {
                                break;
                            }
                            break;
                        case 474948329:
                            if (!code.equals("send_shakeys")) {
                                break;
                            }
                            break;
                        case 823466996:
                            if (code.equals("delivery")) {
                                // The first "delivery" value opens the address screen and sets the
                                // flag; any later "delivery" value goes back instead.
                                if (fragment.isInitialized) {
                                    NavController navController = FragmentNavUtils.getNavController(fragment);
                                    if (!(navController instanceof NavHostController)) {
                                        navController.navigateUp();
                                    } else {
                                        NavigationController.popBackStack((NavHostController) navController);
                                    }
                                } else {
                                    CartItemRequest request = (CartItemRequest) fragment.getViewModel().cartItemRequest.getValue();
                                    // The current request and the request array are passed to the
                                    // address screen, and either may be null.
                                    CartItemRequest[] requests = (CartItemRequest[]) fragment.getViewModel().cartItemRequests.getValue();
                                    fragment.navigate(fragment, new SelectOrderModeToAddressDirections(null, request, requests));
                                    // The flag is set only after navigate returns, so an exception
                                    // in navigate leaves it false.
                                    fragment.isInitialized = true;
                                }
                            }
                            break;
                    }
                }
                return unit;
            }
            case 6: {
                String code = (String) o;
                // Any non-empty code sends the "redirect_to_other_screen" result, even a code that
                // matches no case below; null or "" sends nothing.
                if (code != null && code.length() != 0) {
                    FragmentNavUtils.sendFragmentResult(fragment, "redirect_to_other_screen", null);
                }

                if (code != null) {
                    switch (code.hashCode()) {
                        case -1138527338:
                            // Each hash case checks equals before navigating, so a different
                            // string with the same hash does nothing.
                            if (code.equals("to_add_new_location")) {
                                fragment.navigate(fragment, new AddLocationAction());
                            }
                            break;
                        case -797232869:
                            if (code.equals("to_add_new_recipients")) {
                                fragment.navigate(fragment, new AddRecipientAction());
                            }
                            break;
                        case 1111168976:
                            if (code.equals("to_manage_recipients")) {
                                // The recipients screen gets the current request and the request
                                // array from the view model, and either may be null.
                                CartItemRequest request = (CartItemRequest) fragment.getViewModel().cartItemRequest.getValue();
                                CartItemRequest[] requests = (CartItemRequest[]) fragment.getViewModel().cartItemRequests.getValue();
                                fragment.navigate(fragment, new SelectOrderModeToManageRecipientAction(request, requests));
                            }
                            break;
                    }
                }
                return unit;
            }
            default: {
                // Reached for every index outside 0 to 6; a null cart does nothing.
                Cart cart = (Cart) o;
                if (cart != null) {
                    // The result is cleared on this screen's entry and stored with the cart on the
                    // previous entry (the screen going back to) before going back. Order matters, because both entries use the
                    // same "success_update_cart" key.
                    androidx.navigation.NavBackStackEntry previousEntry = FragmentNavUtils.getNavController(fragment).getCurrentBackStackEntry();
                    if (previousEntry != null) {
                        androidx.lifecycle.SavedStateHandle savedStateHandle = previousEntry.getSavedStateHandle();
                        if (savedStateHandle != null) {
                            savedStateHandle.set("success_update_cart", null);
                        }
                    }
                    androidx.navigation.NavBackStackEntry currentEntry = FragmentNavUtils.getNavController(fragment).getPreviousBackStackEntry();
                    if (currentEntry != null) {
                        androidx.lifecycle.SavedStateHandle savedStateHandle = currentEntry.getSavedStateHandle();
                        if (savedStateHandle != null) {
                            savedStateHandle.set("success_update_cart", cart);
                        }
                    }
                    // The back navigation runs only after both saved-state handles are written, so
                    // the screen returned to can read the cart under "success_update_cart".
                    NavController navController = FragmentNavUtils.getNavController(fragment);
                    if (!(navController instanceof NavHostController)) {
                        navController.navigateUp();
                    } else {
                        NavigationController.popBackStack((NavHostController) navController);
                    }
                }
                return unit;
            }
        }
    }
}
