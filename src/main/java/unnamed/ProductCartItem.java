/*
 * List row model for one cart item within a recipient group, carrying the group's item total and
 * whether the row is the first or last in that group. Its id is the cart item's id, read once in
 * the constructor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem;

public final class ProductCartItem extends ProductListItem {
    public final CartItem cartItem;
    public final int cartItemId;
    public final int totalCartItem;
    public final boolean isFirstInRecipient;
    public final boolean isLastInRecipient;

    public ProductCartItem(
            CartItem cartItem,
            int totalCartItem,
            boolean isFirstInRecipient,
            boolean isLastInRecipient
    ) {
        this.cartItem = cartItem;
        this.totalCartItem = totalCartItem;
        this.isFirstInRecipient = isFirstInRecipient;
        this.isLastInRecipient = isLastInRecipient;
        // cartItem must be non-null; its id is read once here and getId returns this stored copy.
        this.cartItemId = cartItem.getId();
    }

    @Override
    public int getId() {
        return cartItemId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof ProductCartItem)) return false;

        ProductCartItem that = (ProductCartItem) other;

        // cartItemId is not compared; it comes from cartItem, which is.
        if (!Intrinsics.areEqual(this.cartItem, that.cartItem)) return false;
        if (this.totalCartItem != that.totalCartItem) return false;
        if (this.isFirstInRecipient != that.isFirstInRecipient) return false;
        if (this.isLastInRecipient != that.isLastInRecipient) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = cartItem.hashCode();
        // Boolean.hashCode gives 1231 for true and 1237 for false, each folded in with the 31
        // multiplier.
        result = result * 31 + totalCartItem;
        result = result * 31 + Boolean.hashCode(isFirstInRecipient);
        result = result * 31 + Boolean.hashCode(isLastInRecipient);
        return result;
    }

    @Override
    public String toString() {
        return "ProductItem(cartItem=" + cartItem + ", totalCartItem=" + totalCartItem + ", isFirstInRecipient=" + isFirstInRecipient + ", isLastInRecipient=" + isLastInRecipient + ")";
    }
}
