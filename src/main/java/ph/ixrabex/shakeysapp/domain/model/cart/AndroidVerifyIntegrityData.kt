/*
 * Carries an attempt id, an integrity token and a minor-units amount, all optional and mutable,
 * and makes them Parcelable. writeToParcel writes the three strings in a fixed order, and the
 * nested Creator reads them back in that same order.
 */
package ph.ixrabex.shakeysapp.domain.model.cart

import android.os.Parcel
import android.os.Parcelable

data class AndroidVerifyIntegrityData(
    var attemptId: String? = null,
    var integrityToken: String? = null,
    var minorUnitsAmount: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel data is read by position, so this order must match the argument order in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(attemptId)
        parcel.writeString(integrityToken)
        parcel.writeString(minorUnitsAmount)
    }

    class Creator : Parcelable.Creator<AndroidVerifyIntegrityData> {
        override fun createFromParcel(parcel: Parcel): AndroidVerifyIntegrityData {
            return AndroidVerifyIntegrityData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AndroidVerifyIntegrityData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AndroidVerifyIntegrityData> = Creator()
    }
}
