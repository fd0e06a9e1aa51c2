/*
 * Holds one voucher's display and claim data, turns its date strings into whole-day counts and
 * localized validity messages, and passes between Android components as a Parcelable.
 * daysRemaining and expirationDate use the same arithmetic: the millisBetween value for dateEnd
 * against today's date is cut to whole days. CREATOR rebuilds an instance by reading fields in the
 * exact order writeToParcel writes them, so those two must change together. isSelectedVoucher is
 * the only mutable field, and it is part of the hash.
 */
package ph.ixrabex.shakeysapp.domain.model.voucher

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import java.util.Objects
import ph.ixrabex.shakeysapp.R
import unnamed.DateFormatter as ProductEvents

data class VoucherDetails(
    val dateStart: String,
    val dateClaimed: String?,
    val couponCode: String,
    val termsConditions: String,
    val dateEnd: String?,
    val segment: Int,
    val header: String,
    val title: String,
    val description: String,
    val isDinein: Boolean,
    val status: Int,
    val tags: String,
    val promoTypeId: Int,
    var isSelectedVoucher: Boolean = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoucherDetails> = object : Parcelable.Creator<VoucherDetails> {
            override fun createFromParcel(parcel: Parcel): VoucherDetails {
                // Reads follow writeToParcel's order. Each !! throws a NullPointerException if a
                // null string was written in that slot. Only dateClaimed and dateEnd may come back
                // null. The two booleans are rebuilt from ints, where any nonzero value means
                // true.
                val result = VoucherDetails(parcel.readString()!!, parcel.readString(), parcel.readString()!!, parcel.readString()!!, parcel.readString(), parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0, parcel.readInt(), parcel.readString()!!, parcel.readInt(), parcel.readInt() != 0)
                return result
            }
            override fun newArray(size: Int): Array<VoucherDetails?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A null dateEnd yields 0. Long division truncates, so 259,199,999 ms gives 2 days, not 3. The
     * divisor 86,400,000 still fits in an Int.
     */
    fun daysRemaining(): Long {
        val daysDiff = this.dateEnd?.let {
            ProductEvents.run {
                millisBetween(it, toDateString(Date()))
            }
        } ?: 0L
        return daysDiff / (1000 * 60 * 60 * 24)
    }

    fun expirationDate(context: Context): String {
        val daysDiff = this.dateEnd?.let {
            ProductEvents.run {
                millisBetween(it, toDateString(Date()))
            }
        } ?: 0L
        val diffDays = daysDiff / (1000 * 60 * 60 * 24)
        // Branches are checked in order. Status 2 shows the claimed-date message. More than 3
        // whole days left shows the end date. Otherwise, a dateEnd already in the past shows the
        // expired message, and anything else is either today or a short day count.
        return if (this.status == 2) {
            context.resources.getString(R.string.expires_use_dine, this.dateClaimed?.let { ProductEvents.run { reformatDate(it, "yyyy-MM-dd'T'HH:mm:ss", "MMM dd, yyyy") } })
        } else if (diffDays > 3) {
            context.resources.getString(R.string.valid_on, this.dateEnd?.let { ProductEvents.run { reformatDate(it, "yyyy-MM-dd'T'HH:mm:ss", "MMM dd, yyyy") } })
        } else {
            // A null dateEnd becomes 0 here, which is below the current time, so such a voucher
            // gets the expired message with a null date argument. The current time is taken
            // through the same pattern as dateEnd before the two are compared.
            if (this@VoucherDetails.dateEnd?.let { ProductEvents.run { parseDate(it, "yyyy-MM-dd'T'HH:mm:ss") } }?.getTime() ?: 0L < ProductEvents.run {
                    parseDate(formatDate("yyyy-MM-dd'T'HH:mm:ss", Date()), "yyyy-MM-dd'T'HH:mm:ss")!!.getTime()
                }) {
                context.resources.getString(R.string.expired_on, this.dateEnd?.let { ProductEvents.run { reformatDate(it, "yyyy-MM-dd'T'HH:mm:ss", "MMM dd, yyyy") } })
            } else {
                // Here diffDays is at most 3. A value of 0 (less than one full day) shows
                // expires_today, and 1 to 3 shows expires_in with that count.
                if (diffDays.toInt() == 0) context.resources.getString(R.string.expires_today) else context.resources.getString(R.string.expires_in, diffDays.toString())
            }
        }
    }

    /**
     * Returns a hash code value for the object.
     */
    override fun hashCode(): Int {
        // Combines every constructor field in declaration order using the multiply-by-31 chain.
        // Objects.hashCode gives 0 for a null date. Because isSelectedVoucher is included,
        // toggling the selection changes the hash.
        var result = this.dateStart.hashCode()
        result = 31 * result + Objects.hashCode(this.dateClaimed)
        result = 31 * result + this.couponCode.hashCode()
        result = 31 * result + this.termsConditions.hashCode()
        result = 31 * result + Objects.hashCode(this.dateEnd)
        result = 31 * result + Integer.hashCode(this.segment)
        result = 31 * result + this.header.hashCode()
        result = 31 * result + this.title.hashCode()
        result = 31 * result + this.description.hashCode()
        result = 31 * result + java.lang.Boolean.hashCode(this.isDinein)
        result = 31 * result + Integer.hashCode(this.status)
        result = 31 * result + this.tags.hashCode()
        result = 31 * result + Integer.hashCode(this.promoTypeId)
        result = 31 * result + java.lang.Boolean.hashCode(this.isSelectedVoucher)
        return result
    }

    /**
     * Describes the kinds of special objects contained in this Parcelable
     * instance's marshaled representation. For example, if the object will
     * include a file descriptor in the output of [.writeToParcel],
     * the return value of this method must include the
     * [.CONTENTS_FILE_DESCRIPTOR] bit.
     *
     * @return a bitmask indicating the set of special object types marshaled
     * by this Parcelable object instance.
     */
    override fun describeContents(): Int {
        // No file descriptors are written, so no special-content bits are set.
        return 0
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     * May be 0 or PARCELABLE_WRITE_RETURN_VALUE.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.dateStart)
        dest.writeString(this.dateClaimed)
        dest.writeString(this.couponCode)
        dest.writeString(this.termsConditions)
        dest.writeString(this.dateEnd)
        dest.writeInt(this.segment)
        dest.writeString(this.header)
        dest.writeString(this.title)
        dest.writeString(this.description)
        dest.writeInt(if (this.isDinein) 1 else 0)
        dest.writeInt(this.status)
        dest.writeString(this.tags)
        dest.writeInt(this.promoTypeId)
        dest.writeInt(if (this.isSelectedVoucher) 1 else 0)
    }
}
