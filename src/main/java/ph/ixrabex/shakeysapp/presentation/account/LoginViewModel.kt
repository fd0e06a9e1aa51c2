/*
 * Drives the login screen. Each public entry point checks or records its input on the main thread,
 * sets a loading value, then starts a coroutine in viewModelScope whose failures go to a
 * LoginErrorHandler built with this view model and a per-call number. Results reach the screen
 * only through the MutableLiveData fields, and three of these are backed by SavedStateHandle keys,
 * so values stored under those keys reach observers as well. Email login branches on the
 * email-verification flag: while the flag is false, a call only checks the email, and the password
 * is checked and sent only once the flag is no longer false.
 */
package ph.ixrabex.shakeysapp.presentation.account

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import ph.ixrabex.shakeysapp.data.repository.AccountRepositoryImpl
import ph.ixrabex.shakeysapp.data.repository.AppRepository
import ph.ixrabex.shakeysapp.data.repository.UserRepository
import unnamed.LoginErrorHandler
import unnamed.Loading

/**
 * Log in with email and password, a social token or Google. The account calls go to
 * [authRepository]; the signed-in user is then read from [userRepository] and [appRepository]
 * keeps the session flag.
 */
class LoginViewModel(
    val authRepository: AccountRepositoryImpl,
    val userRepository: UserRepository,
    val appRepository: AppRepository,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * Backed by the saved-state key "redirect_to_other_screen", so a value stored under that key
     * reaches observers and is kept across process recreation; registerSuccessEvent and
     * deeplinkUriEvent work the same way with their own keys.
     */
    val redirectToOtherScreenEvent = savedStateHandle.getLiveData<Any>("redirect_to_other_screen")

    /**
     * Each public state here is the same object as its backing field, not a read-only copy, so
     * observers can also set it.
     */
    @JvmField val loadingLiveData = MutableLiveData<Any?>()
    val loadingState: MutableLiveData<Any?> = loadingLiveData

    internal val loginResultLiveData = MutableLiveData<Any>()
    val loginResultState: MutableLiveData<Any> = loginResultLiveData

    internal val emailVerifyLiveData = MutableLiveData<Any>()
    val emailVerifyState: MutableLiveData<Any> = emailVerifyLiveData

    val registerSuccessEvent = savedStateHandle.getLiveData<Any>("success_register")

    /**
     * Holds the provider and token of the current social attempt. Email login resets it to the
     * same empty pair it starts with.
     */
    private val socialLoginLiveData = MutableLiveData<Pair<String?, String?>>(Pair("", ""))
    val socialLoginState: MutableLiveData<Pair<String?, String?>> = socialLoginLiveData

    private val snackbarLiveData = MutableLiveData<Any>()
    val snackbarState: MutableLiveData<Any> = snackbarLiveData

    private val dialogLiveData = MutableLiveData<Any>()
    val dialogState: MutableLiveData<Any> = dialogLiveData

    /**
     * Starts as false, so the first login call takes only the email-check branch.
     */
    internal val emailVerificationRequiredLiveData = MutableLiveData(false)
    val emailVerificationRequiredState: MutableLiveData<Boolean> = emailVerificationRequiredLiveData

    @JvmField val navigationLiveData = MutableLiveData<Any>()
    val navigationState: MutableLiveData<Any> = navigationLiveData

    internal val toastLiveData = MutableLiveData<Any>()
    val toastState: MutableLiveData<Any> = toastLiveData

    val deeplinkUriEvent = savedStateHandle.getLiveData<Uri>("uri_from_deeplink")

    internal var pendingEmail: String = ""

    fun login(
        rememberUserValue: Boolean?,
        email: String,
        password: String,
    ) {
        if (validateEmail(email, true)) {
            // Compares against false, so a null value also moves on to the password check.
            if (emailVerificationRequiredLiveData.value == false) {
                navigationLiveData.value =
                    Loading
                // Each of the five launches in this class passes a different number, 0 to 4, to
                // LoginErrorHandler.
                viewModelScope.launch(LoginErrorHandler(this@LoginViewModel, 4)) {
                    verifyEmailIfNeedToResetPasswordCoroutine(email)
                }
                return
            }
            val passwordValid: Boolean
            val passwordErrorId: Int
            if (password.isEmpty()) {
                passwordValid = false
                passwordErrorId = R.string.error_password_required
            } else {
                passwordErrorId = -1
                passwordValid = true
            }
            // Written on every call: -1 for a non-empty password clears an earlier "password
            // required" error.
            passwordError.value = passwordErrorId
            if (passwordValid) {
                loadingLiveData.value = Loading
                socialLoginLiveData.value = Pair("", "")
                viewModelScope.launch(LoginErrorHandler(this@LoginViewModel, 1)) {
                    loginCoroutine(email, password, rememberUserValue)
                }
            }
        }
    }

    fun getVerifiedUser() {
        viewModelScope.launch(LoginErrorHandler(this@LoginViewModel, 0)) { getVerifiedUserCoroutine() }
    }

    fun loginSocial(
        provider: String?,
        jwt: String,
        rememberUser: Boolean = false,
        placedBy: String? = null
    ) {
        loadingLiveData.value = Loading
        socialLoginLiveData.value = Pair(provider, jwt)
        placedBy?.length
        viewModelScope.launch(LoginErrorHandler(this@LoginViewModel, 2)) {
            // A null provider is stored as null in socialLoginState but is passed to the coroutine
            // as an empty string.
            loginSocialCoroutine(provider.orEmpty(), jwt, rememberUser)
        }
    }

    fun loginWithGoogle(
        token: String?,
        rememberUser: Boolean = false,
        placedBy: String? = null
    ) {
        loadingLiveData.value = Loading
        // Google logins are recorded under the fixed provider name "google-oauth2", and a null
        // token is passed on as an empty string.
        socialLoginLiveData.value = Pair("google-oauth2", token)
        placedBy?.length
        viewModelScope.launch(LoginErrorHandler(this@LoginViewModel, 3)) {
            loginWithGoogleCoroutine(token.orEmpty(), rememberUser)
        }
    }
}
