/*
 * Runs the account operations (activation, login by password, social account or Google, logout,
 * registration, OTP requests and checks, password reset and change, email verification) as suspend
 * calls. Each method builds a one-shot helper object from its arguments and this repository, then
 * invokes it at once, so the work happens inside those helpers. The remote, store and prefs
 * properties are public, so they stay reachable from the repository handed to each helper. Every
 * method except logout runs inside withContext(Dispatchers.IO).
 */
package ph.ixrabex.shakeysapp.data.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import ph.ixrabex.shakeysapp.domain.model.request.RegisterFormRequest
import ph.ixrabex.shakeysapp.platform.remote.account.AccountRemoteDataSourceImpl
import unnamed.SecretConfigCache
import unnamed.ProductMapper

/**
 * productMapper has no val, so it is only a constructor parameter and is not kept as a property;
 * nothing in this class reads it.
 */
class AccountRepositoryImpl(
    val remote: AccountRemoteDataSourceImpl,
    val store: AppRepositoryImpl,
    productMapper: ProductMapper,
    val prefs: SecretConfigCache
) {
    suspend fun activateAccount(email: String, token: String): Unit =
        withContext(Dispatchers.IO) { AccountRepositoryImplActivateAccount2(email, token, this@AccountRepositoryImpl)() }

    suspend fun login(email: String, password: String, rememberMe: Boolean?): Unit =
        withContext(Dispatchers.IO) { AccountRepositoryImplLogin2(this@AccountRepositoryImpl, email, password, rememberMe)() }

    suspend fun loginSocial(email: String, token: String, plusVersion: Boolean): Unit =
        withContext(Dispatchers.IO) { AccountRepositoryImplLoginSocial2(this@AccountRepositoryImpl, email, token, plusVersion)() }

    suspend fun loginWithGoogle(accessToken: String) =
        withContext(Dispatchers.IO) { AccountRepositoryImplLoginWithGoogle2(accessToken, this@AccountRepositoryImpl)() }

    /**
     * logout returns a Flow instead of switching context: flowOn moves the upstream emissions of
     * the helper's Flow to IO, while the collector stays on its own dispatcher.
     */
    suspend fun logout(): Flow<Unit> = AccountRepositoryImplLogout2(this)()
        .flowOn(Dispatchers.IO)

    suspend fun register(request: RegisterFormRequest): Unit =
        withContext(Dispatchers.IO) { AccountRepositoryImplRegister2(this@AccountRepositoryImpl, request)() }

    suspend fun requestEmailOtp(email: String): Unit =
        withContext(Dispatchers.IO) { AccountRepositoryImplRequestEmailOtp2(email, this@AccountRepositoryImpl)() }

    suspend fun requestOtp(
        number: String?,
        email: String?,
        shouldUpdateName: String
    ) =
        withContext(Dispatchers.IO) { AccountRepositoryImplRequestOtp2(number, email, shouldUpdateName, this@AccountRepositoryImpl)() }

    /**
     * The helper receives email, rpCode and password in that order, which is not the order of this
     * method's parameters.
     */
    suspend fun resetPassword(password: String, rpCode: String, email: String): Unit =
        withContext(Dispatchers.IO) { AccountRepositoryImplResetPassword2(email, rpCode, password, this@AccountRepositoryImpl)() }

    suspend fun updatePassword(
        email: String,
        currentPassword: String,
        newPassword: String
    ): Unit = withContext(Dispatchers.IO) {
        AccountRepositoryImplUpdatePassword2(email, currentPassword, newPassword, this@AccountRepositoryImpl)()
    }

    suspend fun verifyEmail(email: String) =
        withContext(Dispatchers.IO) { AccountRepositoryImplVerifyEmail2(email, this@AccountRepositoryImpl)() }

    suspend fun verifyEmailOtp(email: String, otp: String) =
        withContext(Dispatchers.IO) { AccountRepositoryImplVerifyEmailOtp2(email, otp, this@AccountRepositoryImpl)() }

    /**
     * A null userOtp becomes an empty string before it reaches the helper, while a null
     * mobileNumber is passed on unchanged.
     */
    suspend fun verifyOtp(mobileNumber: String?, userOtp: String?) =
        withContext(Dispatchers.IO) { AccountRepositoryImplVerifyOtp2(mobileNumber, userOtp.orEmpty(), this@AccountRepositoryImpl)() }
}
