/*
 * Holds a cart voucher's numeric figures, an item reference and an optional error title and
 * message, and carries them between Android components as a Parcel. writeToParcel and
 * CREATOR.createFromParcel must touch fields in the same order. Because Parcel has no nullable
 * double or int, each nullable number is written with a leading flag int, while strings are
 * written directly.
 */
package ph.ixrabex.shakeysapp.domain.model.cart

import android.os.Parcel
import android.os.Parcelable

data class CartVoucherDetail(
    val value: Double? = null,
    val amount: Double? = null,
    val maxCap: Double? = null,
    val itemCode: String? = null,
    val itemName: String? = null,
    val quantity: Int? = null,
    val productToUpgrade: String? = null,

    val errorTitle: String? = null,
    val errorMessage: String? = null,

): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Flag 0 means null and no double follows; flag 1 is followed by the value, so value 5.0
        // is written as 1 then 5.0.
        if (value == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeDouble(value!!)}
        if (amount == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeDouble(amount!!)}
        if (maxCap == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeDouble(maxCap!!)}
        parcel.writeString(itemCode)
        parcel.writeString(itemName)
        // quantity uses the same flag scheme, with an int in place of a double.
        if (quantity == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(quantity!!)}
        parcel.writeString(productToUpgrade)
        parcel.writeString(errorTitle)
        parcel.writeString(errorMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CartVoucherDetail> {
        override fun createFromParcel(parcel: Parcel): CartVoucherDetail {
            // The constructor arguments are read by position in the exact order written;
            // reordering either side shifts every later field.
            return CartVoucherDetail(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CartVoucherDetail?> {
            return arrayOfNulls(size)
        }
    }
}
