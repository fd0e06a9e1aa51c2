/*
 * Holds one promo's product, text, price and schedule fields, and lets Android pass it between
 * components as a Parcelable. writeToParcel writes the constructor fields in a fixed order, and
 * Creator.createFromParcel reads them back in that same order. Each nullable price is preceded by
 * an int flag.
 */
package ph.ixrabex.shakeysapp.domain.model.promov2

import android.os.Parcel
import android.os.Parcelable

data class PromoV2Detail(
    val id: Int,
    val productCode: String? = null,
    val productSku: String? = null,
    val title: String? = null,
    val description: String? = null,
    val availableLocation: String? = null,
    val thumbnail: String? = null,
    val actualPrice: Double? = null,
    val discountedPrice: Double? = null,
    val startedAt: String? = null,
    val endedAt: String? = null,
    val createdAt: String? = null
): Parcelable{
    /**
     * Declared outside the constructor, so it is neither written to the parcel nor part of equals
     * or hashCode.
     */
    var productCounterPart: Boolean = false
        private set

    class Creator : Parcelable.Creator<PromoV2Detail> {
        override fun createFromParcel(source: Parcel): PromoV2Detail {
            // Argument order must match writeToParcel exactly, since a Parcel has no field names.
            return PromoV2Detail(
                source.readInt(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() != 0) source.readDouble() else null,
                if (source.readInt() != 0) source.readDouble() else null,
                source.readString(),
                source.readString(),
                source.readString()
            )
        }
        override fun newArray(size: Int): Array<PromoV2Detail?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Exposes CREATOR as a static Java field, which Android looks up by name to rebuild
         * parcels.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PromoV2Detail> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(productCode)
        dest.writeString(productSku)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(availableLocation)
        dest.writeString(thumbnail)
        // A null actualPrice writes only 0. The reader then sees 0 and yields null without reading
        // a double, keeping later fields aligned.
        if (actualPrice != null) {
            dest.writeInt(1)
            dest.writeDouble(actualPrice)
        } else dest.writeInt(0)

        if (discountedPrice != null) {
            dest.writeInt(1)
            dest.writeDouble(discountedPrice)
        } else dest.writeInt(0)

        dest.writeString(startedAt)
        dest.writeString(endedAt)
        dest.writeString(createdAt)
    }
}
