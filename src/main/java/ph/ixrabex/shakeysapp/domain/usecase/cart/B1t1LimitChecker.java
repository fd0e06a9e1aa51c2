/*
 * Supports a limit check on cart items. totalQuantityExcluding sums the weighted quantities of the
 * other cart items. checkB1t1IfExceed delegates the check to CheckB1t1IfExceedFlowKt, passing this
 * instance with its item source and limit policy.
 */
package ph.ixrabex.shakeysapp.domain.usecase.cart;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem;

import kotlinx.coroutines.flow.Flow;

import unnamed.CartItemSource;
import unnamed.LimitPolicyProvider;

public final class B1t1LimitChecker {
    public final CartItemSource cartItemSource;
    public final LimitPolicyProvider limitPolicy;

    public B1t1LimitChecker(CartItemSource cartItemSource, LimitPolicyProvider cartPolicyGateway) {
        this.cartItemSource = cartItemSource;
        this.limitPolicy = cartPolicyGateway;
    }

    /**
     * Returns addedQuantity plus, for each item whose id differs from excludedItemId,
     * hasSuperCardExclusiveOptions() times getQuantity(); e.g. items {id 1: 1×2, id 2: 1×4, id 3:
     * 0×5} with excludedItemId 2 and addedQuantity 3 give 3 + 2 + 0 = 5.
     */
    public static int totalQuantityExcluding(int excludedItemId, int addedQuantity, List cartItems) {
        ArrayList arrayList = new ArrayList();
        // Every element is cast to CartItem, so the list may hold only CartItem values; an empty
        // list leaves the result equal to addedQuantity.
        for (Object next : cartItems) {
            if (((CartItem) next).getId() != excludedItemId) {
                arrayList.add(next);
            }
        }
        int total = 0;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            CartItem cartItem = (CartItem) it.next();
            total += cartItem.hasSuperCardExclusiveOptions() * cartItem.getQuantity();
        }
        return addedQuantity + total;
    }

    public final Flow<Boolean> checkB1t1IfExceed(int itemId, int quantity, int otherQuantity, String source) {
        // The arguments are passed in a different order (quantity, source, itemId, otherQuantity),
        // so keep that mapping if either signature changes.
        return CheckB1t1IfExceedFlowKt.checkB1t1IfExceed(this, quantity, source, itemId, otherQuantity);
    }
}
