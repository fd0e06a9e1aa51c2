/*
 * Holds two Gson-mapped card records. CardRemoteEntity matches the capitalized keys of the
 * server's JSON, while Card uses camelCase keys for the number, expiry month, expiry year and cvc.
 * Every field in both classes is nullable and defaults to null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The private isGift and storeCode values can only be read inside the class, although equals,
 * hashCode and toString still include them.
 */
data class CardRemoteEntity(
    @SerializedName("CardNumber") val cardNumber: String? = null,
    @SerializedName("Status") val status: String? = null,
    @SerializedName("Brand") val brand: String? = null,
    @SerializedName("Type") val type: String? = null,
    @SerializedName("IsGift") private val isGift: Boolean? = null,
    @SerializedName("SupercardFormat") val supercardFormat: String? = null,
    @SerializedName("PurchaseType") val purchaseType: String? = null,
    @SerializedName("ExpirationDate") val expirationDate: String? = null,
    @SerializedName("Channel") val channel: String? = null,
    @SerializedName("ActivationDate") val activationDate: String? = null,
    @SerializedName("SecurityCode") val securityCode: String? = null,
    @SerializedName("StoreCode") private val storeCode: String? = null,
)

/**
 * Expiry month and year are kept as separate strings rather than as one date value.
 */
data class Card(
    @SerializedName("number")
    val number: String? = null,
    @SerializedName("expMonth")
    val expMonth: String? = null,
    @SerializedName("cvc")
    val cvc: String? = null,
    @SerializedName("expYear")
    val expYear: String? = null
)
