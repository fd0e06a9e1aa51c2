/*
 * Gson request body that names a store code and two optional include flags. All three are nullable
 * and default to null; equals, hashCode and toString cover each of them.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class StoreAdditionalConfigRemoteRequest(
    @SerializedName("store_code")
    private val storeCode: String? = null,
    @SerializedName("include_on_us")
    private val includeOnUs: Boolean? = null,
    @SerializedName("include_additional_time")
    private val includeAdditionalTime: Boolean? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoreAdditionalConfigRemoteRequest) return false

        if (storeCode != other.storeCode) return false
        // Null differs from false here. Gson omits null fields by default, so an unset flag is
        // absent from the JSON, while false is sent.
        if (includeOnUs != other.includeOnUs) return false
        if (includeAdditionalTime != other.includeAdditionalTime) return false

        return true
    }

    override fun hashCode(): Int {
        // With all three fields null, the hash is 0.
        var result = storeCode?.hashCode() ?: 0
        result = 31 * result + (includeOnUs?.hashCode() ?: 0)
        result = 31 * result + (includeAdditionalTime?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "StoreAdditionalConfigRemoteRequest(storeCode=$storeCode, includeOnUs=$includeOnUs, includeAdditionalTime=$includeAdditionalTime)"
    }

}
