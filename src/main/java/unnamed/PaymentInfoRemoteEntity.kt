package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Payment details sent with, and returned on, a cart: the cash-on-delivery change amount.
 */
data class PaymentInfoRemoteEntity(
    @SerializedName("cod_change_for_amount")
    val codChangeForAmount: Double? = null
)
