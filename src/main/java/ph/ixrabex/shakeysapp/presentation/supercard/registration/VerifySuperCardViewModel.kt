/*
 * Validates a SuperCard number and security code, and runs the verification. Each validator writes
 * a string resource ID, or -1 when valid, to its error LiveData and returns whether the input
 * passed. Several properties are only getters over other fields: secondaryButtonState and
 * verificationCodeError expose the two error streams, and verifyButtonState exposes
 * isFromHomeSuperCard. The private verificationState and userState are aliases for loadingEvent
 * and messageEvent, so coroutine results reach the fragment's observers of those two.
 */
package ph.ixrabex.shakeysapp.presentation.supercard.registration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.User
import ph.ixrabex.shakeysapp.domain.usecase.supercardv2.VerifySuperCardV2UseCase
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import unnamed.EmptyError
import unnamed.EmptyState3 as EmptyState
import unnamed.ErrorState
import unnamed.EventWrapper
import unnamed.LoadingState
import unnamed.SuccessState
import unnamed.SuspendRepositoryCall

/**
 * The SavedStateHandle is used only to create the two saved-state LiveData fields.
 */
@HiltViewModel
class VerifySuperCardViewModel @Inject constructor(
    private val verifyUseCase: VerifySuperCardV2UseCase,
    private val getUserUseCase: SuspendRepositoryCall,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    val secondaryButtonState get() = cardNumberErrorView

    val verificationCodeError get() = securityCodeErrorView

    private val verificationState get() = loadingEvent

    val loadingEvent = MutableLiveData<Any>()

    val verifyButtonState get() = isFromHomeSuperCard

    val cardNumberError = MutableLiveData<Any>()

    private val userState get() = messageEvent

    val messageEvent = MutableLiveData<Any>()

    val dialogEventView = MutableLiveData<Boolean>()

    /**
     * Set from outside. While it is null, onVerifyClicked skips the mobile-verification branch.
     */
    @JvmField var user: User? = null

    private val _cardNumberError = MutableLiveData<Int?>()
    val cardNumberErrorView: LiveData<Int?> = _cardNumberError

    private val _securityCodeError = MutableLiveData<Int?>()
    val securityCodeErrorView: LiveData<Int?> = _securityCodeError

    @JvmField
    internal val _mobileError = MutableLiveData<Int?>()
    val mobileErrorView: LiveData<Int?> = _mobileError

    /**
     * Backed by SavedStateHandle, so the value comes from the navigation arguments and survives
     * process recreation.
     */
    @JvmField val isFromHomeSuperCard = savedStateHandle.getLiveData<Boolean>("is_from_home_super_card")
    private val redirectToOtherScreen = savedStateHandle.getLiveData<Boolean>("redirect_to_other_screen")

    @JvmField internal val _navigationEvent = MutableLiveData<EventWrapper<EmptyState>>()
    val navigationEventView: LiveData<EventWrapper<EmptyState>> = _navigationEvent

    private val _dialogEvent = MutableLiveData<EventWrapper<Unit>>()

    /**
     * Example: "1234-5678-9012-3456" with checkFormat gives 16 characters once dashes are removed,
     * so the value is -1 and the result true. "1234-5678" gives v2_invalid_supercard_number. An
     * empty input reports the required error even without checkFormat. The error is always
     * written, so a valid input clears an earlier error.
     */
    fun isValidCardNumber(cardNumber: String, checkFormat: Boolean): Boolean {
        // -1 means the input is valid
        var error = -1

        // Inside run, return@run stops at the first failing rule.
        run {
            if (cardNumber.isEmpty()) {
                error = R.string.v2_invalid_supercard_number_required
                return@run
            }

            if (checkFormat && cardNumber.replace("-", "").length != 16) {
                error = R.string.v2_invalid_supercard_number
                return@run
            }
        }

        _cardNumberError.value = error
        return error == -1
    }

    fun isValidSecurityCode(code: String, checkLength: Boolean): Boolean {
        // -1 means the input is valid
        var error = -1

        run {
            if (code.isEmpty()) {
                error = R.string.v2_invalid_security_code_required
                return@run
            }

            val pattern = Pattern.compile("^[a-zA-Z0-9]+$")
            // && binds tighter than ||, so any non-alphanumeric character fails. A wrong length
            // fails only when checkLength is set. For example, "A1b" passes, "A1" fails only with
            // checkLength, and "A-1" always fails.
            if (!pattern.matcher(code).find() || checkLength && code.length != 3) {
                error = R.string.v2_invalid_security_code
                return@run
            }
        }

        _securityCodeError.value = error
        return error == -1
    }

    fun onVerifyClicked(cardNumber: String, securityCode: String, doExtraCheck: Boolean) {
        val isValidCardNumber = isValidCardNumber(cardNumber, true)
        val isValidSecurityCode = isValidSecurityCode(securityCode, true)
        // Both validators have already run, so both fields show their errors at once.
        if (!isValidCardNumber or !isValidSecurityCode) return

        if (!doExtraCheck) {
            user?.let {
                // A null isVerifiedMobileV2 does not match false, so verification goes ahead.
                if (it.isVerifiedMobileV2 == false) {
                    _navigationEvent.value = EventWrapper(EmptyState)
                    validateIfUserMobileIsVerified(it)
                    return
                }
            }
        }

        verifySuperCard(cardNumber, securityCode)
    }

    /** The verify screen's fields as typed: their errors, the format not yet checked. */
    fun onPrimaryInputChanged(cardNumber: String, checkFormat: Boolean) = isValidCardNumber(cardNumber, checkFormat)

    fun onSecondaryInputChanged(code: String, checkLength: Boolean) = isValidSecurityCode(code, checkLength)

    /**
     * The fetch result is discarded. Success posts the user passed in, and an exception posts
     * ErrorState through the handler.
     */
    fun validateIfUserMobileIsVerified(user: User) {
        viewModelScope.launch(CoroutineExceptionHandler { _, e -> userState.postValue(ErrorState(e)) }) {
            getUserUseCase.fetchSuspending()
            userState.postValue(SuccessState(user))
        }
    }

    fun verifySuperCard(
        cardNumber: String,
        verificationCode: String
    ) {
        // The card number loses dashes and surrounding whitespace, and the code is sent unchanged.
        // LoadingState is posted first, then each value from the flow is set. A thrown exception
        // becomes EmptyError.
        viewModelScope.launch(CoroutineExceptionHandler { _, e -> verificationState.postValue(EmptyError(e)) }) {
            verificationState.postValue(LoadingState)
            verifyUseCase.verifySuperCard(
                cardNumber.replace("-", "").trim(),
                verificationCode
            ).collect { verificationState.value = it }
        }
    }
}
