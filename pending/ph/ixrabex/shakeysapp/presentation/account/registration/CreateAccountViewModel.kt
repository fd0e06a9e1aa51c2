package ph.ixrabex.shakeysapp.presentation.account.registration

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import ph.ixrabex.shakeysapp.domain.model.User
import ph.ixrabex.shakeysapp.domain.model.parameter.CountryCode
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

class CreateAccountViewModel(
    private val authRepository: AuthRepository,
    val countryRepository: RepositoryForwarder,
    private val profileRepository: ProfileRepository,
    val userRepository: UserRepository,
    private val verificationRepository: VerificationRepository,
    savedStateHandle: SavedStateHandle,
    private val dispatcherProvider: DispatcherProvider

) : BaseViewModel() {

    var pendingEmail: String? = null

    var mobileNumber: String = ""

    private val _loading = MutableLiveData<Boolean>()
    val loading = _loading

    private val _socialLogin = MutableLiveData<Boolean>()
    val socialLoginFlag = _socialLogin

    private val _loadingState = MutableLiveData<CloseState>()
    val loadingState = _loadingState

    private val _registrationStat = MutableLiveData<Unit>()
    val registrationState = _registrationStat

    private val _navigationState = MutableLiveData<SuccessState>()
    val navigationState = _navigationState

    private val _errorState = MutableLiveData<Unit>()
    val errorState = _errorState

    private val _countryCode = MutableLiveData(
        CountryCode(
            countryCode = "+63",
            countryIso = "ph".uppercase(),
            countryName = "Philippines",
            isDefault = true,
            phoneCode = "63"
        )
    )
    val countryCode = _countryCode

    init {
        // A missing argument means a normal, non-social registration.
        val isSocialRegistration = savedStateHandle.get<Boolean>("register_social") ?: false
        socialLoginFlag.value = isSocialRegistration
        if (isSocialRegistration) {
            viewModelScope.launch(RegistrationErrorHandler(this)) {
                getVerifiedUser()
            }
        }
    }

    private suspend fun getVerifiedUser() {

        val data: User = userRepository.dataSource.getUser()
        // Loading is closed before the check so both the error and success paths dismiss it.
        _loadingState.value = CloseState
        // Only a user whose email is unverified or who is inactive may continue the registration
        if (data.isVerifiedEmail != false && data.isActive != false) {
            // A null flag counts like true here, so an unknown state is reported as an error.
            _errorState.value = Unit
            return
        }

        _socialLogin.value = true
        SuccessState(data).emitTo(_navigationState)

    }

    private fun parseErrorResponse(
        e: Throwable,
        email: String?,
        mobileNumber: String?
    ): RegistrationErrorResponse {
        // The email and mobile number go into the message text built from the error.
        val msg = e.toMessage(true, "email: $email, mobileNumber: $mobileNumber")
        return RegistrationErrorResponse().apply {
            // Non-JSON text becomes the general message; for JSON, only mobile, email, password
            // and code keys are read and any other key is ignored.
            if (!isJson(msg)) {
                message = msg
            } else {
                val json = JSONObject(msg)
                json.keys().forEach {
                    when (it) {
                        "mobile" -> mobile = extractFieldText(it, json)
                        "email" -> this.email = extractFieldText(it, json)
                        "password" -> password = extractFieldText(it, json)
                        "code" -> code = extractFieldText(it, json)
                    }
                }
            }
        }
    }

}
