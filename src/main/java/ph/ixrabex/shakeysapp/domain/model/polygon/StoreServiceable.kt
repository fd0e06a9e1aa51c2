/*
 * Reads a serviceability response to classify a store's availability and to drop "NA" placeholder
 * times. Its inputs are the serviceable flag, an optional error message, earlier and later time
 * lists and a store list. checkStoreAvailability tests its rules in a fixed order, and the first
 * match wins.
 */
package ph.ixrabex.shakeysapp.domain.model.polygon

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoreServiceable (
    val serviceable: String,
    var earlierTime: List<StoreAvailableTime>? = null,
    var laterTime: List<StoreAvailableTime>? = null,
    var stores: List<PolygonStoreDetail>? = null,
    val errorMessage: String? = null,
) : Parcelable {

    /**
     * The match ignores case, so "YES" also counts, while any other value gives false.
     */
    fun isStoreServiceable(): Boolean {
        return serviceable.equals("yes", true)
    }

    fun getFilterEarlierTime(): List<StoreAvailableTime>? {
       return earlierTime?.filter {
           ("NA" != it.dateTime)
        }
    }

    fun getFilterLaterTime(): List<StoreAvailableTime>? {
        return laterTime?.filter {
            ("NA" != it.dateTime)
        }
    }

    /**
     * Only the first store is checked: a Primary store with edt 31 gives false, and one with edt
     * 32 gives true; a missing edt counts as 0.
     */
    fun isNonDash(): Boolean {
        if (!isStoreServiceable()) return false

        if (!hasStore()) return false

        val nonDash = stores?.firstOrNull()?.nomination.equals("Primary", true)
        val isGreaterThan31 = (stores?.firstOrNull()?.edt ?: 0) > 31
        return (!nonDash || isGreaterThan31)
    }

    private fun hasStore() : Boolean {
        return stores?.firstOrNull()!=null
    }

    /**
     * A null dateTime is not "NA", so it counts as a real time here.
     */
    private fun hasEarlierSuggestedTime() : Boolean {
        return earlierTime?.filter { it.dateTime !="NA" }?.firstOrNull()!=null
    }

    private fun hasLaterSuggestedTime() : Boolean {
        return laterTime?.filter { it.dateTime !="NA" }?.firstOrNull()!=null
    }

    private fun noStoreAvailableAndHasSuggestedTime() : Boolean {
        return isStoreServiceable() && hasStore() && (hasEarlierSuggestedTime() || hasLaterSuggestedTime())
    }

    fun checkStoreAvailability() : StoreAvailability {
        if (serviceable.equals("no", true) && errorMessage?.contains("out of delivery area", true) == true) return StoreAvailability.OUT_OF_DELIVERY_AREA
        // The message checks are substring matches that ignore case; if either list has a real
        // time, this rule is skipped.
        if (serviceable.equals("yes", true) && errorMessage?.contains("time not available.", true) == true && (!hasEarlierSuggestedTime() && !hasLaterSuggestedTime())) return StoreAvailability.TIME_NOT_AVAILABLE
        if (noStoreAvailableAndHasSuggestedTime()) return StoreAvailability.SUGGESTED_TIME
        if (serviceable.equals("yes", true) && errorMessage?.contains("on hold", true) == true && (!hasEarlierSuggestedTime() && !hasLaterSuggestedTime())) return StoreAvailability.POLYGON_INTERNAL_ERROR
        // Reached when no rule above matches, including serviceable "no" with any other message.
        return StoreAvailability.AVAILABLE
    }
}
