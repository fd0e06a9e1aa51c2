package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The decrypted member payload: the guest's details and every card registered to the mobile
 * number. JSON keys are PascalCase; an absent key leaves its field null.
 */
data class SuperCardsGuestRemoteEntity(
    @SerializedName("FirstName") val firstName: String? = null,
    @SerializedName("MiddleName") val middleName: String? = null,
    @SerializedName("LastName") val lastName: String? = null,
    @SerializedName("MobileNumber") val mobileNumber: String? = null,
    @SerializedName("Email") val email: String? = null,
    @SerializedName("BirthDate") val birthDate: String? = null,
    @SerializedName("CustomerId") val customerId: String? = null,
    @SerializedName("SuperCards") val superCards: List<SuperCardRemoteEntity>? = null,
)

/** One card of the member payload, with its points. */
data class SuperCardRemoteEntity(
    @SerializedName("CardNumber") val cardNumber: String? = null,
    @SerializedName("SecurityCode") val securityCode: String? = null,
    @SerializedName("Status") val status: String? = null,
    @SerializedName("ExpirationDate") val expirationDate: String? = null,
    @SerializedName("Type") val type: String? = null,
    @SerializedName("Channel") val channel: String? = null,
    @SerializedName("Points") val points: Int? = null,
    @SerializedName("ActivationDate") val activationDate: String? = null,
    @SerializedName("Brand") val brand: String? = null,
    @SerializedName("SupercardFormat") val supercardFormat: String? = null,
    @SerializedName("PurchaseType") val purchaseType: String? = null,
)
