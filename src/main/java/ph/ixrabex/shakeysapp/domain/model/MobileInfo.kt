/*
 * Carries the user's mobile number and its verified flag, all three optional, and writes them to
 * and reads them from a Parcel in one fixed order.
 */
package ph.ixrabex.shakeysapp.domain.model

import android.os.Parcel
import android.os.Parcelable

/** The user's mobile number as the account holds it: dialing prefix, number, verified flag. */
data class MobileInfo(
    val isVerified: Boolean? = null,
    val prefix: String? = null,
    val number: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MobileInfo> = Creator()
    }

    class Creator : Parcelable.Creator<MobileInfo> {
        override fun createFromParcel(parcel: Parcel): MobileInfo {
            // isVerified takes one or two ints: a presence flag, then the value. For false,
            // writeToParcel writes 1 then 0, which reads back as false; for null it writes only 0,
            // so no second int is read.
            return MobileInfo(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MobileInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (isVerified == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isVerified) 1 else 0)
        }
        dest.writeString(prefix)
        dest.writeString(number)
    }
}
