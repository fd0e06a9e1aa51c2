/*
 * Holds the state of the registration screen in LiveData fields that the screen observes, several
 * of which are public aliases of one private field. On creation it reads the "register_social"
 * flag from the saved state. When that flag is set, it fetches the current user through
 * userRepository and either reports an error or emits a SuccessState that carries the user.
 * parseErrorResponse turns a failed register call into a RegistrationErrorResponse, splitting a
 * JSON error body into per-field messages.
 */
package ph.ixrabex.shakeysapp.presentation.account.registration

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import ph.ixrabex.shakeysapp.domain.model.User
import ph.ixrabex.shakeysapp.domain.model.parameter.CountryCode
import ph.ixrabex.shakeysapp.data.repository.AccountRepositoryImpl
import ph.ixrabex.shakeysapp.data.repository.AppRepository
import ph.ixrabex.shakeysapp.data.repository.UserRepository
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import unnamed.RegistrationErrorResponse
import unnamed.resolveErrorMessage
import unnamed.CloseEvent
import unnamed.RegistrationErrorHandler
import unnamed.SuccessState

/**
 * Registration: the form's own checks (BaseViewModel), the register or social-profile request,
 * and the country code shown beside the mobile number. Account calls go to [authRepository],
 * profile calls to [userRepository].
 */
class CreateAccountViewModel(
    val authRepository: AccountRepositoryImpl,
    val userRepository: UserRepository,
    val appRepository: AppRepository,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    @JvmField var pendingEmail: String? = null

    var mobileNumber: String = ""

    private val _loading = MutableLiveData<Boolean>()
    val loading = _loading

    private val _socialLogin = MutableLiveData<Boolean>()
    /**
     * socialLoginFlag and isSocialLogin are the same object as _socialLogin, so a write through
     * any of the three reaches observers of all of them.
     */
    @JvmField val socialLoginFlag = _socialLogin
    @JvmField val isSocialLogin = _socialLogin

    private val _loadingState = MutableLiveData<Any?>()
    /**
     * loadingEvent is _loadingState itself, while loadingMutable is a separate LiveData that this
     * class never writes.
     */
    @JvmField val loadingEvent = _loadingState
    @JvmField val loadingMutable = MutableLiveData<Any?>()

    private val _registrationStat = MutableLiveData<Any?>()
    @JvmField val registrationEvent = _registrationStat

    private val _navigationState = MutableLiveData<Any?>()
    @JvmField val navigationEvent = _navigationState

    private val _errorState = MutableLiveData<Unit>()
    val errorState = _errorState

    /**
     * The default is the Philippines, with code "63" shown as "+63" ("ph".uppercase() gives "PH").
     * The four public names below all refer to this one LiveData, so a country picked through any
     * of them updates every observer.
     */
    private val _countryCode = MutableLiveData(
        CountryCode(
            null, "63", "+63",
            null, "ph".uppercase(), "Philippines",
            true,
            null, null
        )
    )
    @JvmField val countryCode = _countryCode
    @JvmField val formattedCountryCode = _countryCode
    @JvmField val selectedCountryCode = _countryCode
    val countryState = _countryCode

    init {
        // A missing key counts as false, which means an ordinary registration and no network call.
        val isSocialRegistration = savedStateHandle.get<Boolean>("register_social") ?: false
        socialLoginFlag.value = isSocialRegistration
        if (isSocialRegistration) {
            // Anything getVerifiedUser throws goes to the RegistrationErrorHandler built with this
            // view model and 1, not to the default handler.
            viewModelScope.launch(RegistrationErrorHandler(this@CreateAccountViewModel, 1)) {
                getVerifiedUser()
            }
        }
    }

    suspend fun getVerifiedUser() {

        // If this call throws, CloseEvent below is not posted from here.
        val data: User = userRepository.getUserFromNetwork()
        _loadingState.value = CloseEvent
        // Only a user whose email is unverified or who is inactive may continue the registration
        if (data.isVerifiedEmail != false && data.isActive != false) {
            // For example, isVerifiedEmail true with isActive null passes both "!= false" checks
            // and ends here, because null does not count as false.
            _errorState.value = Unit
            return
        }

        // Setting the flag to true and then posting the user lets the screen go on with the
        // fetched account.
        _socialLogin.value = true
        _navigationState.value = SuccessState(data)

    }

    fun parseErrorResponse(
        e: Throwable,
        email: String?,
        mobileNumber: String?
    ): RegistrationErrorResponse {
        // The backend's error body, as resolveErrorMessage reads it.
        val msg = e.resolveErrorMessage(true, "email: $email, mobileNumber: $mobileNumber")
        return RegistrationErrorResponse().apply {
            // A body that does not start with "{" once leading whitespace is ignored becomes the
            // whole message.
            if (!msg.trimStart().startsWith("{")) {
                message = msg
            } else {
                // Text that starts with "{" but is not valid JSON makes this constructor throw a
                // JSONException.
                val json = JSONObject(msg)
                // Keys other than these four are ignored, and message keeps its default. For
                // example, {"email":["taken"],"code":"E1"} gives emailError "taken" and code "E1".
                json.keys().forEach {
                    when (it) {
                        "mobile" -> mobileNumberError = fieldText(it, json)
                        "email" -> emailError = fieldText(it, json)
                        "password" -> passwordError = fieldText(it, json)
                        "code" -> code = fieldText(it, json)
                    }
                }
            }
        }
    }

    /** A field's error is a text or a list of texts; the first text is shown. */
    private fun fieldText(key: String, json: JSONObject): String? =
        json.optJSONArray(key)?.optString(0) ?: json.optString(key)
}
