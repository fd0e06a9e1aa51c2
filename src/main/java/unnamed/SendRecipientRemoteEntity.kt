/*
 * Models one delivery recipient as JSON: contact and address details, the chosen store, the cart
 * items, the delivery fee payment, and fee and subtotal amounts. Gson binds each property to the
 * snake_case key in its SerializedName annotation. Every property is nullable and defaults to
 * null, so a key absent from the JSON leaves that property null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Latitude and longitude are strings, not numbers, while deliveryFee and subtotalPrice are Doubles
 * and recipientId and processingTime are Ints; cartItems reads the key cartitems, which has no
 * underscore.
 */
data class SendRecipientRemoteEntity(
    @SerializedName("subdivision")
    val subdivision: String? = null,

    @SerializedName("street")
    val street: String? = null,

    @SerializedName("province")
    val province: String? = null,

    @SerializedName("city")
    val city: String? = null,

    @SerializedName("last_name")
    val lastName: String? = null,

    @SerializedName("first_name")
    val firstName: String? = null,

    @SerializedName("brgy_village_subd")
    val brgyVillageSubd: String? = null,

    @SerializedName("contact_number")
    val contactNumber: String? = null,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("building")
    val building: String? = null,

    @SerializedName("recipient_id")
    val recipientId: Int? = null,

    @SerializedName("house_number")
    val houseNumber: String? = null,

    @SerializedName("latitude")
    val latitude: String? = null,

    @SerializedName("longitude")
    val longitude: String? = null,

    @SerializedName("landmark")
    val landmark: String? = null,

    @SerializedName("store_code")
    val storeCode: String? = null,

    @SerializedName("store_name")
    val storeName: String? = null,

    @SerializedName("processing_time")
    val processingTime: Int? = null,

    @SerializedName("cartitems")
    val cartItems: List<CartItemRemoteEntity>? = null,

    @SerializedName("note")
    val note: String? = null,

    @SerializedName("birthdate")
    val birthDate: String? = null,

    @SerializedName("delivery_config_payment_value")
    val deliveryConfigPaymentValue: String? = null,

    @SerializedName("delivery_fee_payment_code")
    val deliveryFeePaymentCode: String? = null,

    @SerializedName("delivery_fee_payment_name")
    val deliveryFeePaymentName: String? = null,

    @SerializedName("delivery_fee")
    val deliveryFee: Double? = null,

    @SerializedName("subtotal_price")
    val subtotalPrice: Double? = null
) {
    // Replaces the generated data-class toString; it prints all 26 fields in declaration order as
    // name=value pairs, and a null field prints as null.
    override fun toString(): String {
        // Two labels differ from the property names: landmark prints as landMark and subtotalPrice
        // as subTotalPrice. cartItems prints through the list's own toString, and a deliveryFee of
        // 50.0 prints as deliveryFee=50.0.
        return "SendRecipientRemoteEntity(subdivision=" + this.subdivision + ", street=" + this.street + ", province=" + this.province + ", city=" + this.city + ", lastName=" + this.lastName + ", firstName=" + this.firstName + ", brgyVillageSubd=" + this.brgyVillageSubd + ", contactNumber=" + this.contactNumber + ", email=" + this.email + ", building=" + this.building + ", recipientId=" + this.recipientId + ", houseNumber=" + this.houseNumber + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", landMark=" + this.landmark + ", storeCode=" + this.storeCode + ", storeName=" + this.storeName + ", processingTime=" + this.processingTime + ", cartItems=" + this.cartItems + ", note=" + this.note + ", birthDate=" + this.birthDate + ", deliveryConfigPaymentValue=" + this.deliveryConfigPaymentValue + ", deliveryFeePaymentCode=" + this.deliveryFeePaymentCode + ", deliveryFeePaymentName=" + this.deliveryFeePaymentName + ", deliveryFee=" + this.deliveryFee + ", subTotalPrice=" + this.subtotalPrice + ")"
    }
}
