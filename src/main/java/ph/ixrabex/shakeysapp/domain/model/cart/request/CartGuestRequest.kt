/*
 * Holds a guest cart or order request whose fields default to the shakeys brand and an Android
 * order source, and derives from it a legacy order-mode label, a segment number, delivery
 * timestamps and whether a dash banner should show. The request is Parcelable: writeToParcel
 * writes every field in declaration order, and Creator.createFromParcel reads them back in exactly
 * that order, so the two must change together. Nullable primitives, guestDetails and
 * sendRecipients are each preceded by a presence int, while strings and nested Parcelables rely on
 * Parcel's own null handling. CREATOR exposes the reader to the Android framework.
 */
package ph.ixrabex.shakeysapp.domain.model.cart.request

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import ph.ixrabex.shakeysapp.domain.model.cart.ContactInfo
import ph.ixrabex.shakeysapp.domain.model.cart.DeliveryAddress
import ph.ixrabex.shakeysapp.domain.model.cart.PaymentInfo
import ph.ixrabex.shakeysapp.domain.model.cart.PickupDeliveryAddress
import ph.ixrabex.shakeysapp.domain.model.cart.PickupInfo
import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient
import unnamed.convertDateFormat
import unnamed.getCurrentDate

/**
 * Many fields are var, so callers can fill in store, timing and recipient data after construction.
 * The derived properties below are recomputed on each read, so they reflect those later changes.
 */
@Keep
data class CartGuestRequest(
    val brand: String = "shakeys",
    val orderMode: String,
    var deliveryNow: Boolean? = null,
    var deliveryDate: String? = null,
    var deliveryAddress: DeliveryAddress? = null,
    val contactInfo: ContactInfo? = null,
    val pickupType: String? = null,
    val pickupStore: String? = null,
    val pickupDeliveryAddress: PickupDeliveryAddress? = null,
    val pickupInfo: PickupInfo? = null,
    var storeCode: String? = null,
    var storeName: String? = null,
    var processingTime: Int? = null,
    var onlineOrderSourceCode: String? = "1",
    var onlineOrderSourceCodeName: String? = "Android",
    var guestDetails: GuestDetails? = null,
    var countryCode: String? = null,
    var voucherCodes: List<String> = emptyList(),
    val version: String? = "11.5.0",
    var sendRecipients: List<SendRecipient>? = null,
    val personalMessage: String? = null,
    val donateAmount: Int? = null,
    var supercardNumber: String? = null,
    var supercardFormat: String? = null,
    val supercardAmount: Int? = null,
    val seniorDiscountAmount: Int? = null,
    val seniorCardName: String? = null,
    val seniorCardNumber: String? = null,
    val plasticFree: Boolean? = null,
    val paymentMethod: String? = null,
    val paymentInfo: PaymentInfo? = null,
    val specialInstruction: String? = null,
    var nomination: String? = null,
    var additionalTime: Int? = null,
    var isOnUsSuspended: Boolean = false,
    var onUsSuspendedReason: String? = null,
    var isSingleSas: Boolean? = null
) : Parcelable {

    // Maps orderMode to a legacy label. "send_shakeys" gives "SAS" and "pickup" gives "PAS", while
    // every other value, including "delivery" or an unknown mode, gives "For Myself".
    val legacyOrderMode: String get() = when(orderMode) {
        "send_shakeys" -> "SAS"
        "pickup" -> "PAS"
        else -> "For Myself"
    }

    // Returns 2 for "pickup" and 3 for every other orderMode.
    val legacySegment: Int get() = if(orderMode == "pickup") 2 else 3

    // Produces a timestamp in the yyyy-MM-dd HH:mm:ss pattern. A null deliveryNow counts as not
    // now, so the scheduled deliveryDate is used.
    val legacyDeliveryDateTime: String get() {
        return if(deliveryNow == true) {
            getCurrentDate("yyyy-MM-dd HH:mm:ss")
        }else {
            // deliveryDate is read in the yyyy-MM-dd'T'HH:mm:ss pattern and rewritten with a space
            // in place of the T. If deliveryDate is null, the current time is used instead.
            deliveryDate?.convertDateFormat("yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss") ?: getCurrentDate("yyyy-MM-dd HH:mm:ss")
        }
    }

    // Unlike legacyDeliveryDateTime, the now-or-scheduled choice comes from the caller rather than
    // from deliveryNow. A null deliveryDate yields null here instead of falling back to the
    // current time.
    fun getPolygonDeliveryTime(isDeliveryNow: Boolean): String? {
        return if(isDeliveryNow) {
            getCurrentDate("yyyy-MM-dd HH:mm:ss")
        }else {
            deliveryDate?.convertDateFormat("yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss")
        }
    }

    // Pairs with getPolygonDeliveryTime and returns 0 when delivering now or 1 for an advance,
    // scheduled order.
    fun getPolygonIsAdvance(isDeliveryNow: Boolean): Int {
        return if(isDeliveryNow) 0 else 1
    }

    // Only "delivery" and "send_shakeys" orders can show the banner; every other mode returns
    // false.
    val isShowDashBanner: Boolean get() {
        val normalCheck = if (orderMode == "delivery") {
            // For delivery, nomination must equal "Primary" ignoring case, the order must not be
            // suspended, and processingTime plus additionalTime, with nulls counted as 0, must be
            // at most 31. For example, 20 + 10 = 30 passes, while 25 + 10 = 35 fails.
            !(nomination.isNullOrEmpty() && (additionalTime ?: 0) > 0) && !isOnUsSuspended &&
                    nomination.equals("Primary", true) && ((processingTime ?: 0) + (additionalTime ?: 0)) <= 31
        }else if(orderMode == "send_shakeys") {
            // For send_shakeys, the banner shows only if no recipient fails. A recipient fails
            // when it has no nomination but positive additionalTime, is suspended, or is not a
            // Primary nomination within the total of 31. A null or empty recipient list finds no
            // failure, so the result is true.
            sendRecipients?.firstOrNull { (it.nomination.isNullOrEmpty() && (it.additionalTime ?: 0) > 0) || it.isOnUsSuspended ||
                    (it.nomination.equals("Primary", true) && ((it.processingTime ?: 0) + (it.additionalTime ?: 0)) <= 31).not() } == null
        }else {
            false
        }
        return normalCheck
    }

    // Any change to the field order or presence flags here must be mirrored in
    // Creator.createFromParcel, because the parcel carries no field names and is read purely by
    // position.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by 0 (absent) or 1 (present)
        parcel.writeString(brand)
        parcel.writeString(orderMode)
        val deliveryNow = this.deliveryNow
        if (deliveryNow == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Booleans travel as ints after the presence flag, 1 for true and 0 for false.
            parcel.writeInt(if (deliveryNow) 1 else 0)
        }
        parcel.writeString(deliveryDate)
        parcel.writeParcelable(deliveryAddress, flags)
        parcel.writeParcelable(contactInfo, flags)
        parcel.writeString(pickupType)
        parcel.writeString(pickupStore)
        parcel.writeParcelable(pickupDeliveryAddress, flags)
        parcel.writeParcelable(pickupInfo, flags)
        parcel.writeString(storeCode)
        parcel.writeString(storeName)
        val processingTime = this.processingTime
        if (processingTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(processingTime)
        }
        parcel.writeString(onlineOrderSourceCode)
        parcel.writeString(onlineOrderSourceCodeName)
        val guestDetails = this.guestDetails
        if (guestDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // GuestDetails writes its own fields inline after the flag rather than through
            // writeParcelable, so the reader must call GuestDetails.CREATOR directly instead of
            // readParcelable.
            guestDetails.writeToParcel(parcel, flags)
        }
        parcel.writeString(countryCode)
        parcel.writeStringList(voucherCodes)
        parcel.writeString(version)
        val sendRecipients = this.sendRecipients
        if (sendRecipients == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The element count is written first so the reader knows how many recipient entries
            // follow.
            parcel.writeInt(sendRecipients.size)
            for (recipient in sendRecipients) {
                parcel.writeParcelable(recipient, flags)
            }
        }
        parcel.writeString(personalMessage)
        val donateAmount = this.donateAmount
        if (donateAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(donateAmount)
        }
        parcel.writeString(supercardNumber)
        parcel.writeString(supercardFormat)
        val supercardAmount = this.supercardAmount
        if (supercardAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(supercardAmount)
        }
        val seniorDiscountAmount = this.seniorDiscountAmount
        if (seniorDiscountAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(seniorDiscountAmount)
        }
        parcel.writeString(seniorCardName)
        parcel.writeString(seniorCardNumber)
        val plasticFree = this.plasticFree
        if (plasticFree == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (plasticFree) 1 else 0)
        }
        parcel.writeString(paymentMethod)
        parcel.writeParcelable(paymentInfo, flags)
        parcel.writeString(specialInstruction)
        parcel.writeString(nomination)
        val additionalTime = this.additionalTime
        if (additionalTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(additionalTime)
        }
        // isOnUsSuspended is non-null, so it is written without a presence flag.
        parcel.writeInt(if (isOnUsSuspended) 1 else 0)
        parcel.writeString(onUsSuspendedReason)
        val isSingleSas = this.isSingleSas
        if (isSingleSas == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSingleSas) 1 else 0)
        }
    }

    // Returns 0, meaning the parcel holds no special contents such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CartGuestRequest> {
        override fun createFromParcel(parcel: Parcel): CartGuestRequest {
            // brand and orderMode are non-null properties, so a null string read here throws a
            // NullPointerException through !!.
            val brand = parcel.readString()!!
            val orderMode = parcel.readString()!!
            // The first readInt is the presence flag, and the second is evaluated only when that
            // flag is non-zero. This consumes the value int exactly when the writer wrote one.
            val deliveryNow = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val deliveryDate = parcel.readString()
            // Nested Parcelables are read with this class's class loader so that their Creators
            // can be resolved.
            val deliveryAddress = parcel.readParcelable<DeliveryAddress>(CartGuestRequest::class.java.classLoader)
            val contactInfo = parcel.readParcelable<ContactInfo>(CartGuestRequest::class.java.classLoader)
            val pickupType = parcel.readString()
            val pickupStore = parcel.readString()
            val pickupDeliveryAddress = parcel.readParcelable<PickupDeliveryAddress>(CartGuestRequest::class.java.classLoader)
            val pickupInfo = parcel.readParcelable<PickupInfo>(CartGuestRequest::class.java.classLoader)
            val storeCode = parcel.readString()
            val storeName = parcel.readString()
            val processingTime = if (parcel.readInt() == 0) null else parcel.readInt()
            val onlineOrderSourceCode = parcel.readString()
            val onlineOrderSourceCodeName = parcel.readString()
            // Mirrors the inline write, so GuestDetails.CREATOR reads the guest fields directly
            // from the current parcel position.
            val guestDetails = if (parcel.readInt() == 0) null else GuestDetails.CREATOR.createFromParcel(parcel)
            val countryCode = parcel.readString()
            // writeStringList always wrote a list for the non-null voucherCodes, so !! asserts the
            // result back to non-null.
            val voucherCodes = parcel.createStringArrayList()!!
            val version = parcel.readString()
            val sendRecipients: ArrayList<SendRecipient?>?
            if (parcel.readInt() == 0) {
                sendRecipients = null
            } else {
                // Reads exactly as many entries as the written size. Each readParcelable may yield
                // null, hence the nullable element type.
                val size = parcel.readInt()
                sendRecipients = ArrayList(size)
                var index = 0
                while (index != size) {
                    sendRecipients.add(parcel.readParcelable(CartGuestRequest::class.java.classLoader))
                    index++
                }
            }
            val personalMessage = parcel.readString()
            val donateAmount = if (parcel.readInt() == 0) null else parcel.readInt()
            val supercardNumber = parcel.readString()
            val supercardFormat = parcel.readString()
            val supercardAmount = if (parcel.readInt() == 0) null else parcel.readInt()
            val seniorDiscountAmount = if (parcel.readInt() == 0) null else parcel.readInt()
            val seniorCardName = parcel.readString()
            val seniorCardNumber = parcel.readString()
            val plasticFree = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val paymentMethod = parcel.readString()
            val paymentInfo = parcel.readParcelable<PaymentInfo>(CartGuestRequest::class.java.classLoader)
            val specialInstruction = parcel.readString()
            val nomination = parcel.readString()
            val additionalTime = if (parcel.readInt() == 0) null else parcel.readInt()
            // Read as a plain int with no presence flag, matching the writer.
            val isOnUsSuspended = parcel.readInt() != 0
            val onUsSuspendedReason = parcel.readString()
            val isSingleSas = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            // The cast from ArrayList<SendRecipient?> to List<SendRecipient>? is unchecked, since
            // the elements are not verified to be non-null.
            @Suppress("UNCHECKED_CAST")
            return CartGuestRequest(
                brand,
                orderMode,
                deliveryNow,
                deliveryDate,
                deliveryAddress,
                contactInfo,
                pickupType,
                pickupStore,
                pickupDeliveryAddress,
                pickupInfo,
                storeCode,
                storeName,
                processingTime,
                onlineOrderSourceCode,
                onlineOrderSourceCodeName,
                guestDetails,
                countryCode,
                voucherCodes,
                version,
                sendRecipients as List<SendRecipient>?,
                personalMessage,
                donateAmount,
                supercardNumber,
                supercardFormat,
                supercardAmount,
                seniorDiscountAmount,
                seniorCardName,
                seniorCardNumber,
                plasticFree,
                paymentMethod,
                paymentInfo,
                specialInstruction,
                nomination,
                additionalTime,
                isOnUsSuspended,
                onUsSuspendedReason,
                isSingleSas
            )
        }

        /**
         * Required by Parcelable.Creator for unparceling arrays; it returns an array of the given
         * size filled with nulls.
         */
        override fun newArray(size: Int): Array<CartGuestRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartGuestRequest> = Creator()
    }
}
