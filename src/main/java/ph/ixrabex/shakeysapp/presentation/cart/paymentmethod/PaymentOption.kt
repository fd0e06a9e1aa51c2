/*
 * Parcelable payment option. Its parcel form writes the scalar fields in declaration order, then
 * the order-type count, then each OrderType through its own writeToParcel, then sortOrder. CREATOR
 * reads them back in that same sequence.
 */
package ph.ixrabex.shakeysapp.presentation.cart.paymentmethod

import android.os.Parcel
import android.os.Parcelable

data class PaymentOption(
    val id: Int,
    val name: String,
    val code: String,
    val description: String? = null,
    val status: String,
    val imageUrl: String? = null,
    val supportedCardsImageUrl: String? = null,
    val tenderCode: String,
    val createdAt: String,
    val updatedAt: String? = null,
    val orderTypes: List<OrderType>,
    val sortOrder: Int
) : Parcelable {

    /**
     * This is an exact, case-sensitive match. Any other status counts as inactive, including an
     * empty one restored from a null parcel read.
     */
    fun isActive(): Boolean = status == "active"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(code)
        parcel.writeString(description)
        parcel.writeString(status)
        parcel.writeString(imageUrl)
        parcel.writeString(supportedCardsImageUrl)
        parcel.writeString(tenderCode)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        // The count goes ahead of the items so the reader knows how many OrderType entries to
        // consume before reaching sortOrder.
        parcel.writeInt(orderTypes.size)
        orderTypes.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(sortOrder)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentOption> {
            // Nullable fields are read back as they are, while non-null strings fall back to empty
            // when the parcel holds null.
            override fun createFromParcel(parcel: Parcel) = PaymentOption(
                id = parcel.readInt(),
                name = parcel.readString() ?: "",
                code = parcel.readString() ?: "",
                description = parcel.readString(),
                status = parcel.readString() ?: "",
                imageUrl = parcel.readString(),
                supportedCardsImageUrl = parcel.readString(),
                tenderCode = parcel.readString() ?: "",
                createdAt = parcel.readString() ?: "",
                updatedAt = parcel.readString(),
                orderTypes = mutableListOf<OrderType>().apply {
                    val size = parcel.readInt()
                    // With two order types, this reads 2 and then consumes two id/shortName/code
                    // triples. A count of zero adds nothing.
                    repeat(size) {
                        add(OrderType.CREATOR.createFromParcel(parcel))
                    }
                },
                sortOrder = parcel.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<PaymentOption>(size)
        }
    }
}
