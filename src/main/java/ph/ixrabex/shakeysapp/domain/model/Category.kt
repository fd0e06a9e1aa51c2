/*
 * Holds one menu category and passes it through a Parcel. createFromParcel reads the eleven fields
 * back in exactly the order writeToParcel writes them. Booleans are stored as the ints 1 or 0. The
 * nullable sortOrder is preceded by a presence flag, so null and a real value can be told apart.
 */
package ph.ixrabex.shakeysapp.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Category(
    val id: Int,
    val brand: String? = null,
    val name: String,
    val code: String? = null,
    val description: String? = null,
    val imageUrl: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val sortOrder: Int? = null,
    val inMenu: Boolean = true,
    val isSuperCardExclusive: Boolean,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Category> = Creator()
    }

    class Creator : Parcelable.Creator<Category> {
        /**
         * Only name is read with a non-null assertion; the other strings may come back as null.
         */
        override fun createFromParcel(parcel: Parcel): Category = Category(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<Category?> = arrayOfNulls(size)
    }

    // All category codes currently share the same banner drawable.
    val banner: Int
        get() = when (code) {
            "pizza_alacarte" -> 2131230868
            "pizzanatic" -> 2131230868
            else -> 2131230868
        }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(brand)
        dest.writeString(name)
        dest.writeString(code)
        dest.writeString(description)
        dest.writeString(imageUrl)
        dest.writeString(createdAt)
        dest.writeString(updatedAt)
        if (sortOrder == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(sortOrder)
        }
        dest.writeInt(if (inMenu) 1 else 0)
        dest.writeInt(if (isSuperCardExclusive) 1 else 0)
    }
}
