/*
 * Wraps one optional time string so it can be passed in a Parcel.
 */
package ph.ixrabex.shakeysapp.domain.model.polygon

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoreTime(val time: String? = null): Parcelable
