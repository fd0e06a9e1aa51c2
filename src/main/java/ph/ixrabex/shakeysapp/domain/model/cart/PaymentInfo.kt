/*
 * Carries an optional cash-on-delivery change amount through an Android Parcel. It is written as a
 * presence flag followed, when set, by the double.
 */
package ph.ixrabex.shakeysapp.domain.model.cart

import android.os.Parcel
import android.os.Parcelable

data class PaymentInfo(
    var codChangeForAmount: Double? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readDouble()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag followed by the value when set
        val codChangeForAmount = codChangeForAmount
        if (codChangeForAmount == null) {
            // Returning here means a null amount takes up only the flag int. The constructor reads
            // that as 0 and then skips readDouble.
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeDouble(codChangeForAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentInfo> {
        override fun createFromParcel(parcel: Parcel): PaymentInfo {
            return PaymentInfo(parcel)
        }

        override fun newArray(size: Int): Array<PaymentInfo?> {
            return arrayOfNulls(size)
        }
    }
}
