/*
 * Holds one delivery detail of a past order, and PastOrder writes and reads it inline with no null
 * marker. Its five strings go in and out in declaration order, and a cancellation is decided by
 * whether orderStatus is in StatusSet.cancelledStatuses.
 */
package ph.ixrabex.shakeysapp.domain.model.pastorder

import android.os.Parcel
import android.os.Parcelable
import unnamed.StatusSet

data class PastOrderListDetail (
    val deliveryAddress: String,
    val mobileNumber: String,
    val guestName: String,
    val onlineTransactionID: String,
    val orderStatus: String
) : Parcelable {

    /**
     * Membership in StatusSet.cancelledStatuses decides the result, so a status missing from that
     * set counts as not cancelled.
     */
    fun isCancelled(): Boolean {
        return StatusSet.cancelledStatuses.contains(orderStatus)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<PastOrderListDetail> = object : Parcelable.Creator<PastOrderListDetail> {
            override fun createFromParcel(source: Parcel): PastOrderListDetail = PastOrderListDetail(source)
            override fun newArray(size: Int): Array<PastOrderListDetail?> = arrayOfNulls(size)
        }
    }

    /**
     * The read order must match writeToParcel exactly, or the fields are shifted, and a null
     * string throws on !!.
     */
    protected constructor(parcelIn: Parcel) : this(
        deliveryAddress     = parcelIn.readString()!!,
        mobileNumber        = parcelIn.readString()!!,
        guestName           = parcelIn.readString()!!,
        onlineTransactionID = parcelIn.readString()!!,
        orderStatus         = parcelIn.readString()!!
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.deliveryAddress)
        dest.writeString(this.mobileNumber)
        dest.writeString(this.guestName)
        dest.writeString(this.onlineTransactionID)
        dest.writeString(this.orderStatus)
    }
}
