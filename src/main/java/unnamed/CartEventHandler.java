/*
 * Turns observed values into cart screen updates. Each instance is bound to one CartFragment and a
 * kind number, and invoke casts its argument to the type that kind expects. It then reacts by
 * changing views, feeding adapters, updating view models, showing toasts or the loading dialog, or
 * navigating. Result-state kinds switch between shimmer placeholders, loaded lists and error
 * toasts. Payment-URL kinds open an in-app browser, and several kinds open dialogs built from
 * string resources. Every branch returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.EmptyList;

import ph.ixrabex.shakeysapp.domain.model.cart.Cart;
import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient;
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem;
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.ProductDetails;
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest;
import ph.ixrabex.shakeysapp.domain.model.paymaya.PayMayaLinkCard;
import ph.ixrabex.shakeysapp.domain.model.polygon.PolygonStoreDetail;
import ph.ixrabex.shakeysapp.domain.model.product.DiscountExclusion;
import ph.ixrabex.shakeysapp.domain.model.voucher.Reward;
import ph.ixrabex.shakeysapp.domain.model.voucher.RewardDetail;
import ph.ixrabex.shakeysapp.presentation.cart.CartFragment;
import ph.ixrabex.shakeysapp.presentation.cart.CartItemSectionAdapter;

public final class CartEventHandler implements FragmentAction {
    /**
     * Chooses the switch branch in invoke; fixed at construction, so each instance handles exactly
     * one kind of event.
     */
    public final int kind;
    public final CartFragment fragment;

    public CartEventHandler(CartFragment arg, int n) {
        this.kind = n;
        this.fragment = arg;
    }

    @Override
    public final Object invoke(Object o) {
        // Shared fallbacks: the empty list is used for missing exclusions and for an unlinked
        // card, and emptyText for missing checkout URLs and transaction numbers.
        List list = kotlin.collections.CollectionsKt.emptyList();
        IdleState idleState = IdleState.INSTANCE;
        CloseEvent closeEvent = CloseEvent.INSTANCE;
        String emptyText = "";
        LoadingState loadingState = LoadingState.INSTANCE;
        // Stays true; case 17 uses it to show the payment method list when no card is linked.
        boolean visible = true;
        Unit unit = Unit.INSTANCE;
        CartFragment cartFragment = this.fragment;
        // default sits among the cases but still catches only kinds without their own label, such
        // as 29 or a negative number, since Java matches case labels regardless of their order.
        switch (this.kind){
            case 28:{
                ResultState resultState = (ResultState)o;
                // Idle and loading both show the payment method shimmer and hide the list (0 is
                // View.VISIBLE, 8 is View.GONE) until data or an error arrives.
                if (Intrinsics.areEqual(resultState, idleState) || Intrinsics.areEqual(resultState, loadingState)) {
                    FragmentCartBinding binding = cartFragment.binding;
                    if (binding != null) {
                        PaymentSectionBinding sectionsBinding = (PaymentSectionBinding)binding.sectionsBinding;
                        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout)sectionsBinding.paymentMethodShimmer;
                        shimmerLayout.startShimmer();
                        shimmerLayout.setVisibility(0);
                        ((RecyclerView)sectionsBinding.paymentMethodList).setVisibility(8);
                    } else {
                        // binding is lateinit; this call throws
                        // UninitializedPropertyAccessException naming it, so the throw null after
                        // it never runs. The same pattern guards each binding and adapter below.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (resultState instanceof PaymentStateUserUnlinked) {
                    cartFragment.showPaymentDetailsLoaded();
                    OptionsAdapter optionsAdapter = cartFragment.cartPaymentMethodAdapter;
                    if (optionsAdapter != null) {
                        // Unlinked and success states both replace the adapter's items with a
                        // fresh ArrayList copy of the state's data and redraw the whole list.
                        optionsAdapter.items = new ArrayList((Collection)((PaymentStateUserUnlinked)resultState).data);
                        optionsAdapter.notifyDataSetChanged();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("cartPaymentMethodAdapter");
                        throw null;
                    }
                } else if (resultState instanceof SuccessState) {
                    cartFragment.showPaymentDetailsLoaded();
                    OptionsAdapter optionsAdapter = cartFragment.cartPaymentMethodAdapter;
                    if (optionsAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cartPaymentMethodAdapter");
                        throw null;
                    }
                    optionsAdapter.items = new ArrayList((Collection)((SuccessState)resultState).data);
                    optionsAdapter.notifyDataSetChanged();
                } else if (resultState instanceof EmptyError) {
                    // showPaymentDetailsLoaded leaves the placeholder look before the throwable is
                    // shown as a toast.
                    cartFragment.showPaymentDetailsLoaded();
                    Context context = cartFragment.requireContext();
                    TextHelper.showErrorToast(((EmptyError)resultState).throwable, context, 1);
                }
                return unit;
            }
            case 27:{
                ResultState resultState = (ResultState)o;
                resultState.getClass();
                // Loading shows the blocking dialog and close dismisses it. Any other state also
                // dismisses it and toasts only for EmptyError. Cases 20, 16 and 9 follow this
                // pattern with a different flag or error type.
                if (resultState.equals(loadingState)) {
                    cartFragment.getLoadingDialog().show();
                } else if (resultState.equals(closeEvent)) {
                    cartFragment.getLoadingDialog().dismiss();
                } else {
                    cartFragment.getLoadingDialog().dismiss();
                    if (resultState instanceof EmptyError) {
                        Context context = cartFragment.requireContext();
                        TextHelper.showErrorToast(((EmptyError)resultState).throwable, context, 0);
                    }
                }
                return unit;
            }
            default:{
                Unit event = (Unit)o;
                event.getClass();
                // Unit signal: opens the voucher warning dialog with fixed title, message and
                // button resources. -1 is the first argument, as in cases 9 and 1.
                String title = cartFragment.getString(2132083292);
                String message = cartFragment.getString(2132084329);
                String buttonText = cartFragment.getString(2132083668);
                VoucherWarningDialogArgs voucherWarningDialogArgs = new VoucherWarningDialogArgs(-1, title, message, buttonText);
                cartFragment.navigate(cartFragment, voucherWarningDialogArgs);
                return unit;
            }
            case 26:{
                Pair pair = (Pair)o;
                pair.getClass();
                // The pair is (request, reward): product id and SKU come from the request, and the
                // reward goes whole to the reward product screen.
                CartItemRequest cartItemRequest = (CartItemRequest)pair.getFirst();
                Reward reward = (Reward)pair.getSecond();
                int productId = cartItemRequest.getProductId();
                String sku = cartItemRequest.getSku();
                cartFragment.navigate(cartFragment, new ActionCartToRewardProduct(productId, reward, sku));
                return unit;
            }
            case 25:{
                Cart cart = (Cart)o;
                cart.getClass();
                // The error dialog text depends only on whether the cart holds vouchers; one of
                // two string resources is picked.
                String message = cart.hasVouchers() ? cartFragment.getString(2132083231) : cartFragment.getString(2132083230);
                message.getClass();
                cartFragment.navigate(cartFragment, new ActionCartToErrorDiscountDialog(message));
                return unit;
            }
            case 24:{
                SendRecipient sendRecipient = (SendRecipient)o;
                if (sendRecipient != null) {
                    // The recipient is selected at once, and the follow-up action with code 3 runs
                    // 200 ms later on this thread's looper. Looper.myLooper is null off a looper
                    // thread, so requireNonNull throws there.
                    cartFragment.selectRecipient(sendRecipient);
                    new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new DelayedCartAction(cartFragment, sendRecipient, 3), 200L);
                }
                return unit;
            }
            case 23:{
                Cart cart = (Cart)o;
                cart.getClass();
                // Discount exclusions of every cart item that has any, each tagged with its product name
                ArrayList<DiscountExclusion> exclusions = new ArrayList<>();
                CartItemSectionAdapter cartItemAdapter = cartFragment.cartItemAdapter;
                if (cartItemAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cartItemAdapter");
                    throw null;
                }
                // Position 0 reads items grouped per send recipient. Any other position reads the
                // flat cart item list from the view model, which adds nothing unless it is a
                // SuccessState.
                if (cartItemAdapter.selectedPosition == 0) {
                    Iterable recipients = cartFragment.getSendRecipients();
                    if (recipients != null) {
                        for (SendRecipient sendRecipient : (Iterable<SendRecipient>)recipients) {
                            Iterable cartItems = sendRecipient.getCartItems();
                            if (cartItems == null) continue;
                            // Only items whose product details carry a non-empty exclusion list
                            // are kept for the next loop.
                            ArrayList<CartItem> itemsWithExclusions = new ArrayList<>();
                            for (Object element : cartItems) {
                                CartItem cartItem = (CartItem)element;
                                ProductDetails productDetails = cartItem.getProductDetails();
                                Collection discountExclusions = productDetails != null ? productDetails.getDiscountExclusions() : null;
                                if (discountExclusions != null && !discountExclusions.isEmpty()) {
                                    itemsWithExclusions.add(cartItem);
                                }
                            }
                            for (CartItem cartItem : itemsWithExclusions) {
                                ProductDetails productDetails = cartItem.getProductDetails();
                                if (productDetails != null) {
                                    Iterable discountExclusions = productDetails.getDiscountExclusions();
                                    if (discountExclusions != null) {
                                        ArrayList updates = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(discountExclusions, 10));
                                        for (DiscountExclusion exclusion : (Iterable<DiscountExclusion>)discountExclusions) {
                                            // Each exclusion object is stamped in place with its
                                            // product's name, so the change shows wherever that
                                            // object is shared; the name is half of the dedup key
                                            // below.
                                            exclusion.setProductName(cartItem.getProductDetails().getName());
                                            updates.add(unit);
                                        }
                                    }
                                }
                                ProductDetails details = cartItem.getProductDetails();
                                List discountExclusions;
                                // Null details or null exclusions add nothing: the empty list is
                                // added instead.
                                if (details == null || (discountExclusions = details.getDiscountExclusions()) == null) {
                                    discountExclusions = list;
                                }
                                exclusions.addAll(discountExclusions);
                            }
                        }
                    }
                } else {
                    // Same filtering and name stamping as the recipient branch, applied to the
                    // view model's current cart items.
                    ResultState cartItemsState = (ResultState)cartFragment.getViewModel().getCartItems().getValue();
                    if (cartItemsState instanceof SuccessState) {
                        Iterable cartItems = (Iterable)((SuccessState)cartItemsState).data;
                        ArrayList<CartItem> itemsWithExclusions = new ArrayList<>();
                        for (Object element : cartItems) {
                            CartItem cartItem = (CartItem)element;
                            ProductDetails productDetails = cartItem.getProductDetails();
                            Collection discountExclusions = productDetails != null ? productDetails.getDiscountExclusions() : null;
                            if (discountExclusions != null && !discountExclusions.isEmpty()) {
                                itemsWithExclusions.add(cartItem);
                            }
                        }
                        for (CartItem cartItem : itemsWithExclusions) {
                            ProductDetails productDetails = cartItem.getProductDetails();
                            if (productDetails != null) {
                                Iterable discountExclusions = productDetails.getDiscountExclusions();
                                if (discountExclusions != null) {
                                    ArrayList updates = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(discountExclusions, 10));
                                    for (DiscountExclusion exclusion : (Iterable<DiscountExclusion>)discountExclusions) {
                                        exclusion.setProductName(cartItem.getProductDetails().getName());
                                        updates.add(unit);
                                    }
                                }
                            }
                            ProductDetails details = cartItem.getProductDetails();
                            List discountExclusions;
                            if (details == null || (discountExclusions = details.getDiscountExclusions()) == null) {
                                discountExclusions = list;
                            }
                            exclusions.addAll(discountExclusions);
                        }
                    }
                }
                // Drop duplicates of the same exclusion code for the same product
                ArrayList<DiscountExclusion> uniqueExclusions;
                // With no exclusions a null array is passed rather than an empty one.
                if (exclusions.isEmpty()) {
                    uniqueExclusions = null;
                } else {
                    HashSet seen = new HashSet<>();
                    uniqueExclusions = new ArrayList<>();
                    for (DiscountExclusion exclusion : exclusions) {
                        // HashSet.add returns false for a repeated (code, productName) pair, so
                        // only the first exclusion of each pair is kept, in order. Example: A for
                        // Pizza, A for Pizza, A for Pasta keeps two entries.
                        if (seen.add(new Pair<>(exclusion.getDiscountExclusionCode(), exclusion.getProductName()))) {
                            uniqueExclusions.add(exclusion);
                        }
                    }
                }
                DiscountExclusion[] exclusionArray = uniqueExclusions != null
                        ? uniqueExclusions.toArray(new DiscountExclusion[0]) : null;
                cartFragment.navigate(cartFragment, new CartToPromoAndDiscountAction(cart, exclusionArray));
                return unit;
            }
            case 22:{
                Pair pair = (Pair)o;
                pair.getClass();
                // The reward is stored on the shared view model before navigating, so only the
                // request travels in the navigation arguments.
                cartFragment.getSharedViewModel().setSelectedReward((Reward)pair.getSecond());
                CartItemRequest cartItemRequest = (CartItemRequest)pair.getFirst();
                cartItemRequest.getClass();
                cartFragment.navigate(cartFragment, new ActionCartToProductOptions(cartItemRequest));
                return unit;
            }
            case 21:{
                ResultState resultState = (ResultState)o;
                // Idle hides the voucher list behind a running shimmer; a loading state matches no
                // branch and leaves the views unchanged.
                if (Intrinsics.areEqual(resultState, idleState)) {
                    FragmentCartBinding binding = cartFragment.binding;
                    if (binding != null) {
                        ContentBinding contentBinding = (ContentBinding)binding.contentBinding;
                        View recyclerView = (RecyclerView)contentBinding.recyclerView;
                        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout)contentBinding.shimmerLayout;
                        recyclerView.setVisibility(8);
                        shimmerLayout.setVisibility(0);
                        shimmerLayout.startShimmer();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    return unit;
                }
                if (resultState instanceof SuccessState) {
                    cartFragment.showLoadedState();
                    CartListAdapter availableVouchersAdapter = cartFragment.availableVouchersAdapter;
                    if (availableVouchersAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("availableVouchersAdapter");
                        throw null;
                    }
                    availableVouchersAdapter.setItems((List)((SuccessState)resultState).data);
                    FragmentCartBinding binding = cartFragment.binding;
                    if (binding != null) {
                        ((RecyclerView)((ContentBinding)binding.contentBinding).recyclerView).scrollToPosition(0);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    return unit;
                }
                // Errors and EmptyState3 only leave the placeholder look; the adapter keeps its
                // previous items.
                if (resultState instanceof EmptyError || resultState instanceof EmptyState3) {
                    cartFragment.showLoadedState();
                    return unit;
                }
                return unit;
            }
            case 20:{
                ResultState resultState = (ResultState)o;
                resultState.getClass();
                if (resultState.equals(loadingState)) {
                    cartFragment.getLoadingDialog().show();
                } else if (resultState.equals(closeEvent)) {
                    cartFragment.getLoadingDialog().dismiss();
                } else {
                    cartFragment.getLoadingDialog().dismiss();
                    if (resultState instanceof EmptyError) {
                        Context context = cartFragment.requireContext();
                        TextHelper.showErrorToast(((EmptyError)resultState).throwable, context, 1);
                    }
                }
                return unit;
            }
            case 19:{
                PayMayaLinkCard payMayaLinkCard = (PayMayaLinkCard)o;
                // Stores the card in the view model's linkedCard, null included.
                cartFragment.getViewModel().linkedCard.setValue(payMayaLinkCard);
                return unit;
            }
            case 18:{
                ResultState resultState = (ResultState)o;
                // Idle shows the paired products section with its shimmer.
                if (Intrinsics.areEqual(resultState, idleState)) {
                    FragmentCartBinding binding = cartFragment.binding;
                    if (binding != null) {
                        ProductRecyclerBinding productBinding = (ProductRecyclerBinding)binding.productBinding;
                        ((ConstraintLayout)productBinding.rootLayout).setVisibility(0);
                        ((ShimmerFrameLayout)productBinding.shimmerLayout).setVisibility(0);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    return unit;
                }
                if (resultState instanceof PaymentStateUserUnlinked) {
                    cartFragment.showItemsList();
                    CartListAdapter benefitsAdapter = cartFragment.bestPairedProductsAdapter;
                    if (benefitsAdapter != null) {
                        // At most three products are shown: five items give three, two give two.
                        benefitsAdapter.setItems(kotlin.collections.CollectionsKt.take((Iterable)((PaymentStateUserUnlinked)resultState).data, 3));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("bestPairedProductsAdapter");
                        throw null;
                    }
                } else if (resultState instanceof SuccessState) {
                    cartFragment.showItemsList();
                    CartListAdapter benefitsAdapter = cartFragment.bestPairedProductsAdapter;
                    if (benefitsAdapter != null) {
                        benefitsAdapter.setItems(kotlin.collections.CollectionsKt.take((Iterable)((SuccessState)resultState).data, 3));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("bestPairedProductsAdapter");
                        throw null;
                    }
                } else if (resultState instanceof EmptyError || resultState instanceof EmptyState3) {
                    // Errors and EmptyState3 hide the whole paired products section.
                    FragmentCartBinding binding = cartFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ConstraintLayout)((ProductRecyclerBinding)binding.productBinding).rootLayout).setVisibility(8);
                }
                return unit;
            }
            case 17:{
                PayMayaLinkCard payMayaLinkCard = (PayMayaLinkCard)o;
                FragmentCartBinding binding = cartFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A linked card shows the link card list and title and hides the payment method
                // list; null does the reverse. setVisible maps false to View.GONE.
                androidx.core.view.ViewKt.setVisible((RecyclerView)((PaymentSectionBinding)binding.sectionsBinding).linkCardList, payMayaLinkCard != null);
                binding = cartFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                androidx.core.view.ViewKt.setVisible((TextView)((PaymentSectionBinding)binding.sectionsBinding).linkCardTitle, payMayaLinkCard != null);
                binding = cartFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                androidx.core.view.ViewKt.setVisible((RecyclerView)((PaymentSectionBinding)binding.sectionsBinding).paymentMethodList, payMayaLinkCard != null ? false : visible);
                LinkCardAdapter linkCardAdapter = cartFragment.linkCardAdapter;
                if (linkCardAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("linkCardAdapter");
                    throw null;
                }
                // The card is marked selected, and the adapter gets a one-element list holding it,
                // or the empty list when none is linked.
                linkCardAdapter.selectedCard = payMayaLinkCard;
                linkCardAdapter.setItems(payMayaLinkCard != null ? kotlin.collections.CollectionsKt.listOf(payMayaLinkCard) : list);
                return unit;
            }
            case 16:{
                ResultState resultState = (ResultState)o;
                resultState.getClass();
                if (resultState.equals(loadingState)) {
                    cartFragment.getLoadingDialog().show();
                } else if (resultState.equals(closeEvent)) {
                    cartFragment.getLoadingDialog().dismiss();
                } else {
                    cartFragment.getLoadingDialog().dismiss();
                    // Unlike cases 27 and 20, this kind toasts ErrorState.error rather than
                    // EmptyError.throwable.
                    if (resultState instanceof ErrorState) {
                        Context context = cartFragment.requireContext();
                        TextHelper.showErrorToast(((ErrorState)resultState).error, context, 0);
                    }
                }
                return unit;
            }
            case 15:{
                Cart cart = (Cart)o;
                if (cart != null) {
                    // Cases 15, 13 and 12 differ only in which checkout URL they read. A null URL
                    // becomes the empty string, while the transaction number is passed as is,
                    // possibly null. A null cart does nothing.
                    String payMayaCheckoutUrl = cart.getPayMayaCheckoutUrl();
                    String url = payMayaCheckoutUrl != null ? payMayaCheckoutUrl : emptyText;
                    String transactionNumber = cart.getTransactionNumber();
                    cartFragment.navigate(cartFragment, new InAppBrowserAction(url, transactionNumber));
                }
                return unit;
            }
            case 14:{
                SendRecipient sendRecipient = (SendRecipient)o;
                if (sendRecipient != null) {
                    // Same 200 ms delayed action as case 24 but with code 2, and without selecting
                    // the recipient first.
                    new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new DelayedCartAction(cartFragment, sendRecipient, 2), 200L);
                }
                return unit;
            }
            case 13:{
                Cart cart = (Cart)o;
                if (cart != null) {
                    String payPalCheckoutUrl = cart.getPayPalCheckoutUrl();
                    String url = payPalCheckoutUrl != null ? payPalCheckoutUrl : emptyText;
                    String transactionNumber = cart.getTransactionNumber();
                    cartFragment.navigate(cartFragment, new InAppBrowserAction(url, transactionNumber));
                }
                return unit;
            }
            case 12:{
                Cart cart = (Cart)o;
                if (cart != null) {
                    String gCashCheckoutUrl = cart.getGCashCheckoutUrl();
                    String url = gCashCheckoutUrl != null ? gCashCheckoutUrl : emptyText;
                    String transactionNumber = cart.getTransactionNumber();
                    cartFragment.navigate(cartFragment, new InAppBrowserAction(url, transactionNumber));
                }
                return unit;
            }
            case 11:{
                Cart cart = (Cart)o;
                cart.getClass();
                // The shared loading flag is raised before leaving the cart; the payment status
                // screen gets the transaction number or the empty string.
                cartFragment.getSharedViewModel().setLoading(true);
                String transactionNumber = cart.getTransactionNumber();
                String number = transactionNumber != null ? transactionNumber : emptyText;
                cartFragment.navigate(cartFragment, new ActionCartToPaymentStatus(number));
                return unit;
            }
            case 10:{
                Cart cart = (Cart)o;
                cart.getClass();
                cartFragment.getSharedViewModel().setLoading(true);
                // Order mode "send_shakeys" leads to a fixed action without arguments; any other
                // mode, null included, passes the whole cart to the order summary.
                cartFragment.navigate(cartFragment,
                        Intrinsics.areEqual(cart.getOrderMode(), "send_shakeys") ? new androidx.navigation.ActionOnlyNavDirections(2131427442) : new CartToOrderSummary(cart));
                return unit;
            }
            case 9:{
                ResultState resultState = (ResultState)o;
                resultState.getClass();
                if (resultState.equals(loadingState)) {
                    cartFragment.getLoadingDialog().show();
                } else if (!resultState.equals(closeEvent) && !resultState.equals(EmptyState3.INSTANCE)) {
                    if (resultState instanceof ApiErrorState) {
                        cartFragment.getLoadingDialog().dismiss();
                        // An ApiErrorState carries a Reward, and its first reward detail supplies
                        // the dialog title and message. The title falls back to a string resource.
                        // With null or empty details, the dialog is only dismissed.
                        List<RewardDetail> rewardDetails = ((Reward)((ApiErrorState)resultState).data).getRewardDetails();
                        if (rewardDetails != null) {
                            RewardDetail rewardDetail = (RewardDetail)kotlin.collections.CollectionsKt.firstOrNull(rewardDetails);
                            if (rewardDetail != null) {
                                String errorTitle = rewardDetail.getErrorTitle();
                                if (errorTitle == null) {
                                    errorTitle = cartFragment.getString(2132083292);
                                    errorTitle.getClass();
                                }
                                String errorMessage = rewardDetail.getErrorMessage();
                                String buttonText = cartFragment.getString(2132083668);
                                cartFragment.navigate(cartFragment, new VoucherWarningDialogArgs(-1, errorTitle, errorMessage, buttonText));
                            }
                        }
                    } else {
                        cartFragment.getLoadingDialog().dismiss();
                        if (resultState instanceof EmptyError) {
                            Context context = cartFragment.requireContext();
                            TextHelper.showErrorToast(((EmptyError)resultState).throwable, context, 0);
                        }
                    }
                } else {
                    cartFragment.getLoadingDialog().dismiss();
                }
                return unit;
            }
            case 8:{
                String deliveryCountryCode = (String)o;
                // A null country code defaults to "ph".
                cartFragment.getViewModel().setCountryCode(deliveryCountryCode == null ? "ph" : deliveryCountryCode);
                return unit;
            }
            case 7:{
                Unit event = (Unit)o;
                event.getClass();
                cartFragment.navigate(cartFragment, new androidx.navigation.ActionOnlyNavDirections(2131427435));
                return unit;
            }
            case 6:{
                Pair pair = (Pair)o;
                if (pair != null) {
                    PolygonStoreDetail polygonStoreDetail = (PolygonStoreDetail)pair.getSecond();
                    // The pair is (additional time text, store detail). A null reasons string
                    // throws NullPointerException at getClass. The tag passed differs from
                    // "pizza_add_time" in case 5 and "store_add_time" in case 4.
                    boolean sasAndMultipleAdditionalTime = polygonStoreDetail.isSasAndMultipleAdditionalTime();
                    String additionalTime = (String)pair.getFirst();
                    String storeAdditionalTimeReasons = polygonStoreDetail.getStoreAdditionalTimeReasons();
                    storeAdditionalTimeReasons.getClass();
                    cartFragment.navigate(cartFragment,
                            new StoreAdditionalTimeDialogArgs(additionalTime, storeAdditionalTimeReasons, "store_and_pizza_add_time",
                            sasAndMultipleAdditionalTime));
                }
                return unit;
            }
            case 5:{
                Integer pizzaAdditionalTime = (Integer)o;
                if (pizzaAdditionalTime != null) {
                    // The integer is passed as decimal text, so 15 becomes "15", with empty
                    // reasons and the flag false.
                    String additionalTime = String.valueOf(pizzaAdditionalTime.intValue());
                    cartFragment.navigate(cartFragment, new StoreAdditionalTimeDialogArgs(additionalTime, "", "pizza_add_time", false));
                }
                return unit;
            }
            case 4:{
                PolygonStoreDetail polygonStoreDetail = (PolygonStoreDetail)o;
                if (polygonStoreDetail != null) {
                    // Time and reasons both come from the store detail; null reasons throw at
                    // getClass as in case 6.
                    boolean sasAndMultipleAdditionalTime = polygonStoreDetail.isSasAndMultipleAdditionalTime();
                    String storeAdditionalTime = polygonStoreDetail.getStoreAdditionalTime();
                    String storeAdditionalTimeReasons = polygonStoreDetail.getStoreAdditionalTimeReasons();
                    storeAdditionalTimeReasons.getClass();
                    cartFragment.navigate(cartFragment,
                            new StoreAdditionalTimeDialogArgs(storeAdditionalTime, storeAdditionalTimeReasons, "store_add_time",
                            sasAndMultipleAdditionalTime));
                }
                return unit;
            }
            case 3:{
                SendRecipient sendRecipient = (SendRecipient)o;
                if (sendRecipient != null) {
                    // Delayed action with code 0, same 200 ms timing as cases 24 and 14.
                    new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new DelayedCartAction(cartFragment, sendRecipient, 0), 200L);
                }
                return unit;
            }
            case 2:{
                // Only Boolean.TRUE navigates; false and null are ignored.
                if (Intrinsics.areEqual((Boolean)o, Boolean.TRUE)) {
                    cartFragment.navigate(cartFragment, new androidx.navigation.ActionOnlyNavDirections(2131427427));
                }
                return unit;
            }
            case 1:{
                RewardDetail rewardDetail = (RewardDetail)o;
                rewardDetail.getClass();
                // Same dialog as the ApiErrorState branch of case 9, built from a RewardDetail
                // passed in directly.
                String errorTitle = rewardDetail.getErrorTitle();
                if (errorTitle == null) {
                    errorTitle = cartFragment.getString(2132083292);
                    errorTitle.getClass();
                }
                String errorMessage = rewardDetail.getErrorMessage();
                String buttonText = cartFragment.getString(2132083668);
                cartFragment.navigate(cartFragment, new VoucherWarningDialogArgs(-1, errorTitle, errorMessage, buttonText));
                return unit;
            }
            case 0:{
                String message = (String)o;
                message.getClass();
                // 1 is Toast.LENGTH_LONG; a null message throws NullPointerException at getClass
                // before any toast appears.
                Toast.makeText(cartFragment.requireContext(), message, 1).show();
                return unit;
            }
        }
    }
}
