/*
 * Holds one past order's details and derives display text and flags from them: the delivery
 * schedule, delivery fee text, payment method label, a subset of vouchers, cancellation state and
 * discount eligibility. Methods that return text take a Context to resolve string resources. The
 * SAS variants use a fee total passed in by the caller instead of the order's own fields. Nothing
 * is cached, so every getter recomputes from the current values, including those of the mutable
 * properties.
 */
package ph.ixrabex.shakeysapp.domain.model.pastorder

import android.content.Context
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.cart.CartVoucher
import ph.ixrabex.shakeysapp.domain.model.cart.PaymentInfo
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem
import unnamed.DateFormatter
import unnamed.PriceFormatter
import unnamed.StatusSet

data class PastOrderDetail(
    val guestId: Int,
    val guestName: String,
    val mobileNumber: String,
    val deliveryAddress: String,
    val onlineTransactionId: String,
    var orderItem: List<CartItem>,
    val email: String? = null,
    val orderMode: String? = null,
    val specialInstruction: String? = null,
    val seniorDiscountAmount: Double? = null,
    val seniorCardName: String? = null,
    val seniorCardNumber: String? = null,
    val pwdDiscountAmount: Double? = null,
    val pwdCardName: String? = null,
    val pwdCardNumber: String? = null,
    val superCardAmount: Double? = null,
    val superCardNumber: String? = null,
    val subtotalPrice: Double? = null,
    val deliveryFee: Double? = null,
    val donateAmount: Double? = null,
    val totalPrice: Double? = null,
    var groupTotalPrice: Double? = null,
    val paymentMethod: String? = null,
    val isSasMain: Boolean = false,
    var note: String? = null,
    val deliveryDate: String? = null,
    val deliveryNow: Boolean,
    val paymentInfo: PaymentInfo? = null,
    var cartVouchers: List<CartVoucher>? = null,
    var onlineOrderSourceCode: String? = null,
    var onlineOrderSourceCodeName: String? = null,
    val processingTime: Int? = null,
    val version: String? = null,
    val status: String? = null,
    val statusName: String? = null,
    val paymentMethodName: String? = null,
    val deliveryConfigPaymentValue: String? = null
) {
    fun getFormattedDeliveryDate(context: Context): String {
        // When deliveryNow is set, deliveryDate is ignored and the uppercased ASAP string fills
        // the schedule template.
        return if (deliveryNow) {
            context.getString(
                R.string.order_summary_delivery_schedule,
                context.getString(R.string.order_summary_asap).uppercase()
            )
        } else {
            // If deliveryDate is null, orEmpty makes the template receive an empty string rather
            // than "null".
            val formattedDate = deliveryDate?.let {
                DateFormatter.reformat(
                    it,
                    "yyyy-MM-dd HH:mm:ss",
                    "MMM dd, yyyy | hh:mm a"
                )
            }.orEmpty()
            context.getString(R.string.order_summary_delivery_schedule, formattedDate)
        }
    }

    fun getFormattedDeliveryFeeConfigPaymentValue(context: Context): String {
        // A null or non-numeric value becomes 0.0 and is treated as free; for example "abc" or "0"
        // gives the free label, while "50" takes the else branch.
        return if ((deliveryConfigPaymentValue?.let { it.toDoubleOrNull() } ?: 0.0) <= 0.0) {
            context.getString(R.string.order_summary_free)
        } else {
            // The raw string is shown after the currency prefix without reformatting, so "50.0"
            // stays "50.0", unlike the SAS variant, which passes the amount through
            // PriceFormatter.
            deliveryConfigPaymentValue?.let { "\u20b1 " + it }.orEmpty()
        }
    }

    fun getFormattedDeliveryFeeConfigPaymentValueForSas(context: Context, totalDeliveryFee: Double): String {
        return if (totalDeliveryFee <= 0.0) {
            context.getString(R.string.order_summary_free)
        } else {
            // If PriceFormatter returns null, the result is an empty string, not the free label.
            PriceFormatter.format(totalDeliveryFee)?.let { "\u20b1 " + it }.orEmpty()
        }
    }

    /**
     * A null deliveryFee counts as no fee.
     */
    fun hasDeliveryFee() = (deliveryFee ?: 0.00) > 0

    fun hasDeliveryFeeForSAS(totalDeliveryFee: Double) = totalDeliveryFee > 0

    /**
     * Only the exact value "pickup" selects the in-store label; any other mode, including null,
     * gives the delivery label.
     */
    val codName get() = if (orderMode == "pickup") "Pay in store" else "Cash on Delivery"

    /**
     * A server-supplied name that is non-null and non-empty wins; otherwise the code is mapped,
     * and an unknown or null code yields an empty label.
     */
    val paymentMethodLabel get() = paymentMethodName.takeUnless { it.isNullOrEmpty() }
        ?: when (paymentMethod) {
            "gcash_on_delivery" -> "GCash on Delivery"
            "paypal" -> "PayPal"
            "paymaya" -> "Debit/Credit Card Pay Online"
            "cod" -> codName
            "gcash" -> "GCash Online"
            "cc_on_delivery" -> "Debit/Credit Card Pay On Delivery"
            else -> ""
        }

    // Vouchers of type 3 or 4
    val fixedAndPercentageCartVouchers: List<CartVoucher>
        get() = cartVouchers?.filter { it.voucherType == 3 || it.voucherType == 4 } ?: emptyList()

    val isCancelled get() = StatusSet.cancelledStatuses.contains(status)

    /**
     * Each of the three discount checks requires a positive amount plus the identifying card
     * fields, so a positive amount with a missing card number still returns false.
     */
    fun hasSeniorCitizenDiscount() =
        (seniorDiscountAmount ?: 0.0) > 0 && !seniorCardNumber.isNullOrEmpty() && !seniorCardName.isNullOrEmpty()

    fun hasPwdDiscount() = (pwdDiscountAmount ?: 0.0) > 0 && !pwdCardNumber.isNullOrEmpty() && !pwdCardName.isNullOrEmpty()

    fun hasPayWithSuperCardPoints() = ((superCardAmount ?: 0.0) > 0) && !superCardNumber.isNullOrEmpty()
}
