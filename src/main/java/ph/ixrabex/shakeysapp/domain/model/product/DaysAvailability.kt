/*
 * Records, for each weekday, whether something is available, and flattens the seven flags into a
 * parcel as ints. Each boolean is written as 1 or 0 and read back as true for any nonzero int, so
 * a round trip keeps every flag.
 */
package ph.ixrabex.shakeysapp.domain.model.product

import android.os.Parcel
import android.os.Parcelable

data class DaysAvailability(
    val sunday: Boolean,
    val saturday: Boolean,
    val tuesday: Boolean,
    val friday: Boolean,
    val thursday: Boolean,
    val wednesday: Boolean,
    val monday: Boolean
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DaysAvailability> {
            // Reads follow the order sunday, saturday, tuesday, friday, thursday, wednesday,
            // monday, which matches writeToParcel; changing the order on one side only would swap
            // days.
            override fun createFromParcel(parcel: Parcel) = DaysAvailability(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<DaysAvailability?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (sunday) 1 else 0)
        parcel.writeInt(if (saturday) 1 else 0)
        parcel.writeInt(if (tuesday) 1 else 0)
        parcel.writeInt(if (friday) 1 else 0)
        parcel.writeInt(if (thursday) 1 else 0)
        parcel.writeInt(if (wednesday) 1 else 0)
        parcel.writeInt(if (monday) 1 else 0)
    }
}
