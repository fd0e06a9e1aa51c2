/*
 * Request body for the book-a-party form. Gson maps each private field to the snake_case key in
 * its annotation. Every field is optional and defaults to null, and Gson omits null fields by
 * default.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class BookAPartyFormRemoteRequest(
    @SerializedName("event_type")
    private val eventType: String? = null,

    @SerializedName("event_date")
    private val eventDate: String? = null,

    @SerializedName("name")
    private val name: String? = null,

    @SerializedName("telephone_number")
    private val telephoneNumber: String? = null,

    @SerializedName("mobile_number")
    private val mobileNumber: String? = null,

    @SerializedName("brand")
    private val brand: String? = null,

    @SerializedName("platform")
    private val platform: String? = null,

    @SerializedName("email")
    private val email: String? = null,
)
