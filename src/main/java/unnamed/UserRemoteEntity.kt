/*
 * Carries a user profile parsed by Gson, including contact details, verification flags, supercard
 * data and nested first-login and mobile-info objects. Every property is nullable with a null
 * default, so a missing key yields null, and each Boolean flag can be true, false or absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Several names differ from their keys: "has_supercard" fills hasActiveSuperCard, "guest" fills
 * guestId, and the sc_ keys fill the superCard-prefixed properties. Mobile verification arrives
 * under two separate keys, is_verified_mobile and is_verified_mobile_v2, and each is read
 * independently.
 */
data class UserRemoteEntity(

	@SerializedName("updated_at")
	val updatedAt: String? = null,

	@SerializedName("image_url")
	val imageUrl: String? = null,

	@SerializedName("mobile")
	val mobile: String? = null,

	@SerializedName("mobile_country_code")
	val mobileCountryCode: String? = null,

	@SerializedName("country_code")
	val countryCode: String? = null,

	@SerializedName("last_name")
	val lastName: String? = null,

	@SerializedName("created_at")
	val createdAt: String? = null,

	@SerializedName("id")
	val id: Int? = null,

	@SerializedName("middle_name")
	val middleName: String? = null,

	@SerializedName("first_name")
	val firstName: String? = null,

	@SerializedName("email")
	val email: String? = null,

	@SerializedName("is_verified_mobile")
	val isVerifiedMobile: Boolean? = null,

	@SerializedName("is_verified_email")
	val isVerifiedEmail: Boolean? = null,

	@SerializedName("is_verified_mobile_v2")
	val isVerifiedMobileV2: Boolean? = null,

	@SerializedName("is_active")
	val isActive: Boolean? = null,

	@SerializedName("has_supercard")
	val hasActiveSuperCard: Boolean? = null,

	@SerializedName("guest")
	val guestId: Int? = null,

	@SerializedName("birthdate")
	val birthDate: String? = null,

	@SerializedName("sc_no")
	val superCardNumber: String? = null,

	@SerializedName("sc_code")
	val superCardCode: String? = null,

	@SerializedName("sc_expiration")
	val superCardExpiration: String? = null,

	@SerializedName("sc_points")
	val superCardPoints: Double? = null,

	@SerializedName("sc_format")
	val superCardFormat: String? = null,

	@SerializedName("is_noo_updated")
	val isNooUpdated: Boolean? = null,

	@SerializedName("noo_reference_id")
	val nooReferenceId: String? = null,

	@SerializedName("first_login_details")
	val firstLoginDetails: FirstLoginDetailsRemoteEntity? = null,

	@SerializedName("mobile_info")
	val mobileInfo: MobileInfoRemoteEntity? = null
)
