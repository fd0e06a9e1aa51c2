/*
 * Declares suspend calls for the account's changes, verification steps and lookups, and Flows for
 * the cached profile, location and contact-form result. The interface holds no state, so all
 * caching and every remote call belong to the implementing class.
 */
package ph.ixrabex.shakeysapp.data.repository

import kotlinx.coroutines.flow.Flow
import ph.ixrabex.shakeysapp.domain.model.User
import ph.ixrabex.shakeysapp.domain.model.contactus.ContactUsRequest
import ph.ixrabex.shakeysapp.domain.model.request.UpdateProfileRequest

/**
 * The user's account: the cached profile, the profile from the network and the account changes
 * that go through the remote user source. Implemented by UserRepositoryImpl.
 */
interface UserRepository {
    suspend fun requestMobileUpdate()
    suspend fun verifyCurrentMobile()
    suspend fun confirmVerifyingCurrentMobile(verificationCode: String)
    suspend fun verifyRequestMobileUpdate(requestIdentifier: String): String
    /**
     * The second argument is named for the String that verifyRequestMobileUpdate returns; the new
     * number's verification code comes first.
     */
    suspend fun updateMobileNumber(newMobileNumberVerificationCode: String, verifyRequestMobileUpdateRequestIdentifier: String)
    suspend fun requestAccountDeletion(reason: String)
    suspend fun verifyUpdateFullName(verificationCode: String)
    suspend fun updateFullName(newFullName: String, verifyUpdateFullNameKey: String)
    suspend fun verifyUpdateMobile(newMobileNum: String, currentMobileNoVerifyRequestIdentifierKey: String)
    /**
     * The Flow's element type is nullable, so collectors must handle a null User.
     */
    fun getCacheUserProfile(): Flow<User?>
    fun submitContactUs(contactUsRequest: ContactUsRequest): Flow<Any?>
    suspend fun getUserFromNetwork(): User
    suspend fun refreshVerifiedUserDetails()
    suspend fun confirmDeleteAccount(password: String, oldPassword: String)
    /**
     * The user is passed whole alongside the card data, and every card field and the birth date
     * may be null.
     */
    suspend fun updateUserHasSuperCard(
        user: User,
        superCardAdded: Boolean,
        superCardSecurityCode: String?,
        superCardNumber: String?,
        superCardFormat: String?,
        birthDate: String?,
    )
    suspend fun updateProfile(updateProfileRequest: UpdateProfileRequest)
    suspend fun deleteCacheUser()
    fun getLocation(): Flow<String?>
    suspend fun getAcceptedLegalComplianceTermsVersion(userId: Int): String
    suspend fun updateReOrderPrompt(userId: Int)
    suspend fun getReOrderPrompt(userId: Int): Boolean
    suspend fun updateBirthDate(userId: Int, birthDate: String)
}
