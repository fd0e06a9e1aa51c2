/*
 * Request carrying senior and PWD discount card names and numbers, each defaulting to empty.
 */
package ph.ixrabex.shakeysapp.domain.model.cart.request

data class UpdateCartDiscountRequest(
    val seniorCardName: String? = "",
    val seniorCardNumber: String? = "",
    val pwdCardName: String? = "",
    val pwdCardNumber: String? = ""
)
