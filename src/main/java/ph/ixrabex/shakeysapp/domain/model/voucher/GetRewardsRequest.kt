/*
 * Carries the data of a rewards request and flattens it into an Android Parcel so it can be handed
 * between components. writeToParcel writes every field in declaration order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so the two must always
 * change together. Strings and the string list are written directly. Nullable Ints and the
 * cart-item and promo lists get a leading 0/1 flag. Each promo is handed to PromoRequest's own
 * parcel methods.
 */
package ph.ixrabex.shakeysapp.domain.model.voucher

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem

/**
 * Every field defaults to null, so a request can be built with only the values a call needs.
 * userName, sessionDate, userID and sessionDateTime are var and can be set after construction.
 */
data class GetRewardsRequest(
    val txNo: String? = null,
    var userName: String? = null,
    val segmentID: Int? = null,
    val orderDetails: List<CartItem>? = null,
    val amount: String? = null,
    val superCardNo: String? = null,
    val channelID: Int? = null,
    val storeCode: String? = null,
    val sASMode: String? = null,
    var sessionDate: String? = null,
    val binId: String? = null,
    val deliveryDateTime: String? = null,
    val tenderID: String? = null,
    var userID: String? = null,
    val transactionMode: String? = null,
    val genericRefNo: String? = null,
    val sysGenRefNo: List<String>? = null,
    var sessionDateTime: String? = null,
    val client: String? = null,
    val brand: String? = null,
    val promos: List<PromoRequest>? = null,
    val newPromoId: String? = null,
    val newPromoCode: String? = null
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = present).
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else {
            // The item count follows the presence flag; a two-item list reads as 1, 2, then two
            // CartItem bodies.
            val size = parcel.readInt()
            val list = ArrayList<CartItem>(size)
            for (i in 0 until size) {
                // Items are read with the parcelize creator but written by each item's
                // writeToParcel, so both must produce and expect the same CartItem layout.
                list.add(parcelableCreator<CartItem>().createFromParcel(parcel))
            }
            list
        },
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            val list = ArrayList<PromoRequest>(size)
            for (i in 0 until size) {
                // Each promo consumes exactly its two strings, in PromoRequest's order.
                list.add(PromoRequest.CREATOR.createFromParcel(parcel))
            }
            list
        },
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * The write order is the contract for reading: adding or moving a single write shifts every
     * later read in the constructor, giving wrong values or a failed read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(txNo)
        parcel.writeString(userName)
        // The local copy lets the null check smart-cast to Int; for example, 5 is written as 1
        // then 5, while null is written as a single 0.
        val segmentID = segmentID
        if (segmentID == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(segmentID)
        }
        val orderDetails = orderDetails
        if (orderDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the items so the reader knows how many to create; an empty list
            // writes 1 then 0.
            parcel.writeInt(orderDetails.size)
            for (item in orderDetails) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(amount)
        parcel.writeString(superCardNo)
        val channelID = channelID
        if (channelID == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(channelID)
        }
        parcel.writeString(storeCode)
        parcel.writeString(sASMode)
        parcel.writeString(sessionDate)
        parcel.writeString(binId)
        parcel.writeString(deliveryDateTime)
        parcel.writeString(tenderID)
        parcel.writeString(userID)
        parcel.writeString(transactionMode)
        parcel.writeString(genericRefNo)
        // writeStringList records null by itself, so no flag is written; createStringArrayList
        // reads it back.
        parcel.writeStringList(sysGenRefNo)
        parcel.writeString(sessionDateTime)
        parcel.writeString(client)
        parcel.writeString(brand)
        val promos = promos
        if (promos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(promos.size)
            for (promo in promos) {
                promo.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(newPromoId)
        parcel.writeString(newPromoCode)
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * It is named CREATOR so the Android framework finds it when rebuilding the object from a
     * parcel.
     */
    companion object CREATOR : Parcelable.Creator<GetRewardsRequest> {
        override fun createFromParcel(parcel: Parcel): GetRewardsRequest {
            return GetRewardsRequest(parcel)
        }

        /**
         * This only allocates the array, and its slots stay null.
         */
        override fun newArray(size: Int): Array<GetRewardsRequest?> {
            return arrayOfNulls(size)
        }
    }
}
