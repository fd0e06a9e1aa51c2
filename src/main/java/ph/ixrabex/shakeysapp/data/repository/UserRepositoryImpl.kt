/*
 * Exposes user profile and account operations as suspend functions and flows. Most calls forward
 * to the remote user source on Dispatchers.IO, and exceptions from that source reach the caller
 * unchanged. The profile flow reads from the user cache, which getUserFromNetwork refills from the
 * backend. refreshVerifiedUserDetails refreshes the OAuth token through OAuthRepository before
 * fetching the profile again. The current location is read from the secure preferences session.
 */
package ph.ixrabex.shakeysapp.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import ph.ixrabex.shakeysapp.domain.model.User
import ph.ixrabex.shakeysapp.domain.model.contactus.ContactUsRequest
import ph.ixrabex.shakeysapp.domain.model.request.UpdateProfileRequest
import ph.ixrabex.shakeysapp.platform.cache.user.UserDaoWrapper
import ph.ixrabex.shakeysapp.platform.remote.user.UserRemoteDataSourceImpl
import kotlinx.coroutines.Dispatchers
import unnamed.SecurePreferencesManager
import unnamed.FutureTaskHolder as UserMapper
import unnamed.RequestMobileUpdateRemoteRequest
import unnamed.UpdateBirthDateRemoteRequest

class UserRepositoryImpl(
    private val userCache: UserDaoWrapper,
    val remoteUserSource: UserRemoteDataSourceImpl,
    facadeMappers: Any?,
    userMapper: Any?,
    dispatcher: Any?,
    private val session: SecurePreferencesManager,
    private val oAuthRepository: OAuthRepository,
) : UserRepository {

    /**
     * Moving the call to Dispatchers.IO lets callers on the main thread invoke it directly.
     */
    override suspend fun requestMobileUpdate(): Unit = withContext(Dispatchers.IO) {
        remoteUserSource.requestMobileUpdate()
    }

    override suspend fun verifyCurrentMobile(): Unit = withContext(Dispatchers.IO) {
        remoteUserSource.verifyCurrentMobile()
    }

    override suspend fun confirmVerifyingCurrentMobile(verificationCode: String): Unit = withContext(Dispatchers.IO) {
        remoteUserSource.confirmVerifyingCurrentMobile(verificationCode)
    }

    /**
     * Wraps the identifier in RequestMobileUpdateRemoteRequest. The return type is whatever the
     * remote call returns, unlike the Unit-returning methods around it.
     */
    override suspend fun verifyRequestMobileUpdate(requestIdentifier: String) = withContext(Dispatchers.IO) {
        remoteUserSource.verifyRequestMobileUpdate(RequestMobileUpdateRemoteRequest(requestIdentifier))
    }

    override suspend fun updateMobileNumber(
        newMobileNumberVerificationCode: String,
        verifyRequestMobileUpdateRequestIdentifier: String,
    ): Unit = withContext(Dispatchers.IO) {
        remoteUserSource.updateMobileNumber(
            newMobileNumberVerificationCode,
            verifyRequestMobileUpdateRequestIdentifier,
        )
    }

    override suspend fun requestAccountDeletion(
        reason: String,
    ): Unit = withContext(Dispatchers.IO) {
        remoteUserSource.requestAccountDeletion(reason)
    }

    override suspend fun verifyUpdateFullName(verificationCode: String): Unit = withContext(Dispatchers.IO) {
        remoteUserSource.verifyUpdateFullName(verificationCode)
    }

    override suspend fun updateFullName(
        newFullName: String,
        verifyUpdateFullNameKey: String,
    ): Unit = withContext(Dispatchers.IO) {
        remoteUserSource.updateFullName(newFullName, verifyUpdateFullNameKey)
    }

    override suspend fun verifyUpdateMobile(
        newMobileNum: String,
        currentMobileNoVerifyRequestIdentifierKey: String,
    ): Unit = withContext(Dispatchers.IO) {
        remoteUserSource.verifyUpdateMobile(newMobileNum, currentMobileNoVerifyRequestIdentifierKey)
    }

    /**
     * Maps only the first row the cache reports, and an empty result maps to null. A new value is
     * emitted each time observeUsers emits.
     */
    override fun getCacheUserProfile(): Flow<User?> =
        userCache.observeUsers().map { users -> users.firstOrNull()?.let { UserMapper.toUser(it) } }

    /**
     * A cold flow: the request is sent once per collection, so collecting it twice submits the
     * form twice.
     */
    override fun submitContactUs(
        contactUsRequest: ContactUsRequest,
    ) = flow { emit(remoteUserSource.submitContactUs(contactUsRequest)) }.flowOn(Dispatchers.IO)

    /**
     * Fetches the profile, writes its mapped DTO through insertAndDeleteUser, and then returns the
     * network user. If the fetch throws, the cache is left untouched.
     */
    override suspend fun getUserFromNetwork(): User = withContext(Dispatchers.IO) {
        val user = remoteUserSource.getUserProfile()
        userCache.insertAndDeleteUser(UserMapper.toUserDto(user))
        user
    }

    /**
     * Runs in the caller's context. The token refresh completes before the profile fetch, and if
     * the refresh throws, the fetch does not run.
     */
    override suspend fun refreshVerifiedUserDetails() {
        oAuthRepository.refreshToken()
        getUserFromNetwork()
    }

    override suspend fun confirmDeleteAccount(
        password: String,
        oldPassword: String,
    ): Unit = withContext(Dispatchers.IO) {
        remoteUserSource.confirmDeleteAccount(password, oldPassword)
    }

    override suspend fun updateUserHasSuperCard(
        user: User,
        superCardAdded: Boolean,
        superCardSecurityCode: String?,
        superCardNumber: String?,
        superCardFormat: String?,
        birthDate: String?,
    ): Unit = withContext(Dispatchers.IO) {
        // The SuperCard fields are passed positionally and the user is passed by name. Null fields
        // are handed on as given.
        remoteUserSource.updateUserHasSuperCard(
            superCardAdded,
            superCardSecurityCode,
            superCardNumber,
            superCardFormat,
            birthDate,
            user = user,
        )
    }

    override suspend fun updateProfile(updateProfileRequest: UpdateProfileRequest): Unit = withContext(Dispatchers.IO) {
        remoteUserSource.updateProfile(updateProfileRequest)
    }

    /**
     * Removes every cached user, after which getCacheUserProfile finds no first row and maps to
     * null.
     */
    override suspend fun deleteCacheUser(): Unit = withContext(Dispatchers.IO) {
        userCache.deleteAll()
    }

    /**
     * Reads session.currentLocation once per collection on Dispatchers.IO. Changes made after that
     * read are not emitted.
     */
    override fun getLocation(): Flow<String?> = flow {
        val location = session.currentLocation
        emit(location)
    }.flowOn(Dispatchers.IO)

    override suspend fun getAcceptedLegalComplianceTermsVersion(userId: Int) = withContext(Dispatchers.IO) {
        remoteUserSource.getAcceptedLegalComplianceTermsVersion(userId)
    }

    /**
     * The result of withContext is discarded, so this method returns Unit whatever the remote call
     * returns.
     */
    override suspend fun updateReOrderPrompt(userId: Int) {
        withContext(Dispatchers.IO) {
            remoteUserSource.updateReOrderPrompt(userId)
        }
    }

    /**
     * The Boolean comes straight from the remote source and is not cached.
     */
    override suspend fun getReOrderPrompt(userId: Int): Boolean = withContext(Dispatchers.IO) {
        remoteUserSource.getReOrderPrompt(userId)
    }

    /**
     * The birth date string is wrapped in UpdateBirthDateRemoteRequest and sent as given, with no
     * format check here.
     */
    override suspend fun updateBirthDate(userId: Int, birthDate: String): Unit = withContext(Dispatchers.IO) {
        remoteUserSource.updateBirthDate(userId, UpdateBirthDateRemoteRequest(birthDate))
    }
}
