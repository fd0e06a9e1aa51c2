/*
 * Holds the form state and performs super card registration for the registration fragment. The
 * card number and security code come from saved-state arguments in init, which also starts
 * collecting the cached user profile to fill the rest of the single shared request.
 * registerSuperCard completes that request with the chosen birth date, first stores the date on
 * the user when none is known, then publishes each registration result as a one-shot dialog event.
 * isValidBirthdate checks the three picker strings with a strict date parse.
 */
package ph.ixrabex.shakeysapp.presentation.supercard.registration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.supercardV2.RegisterSuperCardV2Request
import ph.ixrabex.shakeysapp.domain.usecase.supercardv2.RegisterSuperCardV2UseCase
import ph.ixrabex.shakeysapp.domain.usecase.user.UpdateBirthDateUseCaseImpl
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import unnamed.EventWrapper
import unnamed.ResultState
import unnamed.SuccessState
import ph.ixrabex.shakeysapp.data.repository.UserRepository

@HiltViewModel
class RegisterSuperCardViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val getUserUseCase: UpdateBirthDateUseCaseImpl,
    private val registerSuperCardUseCase: RegisterSuperCardV2UseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Backed by SavedStateHandle, so it survives process recreation; the fragment compares it with
     * "add_to_cart_screen".
     */
    val backToPreviousScreen = savedStateHandle.getLiveData<String>("back_to_previous_screen")

    val superCardNumber = MutableLiveData<String>()

    val isFromHomeSuperCard = savedStateHandle.getLiveData<Boolean>("is_from_home_super_card")

    /**
     * One mutable request is filled by init, getUser and registerSuperCard, so its fields are
     * whatever was last written before registration.
     */
    private val registerRequest = RegisterSuperCardV2Request()

    // Birth date already stored on the user, if any
    var userBirthDate: String? = null

    // The same birth date for the form: shown read-only when known, else the pickers are filled.
    val userBirthDateState = MutableLiveData<String?>()

    val birthDateState = MutableLiveData<SuccessState<String>>()

    val navigationEvent = MutableLiveData<ResultState<String>>()
    val dialogEvent = MutableLiveData<EventWrapper<ResultState<*>>>()

    @JvmField internal val _birthdateError = MutableLiveData<Int?>()
    val birthdateErrorView: LiveData<Int?> = _birthdateError

    private val _lastNameError = MutableLiveData<Int?>()
    val lastNameErrorView: LiveData<Int?> = _lastNameError

    @JvmField internal val _firstNameError = MutableLiveData<Int?>()
    val firstNameErrorView: LiveData<Int?> = _firstNameError

    private val _dialogEvent = MutableLiveData<EventWrapper<Unit>>()
    val dialogEventView: LiveData<EventWrapper<Unit>> = _dialogEvent

    private val _navigationEvent = MutableLiveData<EventWrapper<Unit>>()
    val navigationEventView: LiveData<EventWrapper<Unit>> = _navigationEvent

    init {
        // Missing arguments become empty strings rather than nulls.
        registerRequest.superCardNumber = savedStateHandle["super_card_number"] ?: ""
        registerRequest.securityCode = savedStateHandle["super_card_security_code"] ?: ""
        getUser()
    }

    private fun getUser() {
        // The empty handler drops any failure from the profile flow, leaving the request and birth
        // date fields as they last were.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            // Keeps the birth date already stored on the cached user, if any, and fills the
            // request's holder as the digital activation's request is filled (mobile without code).
            userRepository.getCacheUserProfile().collect {
                // Each emission overwrites all fields; a null profile sets every one to null.
                userBirthDate = it?.birthDate
                userBirthDateState.value = it?.birthDate
                registerRequest.firstName = it?.firstName
                registerRequest.lastName = it?.lastName
                registerRequest.mobileNumber = it?.mobileNumberWithoutCode
                registerRequest.email = it?.email
            }
        }
    }

    /**
     * If the profile flow has not yet emitted, userBirthDate is still null and the birth date is
     * stored on the user before registering.
     */
    suspend fun registerSuperCard(birthDate: String) {
        registerRequest.dateOfBirth = birthDate

        // Save the birth date on the user first when none is stored yet
        if (userBirthDate.isNullOrEmpty()) {
            // dateOfBirth was set from the non-null parameter just above.
            getUserUseCase.updateBirthDate(registerRequest.dateOfBirth!!)
        }

        // LiveData.value must be set on the main thread, so the registration flow has to be
        // collected there.
        registerSuperCardUseCase.registerSuperCard(registerRequest).collect { dialogEvent.value = EventWrapper(it as ResultState<*>) }
    }

    suspend fun updateBirthDate(birthDate: String) {
        getUserUseCase.updateBirthDate(birthDate)

        // postValue can be called from any thread and delivers the value later on the main thread.
        birthDateState.postValue(SuccessState(birthDate))
    }

    fun isValidBirthdate(month: String, day: String, year: String): Boolean {
        // -1 means the input is valid
        var error = -1

        // return@run leaves the checks early while still reaching the publish step below.
        run {
            if (day.isEmpty()) {
                error = R.string.v2_invalid_birth_date_required
                return@run
            }

            // Only a complete date is parsed; with the day set but month or year empty, error
            // stays -1 and the input counts as valid.
            if (month.isNotEmpty() && day.isNotEmpty() && year.isNotEmpty()) {
                val birthdateInput = "$month $day, $year"
                try {
                    val sdf = SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault())
                    // Non-lenient parsing rejects dates that do not exist: "February 30, 2001"
                    // throws ParseException instead of rolling over to March 2. Month names are
                    // matched in the device's default locale.
                    sdf.isLenient = false
                    sdf.parse(birthdateInput)
                } catch (e: ParseException) {
                    error = R.string.v2_invalid_birth_date
                    return@run
                }
            }
        }

        _lastNameError.value = error
        return error == -1
    }
}
