package ph.ixrabex.shakeysapp.domain.usecase.cart

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import unnamed.CartSendLimitFlow
import unnamed.ValueTransformer

/**
 * The answer goes to collector, not a return value; a zero maxCount answers at once without
 * querying any repository.
 */
internal suspend fun B1t1LimitChecker.checkB1t1IfExceedFlow(maxCount: Int, orderChannel: String, quantity: Int, limit: Int, collector: ValueTransformer) {
    if (maxCount == 0) {
        // No maximum set, so the limit can never be exceeded
        collector.transform(false)
    } else {
        // "send_shakeys" orders are checked against a separate source
        if (orderChannel == "send_shakeys") {
            this.limitPolicy.repository.getRecipientsCartItems(quantity).collect(CartSendLimitFlow(collector, maxCount, limit, this))
        } else {
            // Every channel other than "send_shakeys" is counted through cartItemSource.
            this.cartItemSource.repository.getCartItems(quantity).collect(CartSendLimitFlow(collector, maxCount, this, limit))
        }
    }
}

/**
 * Emits whether adding maxCount exclusive items to the cart cartId would pass the limit; the item
 * itemId is left out of the count.
 */
fun B1t1LimitChecker.checkB1t1IfExceed(maxCount: Int, orderChannel: String, cartId: Int, itemId: Int): Flow<Boolean> =
    flow {
        val downstream: FlowCollector<Boolean> = this
        checkB1t1IfExceedFlow(maxCount, orderChannel, cartId, itemId, object : ValueTransformer {
            override suspend fun transform(value: Any?): Any? = downstream.emit(value as Boolean)
        })
    }
