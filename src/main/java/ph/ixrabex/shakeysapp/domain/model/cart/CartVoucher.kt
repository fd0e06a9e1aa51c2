/*
 * Models a voucher applied to a cart, including its optional nested detail list, and makes it
 * Parcelable by hand. writeToParcel puts each nullable number or boolean behind an int presence
 * flag, and writes strings directly. The Creator reads the same sequence back, so the two methods
 * must list the fields in the same order. The details are written last, as a flag and a count
 * followed by each CartVoucherDetail's own parcel data.
 */
package ph.ixrabex.shakeysapp.domain.model.cart

import android.os.Parcel
import android.os.Parcelable

data class CartVoucher(
    val id: Int? = null,
    val cart: Int? = null,
    var voucherName: String? = null,
    var voucherAmount: Double? = null,
    var voucherCode: String? = null,
    var voucherId: String? = null,
    var voucherType: Int? = null,
    val voucherStatus: String? = null,
    val isMain: Boolean? = null,
    val cartVoucherDetails: List<CartVoucherDetail>? = null
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are written after a presence flag (0 = null, 1 = present).
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Copying the property into a local gives the compiler a stable value to smart-cast after
        // the null check. For a var such as voucherAmount, the check and the write could otherwise
        // see different values.
        val id = id
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        val cart = cart
        if (cart == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(cart)
        }
        dest.writeString(voucherName)
        val voucherAmount = voucherAmount
        if (voucherAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(voucherAmount)
        }
        dest.writeString(voucherCode)
        dest.writeString(voucherId)
        val voucherType = voucherType
        if (voucherType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(voucherType)
        }
        dest.writeString(voucherStatus)
        val isMain = isMain
        if (isMain == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A Boolean takes two ints: the flag, then 1 or 0. For example, isMain = false is
            // written as 1, 0, and null is written as just 0.
            dest.writeInt(if (isMain) 1 else 0)
        }
        val cartVoucherDetails = cartVoucherDetails
        if (cartVoucherDetails == null) {
            dest.writeInt(0)
            // The list is the last field, so a null list ends the parcel data for this voucher
            // right after its 0 flag.
            return
        }
        dest.writeInt(1)
        // The reader uses this count to know how many detail records follow. For example, two
        // details are written as 1, 2 and then both records.
        dest.writeInt(cartVoucherDetails.size)
        for (detail in cartVoucherDetails) {
            // Each detail writes its fields inline in the same parcel. CartVoucherDetail.CREATOR
            // must therefore consume exactly what this call writes, or every later read shifts.
            detail.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<CartVoucher> {
        override fun createFromParcel(parcel: Parcel): CartVoucher {
            // Each nullable read takes the flag first. A 0 flag yields null without reading a
            // value, and any other flag reads the next int.
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val cart = if (parcel.readInt() == 0) null else parcel.readInt()
            val voucherName = parcel.readString()
            val voucherAmount = if (parcel.readInt() == 0) null else parcel.readDouble()
            val voucherCode = parcel.readString()
            val voucherId = parcel.readString()
            val voucherType = if (parcel.readInt() == 0) null else parcel.readInt()
            val voucherStatus = parcel.readString()
            // A nonzero stored int becomes true. For example, the ints 1, 0 decode to false.
            val isMain = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val cartVoucherDetails: ArrayList<CartVoucherDetail>?
            if (parcel.readInt() == 0) {
                cartVoucherDetails = null
            } else {
                val size = parcel.readInt()
                // The list is pre-sized to the count that was written.
                cartVoucherDetails = ArrayList(size)
                var index = 0
                // The loop runs exactly size times. A size of 0 gives an empty list, which stays
                // distinct from the null case above.
                while (index != size) {
                    cartVoucherDetails.add(CartVoucherDetail.CREATOR.createFromParcel(parcel))
                    index++
                }
            }
            return CartVoucher(
                id,
                cart,
                voucherName,
                voucherAmount,
                voucherCode,
                voucherId,
                voucherType,
                voucherStatus,
                isMain,
                cartVoucherDetails
            )
        }

        override fun newArray(size: Int): Array<CartVoucher?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Android finds this CREATOR field reflectively, and it also supplies the decoder for nested
     * CartVoucher values.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartVoucher> = Creator()
    }
}
