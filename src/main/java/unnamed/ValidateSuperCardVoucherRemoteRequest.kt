package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Validates a super card voucher redemption for the given mobile number.
 */
data class ValidateSuperCardVoucherRemoteRequest(
    @SerializedName("MobileNumber")
    val mobileNumber: String?
)
