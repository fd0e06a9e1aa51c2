/*
 * Parcelable pair of a promo id and a promo code. GetRewardsRequest writes each promo through
 * writeToParcel and reads it back through CREATOR, so both strings must keep the same order.
 */
package ph.ixrabex.shakeysapp.domain.model.voucher

import android.os.Parcel
import android.os.Parcelable

data class PromoRequest(
    val promoId: String,
    val promoCode: String
) : Parcelable {
    /**
     * Both fields are non-null, so reading a null string makes !! throw NullPointerException
     * instead of building the object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(promoId)
        dest.writeString(promoCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PromoRequest> {
        override fun createFromParcel(parcel: Parcel): PromoRequest {
            return PromoRequest(parcel)
        }

        override fun newArray(size: Int): Array<PromoRequest?> {
            return arrayOfNulls(size)
        }
    }
}
