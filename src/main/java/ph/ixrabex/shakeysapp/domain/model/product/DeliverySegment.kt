/*
 * Pairs a delivery segment label with its price and parcels both, writing the string before the
 * double.
 */
package ph.ixrabex.shakeysapp.domain.model.product

import android.os.Parcel
import android.os.Parcelable

data class DeliverySegment(
    val deliverySegment: String,
    val deliverySegmentPrice: Double
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeliverySegment> {
            override fun createFromParcel(parcel: Parcel) = DeliverySegment(
                parcel.readString()!!,
                parcel.readDouble()
            )

            override fun newArray(size: Int): Array<DeliverySegment?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deliverySegment)
        parcel.writeDouble(deliverySegmentPrice)
    }
}
