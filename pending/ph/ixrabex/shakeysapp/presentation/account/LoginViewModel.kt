package ph.ixrabex.shakeysapp.presentation.account

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import unnamed.Analytics
import unnamed.AuthRepository
import unnamed.BirthDateResult
import unnamed.DeepLinkHandler
import unnamed.Loading
import unnamed.LoginExceptionHandler
import unnamed.Navigator
import unnamed.Preferences
import unnamed.SessionManager
import unnamed.TokenStorage
import ph.ixrabex.shakeysapp.data.repository.UserRepository
import unnamed.emitValue

class LoginViewModel(
    private val authRepository: AuthRepository,
    private val userRepository: UserRepository,
    private val tokenStorage: TokenStorage,
    private val preferences: Preferences,
    private val analytics: Analytics?,
    private val sessionManager: SessionManager,
    private val deepLinkHandler: DeepLinkHandler,
    savedStateHandle: SavedStateHandle,
    private val navigator: Navigator
) : BaseViewModel() {

    val redirectToOtherScreenEvent = savedStateHandle.getLiveData<Any>("redirect_to_other_screen")

    private val loadingLiveData = MutableLiveData<Loading>()
    val loadingState: MutableLiveData<Loading> = loadingLiveData

    private val loginResultLiveData = MutableLiveData<Any>()
    val loginResultState: MutableLiveData<Any> = loginResultLiveData

    private val emailVerifyLiveData = MutableLiveData<Any>()
    val emailVerifyState: MutableLiveData<Any> = emailVerifyLiveData

    val registerSuccessEvent = savedStateHandle.getLiveData<Any>("success_register")

    private val socialLoginLiveData = MutableLiveData<Pair<String?, String?>>(Pair("", ""))
    val socialLoginState: MutableLiveData<Pair<String?, String?>> = socialLoginLiveData

    private val snackbarLiveData = MutableLiveData<Any>()
    val snackbarState: MutableLiveData<Any> = snackbarLiveData

    private val dialogLiveData = MutableLiveData<Any>()
    val dialogState: MutableLiveData<Any> = dialogLiveData

    private val emailVerificationRequiredLiveData = MutableLiveData(false)
    val emailVerificationRequiredState: MutableLiveData<Boolean> = emailVerificationRequiredLiveData

    private val navigationLiveData = MutableLiveData<Any>()
    val navigationState: MutableLiveData<Any> = navigationLiveData

    private val toastLiveData = MutableLiveData<Any>()
    val toastState: MutableLiveData<Any> = toastLiveData

    val deeplinkUriEvent = savedStateHandle.getLiveData<Uri>("uri_from_deeplink")

    private var pendingEmail: String = ""

    fun login(
        rememberUserValue: Boolean?,
        email: String,
        password: String,
    ) {
        // An invalid email stops here without touching any state.
        if (doesEmailFormatValid(email, true)) {
            // The flag starts false, so the first attempt always checks the email before any
            // password check; only an explicit true skips it. A null value also takes the password
            // path.
            if (emailVerificationRequiredLiveData.value == false) {
                navigationLiveData.value =
                    BirthDateResult(Loading)
                // Each launch passes its own number to LoginExceptionHandler: 0, 1, 2, 3 or 4
                // here.
                viewModelScope.launch(LoginExceptionHandler(this, 4)) {
                    verifyEmailIfNeedToResetPassword(email)
                }
                return
            }
            val passwordValid: Boolean
            val passwordErrorId: Int
            if (password.isEmpty()) {
                passwordValid = false
                passwordErrorId = R.string.error_password_required
            } else {
                // -1 marks "no error" for passwordError.
                passwordErrorId = -1
                passwordValid = true
            }
            passwordError.value = passwordErrorId
            if (passwordValid) {
                emitValue(Loading, loadingLiveData)
                // Clears any provider and token left by a social login, so this result reads as
                // email login.
                socialLoginLiveData.value = Pair("", "")
                viewModelScope.launch(LoginExceptionHandler(this, 1)) {
                    performLogin(email, password, rememberUserValue)
                }
            }
        }
    }

    fun getVerifiedUser() {
        viewModelScope.launch(LoginExceptionHandler(this, 0)) { fetchVerifiedUser(this@LoginViewModel) }
    }

    fun loginSocial(
        provider: String?,
        jwt: String,
        rememberUser: Boolean = false,
        placedBy: String? = null
    ) {
        emitValue(Loading, loadingLiveData)
        socialLoginLiveData.value = Pair(provider, jwt)
        placedBy?.length
        viewModelScope.launch(LoginExceptionHandler(this, 2)) {
            fetchLoginSocial(this@LoginViewModel, provider, jwt, rememberUser)
        }
    }

    fun loginWithGoogle(
        token: String?,
        rememberUser: Boolean = false,
        placedBy: String? = null
    ) {
        emitValue(Loading, loadingLiveData)
        // Google sign-in is recorded under the fixed provider "google-oauth2" with the given
        // token.
        socialLoginLiveData.value = Pair("google-oauth2", token)
        placedBy?.length
        viewModelScope.launch(LoginExceptionHandler(this, 3)) {
            fetchLoginWithGoogle(this@LoginViewModel, token, rememberUser)
        }
    }
}
