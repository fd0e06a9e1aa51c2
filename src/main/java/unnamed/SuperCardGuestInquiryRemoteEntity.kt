/*
 * Holds an inquiry's message, guest and card as Gson reads them from capitalized JSON keys.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SuperCardGuestInquiryRemoteEntity(
    @SerializedName("Message") val message: String? = null,
    @SerializedName("Guest") val guest: Guest? = null,
    @SerializedName("Card") val card: CardRemoteEntity? = null,
)
