/*
 * Models a delivery recipient in the cart, holding contact, store, address and cart details. It
 * builds a one-line address and a display name, and passes between Android components as a
 * Parcelable with a hand-written layout. writeToParcel writes every field in constructor order,
 * and CREATOR reads them back in that same order, so any field change must be made in both places.
 * Nullable numbers carry a 0/1 presence flag before their value, booleans are stored as ints, and
 * cart items are written as a flag, a count, then each item.
 */
package ph.ixrabex.shakeysapp.domain.model.cart

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem
import ph.ixrabex.shakeysapp.domain.model.guest.CommonAddress

data class SendRecipient(
    val recipientId: Int,
    var contactNumber: String,
    var lastName: String,
    var firstName: String,
    var email: String? = null,
    var storeCode: String? = null,
    var storeName: String? = null,
    var processingTime: Int? = null,
    var birthDate: String? = null,
    override var province: String,
    override var city: String,
    override var street: String,
    override var subdivision: String?,
    override var building: String?,
    override var houseNumber: String?,
    override var brgyVillageSubd: String?,
    override var latitude: String?,
    override var longitude: String?,
    override var landMark: String?,
    val note: String? = null,
    var cartItems: List<CartItem>? = null,
    var cartItemId: Int? = null,
    var quantity: Int? = 1,
    var cartItemProductId: Int? = null,
    var isSelected: Boolean = false,
    var randomId: String? = null,
    var status: String? = null,
    var transactionNumber: String? = null,
    var nomination: String? = null,
    var additionalTime: Int? = null,
    var isOnUsSuspended: Boolean = false,
    var onUsSuspendedReason: String? = null,
    val deliveryConfigPaymentValue: String? = null,
    val deliveryFee : Double?  = null,
    val subTotalPrice : Double? = null
) : CommonAddress, Parcelable {
    /**
     * Puts the building name after the house number only when building is non-null and non-empty.
     * A null house number or barangay becomes an empty piece, and trim drops only the outer
     * spaces. For example, houseNumber null, street "Main", brgyVillageSubd null, city "X" and
     * province "Y" gives "Main, , X, Y". Subdivision and landMark are never included.
     */
    fun completeAddress(): String {
        return if (this.building.isNullOrEmpty()){
            ((this.houseNumber ?: "") + " " +
                    this.street + ", " +
                    (this.brgyVillageSubd ?: "") + ", " +
                    this.city + ", " +
                    this.province).trim()
        } else{
            ((this.houseNumber ?: "") + " " +
                    (this.building ?: "") + " " +
                    this.street + ", " +
                    (this.brgyVillageSubd ?: "") + ", " +
                    this.city + ", " +
                    this.province).trim()
        }
    }

    /**
     * An empty firstName leaves a leading space because nothing trims the result.
     */
    fun fullName() = "$firstName $lastName"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SendRecipient> = object : Parcelable.Creator<SendRecipient> {
            // Kotlin evaluates these arguments left to right, so the reads happen in parameter
            // order and match writeToParcel. The !! on a non-null field throws if the parcel holds
            // a null string in that place. Each nullable number reads its flag first, then reads a
            // value only when the flag is non-zero.
            override fun createFromParcel(source: Parcel): SendRecipient = SendRecipient(
                source.readInt(), source.readString()!!, source.readString()!!, source.readString()!!, source.readString(),
                source.readString(), source.readString(), if (source.readInt() == 0) null else source.readInt(), source.readString(), source.readString()!!, source.readString()!!, source.readString()!!,
                source.readString(), source.readString(), source.readString(), source.readString(), source.readString(),
                source.readString(), source.readString(), source.readString(),
                if (source.readInt() == 0) null else {
                    // Items are written back to back after their count, without per-item markers
                    val size = source.readInt()
                    // The count read just before sets the initial capacity and the number of items
                    // to read.
                    ArrayList<CartItem>(size).apply {
                        // Uses CartItem's Parcelable.Creator, so each item's layout must match
                        // what CartItem.writeToParcel writes.
                        repeat(size) { add(parcelableCreator<CartItem>().createFromParcel(source)) }
                    }
                },
                if (source.readInt() == 0) null else source.readInt(), if (source.readInt() == 0) null else source.readInt(), if (source.readInt() == 0) null else source.readInt(), source.readInt() != 0,
                source.readString(), source.readString(), source.readString(), source.readString(), if (source.readInt() == 0) null else source.readInt(), source.readInt() != 0, source.readString(), source.readString(),
                if (source.readInt() == 0) null else source.readDouble(), if (source.readInt() == 0) null else source.readDouble()
            )

            // Returns an array of the requested size filled with nulls.
            override fun newArray(size: Int): Array<SendRecipient?> = arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no special contents, such as file descriptors, are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(recipientId)
            writeString(contactNumber)
            writeString(lastName)
            writeString(firstName)
            writeString(email)
            writeString(storeCode)
            writeString(storeName)
            // The flag 0 means the value is absent, and 1 means an int follows. CREATOR reads that
            // int only when the flag is non-zero.
            if (processingTime == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The !! is needed because a var property cannot be smart-cast after the null
                // check.
                writeInt(processingTime!!)
            }
            writeString(birthDate)
            writeString(province)
            writeString(city)
            writeString(street)
            writeString(subdivision)
            writeString(building)
            writeString(houseNumber)
            writeString(brgyVillageSubd)
            writeString(latitude)
            writeString(longitude)
            writeString(landMark)
            writeString(note)
            // Writes a flag, then the list size, then each item in order.
            if (cartItems == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(cartItems!!.size)
                for (item in cartItems!!) {
                    // Passes the caller's flags through, with no separator between items.
                    item.writeToParcel(this, flags)
                }
            }
            if (cartItemId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(cartItemId!!)
            }
            if (quantity == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(quantity!!)
            }
            if (cartItemProductId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(cartItemProductId!!)
            }
            // CREATOR reads any non-zero int back as true.
            writeInt(if (isSelected) 1 else 0)
            writeString(randomId)
            writeString(status)
            writeString(transactionNumber)
            writeString(nomination)
            if (additionalTime == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(additionalTime!!)
            }
            writeInt(if (isOnUsSuspended) 1 else 0)
            writeString(onUsSuspendedReason)
            writeString(deliveryConfigPaymentValue)
            // Doubles use the same flag framing as ints, but the value is written with
            // writeDouble.
            if (deliveryFee == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(deliveryFee!!)
            }

            // This is the last field written and the last one read.
            if (subTotalPrice == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(subTotalPrice!!)
            }


        }
    }
}
