package ph.ixrabex.shakeysapp.domain.usecase.cart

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
            this.limitPolicy.repository.getSendShakeysB1t1Count(quantity).collect(CartSendLimitFlow(collector, maxCount, limit, this))
        } else {
            // Every channel other than "send_shakeys" is counted through cartItemSource.
            this.cartItemSource.repository.getB1t1Count(quantity).collect(CartSendLimitFlow(collector, maxCount, this, limit))
        }
    }
}
