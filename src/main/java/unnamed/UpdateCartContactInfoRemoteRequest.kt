/*
 * Gson body for updating a cart's contacts: contact info, pick-up info and guest details. Each
 * field is optional and defaults to null, which Gson leaves out by default. Contact info and guest
 * details use the same entity type.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class UpdateCartContactInfoRemoteRequest(

    @SerializedName("contact_info")
    private val contactInfo: ContactInfoRemoteEntity? = null,

    @SerializedName("pickup_info")
    private val pickupInfo: PickupInfoRemoteEntity? = null,

    @SerializedName("guest_details")
    private val guestDetails: ContactInfoRemoteEntity? = null
) {

    override fun toString(): String {
        return "UpdateCartContactInfoRemoteRequest(contactInfo=$contactInfo, " +
                "pickUpInfo=$pickupInfo, " +
                "guestDetails=$guestDetails)"
    }
}
