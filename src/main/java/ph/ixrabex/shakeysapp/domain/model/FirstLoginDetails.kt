/*
 * Wraps an optional FirstLoginShakeysApp for passing through a Parcel. It writes a presence flag
 * of 1 or 0 and, when the object is present, writes its fields directly into the same parcel.
 */
package ph.ixrabex.shakeysapp.domain.model

import android.os.Parcel
import android.os.Parcelable

data class FirstLoginDetails(
    val shakeysApp: FirstLoginShakeysApp? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FirstLoginDetails> = Creator()
    }

    class Creator : Parcelable.Creator<FirstLoginDetails> {
        override fun createFromParcel(parcel: Parcel): FirstLoginDetails {
            return FirstLoginDetails(
                shakeysApp = if (parcel.readInt() == 0) null else FirstLoginShakeysApp.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<FirstLoginDetails?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (shakeysApp == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            shakeysApp.writeToParcel(dest, flags)
        }
    }
}
