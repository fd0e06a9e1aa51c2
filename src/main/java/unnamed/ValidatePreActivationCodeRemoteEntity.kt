/*
 * Parses a pre-activation code validation response that has an overall IsValid flag and Message,
 * plus a list of per-card results.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ValidatePreActivationCodeRemoteEntity(

	@SerializedName("Message")
	val message: String? = null,

	@SerializedName("IsValid")
	val isValid: Boolean? = null,

	@SerializedName("Cards")
	val cards: List<PreActivationCardEntity>? = null
) {
	/**
	 * Each card has its own IsValid, Status and ErrorCode, and these are read separately from the
	 * top-level fields.
	 */
	data class PreActivationCardEntity(

		@SerializedName("PreactivationCode")
		val preactivationCode: String? = null,

		@SerializedName("Status")
		val status: String? = null,

		@SerializedName("IsValid")
		val isValid: Boolean? = null,

		@SerializedName("Details")
		val details: String? = null,

		@SerializedName("ErrorCode")
		val errorCode: String? = null
	)
}
