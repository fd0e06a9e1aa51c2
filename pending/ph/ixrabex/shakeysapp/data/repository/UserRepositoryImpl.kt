package ph.ixrabex.shakeysapp.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import ph.ixrabex.shakeysapp.domain.model.User
import ph.ixrabex.shakeysapp.domain.model.contactus.ContactUsRequest
import ph.ixrabex.shakeysapp.domain.model.request.UpdateProfileRequest
import ph.ixrabex.shakeysapp.platform.cache.user.UserDaoWrapper
import ph.ixrabex.shakeysapp.platform.remote.user.UserRemoteDataSourceImpl
import unnamed.AppDispatchers
import unnamed.Dispatcher
import unnamed.FacadeMappers
import unnamed.SecurePreferencesManager
import unnamed.UserMapper

class UserRepositoryImpl(
    private val userCache: UserDaoWrapper,
    private val remoteUserSource: UserRemoteDataSourceImpl,
    facadeMappers: FacadeMappers,
    userMapper: UserMapper,
    dispatcher: Dispatcher,
    private val session: SecurePreferencesManager,
    private val oAuthRepository: OAuthRepository,
) {

    suspend fun requestMobileUpdate(): Unit = withContext(AppDispatchers.background) {
        remoteUserSource.requestMobileUpdate()
    }

    suspend fun verifyCurrentMobile(): Unit = withContext(AppDispatchers.background) {
        remoteUserSource.verifyCurrentMobile()
    }

    suspend fun confirmVerifyingCurrentMobile(verificationCode: String): Unit = withContext(AppDispatchers.background) {
        remoteUserSource.confirmVerifyingCurrentMobile(verificationCode)
    }

    suspend fun verifyRequestMobileUpdate(requestIdentifier: String) = withContext(AppDispatchers.background) {
        remoteUserSource.verifyRequestMobileUpdate(requestIdentifier)
    }

    suspend fun updateMobileNumber(
        newMobileNumberVerificationCode: String,
        verifyRequestMobileUpdateRequestIdentifier: String,
    ): Unit = withContext(AppDispatchers.background) {
        remoteUserSource.updateMobileNumber(
            newMobileNumberVerificationCode,
            verifyRequestMobileUpdateRequestIdentifier,
        )
    }

    suspend fun requestAccountDeletion(
        reason: String,
    ): Unit = withContext(AppDispatchers.background) {
        remoteUserSource.requestAccountDeletion(reason)
    }

    suspend fun verifyUpdateFullName(verificationCode: String): Unit = withContext(AppDispatchers.background) {
        remoteUserSource.verifyUpdateFullName(verificationCode)
    }

    suspend fun updateFullName(
        newFullName: String,
        verifyUpdateFullNameKey: String,
    ): Unit = withContext(AppDispatchers.background) {
        remoteUserSource.updateFullName(newFullName, verifyUpdateFullNameKey)
    }

    suspend fun verifyUpdateMobile(
        newMobileNum: String,
        currentMobileNoVerifyRequestIdentifierKey: String,
    ): Unit = withContext(AppDispatchers.background) {
        remoteUserSource.verifyUpdateMobile(newMobileNum, currentMobileNoVerifyRequestIdentifierKey)
    }

    suspend fun getCacheUserProfile(): User? = withContext(AppDispatchers.background) {
        userCache.getFirst()
    }

    fun submitContactUs(
        contactUsRequest: ContactUsRequest,
    ) = flow { emit(remoteUserSource.submitContactUs(contactUsRequest)) }.flowOn(AppDispatchers.background)

    suspend fun getUserFromNetwork(): NetworkResult<User> = withContext(AppDispatchers.background) {
        var networkResult = remoteUserSource.getUserProfile()
        if (networkResult is NetworkResult.Success && networkResult.value != null) {
            val newNetworkResult = userCache.insert(networkResult.value)
            if (newNetworkResult is NetworkResult.Success &&
                newNetworkResult.value != null
            ) {
                networkResult = newNetworkResult
            }
        }

        networkResult
    }

    suspend fun refreshVerifiedUserDetails() {
        oAuthRepository.refreshToken()
        getUserFromNetwork()
    }

    suspend fun confirmDeleteAccount(
        password: String,
        oldPassword: String,
    ): Unit = withContext(AppDispatchers.background) {
        remoteUserSource.confirmDeleteAccount(password, oldPassword)
    }

    suspend fun updateUserHasSuperCard(
        user: User,
        hasSuperCard: Boolean,
        superCardNumber: String,
        superCardIssuedTo: String,
        superCardCvv: String,
        superCardExpiry: String,
    ): Unit = withContext(AppDispatchers.background) {
        remoteUserSource.updateUserHasSuperCard(
            hasSuperCard,
            superCardNumber,
            superCardIssuedTo,
            superCardCvv,
            superCardExpiry,
            user = user,
        )
    }

    suspend fun updateProfile(updateProfileRequest: UpdateProfileRequest): Unit = withContext(AppDispatchers.background) {
        remoteUserSource.updateProfile(updateProfileRequest)
    }

    suspend fun deleteCacheUser(): Unit = withContext(AppDispatchers.background) {
        userCache.deleteAll()
    }

    fun getLocation(): Flow<String?> = flow {
        val location = session.currentLocation
        emit(location)
    }.flowOn(AppDispatchers.background)

    suspend fun getAcceptedLegalComplianceTermsVersion(userId: Int) = withContext(AppDispatchers.background) {
        remoteUserSource.getAcceptedLegalComplianceTermsVersion(userId)
    }

    suspend fun updateReOrderPrompt(userId: Int) {
        withContext(AppDispatchers.background) {
            remoteUserSource.updateReOrderPrompt(userId)
        }
    }

    suspend fun getReOrderPrompt(userId: Int): Int = withContext(AppDispatchers.background) {
        remoteUserSource.getReOrderPrompt(userId)
    }

    suspend fun updateBirthDate(userId: Int, birthDate: String): Unit = withContext(AppDispatchers.background) {
        remoteUserSource.updateBirthDate(userId, birthDate)
    }
}
