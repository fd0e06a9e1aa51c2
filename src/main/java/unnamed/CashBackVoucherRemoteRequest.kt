/*
 * Gson request body for a cashback voucher. Its three private fields are only serialized, and the
 * amount is sent as a string.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CashBackVoucherRemoteRequest(
    @SerializedName("user_id")
    private val userId: String,
    @SerializedName("total_purchase_amount")
    private val totalPurchaseAmount: String,
    @SerializedName("transaction_number")
    private val transactionNumber: String
)
