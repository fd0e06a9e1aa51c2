/*
 * Parcelable store record that turns its added-time entries and on-us state into display strings
 * and flags, giving empty results when those fields are null.
 */
package ph.ixrabex.shakeysapp.domain.model.polygon

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class PolygonStoreDetail(
    val storeCode: String,
    val distanceDescription: String? = null,
    val edt: Int?,
    val storeName: String,
    val nomination: String,
    var additionalEdt: Int,
    val status: String,
    var onUsDetails: OnUsDetails? = null,
    var additionalEdtDetails: List<AdditionalEdtDetails>? = null
) : Parcelable {

    val processingTime: Int
        get() = edt ?: 0


    /**
     * Not parcelled, so it resets to false after unparcelling; when true, both getters below
     * ignore additionalEdt and its details.
     */
    @IgnoredOnParcel
    var isSasAndMultipleAdditionalTime: Boolean = false

    @IgnoredOnParcel
    var sasMultipleAdditionalReasons: List<String> = emptyList()

    fun getStoreAdditionalTime(): String {
        return if (isSasAndMultipleAdditionalTime) ""
        else additionalEdt.toString()
    }

    fun getStoreAdditionalTimeReasons(): String {
        if (isSasAndMultipleAdditionalTime) {
            return sasMultipleAdditionalReasons
                .distinct()
                .joinToString(separator = ",")
        }

        // Each detail gives its reason, or else its remark, and details with neither are dropped;
        // for example, reasons a and a plus remark b give "a,b".
        val edtDetails = additionalEdtDetails ?: return ""

        return edtDetails
            .mapNotNull { it.reason ?: it.remark }
            .distinct()
            .joinToString(separator = ",")
    }

    fun hasAdditionalTime(): Boolean =
        additionalEdtDetails?.isNotEmpty() == true

    fun isOnUsSuspended(): Boolean =
        nomination == "Primary" && onUsDetails != null && onUsDetails?.isActive == false

    fun onUsSuspendedReason(): String {
        if (!isOnUsSuspended()) return ""

        // When the reason is "event", the remark is shown in its place.
        val isEvent = onUsDetails?.reason == "event"
        return if (isEvent) onUsDetails?.remark.orEmpty() else onUsDetails?.reason.orEmpty()
    }
}
