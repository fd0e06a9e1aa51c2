/*
 * Gson response model for card activation: a top-level message, a validity flag and a list of
 * per-card results. Every field is a nullable val that defaults to null, and Gson fills the fields
 * by reflection, so a JSON key that is absent stays null. equals, hashCode and toString are
 * written out by hand over every field, the same way a data class would generate them, and the
 * outer class's versions use the nested class's versions through the cards list.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ActivateDigitalSuperCardRemoteEntity {

	@SerializedName("Message")
	val message: String? = null

	@SerializedName("IsValid")
	val isValid: Boolean? = null

	@SerializedName("Cards")
	val cards: List<ActivatedCardRemoteEntity>? = null

	/**
	 * One card's activation result. Dates, format, type and status stay raw strings, and nothing
	 * here parses them.
	 */
	class ActivatedCardRemoteEntity {

		@SerializedName("SupercardNumber")
		val supercardNumber: String? = null

		@SerializedName("PreactivationCode")
		val preactivationCode: String? = null

		@SerializedName("ActivationDatetime")
		val activationDatetime: String? = null

		@SerializedName("ExpirationDatetime")
		val expirationDatetime: String? = null

		@SerializedName("SupercardFormat")
		val supercardFormat: String? = null

		@SerializedName("SupercardType")
		val supercardType: String? = null

		@SerializedName("PurchaseType")
		val purchaseType: String? = null

		@SerializedName("Status")
		val status: String? = null

		@SerializedName("IsValid")
		val isValid: Boolean? = null

		@SerializedName("Details")
		val details: String? = null

		@SerializedName("ErrorCode")
		val errorCode: String? = null

		/**
		 * Compares all eleven fields with ==, so two nulls count as equal and a null never equals
		 * a non-null value.
		 */
		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is ActivatedCardRemoteEntity) return false

			if (supercardNumber != other.supercardNumber) return false
			if (preactivationCode != other.preactivationCode) return false
			if (activationDatetime != other.activationDatetime) return false
			if (expirationDatetime != other.expirationDatetime) return false
			if (supercardFormat != other.supercardFormat) return false
			if (supercardType != other.supercardType) return false
			if (purchaseType != other.purchaseType) return false
			if (status != other.status) return false
			if (isValid != other.isValid) return false
			if (details != other.details) return false
			if (errorCode != other.errorCode) return false

			return true
		}

		/**
		 * Each step multiplies by 31 and adds the next field's hash, with null adding 0. All
		 * fields null gives 0. Only supercardNumber set, with hash h, gives h times 31 to the
		 * tenth power, and Int overflow wraps silently.
		 */
		override fun hashCode(): Int {
			var result = supercardNumber?.hashCode() ?: 0
			result = 31 * result + (preactivationCode?.hashCode() ?: 0)
			result = 31 * result + (activationDatetime?.hashCode() ?: 0)
			result = 31 * result + (expirationDatetime?.hashCode() ?: 0)
			result = 31 * result + (supercardFormat?.hashCode() ?: 0)
			result = 31 * result + (supercardType?.hashCode() ?: 0)
			result = 31 * result + (purchaseType?.hashCode() ?: 0)
			result = 31 * result + (status?.hashCode() ?: 0)
			result = 31 * result + (isValid?.hashCode() ?: 0)
			result = 31 * result + (details?.hashCode() ?: 0)
			result = 31 * result + (errorCode?.hashCode() ?: 0)
			return result
		}

		override fun toString(): String {
			return "ActivatedCardRemoteEntity(supercardNumber=$supercardNumber, preactivationCode=$preactivationCode, activationDatetime=$activationDatetime, expirationDatetime=$expirationDatetime, supercardFormat=$supercardFormat, supercardType=$supercardType, purchaseType=$purchaseType, status=$status, isValid=$isValid, details=$details, errorCode=$errorCode)"
		}
	}

	/**
	 * cards uses List equality, which calls the card equals above in order, so the same cards in a
	 * different order are not equal.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ActivateDigitalSuperCardRemoteEntity) return false

		if (message != other.message) return false
		if (isValid != other.isValid) return false
		if (cards != other.cards) return false

		return true
	}

	/**
	 * Follows the same 31-multiplier scheme as the card hash; all three fields null gives 0.
	 */
	override fun hashCode(): Int {
		var result = message?.hashCode() ?: 0
		result = 31 * result + (isValid?.hashCode() ?: 0)
		result = 31 * result + (cards?.hashCode() ?: 0)
		return result
	}

	/**
	 * Card entries print through the list's toString, which calls each card's own toString.
	 */
	override fun toString(): String =
		"ActivateDigitalSuperCardRemoteEntity(" +
				"message=$message, " +
				"isValid=$isValid, " +
				"cards=$cards" +
				")"
}
