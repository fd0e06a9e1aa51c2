/*
 * Holds a cart item's display details and SuperCard flags, and lets them travel inside an Android
 * Parcel. The parcel constructor reads the fields in exactly the order writeToParcel writes them.
 * Adding or reordering a field means changing both sides together. Nullable Booleans and the
 * nullable Int are sent as a presence flag followed by the value.
 */
package ph.ixrabex.shakeysapp.domain.model.cart.cartitem

import android.os.Parcel
import android.os.Parcelable
import ph.ixrabex.shakeysapp.domain.model.product.DiscountExclusion

data class ProductDetails(
    val name: String,
    val description: String? = null,
    val imageUrl: String? = null,
    val isSuperCard: Boolean,
    val sku: String? = null,
    var discountExclusions: List<DiscountExclusion>? = null,
    var categoryNames: List<String>? = null,
    val isSuperCardAlaCarte: Boolean? = null,
    val scWelcomeTreatProductSku: String? = null,
    val scWelcomeTreatProductId: Int? = null,
    val isSuperCardWelcomeTreat: Boolean? = null,
    val isSuperCardMealDeal: Boolean? = null

) : Parcelable {
    /**
     * Reads the name with !!, so a parcel holding a null name throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // Size-prefixed list of items written with their own writeToParcel
            val size = parcel.readInt()
            // The capacity comes from the written size. For example, a size of 2 reads two
            // DiscountExclusion records back to back.
            ArrayList<DiscountExclusion>(size).apply {
                repeat(size) { add(DiscountExclusion.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    /**
     * Each nullable Boolean becomes two ints. Null writes 0, true writes 1 then 1, and false
     * writes 1 then 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(imageUrl)
        parcel.writeInt(if (isSuperCard) 1 else 0)
        parcel.writeString(sku)

        // Copying the var into a local val lets the compiler treat it as non-null inside the else
        // branch.
        val exclusions = discountExclusions
        if (exclusions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(exclusions.size)
            for (exclusion in exclusions) {
                // Each exclusion writes itself inline, with no class name, so the reader must call
                // DiscountExclusion.CREATOR directly.
                exclusion.writeToParcel(parcel, flags)
            }
        }

        // writeStringList accepts null and pairs with createStringArrayList on the reading side.
        parcel.writeStringList(categoryNames)
        if (isSuperCardAlaCarte == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSuperCardAlaCarte) 1 else 0)
        }
        parcel.writeString(scWelcomeTreatProductSku)
        if (scWelcomeTreatProductId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(scWelcomeTreatProductId)
        }
        if (isSuperCardWelcomeTreat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSuperCardWelcomeTreat) 1 else 0)
        }

        if (isSuperCardMealDeal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSuperCardMealDeal) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this object under the name CREATOR when it rebuilds instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<ProductDetails> {
        override fun createFromParcel(parcel: Parcel): ProductDetails {
            return ProductDetails(parcel)
        }

        override fun newArray(size: Int): Array<ProductDetails?> {
            // The caller fills the returned array; every slot starts as null.
            return arrayOfNulls(size)
        }
    }
}
