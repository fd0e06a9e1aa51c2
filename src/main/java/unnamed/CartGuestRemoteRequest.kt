/*
 * Describes the JSON body Gson writes for a guest cart request. Each constructor property maps to
 * the snake_case key in its SerializedName. Only brand, orderMode, deliveryNow and voucherCodes
 * are non-null. A constant platform property is declared in the body, and hashCode and toString
 * are overridden so they include it.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CartGuestRemoteRequest(
    @SerializedName("brand")
    val brand: String,
    @SerializedName("order_mode")
    val orderMode: String,
    @SerializedName("delivery_now")
    val deliveryNow: Boolean,
    @SerializedName("delivery_date")
    val deliveryDate: String?,
    @SerializedName("delivery_address")
    val deliveryAddress: DeliveryAddressRemoteEntity?,
    @SerializedName("contact_info")
    val contactInfo: ContactInfoRemoteEntity?,
    @SerializedName("guest_details")
    val guestDetails: GuestDetailsRemoteEntity?,
    @SerializedName("pickup_type")
    val pickupType: String?,
    @SerializedName("pickup_store")
    val pickupStore: String?,
    @SerializedName("pickup_delivery_address")
    val pickupDeliveryAddress: PickupDeliveryAddressRemoteEntity?,
    @SerializedName("pickup_info")
    val pickupInfo: PickupInfoRemoteEntity?,
    @SerializedName("send_recipients")
    val sendRecipients: List<SendRecipientRemoteEntity>?,
    @SerializedName("personal_message")
    val personalMessage: String?,
    @SerializedName("donate_amount")
    val donateAmount: Int?,
    @SerializedName("supercard_number")
    val supercardNumber: String?,
    @SerializedName("supercard_format")
    val supercardFormat: String?,
    @SerializedName("supercard_amount")
    val supercardAmount: Int?,
    @SerializedName("voucher_codes")
    val voucherCodes: List<String>,
    @SerializedName("senior_discount_amount")
    val seniorDiscountAmount: Int?,
    @SerializedName("senior_card_name")
    val seniorCardName: String?,
    @SerializedName("senior_card_number")
    val seniorCardNumber: String?,
    @SerializedName("plastic_free")
    val plasticFree: Boolean?,
    @SerializedName("payment_method")
    val paymentMethod: String?,
    @SerializedName("payment_info")
    val paymentInfo: PaymentInfoRemoteEntity?,
    @SerializedName("special_instruction")
    val specialInstruction: String?,
    @SerializedName("store_code")
    val storeCode: String?,
    @SerializedName("processing_time")
    val processingTime: Int?,
    @SerializedName("online_order_source_code")
    val onlineOrderSourceCode: String?,
    @SerializedName("online_order_source_code_name")
    val onlineOrderSourceCodeName: String?,
    @SerializedName("country_code")
    val countryCode: String?,
    @SerializedName("version")
    val version: String?,
    @SerializedName("is_single_sas")
    val isSingleSas: Boolean?
) {
    // Every instance holds "android" here. Because the property is outside the primary
    // constructor, the generated equals, copy and componentN functions ignore it. Equality still
    // agrees with hashCode because the value never differs between instances.
    @SerializedName("platform")
    val platform: String = "android"

    // platform is declared in the body, so it is written into hashCode and toString by hand
    override fun hashCode(): Int {
        // The hash starts from brand. Each later field multiplies the running total by 31 and adds
        // its own hash, and a null counts as 0. For example, hashes of 2 and 3 for brand and
        // orderMode give 2*31+3 = 65. Int overflow wraps silently.
        var result = brand.hashCode()
        result = result * 31 + orderMode.hashCode()
        // Boolean hashes are fixed on the JVM: 1231 for true and 1237 for false.
        result = result * 31 + deliveryNow.hashCode()
        result = result * 31 + (deliveryDate?.hashCode() ?: 0)
        result = result * 31 + (deliveryAddress?.hashCode() ?: 0)
        result = result * 31 + (contactInfo?.hashCode() ?: 0)
        result = result * 31 + (guestDetails?.hashCode() ?: 0)
        result = result * 31 + (pickupType?.hashCode() ?: 0)
        result = result * 31 + (pickupStore?.hashCode() ?: 0)
        result = result * 31 + (pickupDeliveryAddress?.hashCode() ?: 0)
        result = result * 31 + (pickupInfo?.hashCode() ?: 0)
        result = result * 31 + (sendRecipients?.hashCode() ?: 0)
        result = result * 31 + (personalMessage?.hashCode() ?: 0)
        result = result * 31 + (donateAmount?.hashCode() ?: 0)
        result = result * 31 + (supercardNumber?.hashCode() ?: 0)
        result = result * 31 + (supercardFormat?.hashCode() ?: 0)
        result = result * 31 + (supercardAmount?.hashCode() ?: 0)
        // voucherCodes is non-null, so it needs no null fallback. A List hash depends on both the
        // elements and their order, so ["A","B"] and ["B","A"] hash differently.
        result = result * 31 + voucherCodes.hashCode()
        result = result * 31 + (seniorDiscountAmount?.hashCode() ?: 0)
        result = result * 31 + (seniorCardName?.hashCode() ?: 0)
        result = result * 31 + (seniorCardNumber?.hashCode() ?: 0)
        result = result * 31 + (plasticFree?.hashCode() ?: 0)
        result = result * 31 + (paymentMethod?.hashCode() ?: 0)
        result = result * 31 + (paymentInfo?.hashCode() ?: 0)
        result = result * 31 + (specialInstruction?.hashCode() ?: 0)
        result = result * 31 + (storeCode?.hashCode() ?: 0)
        result = result * 31 + (processingTime?.hashCode() ?: 0)
        result = result * 31 + (onlineOrderSourceCode?.hashCode() ?: 0)
        result = result * 31 + (onlineOrderSourceCodeName?.hashCode() ?: 0)
        // platform is mixed in between onlineOrderSourceCodeName and countryCode rather than at
        // the end. Moving or reordering any line changes every hash value produced, though equal
        // objects still hash equally.
        result = result * 31 + platform.hashCode()
        result = result * 31 + (countryCode?.hashCode() ?: 0)
        result = result * 31 + (version?.hashCode() ?: 0)
        result = result * 31 + (isSingleSas?.hashCode() ?: 0)
        return result
    }

    // Prints every field, including platform, in the same order as hashCode. Nullable fields
    // appear as "null" when absent, and nested entities use their own toString.
    override fun toString(): String =
        "CartGuestRemoteRequest(brand=$brand, orderMode=$orderMode, deliveryNow=$deliveryNow" +
            ", deliveryDate=$deliveryDate, deliveryAddress=$deliveryAddress, contactInfo=$contactInfo" +
            ", guestDetails=$guestDetails, pickupType=$pickupType, pickupStore=$pickupStore" +
            ", pickupDeliveryAddress=$pickupDeliveryAddress, pickupInfo=$pickupInfo" +
            ", sendRecipients=$sendRecipients, personalMessage=$personalMessage, donateAmount=$donateAmount" +
            ", supercardNumber=$supercardNumber, supercardFormat=$supercardFormat" +
            ", supercardAmount=$supercardAmount, voucherCodes=$voucherCodes" +
            ", seniorDiscountAmount=$seniorDiscountAmount, seniorCardName=$seniorCardName" +
            ", seniorCardNumber=$seniorCardNumber, plasticFree=$plasticFree, paymentMethod=$paymentMethod" +
            ", paymentInfo=$paymentInfo, specialInstruction=$specialInstruction, storeCode=$storeCode" +
            ", processingTime=$processingTime, onlineOrderSourceCode=$onlineOrderSourceCode" +
            ", onlineOrderSourceCodeName=$onlineOrderSourceCodeName, platform=$platform" +
            ", countryCode=$countryCode, version=$version, isSingleSas=$isSingleSas)"
}
