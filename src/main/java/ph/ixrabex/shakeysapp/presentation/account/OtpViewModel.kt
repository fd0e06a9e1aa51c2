/*
 * Takes the code typed into the OTP dialog, checks its length, and then picks one coroutine body
 * from the "otp_purpose" argument. Before launching, each flow first puts EmptyState3 on its own
 * state LiveData, so observers see it before any later result. Each coroutine runs in
 * viewModelScope with an AccountErrorHandler that gets this view model and a number set for that
 * flow. Navigation arguments come from SavedStateHandle: most are live views, while the password
 * and social type are read once when the view model is built. FormState and navigationTrigger
 * carry dialog and navigation changes to the screen.
 */
package ph.ixrabex.shakeysapp.presentation.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.data.repository.AccountRepositoryImpl
import ph.ixrabex.shakeysapp.data.repository.UserRepository
import ph.ixrabex.shakeysapp.domain.usecase.legalcompliance.AcceptLegalComplianceTermsUseCase
import ph.ixrabex.shakeysapp.domain.usecase.legalcompliance.NewLegalComplianceVersionUseCase
import ph.ixrabex.shakeysapp.domain.usecase.supercardv2.GetLatestSuperCardV2AndSyncUseCaseImpl
import ph.ixrabex.shakeysapp.domain.usecase.supercardv2.UpdateSuperCardMobileUseCaseImpl
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import unnamed.AccountErrorHandler
import unnamed.EmptyState3
import unnamed.Event
import unnamed.ResultState

/**
 * The OTP dialog's view model (the graph's AccountViewModel): requests and checks the OTP for the
 * purpose in "otp_purpose". Account calls (OTP, activation, log in) go to [accountRepository],
 * profile calls (mobile, full name, deletion) to [userRepository].
 */
@HiltViewModel
class OtpViewModel @Inject constructor(
    val accountRepository: AccountRepositoryImpl,
    val userRepository: UserRepository,
    val superCardPortal: GetLatestSuperCardV2AndSyncUseCaseImpl,
    val superCardRedeemer: UpdateSuperCardMobileUseCaseImpl,
    val termsAcceptance: AcceptLegalComplianceTermsUseCase,
    val privacyConsent: NewLegalComplianceVersionUseCase,
    val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * Each internal/public pair below names one MutableLiveData instance, so a value set through
     * either name reaches every observer.
     */
    internal val _activateAccountState = MutableLiveData<Any?>()
    val activateAccountState = _activateAccountState

    internal val _verifyOtpState = MutableLiveData<Any?>()
    val verifyOtpState = _verifyOtpState

    /**
     * Unlike the other states, this one holds ResultState values wrapped in Event.
     */
    internal val _requestOtpState = MutableLiveData<Event<ResultState<*>>>()
    val requestOtpState = _requestOtpState

    internal val _accountDeletionState = MutableLiveData<Any?>()
    val accountDeletionState = _accountDeletionState

    internal val _mobileUpdateState = MutableLiveData<Any?>()
    val mobileUpdateState = _mobileUpdateState

    internal val _passwordUpdateState = MutableLiveData<Any?>()
    val passwordUpdateState = _passwordUpdateState

    internal val _fullNameUpdateState = MutableLiveData<Any?>()
    val fullNameUpdateState = _fullNameUpdateState

    internal val _superCardVerifyState = MutableLiveData<Any?>()
    val superCardVerifyState = _superCardVerifyState

    /**
     * The liveData block starts only once this LiveData gets an active observer, after
     * construction; it shows the last four digits passed in the arguments.
     */
    val endingMobileNumber = liveData<String> {
        // The extension body gets the view model explicitly, so it reads the arguments through
        // this instance.
        endingMobileNumberBody(this@OtpViewModel)
    }

    /**
     * getLiveData views are backed by the saved state, so they survive process recreation, and a
     * savedStateHandle.set on the same key updates them.
     */
    val mobileNumberArg = savedStateHandle.getLiveData<String>("mobile_number")
    val emailArg = savedStateHandle.getLiveData<String>("email")
    val firstNameArg = savedStateHandle.getLiveData<String>("first_name")
    val lastNameArg = savedStateHandle.getLiveData<String>("last_name")
    /**
     * Read once at construction, so later writes to "password" are not seen here; a missing key
     * becomes the empty string.
     */
    val passwordArg = savedStateHandle.get<String>("password") ?: ""
    val otpPurposeArg = savedStateHandle.getLiveData<String>("otp_purpose")
    /**
     * Null when the key is absent; no fallback is applied.
     */
    val socialTypeArg = savedStateHandle.get<String>("social_type")
    val otpConfirmArg = savedStateHandle.getLiveData<String?>("otp_confirm")

    // The names the OTP dialog's Java handler (OtpDialogObserver) reads these arguments by.
    @JvmField val email = emailArg
    @JvmField val mobileNumber = mobileNumberArg
    /**
     * Same instance as mobileNumber, so the current and target numbers are always equal here.
     */
    @JvmField val targetMobileNumber = mobileNumberArg
    @JvmField val firstName = firstNameArg
    @JvmField val otpPurpose = otpPurposeArg
    val otpPurposeState get() = otpPurposeArg
    @JvmField val connection = socialTypeArg
    /** True when sign-up should end back on the login screen (key guessed: no caller names it). */
    @JvmField val returnAfterSignUp = savedStateHandle.getLiveData<Boolean>("return_after_sign_up")

    /**
     * Starts false; isConfirmedState below is this same object.
     */
    @JvmField val isConfirmed = MutableLiveData(false)
    val isConfirmedState = isConfirmed

    /**
     * validateOtpInput writes -1 here when there is no error, so observers must treat -1 as "clear
     * the message".
     */
    private val _errorMessageId: MutableLiveData<Int> = MutableLiveData()
    val errorMessageIdState = _errorMessageId

    private val _isInputValid: MutableLiveData<Boolean> = MutableLiveData()
    val isInputValidState = _isInputValid

    /**
     * A plain field, not kept in SavedStateHandle, so it goes back to false if the process is
     * recreated.
     */
    var isOtpSent: Boolean = false

    /** The dialogs and the activate button that the activation and super card steps switch. */
    data class FormState(
        val showGuestDialog: Boolean = false,
        val showSignUpTermsDialog: Boolean = false,
        val showSuperCardDialog: Boolean = false,
        val activateButtonEnabled: Boolean = true,
        val isActivationSuccess: Boolean = false,
    )

    /**
     * Starts with every dialog hidden, the activate button enabled and no activation success.
     */
    val formState = MutableLiveData(FormState())

    internal val _navigationTrigger = MutableLiveData<Unit>()
    val navigationTrigger = _navigationTrigger

    /**
     * Applies a copy-style change to the current form, or to a default one if none is set. For
     * example, { copy(showGuestDialog = true) } keeps the other four fields as they are. setValue
     * has to be called on the main thread.
     */
    fun updateFormState(change: FormState.() -> FormState) {
        formState.value = (formState.value ?: FormState()).change()
    }

    fun requestEmailOtp() {
        // The loading state is set synchronously, so it is observed before the coroutine can post
        // any result.
        _requestOtpState.value = Event(EmptyState3)
        viewModelScope.launch(AccountErrorHandler(this, 6)) {
            requestEmailOtpBody()
        }
    }

    fun submitOtp(otp: String) {
        // A failed check stops here, but the error and validity LiveData have already been
        // updated.
        if (!validateOtpInput(otp, true)) return

        // A missing purpose returns quietly, and a purpose not in the list below falls through the
        // when, so neither one changes any state.
        val otpPurpose = otpPurposeArg.value ?: return
        when (otpPurpose) {
            "email_verification", "registration" -> {
                _activateAccountState.value = EmptyState3
                viewModelScope.launch(AccountErrorHandler(this, 0)) {
                    activateAccountBody(otp)
                }
            }

            "reset_password" -> {
                // Most purposes share _verifyOtpState, so an observer has to read otpPurpose to
                // know which flow a result belongs to.
                _verifyOtpState.value = EmptyState3
                viewModelScope.launch(AccountErrorHandler(this, 14)) {
                    verifyResetPasswordOtpBody(otp)
                }
            }

            "verify_current_mobile_purpose" -> {
                _verifyOtpState.value = EmptyState3
                viewModelScope.launch(AccountErrorHandler(this, 2)) {
                    confirmVerifyingCurrentMobileOtpBody(otp)
                }
            }

            "verify_mobile_number_update_purpose" -> {
                _verifyOtpState.value = EmptyState3
                viewModelScope.launch(AccountErrorHandler(this, 17)) {
                    verifyUpdateMobileOtpBody(otp)
                }
            }

            "request_mobile_update_purpose" -> {
                _verifyOtpState.value = EmptyState3
                viewModelScope.launch(AccountErrorHandler(this, 13)) {
                    verifyRequestMobileUpdateOtpBody(otp)
                }
            }

            "account_deletion_purpose" -> {
                _accountDeletionState.value = EmptyState3
                viewModelScope.launch(AccountErrorHandler(this, 1)) {
                    confirmAccountDeletionBody(otp)
                }
            }

            "request_password_update_purpose" -> {
                _verifyOtpState.value = EmptyState3
                viewModelScope.launch(AccountErrorHandler(this, 18)) {
                    verifyUpdatePasswordOtpBody(otp)
                }
            }

            "verify_full_name_update_purpose" -> {
                _verifyOtpState.value = EmptyState3
                viewModelScope.launch(AccountErrorHandler(this, 16)) {
                    verifyUpdateFullNameOtpBody(otp)
                }
            }

            "supercard_verification" -> {
                _verifyOtpState.value = EmptyState3
                viewModelScope.launch(AccountErrorHandler(this, 15)) {
                    verifySuperCardOtpBody(otp)
                }
            }
        }
    }

    /**
     * Returns true only for a non-empty code, and when isRequired it must also have exactly six
     * characters. For example, "12345" with isRequired gives false with R.string.text_invalid_otp,
     * while "" gives false with isInputValid false.
     */
    fun validateOtpInput(otp: String, isRequired: Boolean): Boolean {
        var errorResId = -1
        var valid = true

        // A required OTP must be exactly six characters long
        if (otp.isEmpty() || (isRequired && (otp.length != 6))) {
            errorResId = R.string.text_invalid_otp
            valid = false
        }

        // This flags non-emptiness, not validity, so "123" still enables input while the error is
        // shown.
        _isInputValid.value = otp.isNotEmpty()
        _errorMessageId.value = errorResId
        return valid
    }
}
