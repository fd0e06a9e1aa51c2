/*
 * Collects a stream of result states and passes one boolean per state to the wrapped transformer,
 * telling whether a cart quantity limit of 3 is exceeded. The constructor used fixes one of two
 * modes. Kind 0 reads a list of send recipients and checks either the recipient that holds the
 * selected item or every recipient. Kind 1 checks a single list directly. Both modes call the
 * checker's totalQuantityExcluding with the selected id and the threshold, emit threshold > 3
 * while loading, and emit false for any other state.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient;
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem;
import ph.ixrabex.shakeysapp.domain.usecase.cart.B1t1LimitChecker;

public final class CartSendLimitFlow implements kotlinx.coroutines.flow.FlowCollector {
    /**
     * 0 for the recipient-list mode and 1 for the single-list mode; only the constructor sets it.
     */
    public final int kind;
    public final ValueTransformer collector;
    public final int threshold;
    /**
     * Item id passed to the checker; in kind 0, -1 means no item is selected and every recipient
     * is checked.
     */
    public final int selectedId;

    public CartSendLimitFlow(ValueTransformer valueTransformer, int i, int i2, B1t1LimitChecker b1t1LimitChecker) {
        this.kind = 0;
        this.collector = valueTransformer;
        this.threshold = i;
        this.selectedId = i2;
    }

    // Emits whether the cart quantity is above the limit; empty and idle states emit nothing.
    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation3) {
        int i = this.kind;
        int i2 = this.selectedId;
        LoadingState loadingState = LoadingState.INSTANCE;
        IdleState idleState = IdleState.INSTANCE;
        EmptyState3 emptyState3 = EmptyState3.INSTANCE;
        Object obj2 = Unit.INSTANCE;
        ValueTransformer valueTransformer = this.collector;
        int threshold = this.threshold;
        boolean z = true;
        boolean z2 = false;
        ResultState state = (ResultState) obj;
        if (Intrinsics.areEqual(state, emptyState3) || Intrinsics.areEqual(state, idleState)) {
            return obj2;
        }
        Object result;
        switch (i) {
            case 0:
                // While loading, the threshold alone decides: a threshold of 4 emits true and 3
                // emits false.
                if (Intrinsics.areEqual(state, loadingState)) {
                    result = valueTransformer.transform(threshold > 3, continuation3);
                } else if (state instanceof SuccessState) {
                    List list = EmptyList.INSTANCE;
                    if (i2 != -1) {
                        Iterable recipients = (List) ((SuccessState) state).data;
                        Iterator iterator = recipients.iterator();
                        Object found;
                        CartItem cartItem;
                        // Finds the first recipient whose cart items include one with the selected
                        // id; recipients with null items are skipped.
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                            Iterable cartItems = ((SendRecipient) found).getCartItems();
                            cartItem = null;
                            if (cartItems != null) {
                                for (Object candidate : cartItems) {
                                    if (((CartItem) candidate).getId() == i2) {
                                        cartItem = (CartItem) candidate;
                                        break;
                                    }
                                }
                            }
                        } while (cartItem == null);
                        SendRecipient sendRecipient = (SendRecipient) found;
                        if (sendRecipient != null) {
                            // Looks up the first recipient with the same recipient id, which may
                            // come earlier in the list than the recipient found above.
                            Iterator iterator2 = recipients.iterator();
                            SendRecipient match;
                            do {
                                if (!iterator2.hasNext()) {
                                    throw new java.util.NoSuchElementException("Collection contains no element matching the predicate.");
                                }
                                match = (SendRecipient) iterator2.next();
                            } while (match.getRecipientId() != sendRecipient.getRecipientId());
                            List<CartItem> cartItems = match.getCartItems();
                            // Null items count as an empty list; a total above 3 emits true, and 3
                            // or less emits false.
                            if (B1t1LimitChecker.totalQuantityExcluding(i2, threshold, cartItems != null ? cartItems : list) <= 3) {
                                z = false;
                            }
                        } else {
                            // No recipient holds the selected item, so the limit is reported as
                            // not exceeded.
                            z = false;
                        }
                        result = valueTransformer.transform(z, continuation3);
                    } else {
                        // With no selection, any recipient whose total is above 3 makes the result
                        // true; the loop still visits every recipient.
                        Iterator iterator = ((List) ((SuccessState) state).data).iterator();
                        while (iterator.hasNext()) {
                            List cartItems = ((SendRecipient) iterator.next()).getCartItems();
                            if (cartItems == null) {
                                cartItems = list;
                            }
                            if (B1t1LimitChecker.totalQuantityExcluding(-1, threshold, cartItems) > 3) {
                                z2 = true;
                            }
                        }
                        result = valueTransformer.transform(z2, continuation3);
                    }
                } else {
                    // Any state other than loading or success emits false.
                    result = valueTransformer.transform(Boolean.FALSE, continuation3);
                }
                break;
            default:
                if (Intrinsics.areEqual(state, loadingState)) {
                    result = valueTransformer.transform(threshold > 3, continuation3);
                } else if (state instanceof SuccessState) {
                    // Here the success data itself is the list handed to the checker.
                    result = valueTransformer.transform(B1t1LimitChecker.totalQuantityExcluding(i2, threshold, (List) ((SuccessState) state).data) > 3, continuation3);
                } else {
                    result = valueTransformer.transform(Boolean.FALSE, continuation3);
                }
                break;
        }
        // A suspended transform returns the suspension marker so the coroutine resumes later;
        // otherwise collection finishes with Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : obj2;
    }

    public CartSendLimitFlow(ValueTransformer valueTransformer, int i, B1t1LimitChecker b1t1LimitChecker, int i2) {
        this.kind = 1;
        this.collector = valueTransformer;
        this.threshold = i;
        this.selectedId = i2;
    }
}
