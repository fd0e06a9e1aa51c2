/*
 * Gson body for a profile update. Names, email and username are required non-null strings. The
 * three temp mobile fields and is_guest may be null, and Gson's default settings then drop them
 * from the JSON. The wire keys come from the SerializedName values, so renaming a Kotlin property
 * leaves the JSON unchanged.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class UpdateProfileRemoteRequest(

    @SerializedName("first_name")
    private val firstName: String,

    @SerializedName("last_name")
    private val lastName: String,

    @SerializedName("temp_mobile")
    private val tempMobile: String?,

    @SerializedName("temp_mobile_country_code")
    private val tempMobileCountryCode: String?,

    @SerializedName("temp_country_code")
    private val tempCountryCode: String?,

    @SerializedName("email")
    private val email: String,

    @SerializedName("username")
    private val userName: String,

    @SerializedName("is_guest")
    private val isGuest: Boolean?

) {

    /**
     * The tempMobile field is labelled tempMobileNumber here, so the logged name differs from both
     * the property and its JSON key.
     */
    override fun toString(): String {
        return "UpdateProfileRemoteRequest(" +
                "firstName=$firstName, " +
                "lastName=$lastName, " +
                "tempMobileNumber=$tempMobile, " +
                "tempMobileCountryCode=$tempMobileCountryCode, " +
                "tempCountryCode=$tempCountryCode, " +
                "email=$email, " +
                "userName=$userName, " +
                "isGuest=$isGuest)"
    }

}
