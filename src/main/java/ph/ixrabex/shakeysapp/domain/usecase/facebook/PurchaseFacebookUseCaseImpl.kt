package ph.ixrabex.shakeysapp.domain.usecase.facebook

import androidx.core.os.bundleOf
import ph.ixrabex.shakeysapp.data.repository.EventRepository
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.domain.model.facebook.PendingPurchase
import java.math.BigDecimal
import java.util.Currency
import javax.inject.Inject

class PurchaseFacebookUseCaseImpl @Inject constructor(
    private val pendingPurchaseRepository: EventRepository
) {

    /**
     * Drains any pending purchases saved before a PayMaya, GCash or PayPal payment and logs them.
     */
    suspend fun logPendingPurchasesIfAny() {
        val pending = pendingPurchaseRepository.getPendingPurchases()
        if (pending.isEmpty()) return
        // Cleared before logging so that a later call does not log the same purchases again.
        pendingPurchaseRepository.clearPendingPurchases()
        pending.forEach { logPurchase(it) }
    }

    /**
     * Logs a single purchase event to Facebook using the fields captured at checkout.
     *
     * @param pending the pending purchase captured when the order was placed
     */
    suspend fun logPurchase(pending: PendingPurchase) {
        val params = bundleOf(
            "fb_content_type" to "product",
            "fb_num_items" to pending.numItems,
            "fb_content_id" to pending.transactionNumber
        )
        pendingPurchaseRepository.logPurchase(
            BigDecimal.valueOf(pending.amount),
            Currency.getInstance("PHP"),
            params
        )
    }

    /**
     * Builds the purchases of a placed order.
     *
     * For send_shakeys orders, one purchase is built per entry of cart.sasOrders.
     * Otherwise, or when there are none, a single purchase is built from the cart's
     * transaction number, total price and item quantities.
     *
     * PayMaya, GCash and PayPal purchases are saved for later logging;
     * all other purchases are logged right away.
     *
     * @param cart the cart of the placed order
     */
    suspend fun onOrderPlaced(cart: Cart) {
        val purchases = mutableListOf<PendingPurchase>()

        if (cart.orderMode == "send_shakeys") {
            val sasOrders = cart.sasOrders.orEmpty()
            purchases += sasOrders.map { sas ->
                val txn = sas.transactionNumber.orEmpty()
                // A missing subtotal or items list gives 0; e.g. items with quantities 2 and 3
                // give a quantity of 5.
                val amount = sas.subTotalPrice?.toDouble() ?: 0.0
                val quantity = sas.orderItems?.sumOf { it.quantity } ?: 0
                PendingPurchase(txn, amount, quantity)
            }
        }
        // Also covers send_shakeys orders whose sasOrders is null or empty.
        if (purchases.isEmpty()) {
            val txn = cart.transactionNumber.orEmpty()
            // The group total takes precedence over the total price; with neither, 0.0 is logged.
            val amount = cart.groupTotalPrice ?: cart.totalPrice ?: 0.0
            val quantity = cart.orderItem?.sumOf { it.quantity } ?: 0
            purchases += PendingPurchase(txn, amount, quantity)
        }
        if (purchases.isEmpty()) return

        // Purchases paid with these methods are saved here and logged later by
        // logPendingPurchasesIfAny.
        val isRedirectFlow = cart.paymentMethod == "paymaya" ||
                cart.paymentMethod == "gcash" ||
                cart.paymentMethod == "paypal"

        if (isRedirectFlow) {
            pendingPurchaseRepository.savePendingPurchases(purchases)
        } else {
            purchases.forEach { logPurchase(it) }
        }
    }
}
