/*
 * Describes a discount exclusion by label and code, with an optional mutable product name, and
 * parcels all three strings in declaration order.
 */
package ph.ixrabex.shakeysapp.domain.model.product

import android.os.Parcel
import android.os.Parcelable

data class DiscountExclusion(
    val discountExclusion: String,
    val discountExclusionCode: String,
    var productName: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DiscountExclusion> {
            override fun createFromParcel(parcel: Parcel) = DiscountExclusion(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )

            override fun newArray(size: Int): Array<DiscountExclusion?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(discountExclusion)
        parcel.writeString(discountExclusionCode)
        parcel.writeString(productName)
    }
}
