package ph.ixrabex.shakeysapp.data.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import ph.ixrabex.shakeysapp.domain.model.request.RegisterFormRequest
import ph.ixrabex.shakeysapp.platform.remote.account.AccountRemoteDataSourceImpl
import unnamed.FileStore2
import unnamed.ProductMapper
import unnamed.Preferences

class AccountRepositoryImpl(
    val remote: AccountRemoteDataSourceImpl,
    val store: FileStore2,
    productMapper: ProductMapper,
    val prefs: Preferences
) {
    suspend fun activateAccount(email: String, token: String): Unit =
        withContext(Dispatchers.IO) {
            remote.activateAccount(
                ActivateAccountRequest(
                    email = email,
                    token = token.encodeUri()
                )
            )
            // Right after activation this logs in with the raw token prefixed by "session:"
            // instead of a password. The token is sent unencoded here, although activation sent it
            // URI-encoded. Unlike login, the customer from this response is not saved.
            remote.login(LoginRequest(email, "session:".plus(token)))
        }

    suspend fun login(email: String, password: String, rememberMe: Boolean?): Unit =
        withContext(Dispatchers.IO) {
            // The customer is saved only after a successful login; an exception from the remote
            // skips the save.
            remote.login(LoginRequest(email, password)).also {
                store.saveCustomer(
                    LoginResponse(
                        customer = it.customer,
                        email = email,
                    )
                )
            }
        }

    suspend fun loginSocial(email: String, token: String, plusVersion: Boolean): Unit =
        withContext(Dispatchers.IO) {
            remote.loginSocial(LoginSocialRequest(email, token, plusVersion)).also {
                store.saveCustomer(
                    LoginResponse(
                        customer = it.customer,
                        email = email,
                    )
                )
            }
        }

    suspend fun loginWithGoogle(accessToken: String) =
        withContext(Dispatchers.IO) {
            remote.signInWithGoogle(
                GoogleSignInRequest(
                    accessToken = accessToken,
                    authToken = prefs.getString(Constants.AUTH_TOKEN)
                )
            ).also {
                store.saveCustomer(
                    LoginResponse(
                        customer = it.customer,
                        email = it.customer?.email,
                    )
                )
            }
        }

    /**
     * The flow is cold and emits no value. Nothing is cleared until it is collected, and
     * collectors see only completion.
     */
    fun logout(): Flow<Unit> = flow {
        // A failed server-side token deletion is ignored, so local sign-out always proceeds.
        runCatching {
            remote.shakeysApi.deleteAllToken()
        }
        // Each value is cleared through its setter, and two keys are also removed directly. This
        // leaves no stored auth token or login status behind.
        with(prefs) {
            saveAuthToken(null)
            saveLoginStatus(null)
            saveCartToken(null)
            remove(Constants.AUTH_TOKEN)
            remove(Constants.LOGIN_STATUS)
        }
    }
        .flowOn(Dispatchers.IO)

    suspend fun register(request: RegisterFormRequest): Unit =
        withContext(Dispatchers.IO) {
            remote.register(RegisterRequest(request)).also {
                store.saveCustomer(
                    LoginResponse(
                        customer = it.customer,
                        email = request.email,
                    )
                )
            }
        }

    suspend fun requestEmailOtp(email: String): Unit =
        withContext(Dispatchers.IO) {
            remote.requestEmailOtp(UpdateOtpEmailRequest(email))
        }

    suspend fun requestOtp(
        number: String,
        email: String?,
        shouldUpdateName: String
    ) =
        withContext(Dispatchers.IO) {
            remote.requestOtp(RequestOtpQueryParams(number, email, shouldUpdateName))
        }

    suspend fun resetPassword(password: String, rpCode: String, email: String): Unit =
        withContext(Dispatchers.IO) {
            remote.resetPassword(ResetPasswordRequest(password, rpCode, email))
        }

    suspend fun updatePassword(
        newPassword: String,
        confirmPassword: String,
        oldPassword: String?
    ): Unit = withContext(Dispatchers.IO) {
        remote.updatePassword(
            UpdatePasswordRequest(
                newPassword = newPassword,
                confirmPassword = confirmPassword,
                oldPassword = oldPassword
            )
        )
    }

    suspend fun verifyEmail(email: String) =
        withContext(Dispatchers.IO) { remote.verifyEmail(email) }

    suspend fun verifyEmailOtp(email: String, otp: String) =
        withContext(Dispatchers.IO) {
            remote.verifyEmailOtp(UpdateOtpEmailRequest(email = email, otpCode = otp))
        }

    suspend fun verifyOtp(mobileNumber: String?, userOtp: String?) =
        withContext(Dispatchers.IO) {
            remote.verifyOtp(
                RequestOtpQueryParams(
                    mobileNumber = mobileNumber,
                    userOtp = userOtp
                )
            )
        }
}
