/*
 * Holds a first-login date string and an optional first-login flag, and writes them to a Parcel
 * with the date first.
 */
package ph.ixrabex.shakeysapp.domain.model

import android.os.Parcel
import android.os.Parcelable

data class FirstLoginShakeysApp(
    val firstLoginDate: String? = null,
    val isFirstLogin: Boolean? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FirstLoginShakeysApp> = Creator()
    }

    class Creator : Parcelable.Creator<FirstLoginShakeysApp> {
        override fun createFromParcel(parcel: Parcel): FirstLoginShakeysApp {
            return FirstLoginShakeysApp(
                firstLoginDate = parcel.readString(),
                isFirstLogin = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FirstLoginShakeysApp?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(firstLoginDate)
        if (isFirstLogin == null) {
            dest.writeInt(0)
            // Nothing follows a null flag, which matches the reader, because it does not read a
            // second int in that case.
            return
        }
        dest.writeInt(1)
        dest.writeInt(if (isFirstLogin) 1 else 0)
    }
}
