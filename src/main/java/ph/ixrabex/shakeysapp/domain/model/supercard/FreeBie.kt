/*
 * Holds one freebie voucher entry, with its voucher identifiers, SKU codes and validity details,
 * and passes it between Android components as a Parcelable. writeToParcel writes the fields in a
 * fixed order and the CREATOR reads them back in that same order, so the two must always change
 * together.
 */
package ph.ixrabex.shakeysapp.domain.model.supercard

import android.os.Parcel
import android.os.Parcelable

data class FreeBie(
    val name: String,
    val status: String,
    val voucherUuid: String? = null,
    val redeemVoucherUuid: String? = null,
    val description : String? = null,
    val skus: MutableList<String>,
    val birthMonth : String? = null,
    val validityType : Int? = null,
    val validtyPeriod : String? = null
) : Parcelable {

    /**
     * Returns the same skus list object rather than a copy, so a caller that adds or removes codes
     * changes this freebie.
     */
    fun getAllCode() = this.skus

    override fun describeContents(): Int {
     return 0
    }

    /**
     * A Parcel stores no field names, so moving, adding or dropping a write here without the
     * matching read in createFromParcel shifts every value read after it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
       parcel.writeString(name)
        parcel.writeString(status)
        parcel.writeString(voucherUuid)
        parcel.writeString(redeemVoucherUuid)
        parcel.writeString(description)
        parcel.writeStringList(skus)
        parcel.writeString(birthMonth)
        // Presence flag (0 = null, 1 = value follows)
        if (validityType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(validityType)
        }
        parcel.writeString(validtyPeriod)
    }

    companion object CREATOR : Parcelable.Creator<FreeBie> {
        override fun createFromParcel(parcel: Parcel): FreeBie {
            // name, status and skus must not be null in the parcel, or the !! throws.
            return FreeBie(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FreeBie?> {
            return arrayOfNulls(size)
        }
    }
}
