/*
 * Holds a category id paired with a sort position and makes it Parcelable by hand, so the pair can
 * be passed through an Android Parcel.
 */
package ph.ixrabex.shakeysapp.domain.model.product

import android.os.Parcel
import android.os.Parcelable

data class CategorySortOrder(
    val category: Int,
    val sortOrder: Int
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CategorySortOrder> {
            override fun createFromParcel(parcel: Parcel) = CategorySortOrder(
                parcel.readInt(),
                parcel.readInt()
            )

            override fun newArray(size: Int): Array<CategorySortOrder?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Writes category and then sortOrder, the same order createFromParcel reads them back in.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(category)
        parcel.writeInt(sortOrder)
    }
}
