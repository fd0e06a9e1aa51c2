/*
 * Holds one cart order's store, pricing, discount card and item details as a parcelable value, and
 * works out which discount card applies.
 */
package ph.ixrabex.shakeysapp.domain.model.cart

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem

/**
 * Every field defaults to null, so a partly filled order can be built; id and orderItems can be
 * reassigned later.
 */
@Parcelize
data class SasOrder(
    var id: Int? = null,
    val transactionNumber: String? = null,
    val status: String? = null,
    val recipientId: Int? = null,
    val deliveryNow: Boolean? = null,
    val storeCode: String? = null,
    val storeName: String? = null,
    val subTotalPrice: Double? = null,
    val voucherCode: String? = null,
    val seniorCardName: String? = null,
    val seniorCardNumber: String? = null,
    val seniorDiscountAmount: Double? = null,
    val pwdCardName: String? = null,
    val pwdCardNumber: String? = null,
    val pwdDiscountAmount: Double? = null,
    var orderItems: List<CartItem>? = null
): Parcelable {

    /**
     * Senior is checked first, so it wins when both cards qualify. A card counts only with an
     * amount above zero and a non-empty name and number, so a senior amount of 0.0 with filled pwd
     * fields gives pwd_card.
     */
    val selectedDiscount: String?
        get() = when {
            (seniorDiscountAmount ?: 0.0) > 0.0 && !seniorCardName.isNullOrEmpty() && !seniorCardNumber.isNullOrEmpty() -> "senior_citizen_card"
            (pwdDiscountAmount ?: 0.0) > 0.0 && !pwdCardName.isNullOrEmpty() && !pwdCardNumber.isNullOrEmpty() -> "pwd_card"
            else -> null
        }
}
