/*
 * Gson fills a discount exclusion and its code from JSON, each null when its key is absent.
 */
package ph.ixrabex.shakeysapp.platform.remote.product.models

import com.google.gson.annotations.SerializedName

data class DiscountExclusionsRemoteEntity(
    @SerializedName("discount_exclusion")
    val discountExclusion: String? = null,
    @SerializedName("discount_exclusion_code")
    val discountExclusionCode: String? = null
)
