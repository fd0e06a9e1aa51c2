/*
 * Holds the pickup customer's name, contact number and email as a Parcelable. writeToParcel writes
 * the fields one by one, and Creator, exposed as CREATOR, rebuilds them in the same order.
 */
package ph.ixrabex.shakeysapp.domain.model.cart

import android.os.Parcel
import android.os.Parcelable

data class PickupInfo(
    var lastName: String,
    var firstName: String,
    var contactNumber: String,
    var email: String
) : Parcelable {
    override fun describeContents() = 0

    fun fullName(): String = "$firstName $lastName"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(lastName)
            writeString(firstName)
            writeString(contactNumber)
            writeString(email)
        }
    }

    class Creator : Parcelable.Creator<PickupInfo> {
        /**
         * Reads the four strings in the order writeToParcel wrote them; the !! throws if any of
         * them is null.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            PickupInfo(
                readString()!!, readString()!!,
                readString()!!, readString()!!
            )
        }

        override fun newArray(size: Int): Array<PickupInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PickupInfo> = Creator()
    }
}
