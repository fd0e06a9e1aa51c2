/*
 * Forwards account and guest operations to two remote clients, api and userRepository, as suspend
 * calls, and holds no state of its own. Most methods wrap their arguments in one request object
 * and return nothing; contact-us returns the raw response, and the profile, terms and prompt reads
 * map or reduce what comes back. In the mobile change, verifyRequestMobileUpdate returns the
 * confirmOtp string that verifyUpdateMobile takes, and updateMobileNumber then sends the code that
 * the new number received. Nothing here catches errors, so whatever a call throws reaches the
 * caller.
 */
package ph.ixrabex.shakeysapp.platform.remote.user

import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import ph.ixrabex.shakeysapp.domain.model.User
import ph.ixrabex.shakeysapp.domain.model.contactus.ContactUsRequest
import ph.ixrabex.shakeysapp.domain.model.request.UpdateProfileRequest
import unnamed.AccountDeletionRemoteRequest
import unnamed.BasicRemoteResponse
import unnamed.UpdateBirthDateRemoteRequest as BirthDate
import unnamed.ConfirmOtpAccountDeletionRemoteRequest
import unnamed.ContactUsRemoteRequest
import unnamed.GuestApi
import unnamed.OtpRequest
import unnamed.RemoteMappers
import unnamed.RequestMobileUpdateRemoteRequest
import unnamed.NetworkClient
import unnamed.UpdateFullNameRemoteRequest
import unnamed.UpdateGuestPromptRemoteRequest
import unnamed.UpdateMobileNumberRequestV2
import unnamed.UpdateProfileRemoteRequest

class UserRemoteDataSourceImpl constructor(
    val api: GuestApi,
    private val userRepository: NetworkClient,
) {

    /**
     * The two calls run in order, so if the account update throws, the guest record is not
     * updated.
     */
    suspend fun updateBirthDate(userId: Int, birthDate: BirthDate) {
        api.updateBirthDateOnAccount(birthDate)
        api.updateGuestBirthDate(userId, birthDate)
    }

    /**
     * Only the confirmOtp field of the response is kept; it is the value verifyUpdateMobile
     * expects as its confirmOtp argument.
     */
    suspend fun verifyRequestMobileUpdate(request: RequestMobileUpdateRemoteRequest): String {
        return userRepository.verifyMobileUpdate(request).confirmOtp
    }

    /** A one-time code for a mobile change, sent to the account's email. */
    suspend fun requestMobileUpdate() {
        userRepository.requestOtp(OtpRequest(purpose = "mobile_update"))
    }

    /** A one-time code sent to the account's current mobile number. */
    suspend fun verifyCurrentMobile() {
        userRepository.requestOtp(OtpRequest(purpose = "verify_mobile"))
    }

    /**
     * Uses the same verification call as verifyRequestMobileUpdate, but the returned confirmOtp is
     * discarded.
     */
    suspend fun confirmVerifyingCurrentMobile(verificationCode: String) {
        userRepository.verifyMobileUpdate(RequestMobileUpdateRemoteRequest(verificationCode))
    }

    /** Sends the new number with the confirmation of the earlier code; a code goes to the new number. */
    suspend fun verifyUpdateMobile(newMobileNumber: String, confirmOtp: String) {
        // Shares its endpoint with updateMobileNumber; the two differ only in which named field,
        // confirmOtp or otp, is filled, and the other keeps its default.
        userRepository.updateMobileNumber(UpdateMobileNumberRequestV2(confirmOtp = confirmOtp, mobile = newMobileNumber))
    }

    /** Sets the new number with the code it received. */
    suspend fun updateMobileNumber(otp: String, mobileNumber: String) {
        userRepository.updateMobileNumber(UpdateMobileNumberRequestV2(otp = otp, mobile = mobileNumber))
    }

    suspend fun updateFullName(firstName: String, lastName: String) {
        userRepository.updateFullName(UpdateFullNameRemoteRequest(firstName, lastName))
    }

    /**
     * Goes through the same verification call as the mobile flow rather than a name-specific one.
     */
    suspend fun verifyUpdateFullName(verificationCode: String) {
        userRepository.verifyMobileUpdate(RequestMobileUpdateRemoteRequest(verificationCode))
    }

    suspend fun requestAccountDeletion(reason: String) {
        api.requestAccountDeletion(AccountDeletionRemoteRequest(reason))
    }

    /**
     * The otp and username are passed by position, so they must stay in the order the request's
     * constructor declares.
     */
    suspend fun confirmDeleteAccount(otp: String, username: String) {
        api.confirmAccountDeletion(ConfirmOtpAccountDeletionRemoteRequest(otp, username))
    }

    /**
     * Fields are passed by position, so this order must match ContactUsRemoteRequest's parameters;
     * reordering either side silently swaps values.
     */
    suspend fun submitContactUs(request: ContactUsRequest): BasicRemoteResponse =
        api.contactUs(
            ContactUsRemoteRequest(
                request.firstName, request.isSubscribed, request.lastName, request.message,
                request.brand, request.platform, request.email,
            ),
        )

    /**
     * The raw account response is turned into the domain User by RemoteMappers before it is
     * returned.
     */
    suspend fun getUserProfile(): User = RemoteMappers.mapToUser(api.getMe())

    suspend fun updateProfile(request: UpdateProfileRequest) {
        // Every value is positional, so changing UpdateProfileRemoteRequest's parameter order
        // changes which field each value lands in.
        api.updateProfile(
            UpdateProfileRemoteRequest(
                request.firstName, request.lastName, request.mobileNumber, request.mobileCountryCode,
                request.countryCode, request.email, request.email, request.isGuest,
            ),
        )
    }

    /** The has-supercard flag with the card's details, as accounts/me names them. */
    suspend fun updateUserHasSuperCard(
        superCardAdded: Boolean,
        superCardSecurityCode: String?,
        superCardNumber: String?,
        superCardFormat: String?,
        birthDate: String?,
        user: User,
    ) {
        // The body is built by hand with the endpoint's own keys rather than through a request
        // class.
        val body = JsonObject().apply {
            addProperty("has_supercard", superCardAdded)
            addProperty("sc_no", superCardNumber)
            addProperty("sc_code", superCardSecurityCode)
            addProperty("sc_format", superCardFormat)
            // A null birthDate argument falls back to the birth date already on the user, so the
            // key is filled whenever either one is present.
            addProperty("birthdate", birthDate ?: user.birthDate)
        }
        // The object is serialized to a string and sent as a raw request body with the
        // application/json media type.
        api.updateHasSuperCard(body.toString().toRequestBody("application/json".toMediaType()))
    }

    /** The accepted terms' version, or "" when the guest has none. */
    suspend fun getAcceptedLegalComplianceTermsVersion(userId: Int): String =
        api.getGuestLegalTerms(userId, UpdateGuestPromptRemoteRequest().brand).getVersion().orEmpty()

    /**
     * Sends a default UpdateGuestPromptRemoteRequest; the prompt and terms reads also take their
     * brand from a fresh default instance, so all of them use the same brand.
     */
    suspend fun updateReOrderPrompt(userId: Int) {
        api.reorderGuestPrompts(userId, UpdateGuestPromptRemoteRequest())
    }

    /** True when the reorder prompt was never shown to this guest. */
    suspend fun getReOrderPrompt(userId: Int): Boolean =
        api.getGuestPrompts(userId, UpdateGuestPromptRemoteRequest().brand).lastShown == null
}
