/*
 * Holds an order's feedback text, rating, id and creation time as an Android Parcelable.
 * writeToParcel and the Parcel constructor must agree on the field order and on the presence flags
 * used for the nullable id and rating.
 */
package ph.ixrabex.shakeysapp.domain.model.cart

import android.os.Parcel
import android.os.Parcelable

data class OrderFeedBack(
    val id: Int? = null,
    val feedBack: String? = null,
    val rating: Float? = null,
    val createdAt: String? = null
) : Parcelable {
    /**
     * Each nullable number is read as a flag first. A flag of 0 means null, and any other value
     * means the number follows; for example, id 7 is stored as 1 then 7.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readFloat() else null,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag
        val id = id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // Strings need no flag because writeString can store null directly.
        parcel.writeString(feedBack)
        val rating = rating
        if (rating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(rating)
        }
        parcel.writeString(createdAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderFeedBack> {
        override fun createFromParcel(parcel: Parcel): OrderFeedBack {
            return OrderFeedBack(parcel)
        }

        override fun newArray(size: Int): Array<OrderFeedBack?> {
            return arrayOfNulls(size)
        }
    }
}
