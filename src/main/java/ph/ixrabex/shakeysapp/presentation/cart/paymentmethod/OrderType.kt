/*
 * Parcelable value holding an order type's id, short name and code, written to a Parcel and read
 * back in the same fixed order.
 */
package ph.ixrabex.shakeysapp.presentation.cart.paymentmethod

import android.os.Parcel
import android.os.Parcelable

data class OrderType(
    val id: Int,
    val shortName: String,
    val code: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(shortName)
        parcel.writeString(code)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderType> {
            // Reads must follow the order writeToParcel wrote the fields in. A null string comes
            // back as empty, so a round trip never yields null fields.
            override fun createFromParcel(parcel: Parcel) = OrderType(
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readString() ?: ""
            )

            override fun newArray(size: Int) = arrayOfNulls<OrderType>(size)
        }
    }
}
