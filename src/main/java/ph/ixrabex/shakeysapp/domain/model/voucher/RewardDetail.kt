/*
 * Carries one reward line item, with its amounts, cap, item identity, quantity and error text,
 * through an Android Parcel. Each nullable number is written as an int presence flag, followed by
 * the value only when present. Nullable strings are written directly. CREATOR must read the fields
 * in exactly the order writeToParcel writes them, because Reward reads these records back to back
 * from one parcel.
 */
package ph.ixrabex.shakeysapp.domain.model.voucher

import android.os.Parcel
import android.os.Parcelable

data class RewardDetail(
    val value: Double? = null,
    val maxCap: Double? = null,
    val errorMessage: String? = null,
    val itemCode: String? = null,
    val itemName: String? = null,
    val quantity: Int? = null,
    val productToUpgrade: String? = null,
    val amount: Double? = null,
    val errorTitle: String? = null,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RewardDetail> = object : Parcelable.Creator<RewardDetail> {
            override fun createFromParcel(parcel: Parcel): RewardDetail {
                with(parcel) {
                    // Each numeric field reads its flag first. A zero flag means no value follows,
                    // so a mismatch shifts every later read.
                    return RewardDetail(
                        value = if (readInt() != 0) readDouble() else null,
                        maxCap = if (readInt() != 0) readDouble() else null,
                        errorMessage = readString(),
                        itemCode = readString(),
                        itemName = readString(),
                        quantity = if (readInt() != 0) readInt() else null,
                        productToUpgrade = readString(),
                        amount = if (readInt() != 0) readDouble() else null,
                        errorTitle = readString(),
                    )
                }
            }

            override fun newArray(size: Int): Array<RewardDetail?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * For example, value=null and maxCap=5.0 write 0, then 1 followed by 5.0, before
     * errorMessage's string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            if (value != null) {
                writeInt(1)
                writeDouble(value)
            } else {
                writeInt(0)
            }
            if (maxCap != null) {
                writeInt(1)
                writeDouble(maxCap)
            } else {
                writeInt(0)
            }
            writeString(errorMessage)
            writeString(itemCode)
            writeString(itemName)
            if (quantity != null) {
                writeInt(1)
                writeInt(quantity)
            } else {
                writeInt(0)
            }
            writeString(productToUpgrade)
            if (amount != null) {
                writeInt(1)
                writeDouble(amount)
            } else {
                writeInt(0)
            }
            writeString(errorTitle)
        }
    }
}
