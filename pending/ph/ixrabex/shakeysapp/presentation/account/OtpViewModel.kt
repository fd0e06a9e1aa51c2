package ph.ixrabex.shakeysapp.presentation.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.usecase.legalcompliance.AcceptLegalComplianceTermsUseCase
import ph.ixrabex.shakeysapp.domain.usecase.legalcompliance.NewLegalComplianceVersionUseCase
import ph.ixrabex.shakeysapp.domain.usecase.supercardv2.GuestSuperCardSync
import ph.ixrabex.shakeysapp.domain.usecase.supercardv2.UpdateSuperCardMobileUseCaseImpl
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import unnamed.AccountErrorHandler
import unnamed.AccountState
import unnamed.Event
import unnamed.EmailOtpSender
import unnamed.MobileVerifier
import unnamed.OtpRepository
import unnamed.RepositoryHolder3
import unnamed.RepositoryHolder7
import unnamed.RepositoryHolder8
import unnamed.RepositoryHolder9
import unnamed.ResendOtpUseCase
import unnamed.SessionStore
import unnamed.SignInRepository
import unnamed.SuspendRepositoryCall
import unnamed.ResourceProvider
import unnamed.NetworkMonitor
import unnamed.Preferences
import unnamed.ProfileRepository
import unnamed.AccountRepository

@HiltViewModel
class OtpViewModel @Inject constructor(
    private val analyticsTracker: RepositoryHolder7,
    private val accountRepository: AccountRepository,
    private val otpRepository: OtpRepository,
    private val profileRepository: ProfileRepository,
    private val preferences: Preferences,
    private val networkMonitor: NetworkMonitor?,
    private val superCardVerifier: GuestSuperCardSync,
    private val superCardRedeemer: UpdateSuperCardMobileUseCaseImpl,
    private val resourceProvider: ResourceProvider,
    private val contactRepository: RepositoryHolder8,
    private val termsAcceptance: AcceptLegalComplianceTermsUseCase,
    private val privacyConsent: NewLegalComplianceVersionUseCase,
    private val emailOtpSender: EmailOtpSender,
    private val resendOtpUseCase: ResendOtpUseCase,
    private val signInRepository: SignInRepository,
    private val mobileVerifier: MobileVerifier,
    private val passwordUpdater: RepositoryHolder9,
    private val fullNameUpdater: RepositoryHolder3,
    private val suspendRepositoryCall: SuspendRepositoryCall,
    private val sessionStore: SessionStore,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    internal val _activateAccountState = MutableLiveData<AccountState>()
    val activateAccountState = _activateAccountState

    internal val _verifyOtpState = MutableLiveData<AccountState>()
    val verifyOtpState = _verifyOtpState

    internal val _requestOtpState = MutableLiveData<Event<AccountState>>()
    val requestOtpState = _requestOtpState

    internal val _accountDeletionState = MutableLiveData<AccountState>()
    val accountDeletionState = _accountDeletionState

    internal val _mobileUpdateState = MutableLiveData<Event<AccountState>>()
    val mobileUpdateState = _mobileUpdateState

    internal val _passwordUpdateState = MutableLiveData<Event<AccountState>>()
    val passwordUpdateState = _passwordUpdateState

    internal val _fullNameUpdateState = MutableLiveData<Event<AccountState>>()
    val fullNameUpdateState = _fullNameUpdateState

    internal val _superCardVerifyState = MutableLiveData<Event<AccountState>>()
    val superCardVerifyState = _superCardVerifyState

    /**
     * The liveData block starts only once this LiveData gets an active observer, after
     * construction, so it can read otpPurposeArg and emailArg even though they are declared below.
     * Any exception while looking up the number is turned into an empty string instead of reaching
     * the observer.
     */
    val endingMobileNumber = liveData {
        emit(
            runCatching {
                if ("email_verification" == otpPurposeArg.value) {
                    signInRepository.getMobileNumber(emailArg.value!!)
                } else {
                    // For every purpose other than email verification, the lookup also saves the
                    // fetched account and its mobile number as a side effect, before the number is
                    // formatted.
                    accountRepository.getUserAccount().run {
                        profileRepository.saveUserAccount(this!!)
                        sessionStore.saveMobileNumber(this.mobileNumber)
                        this.mobileNumber
                    }
                }
            }.fold(
                onSuccess = { formatMobileNumber(it!!) },
                onFailure = { "" }
            )
        )
    }

    val mobileNumberArg = savedStateHandle.getLiveData<String>("mobile_number")
    val emailArg = savedStateHandle.getLiveData<String>("email")
    val firstNameArg = savedStateHandle.getLiveData<String>("first_name")
    val lastNameArg = savedStateHandle.getLiveData<String>("last_name")
    /**
     * This is read once at construction and is not live. When absent it becomes an empty string,
     * while socialTypeArg stays null.
     */
    val passwordArg = savedStateHandle.get<String>("password") ?: ""
    val otpPurposeArg = savedStateHandle.getLiveData<String>("otp_purpose")
    val socialTypeArg = savedStateHandle.get<String>("social_type")
    val otpConfirmArg = savedStateHandle.getLiveData<String?>("otp_confirm")

    private val _isConfirmed = MutableLiveData(false)
    val isConfirmedState = _isConfirmed

    private val _errorMessageId: MutableLiveData<Int> = MutableLiveData()
    val errorMessageIdState = _errorMessageId

    private val _isInputValid: MutableLiveData<Boolean> = MutableLiveData()
    val isInputValidState = _isInputValid

    var isOtpSent: Boolean = false

    fun requestEmailOtp() {
        // InProgress is set synchronously, before the coroutine starts, so observers see it before
        // any result.
        _requestOtpState.value = Event(AccountState.InProgress)
        // Each flow launches with its own error handler, whose second argument differs per flow.
        // Failures therefore surface through the state that matches that flow.
        viewModelScope.launch(AccountErrorHandler(this, 6)) {
            requestEmailOtp(this@OtpViewModel)
        }
    }

    fun submitOtp(otp: String) {
        // An OTP that fails validation returns here, before any state is set to InProgress, so no
        // flow starts.
        if (!validateOtpInput(otp, true)) return

        // A missing purpose is a silent no-op. A purpose not listed below is also ignored, because
        // the when has no else branch.
        val otpPurpose = otpPurposeArg.value ?: return
        when (otpPurpose) {
            "email_verification", "registration" -> {
                _activateAccountState.value = AccountState.InProgress
                viewModelScope.launch(AccountErrorHandler(this, 0)) {
                    activateAccount(this@OtpViewModel, otp)
                }
            }

            "reset_password" -> {
                _verifyOtpState.value = AccountState.InProgress
                viewModelScope.launch(AccountErrorHandler(this, 14)) {
                    verifyResetPasswordOtp(this@OtpViewModel, otp)
                }
            }

            "verify_current_mobile_purpose" -> {
                _verifyOtpState.value = AccountState.InProgress
                viewModelScope.launch(AccountErrorHandler(this, 2)) {
                    confirmVerifyingCurrentMobileOtp(this@OtpViewModel, otp)
                }
            }

            "verify_mobile_number_update_purpose" -> {
                _verifyOtpState.value = AccountState.InProgress
                viewModelScope.launch(AccountErrorHandler(this, 17)) {
                    verifyUpdateMobileOtp(this@OtpViewModel, otp)
                }
            }

            "request_mobile_update_purpose" -> {
                _verifyOtpState.value = AccountState.InProgress
                viewModelScope.launch(AccountErrorHandler(this, 13)) {
                    verifyRequestMobileUpdateOtp(this@OtpViewModel, otp)
                }
            }

            "account_deletion_purpose" -> {
                // Deletion reports on its own state. Most other purposes share verifyOtpState, so
                // an observer of that state cannot tell which purpose produced a result.
                _accountDeletionState.value = AccountState.InProgress
                viewModelScope.launch(AccountErrorHandler(this, 1)) {
                    confirmAccountDeletion(this@OtpViewModel, otp)
                }
            }

            "request_password_update_purpose" -> {
                _verifyOtpState.value = AccountState.InProgress
                viewModelScope.launch(AccountErrorHandler(this, 18)) {
                    verifyUpdatePasswordOtp(this@OtpViewModel, otp)
                }
            }

            "verify_full_name_update_purpose" -> {
                _verifyOtpState.value = AccountState.InProgress
                viewModelScope.launch(AccountErrorHandler(this, 16)) {
                    verifyUpdateFullNameOtp(this@OtpViewModel, otp)
                }
            }

            "supercard_verification" -> {
                _verifyOtpState.value = AccountState.InProgress
                viewModelScope.launch(AccountErrorHandler(this, 15)) {
                    verifySuperCardOtp(this@OtpViewModel, otp)
                }
            }
        }
    }

    /**
     * An empty OTP is always invalid. With isRequired = false, any non-empty length passes. Only
     * the length is checked, never the characters.
     */
    fun validateOtpInput(otp: String, isRequired: Boolean): Boolean {
        // -1 is the "no error" value pushed to errorMessageIdState.
        var errorResId = -1
        var valid = true

        // A required OTP must be exactly six characters long
        if (otp.isEmpty() || (isRequired && (otp.length != 6))) {
            errorResId = R.string.text_invalid_otp
            valid = false
        }

        // This tracks only non-emptiness, not validity. For example, "123" is non-empty, yet
        // invalid when required.
        _isInputValid.value = otp.isNotEmpty()
        _errorMessageId.value = errorResId
        return valid
    }
}
