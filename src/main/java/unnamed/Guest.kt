/*
 * Gson model of a guest's mobile number, points, email, names and birth date, mapped from
 * capitalised JSON keys; every field is nullable and defaults to null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class Guest(
    @SerializedName("MobileNumber") val mobileNumber: String? = null,
    @SerializedName("Points") val points: Int? = null,
    @SerializedName("Email") val email: String? = null,
    @SerializedName("FirstName") val firstName: String? = null,
    @SerializedName("LastName") val lastName: String? = null,
    @SerializedName("BirthDate") val birthDate: String? = null
)
