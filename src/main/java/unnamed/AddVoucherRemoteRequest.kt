/*
 * Gson request body that pairs a user name with a promo code. Both default to null, and Gson's
 * default settings leave null fields out of the JSON.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class AddVoucherRemoteRequest(

    @SerializedName("UserName")
    private val userName: String? = null,

    @SerializedName("promocode")
    private val promocode: String? = null

) {

    override fun toString(): String {
        return "AddVoucherRemoteRequest(userName=$userName, promocode=$promocode)"
    }

}
