/*
 * Rider name and mobile nested in the tracking status, whose JSON keys are PascalCase, unlike the
 * parent's.
 */
package ph.ixrabex.shakeysapp.domain.model.tracking

import com.google.gson.annotations.SerializedName

data class RiderDetails(
    @SerializedName("FullName")
    val fullName: String? = null,
    @SerializedName("Mobile")
    val mobile: String? = null
)
