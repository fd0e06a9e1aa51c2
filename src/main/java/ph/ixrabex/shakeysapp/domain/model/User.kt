/*
 * Holds a user's profile, contact and card fields and lets the object pass between Android
 * components as a Parcelable. Derived getters and checks read the nullable fields, and the Boolean
 * ones treat null as false. Phone helpers prefer the data in mobileInfo over the plain mobile
 * string. writeToParcel and Creator.createFromParcel must walk the fields in the same order, and
 * nullable primitives and nested objects are preceded by an int flag, 0 for null and 1 for
 * present.
 */
package ph.ixrabex.shakeysapp.domain.model

import android.os.Parcel
import android.os.Parcelable
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import unnamed.PhoneNumbers
import unnamed.SuperCardsScreen
import unnamed.getCurrentDate

/**
 * The card fields and birthDate are mutable, and the other fields are fixed at construction. When
 * no createdAt is passed, it defaults to getCurrentDate's result for the yyyy-MM-dd'T'HH:mm:ss
 * pattern.
 */
data class User(
    val id: Int,
    val firstName: String,
    val middleName: String? = null,
    val lastName: String,
    val imageUrl: String? = null,
    val email: String,
    val mobile: String? = null,
    val mobileCountryCode: String? = null,
    val countryCode: String? = null,
    val isVerifiedMobileV2: Boolean? = null,
    val isVerifiedEmail: Boolean? = null,
    val isActive: Boolean? = null,
    var hasActiveSuperCard: Boolean? = null,
    var superCardNumber: String? = null,
    var superCardCode: String? = null,
    var superCardExpiration: String? = null,
    var superCardPoints: Double? = null,
    var superCardFormat: String? = null,
    val isNooUpdated: Boolean? = null,
    val nooReferenceId: String? = null,
    val guestId: Int? = null,
    val createdAt: String? = getCurrentDate("yyyy-MM-dd'T'HH:mm:ss"),
    val updatedAt: String? = null,
    var birthDate: String? = null,
    val firstLoginDetails: FirstLoginDetails? = null,
    val mobileInfo: MobileInfo? = null,
): Parcelable {

    // The dialing code 63 is mapped to the Philippines' country code
    fun countryCode() = if (countryCode == "63") "ph" else countryCode

    fun getFormattedPrefixMobileCountryCode(): String? {
        // Returns "+63" when mobileInfo or its prefix is null, empty or "0", and otherwise returns
        // the stored prefix unchanged, so a prefix of "+1" yields "+1".
        return if (mobileInfo?.prefix.isNullOrEmpty() || mobileInfo?.prefix == "0") "+63" else mobileInfo?.prefix
    }

    /**
     * middleName is left out, and an empty lastName leaves a trailing space.
     */
    val fullName: String get() = "$firstName $lastName"

    // Hides digits 6 to 9 of numbers longer than ten characters
    val maskMobileNumber: String?
        get() = if (mobile != null && mobile.length > 10) {
            // replaceRange replaces indices 6 through 9, because the end index is exclusive. For
            // "+639171234567" (13 characters) the result is "+63917****567".
            mobile.replaceRange(6, 10, "****").toString()
        } else null

    /**
     * The result is true when either the stored flag or the caller's temporary access is true, and
     * null in either counts as false.
     */
    fun hasActiveSuperCard(hasTempAccessToSuperCard: Boolean? = null): Boolean =
        hasActiveSuperCard == true || hasTempAccessToSuperCard == true

    val mobileNumberWithoutCode: String?
        get() {
            // mobileInfo.number wins and returns early, even when it is empty. The mobile field is
            // used only when mobileInfo or its number is null.
            mobileInfo?.number?.let {
                return PhoneNumbers.normalizePhoneNumber(it)
            }

            return mobile?.let {
                PhoneNumbers.normalizePhoneNumber(it)
            }
        }

    fun hasCompleteGuestInfo(phoneNumberUtil: PhoneNumberUtil): Boolean {
        // A number is checked only when its prefix is exactly "+63", so numbers with any other
        // prefix are never marked invalid here. The plus sign is stripped before the code is
        // passed to isValidNumber.
        val isInvalidPhoneNumber = !mobileInfo?.number.isNullOrEmpty() && mobileInfo?.prefix == "+63" &&
                !SuperCardsScreen.isValidNumber(phoneNumberUtil, mobileInfo?.prefix.orEmpty().removePrefix("+"), mobileInfo?.number.orEmpty())
        // Both mobileInfo.number and mobile must be non-empty, together with the first name, the
        // last name and the email.
        return !mobileInfo?.number.isNullOrEmpty() && firstName.isNotEmpty() && lastName.isNotEmpty() && email.isNotEmpty() && mobile.isNullOrEmpty().not() && !isInvalidPhoneNumber
    }

    fun isActiveAndVerified(): Boolean {
        val active = isActive == true && isVerifiedEmail == true
        // An empty email makes the user count as inactive even when both flags are true.
        return if (email.isEmpty()) false else active
    }

    fun isTempSuperCard(): Boolean {
        return superCardCode == "temp_code"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(firstName)
        dest.writeString(middleName)
        dest.writeString(lastName)
        dest.writeString(imageUrl)
        dest.writeString(email)
        dest.writeString(mobile)
        dest.writeString(mobileCountryCode)
        dest.writeString(countryCode)
        // A present Boolean takes two ints, a presence flag of 1 and then 1 or 0 for the value,
        // while null writes a single 0. The reader must consume the same number of ints.
        if (isVerifiedMobileV2 == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(if (isVerifiedMobileV2) 1 else 0) }
        if (isVerifiedEmail == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(if (isVerifiedEmail) 1 else 0) }
        if (isActive == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(if (isActive) 1 else 0) }
        if (hasActiveSuperCard == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(if (hasActiveSuperCard == true) 1 else 0) }
        dest.writeString(superCardNumber)
        dest.writeString(superCardCode)
        dest.writeString(superCardExpiration)
        if (superCardPoints == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeDouble(superCardPoints!!) }
        dest.writeString(superCardFormat)
        if (isNooUpdated == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(if (isNooUpdated) 1 else 0) }
        dest.writeString(nooReferenceId)
        if (guestId == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(guestId) }
        dest.writeString(createdAt)
        dest.writeString(updatedAt)
        dest.writeString(birthDate)
        // A nested object writes its own fields right after its flag, so FirstLoginDetails and
        // MobileInfo must read back exactly what their writeToParcel wrote.
        if (firstLoginDetails == null) dest.writeInt(0) else {
            dest.writeInt(1)
            firstLoginDetails.writeToParcel(dest, flags)
        }
        if (mobileInfo == null) dest.writeInt(0) else {
            dest.writeInt(1)
            mobileInfo.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            // The arguments are positional and must follow the write order exactly. The
            // readString()!! calls for first name, last name and email throw if those slots held
            // null.
            return User(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else FirstLoginDetails.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else MobileInfo.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<User> = Creator()
    }

}
