/*
 * Gson-mapped payment token with an id, state, issuer and two timestamps. Only the token id has a
 * getter, while equals, hashCode and toString cover all five fields, so two instances match only
 * when every field matches.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PayMayaPaymentTokenRemoteEntity {

    @SerializedName("createdAt")
    private var createdAt: String? = null

    @SerializedName("paymentTokenId")
    private var paymentTokenId: String? = null

    @SerializedName("state")
    private var state: String? = null

    @SerializedName("issuer")
    private var issuer: String? = null

    @SerializedName("updatedAt")
    private var updatedAt: String? = null

    fun getPaymentTokenId(): String? = paymentTokenId

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The is check also returns false for null, because a nullable value that is null is never
        // an instance of the class.
        if (other !is PayMayaPaymentTokenRemoteEntity) return false

        // Fields are compared with Kotlin's null-aware ==, so two null values count as equal.
        if (createdAt != other.createdAt) return false
        if (paymentTokenId != other.paymentTokenId) return false
        if (state != other.state) return false
        if (issuer != other.issuer) return false
        if (updatedAt != other.updatedAt) return false

        return true
    }

    /**
     * Fields that are null hash as 0.
     */
    override fun hashCode(): Int {
        // Folds the fields in declaration order with the multiplier 31, which keeps the hash
        // consistent with equals. For example, if only state is set to a string whose hash is h,
        // the result is h times 31 times 31, which is 961h.
        var result = createdAt?.hashCode() ?: 0
        result = 31 * result + (paymentTokenId?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (issuer?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PayMayaPaymentTokenRemoteEntity(createdAt=$createdAt, " +
                "paymentTokenId=$paymentTokenId, " +
                "state=$state, " +
                "issuer=$issuer, " +
                "updatedAt=$updatedAt)"
    }

}
