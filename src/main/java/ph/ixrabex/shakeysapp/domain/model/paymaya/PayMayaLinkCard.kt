/*
 * Holds one linked card's details, picks a drawable for its card type, and flattens itself into an
 * Android Parcel so it can be passed between components. writeToParcel writes all thirteen fields
 * in declaration order, and Creator reads them back in that same order, so the two must change
 * together. Image lookup goes through getImageRes, which picks the regular or large drawable set.
 */
package ph.ixrabex.shakeysapp.domain.model.paymaya

import android.os.Parcel
import android.os.Parcelable
import ph.ixrabex.shakeysapp.R

data class PayMayaLinkCard(
    val id: String,
    val name: String? = null,
    val cardTokenId: String,
    val last4: String,
    val createdAt: String,
    val isDefault: Boolean,
    val maskedPan: String,
    val walletType: String,
    val cardType: String,
    val state: String,
    val first6: String,
    val updatedAt: String,
    var customerId: String? = null
) : Parcelable {

    /**
     * Large set: "visa", "master-card" and "jcb" get brand images, and any other cardType falls
     * back to card_paymaya.
     */
    private fun getImageResLarge() = when(this.cardType) {
        "visa" -> R.drawable.card_visa
        "master-card" -> R.drawable.card_mastercard
        else -> {
            if (cardType == "jcb")
                R.drawable.card_jcb
            else R.drawable.card_paymaya
        }
    }

    /**
     * Regular set: same matching as the large set, with card_paymaya for unknown types.
     */
    private fun getImageResRegular() = when(this.cardType) {
        "visa" -> R.drawable.ic_regular_visa
        "master-card" -> R.drawable.ic_regular_mastercard
        else -> {
            if (cardType == "jcb")
                R.drawable.ic_regular_jcb
            else R.drawable.card_paymaya
        }
    }

    /**
     * Only the exact string "regular_icon" selects the regular set, and any other value selects
     * the large set.
     */
    fun getImageRes(iconSize: String): Int {
        return if (iconSize == "regular_icon") getImageResRegular() else getImageResLarge()
    }

    class Creator : Parcelable.Creator<PayMayaLinkCard> {
        /**
         * Any null read for a field other than name or customerId throws NullPointerException
         * through the !! operator.
         */
        override fun createFromParcel(parcel: Parcel) = PayMayaLinkCard(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()
        )

        override fun newArray(size: Int): Array<PayMayaLinkCard?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayMayaLinkCard> = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(cardTokenId)
        parcel.writeString(last4)
        parcel.writeString(createdAt)
        // Stored as 1 or 0, and read back with readInt() != 0.
        parcel.writeInt(if (isDefault) 1 else 0)
        parcel.writeString(maskedPan)
        parcel.writeString(walletType)
        parcel.writeString(cardType)
        parcel.writeString(state)
        parcel.writeString(first6)
        parcel.writeString(updatedAt)
        parcel.writeString(customerId)
    }

    override fun describeContents(): Int {
        return 0
    }
}
