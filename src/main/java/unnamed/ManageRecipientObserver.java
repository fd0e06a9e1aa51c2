/*
 * Dispatches one screen event of the recipient-management screen to UI work: each instance holds a
 * fixed case number and a fragment, and invoke casts its argument to the type that case expects
 * and acts on that fragment. Cases read and write the fragment's view-model state (cart items,
 * selected item, totals, counts, user), update bound views and adapters, post delayed runnables,
 * and navigate or pop the back stack. Several cases share one pattern for result states: loading
 * shows a progress indicator, the close event runs the case's follow-up work, and an EmptyError
 * shows its throwable as a toast. Where results go to the previous screen, they are sent before
 * the back stack is popped.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import kotlin.Unit;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.MutableLiveData;

import ph.ixrabex.shakeysapp.R;
import ph.ixrabex.shakeysapp.domain.model.User;
import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient;
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem;
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartGuestRequest;
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest;
import ph.ixrabex.shakeysapp.domain.model.polygon.StoreAvailableTime;
import ph.ixrabex.shakeysapp.domain.model.polygon.StoreServiceable;
import ph.ixrabex.shakeysapp.domain.model.product.productavailability.ProductExclusion;
import ph.ixrabex.shakeysapp.presentation.cart.ordermode.recipients.ManageRecipientFragment;
import ph.ixrabex.shakeysapp.presentation.cart.ordermode.recipients.ManageRecipientViewModel;
import ph.ixrabex.shakeysapp.presentation.cart.ordermode.recipients.UpdateDeliveryTimeTask;

public final class ManageRecipientObserver implements FragmentAction {
    /**
     * Picks the branch of invoke that runs and stays fixed for the life of the instance, so one
     * instance serves one event. Values 0 to 28 have their own branches; any other value falls to
     * the default, which reads a user result state.
     */
    public final int caseId;
    /**
     * Screen that every branch acts on: its binding, adapters, view models, progress dialog and
     * navigation are all reached through this reference.
     */
    public final ManageRecipientFragment fragment;

    public ManageRecipientObserver(ManageRecipientFragment fragment, int i) {
        this.caseId = i;
        this.fragment = fragment;
    }

    /**
     * Every branch returns Unit.INSTANCE. The argument is cast to the type the chosen case
     * expects, so another type raises ClassCastException; several cases also unbox it or call
     * methods on it without a null check.
     */
    @Override
    public final Object invoke(Object object) {
        int caseId = this.caseId;
        // Empty default shared by two branches: case 15 keeps it as the suspension message when no
        // recipient is suspended, and case 27 shows it when the price formatter returns null.
        String str = "";
        Unit unit = Unit.INSTANCE;
        CloseEvent closeEvent = CloseEvent.INSTANCE;
        // Loading marker compared by equals in the result-state branches (8, 14, 18, 19) to tell
        // the loading phase apart from the close event and from errors.
        ResultState emptyState3 = LoadingState.INSTANCE;

        ManageRecipientFragment fragment = this.fragment;
        switch (caseId) {
            // Opens product details for a cart item, passing both its product id and the item
            // itself.
            case 0: {
                CartItem cartItem = (CartItem) object;
                int productId = cartItem.getProductId();
                fragment.navigate(fragment, new ProductDetailNavAction(productId, cartItem));
                break;
            }
            // Replaces an edited item in the view model's list by matching ids. The previous
            // screen is notified first, then the list and the selected item are republished.
            case 1: {
                CartItem cartItem = (CartItem) object;
                if (cartItem != null) {
                    FragmentNavUtils.sendFragmentResult(fragment, "update_product_item_result", null);
                    ManageRecipientViewModel viewModel = fragment.getManageRecipientViewModel();
                    List list = (List) viewModel.cartItemsState.getValue();
                    if (list != null) {
                        // Works on a copy so the list held by cartItemsState is not changed in
                        // place and setValue receives a new list instance.
                        List mutableList = new ArrayList(list);
                        Iterator iterator = mutableList.iterator();
                        // Linear search for the position of the item whose id equals the edited
                        // one; for ids [3, 5, 8] and an edited item with id 5 the loop stops with
                        // index 1.
                        int index = 0;
                        while (true) {
                            if (!iterator.hasNext()) {
                                index = -1;
                                break;
                            } else if (((CartItem) iterator.next()).getId() == cartItem.getId()) {
                                break;
                            } else {
                                index++;
                            }
                        }
                        mutableList.set(index, cartItem);
                        viewModel.cartItemsState.setValue(mutableList);
                        // The selected item is also replaced so observers of selectedItemState get
                        // the edited object rather than the old one.
                        viewModel.selectedItemState.setValue(cartItem);
                    }
                }
                break;
            }
            // Removes a recipient from every cart item by recipient id, then republishes the list
            // and the selected item and raises a one-shot event carrying true on
            // errorMessageState.
            case 2: {
                SendRecipient sendRecipient = (SendRecipient) object;
                if (sendRecipient != null) {
                    FragmentNavUtils.sendFragmentResult(fragment, "remove_recipient_result", null);
                    ManageRecipientViewModel viewModel = fragment.getManageRecipientViewModel();
                    MutableLiveData selectedItem = viewModel.selectedItemState;
                    List list = (List) viewModel.cartItemsState.getValue();
                    if (list != null) {
                        // Only the list is copied; its CartItem objects are the same instances the
                        // view model holds.
                        List mutableList = new ArrayList(list);
                        CartItem cartItem = (CartItem) selectedItem.getValue();
                        if (cartItem != null) {
                            List sendRecipients = cartItem.getSendRecipients();
                            if (sendRecipients != null) {
                                ArrayList arrayList = new ArrayList();
                                Iterator it = sendRecipients.iterator();
                                while (it.hasNext()) {
                                    Object element = it.next();
                                    if (((SendRecipient) element).getRecipientId() != sendRecipient.getRecipientId()) {
                                        arrayList.add(element);
                                    }
                                }
                            }
                            // Each item gets a filtered copy of its recipients with the removed id
                            // left out: for recipient ids [4, 7, 9] and a removed id 7 the item
                            // keeps [4, 9]. Items with a null recipient list keep null.
                            ArrayList updatedItems = new ArrayList<>(mutableList.size());
                            Iterator iterator2 = mutableList.iterator();
                            while (iterator2.hasNext()) {
                                CartItem it2 = (CartItem) iterator2.next();
                                List sendRecipients2 = it2.getSendRecipients();
                                ArrayList arrayList2 = null;
                                if (sendRecipients2 != null) {
                                    ArrayList arrayList3 = new ArrayList();
                                    Iterator it3 = sendRecipients2.iterator();
                                    while (it3.hasNext()) {
                                        Object element2 = it3.next();
                                        if (((SendRecipient) element2).getRecipientId() != sendRecipient.getRecipientId()) {
                                            arrayList3.add(element2);
                                        }
                                    }
                                    arrayList2 = arrayList3;
                                }
                                // setSendRecipients changes the shared CartItem object itself, so
                                // the list republished below and the selected item both carry the
                                // filtered recipients.
                                it2.setSendRecipients(arrayList2 != null ? new ArrayList(arrayList2) : null);
                                updatedItems.add(it2);
                            }
                            viewModel.cartItemsState.setValue(mutableList);
                            selectedItem.setValue(cartItem);
                            viewModel.errorMessageState.setValue(new EventWrapper(true));
                        }
                    }
                }
                break;
            }
            // Changes a recipient's address. With no current cart the request is handed back to
            // the previous screen as a fragment result and this screen is popped; otherwise the
            // change runs from a task posted 200 ms later.
            case 3: {
                SendRecipient sendRecipient2 = (SendRecipient) object;
                if (sendRecipient2 != null) {
                    if (fragment.getManageRecipientViewModel().getCurrentCart().getValue() == null) {
                        FragmentNavUtils.sendFragmentResult(fragment, "change_recipient_address", null);
                        NavController controller = FragmentNavUtils.getNavController(fragment);
                        // NavHostController controllers are popped through the New Relic navigation wrapper;
                        // other controllers go through g().
                        if (!(controller instanceof NavHostController)) {
                            controller.popBackStack();
                        } else {
                            NavigationController.popBackStack((NavHostController) controller);
                        }
                    } else {
                        // Looper.myLooper() is null on a thread without a looper, so
                        // requireNonNull makes this branch throw NullPointerException on such a
                        // thread; the same holds for every delayed post in this method.
                        new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new ChangeRecipientAddressTask(fragment, sendRecipient2), 200);
                    }
                }
                break;
            }
            // Applies a chosen store time through a task posted 200 ms later on the current
            // looper.
            case 4: {
                StoreAvailableTime storeAvailableTime = (StoreAvailableTime) object;
                new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new UpdateDeliveryTimeTask(storeAvailableTime, fragment), 200);
                break;
            }
            // Cases 5 and 6 unbox the Boolean directly and post only on true; each hands a
            // different number to DelayedRunnable.
            case 5:
                if (((Boolean) object)) {
                    new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new DelayedRunnable(fragment, 3), 200);
                }
                break;
            case 6:
                if (((Boolean) object)) {
                    new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new DelayedRunnable(fragment, 0), 200);
                }
                break;
            // Unlike cases 5 and 6, a null value is accepted here and treated like false.
            case 7: {
                Boolean bool = (Boolean) object;
                if (bool != null && bool.equals(Boolean.TRUE)) {
                    new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new DelayedRunnable(fragment, 1), 200);
                }
                break;
            }
            // Drives the loading shimmer: on loading both shimmer layouts start and show while
            // both recycler views are hidden; any other state brings the content back.
            case 8: {
                ResultState resultState = (ResultState) object;
                if (resultState.equals(emptyState3)) {
                    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) fragment.binding.shimmerLayout;
                    shimmerFrameLayout.startShimmer();
                    // 0 is View.VISIBLE and 8 below is View.GONE, so the lists give up their space
                    // while the shimmer shows.
                    shimmerFrameLayout.setVisibility(0);
                    ShimmerFrameLayout shimmerFrameLayout2 = (ShimmerFrameLayout) fragment.binding.shimmerRecipients;
                    shimmerFrameLayout2.startShimmer();
                    shimmerFrameLayout2.setVisibility(0);
                    ((RecyclerView) fragment.binding.recyclerViewCart).setVisibility(8);
                    ((RecyclerView) fragment.binding.recyclerViewRecipients).setVisibility(8);
                } else if (resultState.equals(closeEvent)) {
                    // The close event only restores the content, with no message.
                    fragment.showContent();
                } else {
                    // Other states also restore the content first, so a failure does not leave the
                    // shimmer on screen; only an EmptyError additionally shows its throwable as a
                    // toast.
                    fragment.showContent();
                    if (resultState instanceof EmptyError) {
                        Context requireContext = fragment.requireContext();
                        TextHelper.showErrorToast(((EmptyError) resultState).throwable, requireContext, 0);
                    }
                }
                break;
            }
            case 9: {
                Boolean bool2 = (Boolean) object;
                ((ConstraintLayout) ((ContentLayoutBinding) fragment.binding.contentBinding).getRoot()).setEnabled(bool2);
                break;
            }
            case 10: {
                String message = (String) object;
                // Duration 1 is Toast.LENGTH_LONG.
                Toast.makeText(fragment.requireContext(), message, 1).show();
                break;
            }
            // Cases 11, 12, 13 and 17 only navigate: to pin an address for a recipient, to the
            // time-not-available screen with the serviceability data, straight to the checkout
            // destination with no arguments, and to order-mode selection.
            case 11: {
                SendRecipient sendRecipient3 = (SendRecipient) object;
                fragment.navigate(fragment, new ActionManageRecipientToPinAddress(sendRecipient3));
                break;
            }
            case 12: {
                StoreServiceable storeServiceable = (StoreServiceable) object;
                fragment.navigate(fragment, new ManageRecipientToTimeNotAvailableAction(storeServiceable));
                break;
            }
            case 13:
                fragment.navigate(fragment, new androidx.navigation.ActionOnlyNavDirections(R.id.cart_checkout_fragment));
                break;
            // Handles the request before date selection: loading shows the progress dialog,
            // success dismisses it and navigates with the returned guest request plus the store
            // lookup and recipient selection held by the view model, and anything else dismisses
            // it and shows a generic error.
            case 14: {
                ResultState resultState2 = (ResultState) object;
                if (resultState2.equals(emptyState3)) {
                    fragment.getProgressDialog().show();
                } else if (resultState2 instanceof SuccessState) {
                    fragment.getProgressDialog().dismiss();
                    CartGuestRequest cartGuestRequest = (CartGuestRequest) ((SuccessState) resultState2).data;
                    // Both values are read at the moment of navigation; whatever the view model
                    // holds then, null included, goes into the action.
                    CartItemRequest cartItemRequest = (CartItemRequest) fragment.getManageRecipientViewModel().storeLookupState.getValue();
                    CartItemRequest[] cartItemRequestArr = (CartItemRequest[]) fragment.getManageRecipientViewModel().recipientSelectionState.getValue();
                    fragment.navigate(fragment, new ActionManageRecipientToSelectDeliveryDate(cartItemRequest, cartGuestRequest, cartItemRequestArr));
                } else {
                    fragment.getProgressDialog().dismiss();
                    // Any state other than loading or SuccessState shows a generic message;
                    // duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.text_error_something_went_wrong), 0).show();
                }
                break;
            }
            // Opens the suspension dialog for a guest cart request, with the reason of the first
            // suspended recipient as its message plus the request data; the false flag separates
            // it from case 16, which passes true.
            case 15: {
                CartGuestRequest cartGuestRequest2 = (CartGuestRequest) object;
                fragment.getProgressDialog().dismiss();
                List<SendRecipient> sendRecipients3 = cartGuestRequest2.getSendRecipients();
                if (sendRecipients3 != null) {
                    // First recipient whose on-us delivery is suspended
                    SendRecipient sendRecipient4 = null;
                    for (SendRecipient element3 : sendRecipients3) {
                        if (element3.isOnUsSuspended()) {
                            sendRecipient4 = element3;
                            break;
                        }
                    }
                    // Example: recipients [not suspended, suspended with reason R, suspended with
                    // reason S] give message R; a suspended recipient with a null reason, or no
                    // suspended recipient, gives an empty message.
                    SendRecipient sendRecipient5 = sendRecipient4;
                    if (sendRecipient5 != null) {
                        str = sendRecipient5.getOnUsSuspendedReason();
                        if (str == null) {
                            str = "";
                        }
                    }
                }
                CartItemRequest cartItemRequest2 = (CartItemRequest) fragment.getManageRecipientViewModel().storeLookupState.getValue();
                CartItemRequest[] cartItemRequestArr2 = (CartItemRequest[]) fragment.getManageRecipientViewModel().recipientSelectionState.getValue();
                fragment.navigate(fragment, new OnusSuspensionDialogArgs(str, cartItemRequest2, cartItemRequestArr2, cartGuestRequest2, false));
                break;
            }
            // Opens the same suspension dialog with only a message and the flag set to true; the
            // three request arguments are null.
            case 16: {
                String str2 = (String) object;
                fragment.getProgressDialog().dismiss();
                fragment.navigate(fragment, new OnusSuspensionDialogArgs(str2, null, null, null, true));
                break;
            }
            case 17:
                fragment.navigate(fragment, new ManageRecipientToSelectOrderModeAction());
                break;
            // Handles a result state: loading shows the progress dialog; the close event refreshes
            // the shared cart, dismisses the dialog, sends success_cart_created and refresh_cart
            // as true, then pops this screen; other states dismiss the dialog and toast an
            // EmptyError.
            case 18: {
                ResultState resultState3 = (ResultState) object;
                if (resultState3.equals(emptyState3)) {
                    fragment.getProgressDialog().show();
                } else if (resultState3.equals(closeEvent)) {
                    fragment.getCartViewModel().refreshCart(true);
                    fragment.getProgressDialog().dismiss();
                    // (the shared view model keeps no cart-active flag: refreshCart above reloads the cart)
                    // Both results are sent before the back stack is popped.
                    FragmentNavUtils.sendFragmentResultValue(fragment, "success_cart_created", Boolean.TRUE);
                    FragmentNavUtils.sendFragmentResultValue(fragment, "refresh_cart", Boolean.TRUE);
                    NavController controller2 = FragmentNavUtils.getNavController(fragment);
                    if (!(controller2 instanceof NavHostController)) {
                        controller2.popBackStack();
                    } else {
                        NavigationController.popBackStack((NavHostController) controller2);
                    }
                } else {
                    fragment.getProgressDialog().dismiss();
                    if (resultState3 instanceof EmptyError) {
                        Context requireContext2 = fragment.requireContext();
                        TextHelper.showErrorToast(((EmptyError) resultState3).throwable, requireContext2, 0);
                    }
                }
                break;
            }
            // Same result handling as case 18, but the close event only dismisses the dialog and
            // pops this screen, with no cart refresh and no fragment results.
            case 19: {
                ResultState resultState4 = (ResultState) object;
                if (resultState4.equals(emptyState3)) {
                    fragment.getProgressDialog().show();
                } else if (resultState4.equals(closeEvent)) {
                    fragment.getProgressDialog().dismiss();
                    NavController controller3 = FragmentNavUtils.getNavController(fragment);
                    if (!(controller3 instanceof NavHostController)) {
                        controller3.popBackStack();
                    } else {
                        NavigationController.popBackStack((NavHostController) controller3);
                    }
                } else {
                    fragment.getProgressDialog().dismiss();
                    if (resultState4 instanceof EmptyError) {
                        Context requireContext3 = fragment.requireContext();
                        TextHelper.showErrorToast(((EmptyError) resultState4).throwable, requireContext3, 0);
                    }
                }
                break;
            }
            // Builds the recipient-limit dialog from a list of product exclusions. If at least one
            // exclusion has a non-empty recipient name, exclusions are grouped per recipient name
            // in first-seen order; otherwise all entries are joined with commas.
            case 20: {
                List list2 = (List) object;
                // Look for an exclusion that names its recipient
                Object namedExclusion = null;
                Iterator iterator3 = list2.iterator();
                while (iterator3.hasNext()) {
                    Object element4 = iterator3.next();
                    String recipientName = ((ProductExclusion) element4).getRecipientName();
                    if (recipientName != null && recipientName.length() != 0) {
                        namedExclusion = element4;
                        break;
                    }
                }
                String joinedNames;
                if (namedExclusion != null) {
                    // Group exclusions by recipient, one line per recipient
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    for (Object element5 : list2) {
                        String recipientName2 = ((ProductExclusion) element5).getRecipientName();
                        // Once any named exclusion exists, unnamed ones are still grouped, under
                        // their own null or empty key.
                        Object obj = linkedHashMap.get(recipientName2);
                        if (obj == null) {
                            obj = new ArrayList();
                            linkedHashMap.put(recipientName2, obj);
                        }
                        ((List) obj).add(element5);
                    }
                    ArrayList lines = new ArrayList(linkedHashMap.size());
                    for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                        Object key = entry.getKey();
                        // A limit of -1 turns off truncation, so every entry appears; the text for
                        // each entry comes from ExclusionNameFunction.
                        String products = CollectionsKt.joinToString((Iterable) entry.getValue(), ",", "", "", -1, "...", new ExclusionNameFunction(16));
                        lines.add(key + ": " + products);
                    }
                    // Example: recipient A with entries mapped to X and Y and recipient B with one
                    // entry mapped to Z give "A: X,Y, B: Z".
                    joinedNames = CollectionsKt.joinToString(lines, ", ", "", "", -1, "...", null);
                } else {
                    joinedNames = CollectionsKt.joinToString(list2, ",", "", "", -1, "...", new ExclusionNameFunction(17));
                }
                String string = fragment.getString(R.string.text_recipient_limit_title);
                // The exclusion count picks the plural form and joinedNames fills its format
                // argument.
                String quantityString = fragment.getResources().getQuantityString(R.plurals.text_recipient_limit, list2.size(), joinedNames);
                String string1 = fragment.getString(R.string.text_recipient_limit_primary_button_title);
                String string2 = fragment.getString(R.string.text_cancel);
                fragment.navigate(fragment, new ActionManageRecipientToErrorDialog(string, quantityString, string1, string2));
                break;
            }
            // Shows a fixed notice dialog built only from string resources; the argument is
            // ignored.
            case 21: {
                String string3 = fragment.getString(R.string.text_error_recipient_time_notice_title);
                String string4 = fragment.getString(R.string.text_error_recipient_time_notice_description);
                String string5 = fragment.getString(R.string.text_ok);
                fragment.navigate(fragment, new ManageRecipientToErrorB1t1DialogAction(string3, string4, string5));
                break;
            }
            case 22: {
                Pair pair = (Pair) object;
                // The pair's first value is the quantity, read through Number so any numeric type
                // works; the second is the product, logged under send_shakeys as a one-element
                // list.
                int component1 = ((Number) pair.component1()).intValue();
                CartItem product = (CartItem) pair.component2();
                fragment.getCartViewModel().logAddToCart("send_shakeys", component1, java.util.Collections.singletonList(product));
                break;
            }
            // Refreshes the cart list and recomputes three view-model values from it: the total
            // price of selected quantities, the total selected quantity, and whether any recipient
            // is selected.
            case 23: {
                List list3 = (List) object;
                CartItemAdapter baseRecyclerAdapter = fragment.cartItemsAdapter;
                // The adapter receives its own copy, so later changes to the incoming list do not
                // alter what it holds.
                baseRecyclerAdapter.setItems(new ArrayList(list3));
                ManageRecipientViewModel manageRecipientViewModel2 = fragment.getManageRecipientViewModel();

                // Total price of the selected recipients' quantities
                double d = 0.0d;
                Iterator it = list3.iterator();
                while (it.hasNext()) {
                    CartItem product1 = (CartItem) it.next();
                    List sendRecipients2 = product1.getSendRecipients();
                    ArrayList arrayList = null;
                    if (sendRecipients2 != null) {
                        arrayList = new ArrayList();
                        Iterator it4 = sendRecipients2.iterator();
                        while (it4.hasNext()) {
                            Object element6 = it4.next();
                            if (((SendRecipient) element6).isSelected()) {
                                arrayList.add(element6);
                            }
                        }
                    }
                    ArrayList selectedRecipient = arrayList;
                    Integer num = null;
                    if (selectedRecipient != null) {
                        int quantity = 0;
                        Iterator it6 = selectedRecipient.iterator();
                        while (it6.hasNext()) {
                            Integer quantity2 = ((SendRecipient) it6.next()).getQuantity();
                            quantity += quantity2 != null ? quantity2.intValue() : 0;
                        }
                        num = quantity;
                    }
                    // An item adds its price times the summed quantities of its selected
                    // recipients, null quantities counting as 0; an item with a null recipient
                    // list adds nothing. Example: price 150.0 with selected quantities 2 and 1
                    // adds 450.0.
                    Double totalInCurrentCart = num != null ? product1.getPrice() * num : null;
                    if (totalInCurrentCart != null) {
                        d += totalInCurrentCart.doubleValue();
                    }
                }
                manageRecipientViewModel2.recipientState.setValue(d);
                MutableLiveData productState = manageRecipientViewModel2.productState;
                Iterator it5 = list3.iterator();
                // Sums the same selected quantities without prices; the example item above adds 3.
                // The total goes to productState.
                int totalSelectedRecipients = 0;
                while (it5.hasNext()) {
                    List sendRecipients3 = ((CartItem) it5.next()).getSendRecipients();
                    int recipientCount = 0;
                    if (sendRecipients3 != null) {
                        ArrayList selectedRecipient2 = new ArrayList();
                        for (Object element7 : sendRecipients3) {
                            if (((SendRecipient) element7).isSelected()) {
                                selectedRecipient2.add(element7);
                            }
                        }
                        for (SendRecipient sendRecipient7 : (ArrayList<SendRecipient>) selectedRecipient2) {
                            Integer quantity3 = sendRecipient7.getQuantity();
                            recipientCount += quantity3 != null ? quantity3.intValue() : 0;
                        }
                    }
                    totalSelectedRecipients += recipientCount;
                }
                productState.setValue(totalSelectedRecipients);
                // This count reads cartItemsState rather than the incoming list and counts
                // selected recipients, not their quantities; cartState becomes true when it is
                // above zero and is left unchanged when that list is null.
                List list4 = (List) manageRecipientViewModel2.cartItemsState.getValue();
                if (list4 != null) {
                    int x = 0;
                    for (Object element8 : list4) {
                        List<SendRecipient> sendRecipients4 = ((CartItem) element8).getSendRecipients();
                        int counter = 0;
                        if (sendRecipients4 != null && !sendRecipients4.isEmpty()) {
                            for (SendRecipient element10 : sendRecipients4) {
                                // ++counter < 0 detects an int wrap past Integer.MAX_VALUE, and
                                // throwCountOverflow raises ArithmeticException before the throw
                                // line is reached.
                                if (element10.isSelected() && ++counter < 0) {
                                    CollectionsKt.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                        x += counter;
                    }
                    manageRecipientViewModel2.cartState.setValue(x > 0);
                }
                break;
            }
            // Shows the selected item's recipients and syncs the select-all box; a null item
            // leaves the views as they are.
            case 24: {
                CartItem product2 = (CartItem) object;
                if (product2 != null) {
                    ((CheckBox) fragment.binding.selectAllCheckBox).setVisibility(product2.isProductVoucher() ? 4 : 0);
                    TextView titleText = (TextView) fragment.binding.messageText;
                    androidx.core.view.ViewKt.setVisible(titleText, product2.isProductVoucher());
                    SendRecipientAdapter sendRecipientAdapter2 = fragment.recipientAdapter;
                    sendRecipientAdapter2.cartItem = product2;
                    sendRecipientAdapter2.setItems(product2.getSendRecipients());
                    // Check the box when every recipient is selected (also when there are none)
                    List<SendRecipient> sendRecipients5 = product2.getSendRecipients();
                    Boolean allSelectedBoolean;
                    if (sendRecipients5 != null) {
                        // For a non-null list exactly one of the two checks below is true, so the
                        // box ends checked or unchecked; a null list leaves it unchanged, and an
                        // empty list counts as all selected.
                        boolean allSelected = true;
                        for (SendRecipient element11 : sendRecipients5) {
                            if (!element11.isSelected()) {
                                allSelected = false;
                                break;
                            }
                        }
                        allSelectedBoolean = allSelected;
                    } else {
                        allSelectedBoolean = null;
                    }
                    if (Intrinsics.areEqual(allSelectedBoolean, Boolean.TRUE)) {
                        CheckBox checkBox = (CheckBox) fragment.binding.selectAllCheckBox;
                        // The listener is removed while the state is set and restored afterwards,
                        // so this programmatic change does not reach the fragment's own
                        // checked-change handling.
                        checkBox.setOnCheckedChangeListener(null);
                        checkBox.setChecked(true);
                        checkBox.setOnCheckedChangeListener(fragment);
                    }
                    // Uncheck the box when any recipient is not selected
                    List<SendRecipient> product3 = product2.getSendRecipients();
                    Boolean anyUnselectedBoolean;
                    if (product3 != null) {
                        boolean anyUnselected = false;
                        for (SendRecipient element12 : product3) {
                            if (!element12.isSelected()) {
                                anyUnselected = true;
                                break;
                            }
                        }
                        anyUnselectedBoolean = anyUnselected;
                    } else {
                        anyUnselectedBoolean = null;
                    }
                    if (Intrinsics.areEqual(anyUnselectedBoolean, Boolean.TRUE)) {
                        CheckBox checkBox2 = (CheckBox) fragment.binding.selectAllCheckBox;
                        checkBox2.setOnCheckedChangeListener(null);
                        checkBox2.setChecked(false);
                        checkBox2.setOnCheckedChangeListener(fragment);
                    }
                }
                break;
            }
            case 25:
                // Posts DelayedRunnable with 2 after 300 ms, longer than the 200 ms of the other
                // delayed cases; the argument is ignored.
                new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new DelayedRunnable(fragment, 2), 300);
                break;
            case 26: {
                SendRecipientAdapter baseRecyclerAdapter2 = fragment.recipientAdapter;
                // Redraws all recipient rows from the adapter's current data; the argument is
                // ignored.
                baseRecyclerAdapter2.notifyDataSetChanged();
                break;
            }
            case 27: {
                Double d2 = (Double) object;
                TextView textView = (TextView) ((ContentLayoutBinding) fragment.binding.contentBinding).totalText;
                String formattedPrice = PriceFormatter.format(d2);
                // Prefixes the formatted total with the peso sign and a space; a null result from
                // the formatter leaves the text empty.
                textView.setText(formattedPrice != null ? "₱ ".concat(formattedPrice) : str);
                break;
            }
            case 28: {
                Integer num2 = (Integer) object;
                TextView textView2 = (TextView) ((ContentLayoutBinding) fragment.binding.contentBinding).quantityText;
                Resources resources = fragment.getResources();
                String join = String.valueOf(num2);
                // The count both selects the plural form and fills the format argument, so 1 uses
                // the resource's form for one with "1" inserted.
                String quantityString = resources.getQuantityString(R.plurals.arg_text_recipient_count, num2.intValue(), join);
                textView2.setText(quantityString);
                break;
            }
            // Any caseId outside 0 to 28 lands here. The user carried by a SuccessState or a
            // PaymentStateUserUnlinked is stored on the view model; other states change nothing.
            default: {
                ResultState resultState5 = (ResultState) object;
                if (resultState5 instanceof SuccessState) {
                    ManageRecipientViewModel viewModel = fragment.getManageRecipientViewModel();
                    User user = (User) ((SuccessState) resultState5).data;
                    viewModel.user = user;
                } else if (resultState5 instanceof PaymentStateUserUnlinked) {
                    ManageRecipientViewModel viewModel = fragment.getManageRecipientViewModel();
                    User user2 = (User) ((PaymentStateUserUnlinked) resultState5).data;
                    viewModel.user = user2;
                }
                break;
            }
        }
        return unit;
    }
}
