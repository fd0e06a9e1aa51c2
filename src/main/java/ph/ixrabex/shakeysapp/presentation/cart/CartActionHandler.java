/*
 * Routes one callback from the cart screen to a cart operation chosen by the integer given at
 * construction: 0 handles a picked payment option, 1 renders a cart result, 2 handles a tapped
 * suggested product, and any other value handles a tapped voucher. Each branch reads the
 * fragment's cart, its view models and its binding. Server work runs as a coroutine in the cart
 * view model's scope, and a loading value is posted to the matching event LiveData first so
 * observers can show progress. Every branch returns Unit, so the result carries no data.
 */
package ph.ixrabex.shakeysapp.presentation.cart;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;

import ph.ixrabex.shakeysapp.R;
import ph.ixrabex.shakeysapp.domain.model.cart.Cart;
import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient;
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem;
import ph.ixrabex.shakeysapp.domain.model.paymaya.PayMayaLinkCard;
import ph.ixrabex.shakeysapp.domain.model.product.Product;
import ph.ixrabex.shakeysapp.domain.model.voucher.VoucherDetails;
import ph.ixrabex.shakeysapp.presentation.MainViewModel;
import ph.ixrabex.shakeysapp.presentation.cart.paymentmethod.PaymentOption;

import unnamed.CommonUtils;
import unnamed.CoroutineErrorHandler;
import unnamed.CartToCashOnDeliveryAction;
import unnamed.ActionCartToLinkCards;
import unnamed.CartToProductDetailAction;
import unnamed.EmptyState3;
import kotlinx.coroutines.CoroutineExceptionHandler;
import unnamed.LoadingState;
import unnamed.BirthDateResult;
import unnamed.ViewModelCallback;
import unnamed.FragmentCartBinding;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.MutableLiveData;
import unnamed.FragmentAction;
import unnamed.ResultState;
import unnamed.SuccessState;

/**
 * Cart screen callback; the action selects payment option, cart items state,
 * best-paired product or voucher handling.
 */
public final class CartActionHandler implements FragmentAction {
    /**
     * Fixed for the handler's life; it decides how invoke casts its argument, so the caller must
     * pass a PaymentOption for 0, a ResultState for 1, a Product for 2 and a VoucherDetails for
     * anything else, or the cast throws ClassCastException.
     */
    public final int action;
    public final CartFragment fragment;

    public CartActionHandler(CartFragment cartFragment, int action) {
        this.action = action;
        this.fragment = cartFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Shared empty fallback: case 1 submits it for an empty cart, and the voucher branch
        // replaces it only when it finds items to send.
        List list = kotlin.collections.CollectionsKt.emptyList();
        LoadingState loading = LoadingState.INSTANCE;
        Unit unit = Unit.INSTANCE;
        CartFragment cartFragment = this.fragment;
        switch (this.action) {
            case 0:
                PaymentOption paymentOption = (PaymentOption) obj;
                // Only the branch for the second recognized code uses this key, to build the error
                // handler of its coroutine.
                CoroutineExceptionHandler.Key context = CoroutineExceptionHandler.Key;
                Cart cart = cartFragment.getCart();
                // Without a loaded cart, a picked option is ignored.
                if (cart != null) {
                    String code = paymentOption.getCode();
                    if (Intrinsics.areEqual(code, "cod")) {
                        // Cash on delivery opens its own screen with the cart and makes no server
                        // call here.
                        cartFragment.navigate(cartFragment, new CartToCashOnDeliveryAction(cart));
                    } else if (Intrinsics.areEqual(code, "paymaya")) {
                        CartViewModel viewModel = cartFragment.getViewModel();
                        // The coroutine is only launched here; the navigation below does not wait
                        // for it to finish.
                        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), new CoroutineErrorHandler(context, 9), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope$, cont$) -> ph.ixrabex.shakeysapp.presentation.cart.CartViewModelShowUseCardButtonKt.showUseCardButton(viewModel, cont$));
                        // Reads whatever linked card the view model holds at this moment, which
                        // LiveData returns as null when nothing has been set, and passes it to the
                        // link-cards screen.
                        PayMayaLinkCard payMayaLinkCard = (PayMayaLinkCard) cartFragment.getViewModel().linkedCard.getValue();
                        cartFragment.navigate(cartFragment, new ActionCartToLinkCards(cart, payMayaLinkCard));
                    } else {
                        CartViewModel viewModel2 = cartFragment.getViewModel();
                        // Picking the method the cart already holds does nothing: no loading value
                        // is posted and no request starts.
                        if (!Intrinsics.areEqual(cart.getPaymentMethod(), paymentOption.getCode())) {
                            viewModel2.paymentMethodEvent.setValue(new BirthDateResult(loading));
                            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), new ViewModelCallback(viewModel2, 8), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope$, cont$) -> ph.ixrabex.shakeysapp.presentation.cart.CartViewModelUpdatePaymentMethodKt.updatePaymentMethod(viewModel2, cart, paymentOption, cont$));
                        }
                    }
                }
                return unit;
            case 1:
                ResultState resource = (ResultState) obj;
                // A loading result changes nothing, so the previous list and count stay on screen;
                // result types other than empty and success are also ignored.
                if (!Intrinsics.areEqual(resource, loading)) {
                    if (Intrinsics.areEqual(resource, EmptyState3.INSTANCE)) {
                        // An empty cart resets the shared badge count to 0, clears the adapter
                        // with the shared empty list and shows the zero form of the plural.
                        cartFragment.getSharedViewModel().cartCount.setValue(0);
                        CartItemSectionAdapter cartItemSectionAdapter = cartFragment.cartItemAdapter;
                        if (cartItemSectionAdapter != null) {
                            cartItemSectionAdapter.submitSasList(list);
                        } else {
                            // Kotlin lateinit check: reaching this means the adapter was read
                            // before the fragment set it, and the throw stops here instead of
                            // continuing with null.
                            Intrinsics.throwUninitializedPropertyAccessException("cartItemAdapter");
                            throw null;
                        }
                        FragmentCartBinding fragmentCartBinding = cartFragment.binding;
                        if (fragmentCartBinding != null) {
                            ((TextView) fragmentCartBinding.cardForm.itemCount).setText(cartFragment.getResources().getQuantityString(R.plurals.items_in_your_cart, 0, "0"));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else if (resource instanceof SuccessState) {
                        // The success data is read as a List of SendRecipient; each recipient's
                        // item quantities are summed, and a recipient with null items adds 0.
                        Object recipients = ((SuccessState) resource).data;
                        int itemCount = 0;
                        for (SendRecipient recipient : (Iterable<SendRecipient>) recipients) {
                            Iterable cartItems = recipient.getCartItems();
                            int recipientQuantity = 0;
                            if (cartItems != null) {
                                for (Object item : cartItems) {
                                    recipientQuantity += ((CartItem) item).getQuantity();
                                }
                            }
                            itemCount += recipientQuantity;
                        }
                        MainViewModel sharedViewModel = cartFragment.getSharedViewModel();
                        // The badge count is the number of recipients, not the quantity total: two
                        // recipients holding quantities 2+1 and 3 give cartCount 2, while the text
                        // shows 6 items.
                        int size = ((List) recipients).size();
                        sharedViewModel.cartCount.setValue(size);
                        FragmentCartBinding fragmentCartBinding = cartFragment.binding;
                        if (fragmentCartBinding != null) {
                            ((TextView) fragmentCartBinding.cardForm.itemCount).setText(cartFragment.getResources().getQuantityString(R.plurals.items_in_your_cart, itemCount, Integer.valueOf(itemCount)));
                            CartItemSectionAdapter cartItemSectionAdapter2 = cartFragment.cartItemAdapter;
                            if (cartItemSectionAdapter2 != null) {
                                cartItemSectionAdapter2.submitSasList((List) recipients);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("cartItemAdapter");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
                return unit;
            case 2:
                Product product = (Product) obj;
                Collection productOptions = product.getProductOptions();
                // A product whose options are null or empty is added straight from the cart; a
                // product with options opens the detail screen so the user can choose.
                if (productOptions == null || productOptions.isEmpty()) {
                    CartViewModel viewModel3 = cartFragment.getViewModel();
                    ResultState resource2 = (ResultState) viewModel3.cartResource.getValue();
                    // The add needs the current cart result; if it is not a success, nothing is
                    // added and no loading value is posted, though the view is still logged below.
                    if (resource2 instanceof SuccessState) {
                        viewModel3.createCartItemEvent.setValue(new BirthDateResult(loading));
                        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel3), new ViewModelCallback(viewModel3, 0), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope$, cont$) -> CartViewModelCreateCartItemKt.createCartItem(viewModel3, product, (SuccessState) resource2, cont$));
                    }
                } else {
                    // The second argument of the action is passed as null here.
                    cartFragment.navigate(cartFragment, new CartToProductDetailAction(product.getId(), null));
                }
                // Logging runs after either branch, so every tap is recorded with the best_paired
                // source.
                MainViewModel sharedViewModel2 = cartFragment.getSharedViewModel();
                Integer id = product.getId();
                String sku = product.getSku();
                // A missing SKU is logged as an empty string rather than null.
                if (sku == null) {
                    sku = "";
                }
                sharedViewModel2.logProductViewed(id, sku, product.getName(), "best_paired");
                return unit;
            default:
                // Any action value other than 0, 1 or 2 ends up here.
                VoucherDetails voucherDetails = (VoucherDetails) obj;
                Cart cart2 = cartFragment.getCart();
                if (cart2 != null) {
                    CartViewModel viewModel4 = cartFragment.getViewModel();
                    MutableLiveData mutableStateHolder = viewModel4.voucherEvent;
                    // A cart carrying a PWD or senior citizen discount takes no voucher action,
                    // not even a removal; discountConflictEvent fires with the cart instead.
                    if (!cart2.hasPwdDiscount() && !cart2.hasSeniorCitizenDiscount()) {
                        // Tapping the voucher that is already selected removes it by its coupon
                        // code.
                        if (voucherDetails.isSelectedVoucher()) {
                            String couponCode = voucherDetails.getCouponCode();
                            mutableStateHolder.setValue(new BirthDateResult(loading));
                            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel4), new ViewModelCallback(viewModel4, 4), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope$, cont$) -> ph.ixrabex.shakeysapp.presentation.cart.CartViewModelRemoveCartVoucherKt.removeCartVoucher(viewModel4, cart2, couponCode, cont$));
                        } else if (cart2.hasSeaFoodVoucher()) {
                            viewModel4.seaFoodVoucherEvent.setValue(new BirthDateResult(unit));
                        } else {
                            // In this order mode the items come from the recipients result; if
                            // that result is not a success, the list stays empty and the update
                            // still runs with no items.
                            if (Intrinsics.areEqual(cart2.getOrderMode(), "send_shakeys")) {
                                ResultState resource3 = (ResultState) viewModel4.sendRecipientsResource.getValue();
                                if (resource3 instanceof SuccessState) {
                                    List sendRecipients = cart2.getSendRecipients();
                                    boolean singleRecipientPromo = false;
                                    // The promo type matters only when the cart lists more than
                                    // one recipient; with one recipient or none, promo types 3 and
                                    // 4 take the combined path below.
                                    if (sendRecipients != null && sendRecipients.size() > 1) {
                                        int promoTypeId = voucherDetails.getPromoTypeId();
                                        singleRecipientPromo = promoTypeId == 3 || promoTypeId == 4;
                                    }
                                    if (singleRecipientPromo) {
                                        // Promo types 3 and 4 use the items of a single recipient
                                        SendRecipient recipient = (SendRecipient) kotlin.collections.CollectionsKt.firstOrNull(kotlin.collections.CollectionsKt.filter((List) ((SuccessState) resource3).data, r -> ((SendRecipient) r).isSelected()));
                                        // The first recipient marked selected supplies the items,
                                        // and with none selected or null items the list stays
                                        // empty; e.g. recipients A and B with only B selected
                                        // under promo type 3 send just B's items.
                                        if (recipient != null) {
                                            List recipientItems = recipient.getCartItems();
                                            if (recipientItems != null) {
                                                list = recipientItems;
                                            }
                                        }
                                    } else {
                                        // The items of every recipient are joined in order and
                                        // null lists are skipped: A with 2 items and B with 3 give
                                        // 5 items.
                                        Iterable iterable = (List) ((SuccessState) resource3).data;
                                        ArrayList allItems = new ArrayList();
                                        list = allItems;
                                        for (SendRecipient recipient : (Iterable<SendRecipient>) iterable) {
                                            List recipientItems = recipient.getCartItems();
                                            if (recipientItems != null) {
                                                allItems.addAll(recipientItems);
                                            }
                                        }
                                    }
                                }
                            } else {
                                ResultState resource4 = (ResultState) viewModel4.cartItemsResource.getValue();
                                // Other order modes use the plain cart items result, or an empty
                                // list when it is not a success.
                                list = resource4 instanceof SuccessState ? (List) ((SuccessState) resource4).data : kotlin.collections.CollectionsKt.emptyList();
                            }
                            // The loading value is posted before the launch, so observers see it
                            // before any result arrives.
                            mutableStateHolder.setValue(new BirthDateResult(loading));
                            // list is reassigned above, so it is copied into a variable that is
                            // never reassigned; Java lets a lambda capture only such locals.
                            List voucherItems = list;
                            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel4), new ViewModelCallback(viewModel4, 7), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope$, cont$) -> ph.ixrabex.shakeysapp.presentation.cart.CartViewModelUpdateCartVoucherKt.updateCartVoucher(viewModel4, cart2, voucherItems, voucherDetails, cont$));
                        }
                    } else {
                        viewModel4.discountConflictEvent.setValue(new BirthDateResult(cart2));
                    }
                }
                return unit;
        }
    }
}
