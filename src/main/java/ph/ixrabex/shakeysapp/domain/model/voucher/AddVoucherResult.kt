/*
 * Holds the outcome of adding a voucher, a tag flag and a message, and writes it to a Parcel so
 * Android can pass it between components. CREATOR rebuilds it by reading the fields back in the
 * order they were written.
 */
package ph.ixrabex.shakeysapp.domain.model.voucher

import android.os.Parcel
import android.os.Parcelable

data class AddVoucherResult(
    val isTagged: Boolean,
    val message: String
): Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Stored as 1 or 0, and createFromParcel treats any nonzero int as true.
        dest.writeInt(if (isTagged) 1 else 0)
        dest.writeString(message)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AddVoucherResult> = object : Parcelable.Creator<AddVoucherResult> {
            override fun createFromParcel(source: Parcel): AddVoucherResult {
                // Reads in the same order as writeToParcel, and a null message fails at the !!
                // check.
                return AddVoucherResult(
                    isTagged = source.readInt() != 0,
                    message = source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<AddVoucherResult?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddVoucherResult) return false

        if (isTagged != other.isTagged) return false
        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines both fields with factor 31, so results that are equal have equal hashes.
        var result = isTagged.hashCode()
        result = 31 * result + message.hashCode()
        return result
    }

    override fun toString(): String {
        return "AddVoucherResult(isTagged=$isTagged, message=$message)"
    }

}
