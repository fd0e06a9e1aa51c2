/*
 * Holds one past order with its detail entries and passes it between Android components as a
 * Parcelable. The first entry of orderInfoList supplies both the delivery info and the order
 * status, so an empty list gives a null status and counts as not cancelled. The Parcel constructor
 * must read fields in the same order that writeToParcel writes them: two strings, a count followed
 * by each detail, then three strings.
 */
package ph.ixrabex.shakeysapp.domain.model.pastorder

import android.os.Parcel
import android.os.Parcelable

data class PastOrder(
    val guestId: String,
    val transactionAmount: String,
    val orderInfoList: List<PastOrderListDetail>,
    val pastOrderId: String,
    val orderType: String,
    val dateCreated: String
) : Parcelable {

    /**
     * Null when orderInfoList is empty, and entries after the first are never looked at.
     */
    val deliveryOrderInfo: PastOrderListDetail?
        get() = orderInfoList.firstOrNull()

    val orderStatus: String?
        get() = orderInfoList.firstOrNull()?.orderStatus

    /**
     * Returns false both when there is no first detail and when its status is not a cancelled one.
     */
    fun isOrderCancelledForDelivery(): Boolean {
        return deliveryOrderInfo?.isCancelled() ?: false
    }


    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<PastOrder> = object : Parcelable.Creator<PastOrder> {
            override fun createFromParcel(source: Parcel): PastOrder = PastOrder(source)
            override fun newArray(size: Int): Array<PastOrder?> = arrayOfNulls(size)
        }

        // Reads the element count followed by each detail written without a null marker
        private fun readOrderInfoList(parcel: Parcel): List<PastOrderListDetail> {
            val size = parcel.readInt()
            // The count only sets the initial capacity, and a negative count would make ArrayList
            // throw.
            val list = ArrayList<PastOrderListDetail>(size)
            for (i in 0 until size) {
                list.add(PastOrderListDetail.CREATOR.createFromParcel(parcel))
            }
            return list
        }
    }

    /**
     * Each !! throws if the string read at that position is null.
     */
    protected constructor(parcelIn: Parcel) : this(
        guestId = parcelIn.readString()!!,
        transactionAmount = parcelIn.readString()!!,
        orderInfoList   = readOrderInfoList(parcelIn),
        pastOrderId = parcelIn.readString()!!,
        orderType   = parcelIn.readString()!!,
        dateCreated = parcelIn.readString()!!
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.guestId)
        dest.writeString(this.transactionAmount)
        // The count goes first so that readOrderInfoList knows how many inline details to read
        // back.
        dest.writeInt(this.orderInfoList.size)
        for (detail in this.orderInfoList) {
            detail.writeToParcel(dest, flags)
        }
        dest.writeString(this.pastOrderId)
        dest.writeString(this.orderType)
        dest.writeString(this.dateCreated)
    }
}
