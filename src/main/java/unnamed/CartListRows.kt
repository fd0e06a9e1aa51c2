@file:JvmName("CartListRows")

package unnamed

import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem
import ph.ixrabex.shakeysapp.domain.model.pastorder.PastOrderDetail

// The rows of the cart list (CartItemSectionAdapter), as its submit calls build them.

/** One product row per cart item; each row knows how many items the cart holds. */
fun deliveryRows(items: List<CartItem>): List<Any> =
    items.mapIndexed { index, item -> ProductCartItem(item, items.size, index == 0, index == items.lastIndex) }

/** Per recipient: the recipient row, its product rows, then its totals row. */
fun sendToOthersRows(recipients: List<SendRecipient>): List<Any> = recipients.flatMapIndexed { index, recipient ->
    val items = recipient.cartItems.orEmpty()
    listOf(RecipientItem(recipient, index + 1, recipients.size)) +
        items.mapIndexed { i, item -> ProductCartItem(item, items.size, i == 0, i == items.lastIndex) } +
        RecipientTotalOrder(recipient)
}

/** Per past order: the recipient row, its product rows, then its totals row. */
fun pastOrderRows(pastOrders: List<PastOrderDetail>): List<Any> = pastOrders.flatMap { order ->
    listOf(PastRecipientItem(order)) +
        order.orderItem.mapIndexed { i, item -> ProductCartItem(item, order.orderItem.size, i == 0, i == order.orderItem.lastIndex) } +
        PastRecipientTotalOrder(order)
}
