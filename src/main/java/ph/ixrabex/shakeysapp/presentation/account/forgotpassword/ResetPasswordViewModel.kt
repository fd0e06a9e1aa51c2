/*
 * Backs a screen for setting a new password. It reads the OTP, email and change type from saved
 * state, checks the new and confirm fields, and calls the account repository to reset the
 * password, update it, or reset it and then log in. Check results are published as LiveData string
 * resource ids, where -1 means no error, and canSubmit combines both checks. Each repository
 * action runs in viewModelScope with its own numbered ForgotPasswordErrorHandler, and success is
 * signalled by posting CloseEvent.
 */
package ph.ixrabex.shakeysapp.presentation.account.forgotpassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import unnamed.CloseEvent
import unnamed.EmptyState3
import unnamed.EventWrapper
import unnamed.ForgotPasswordErrorHandler
import ph.ixrabex.shakeysapp.data.repository.AccountRepositoryImpl
import unnamed.PasswordRule
import ph.ixrabex.shakeysapp.data.repository.AppRepository
import unnamed.SuperCardsScreen
import ph.ixrabex.shakeysapp.data.repository.UserRepository

/**
 * passwordRepository and loginRepository are both AccountRepositoryImpl. Password calls go through
 * the first and login goes through the second.
 */
class ResetPasswordViewModel(
    private val passwordRepository: AccountRepositoryImpl,
    savedStateHandle: SavedStateHandle,
    private val loginRepository: AccountRepositoryImpl,
    private val userRepository: UserRepository,
    private val sessionRepository: AppRepository
) : BaseViewModel() {

    @JvmField val changePasswordType =
        savedStateHandle.getLiveData<String>("change_password_type")

    private val mutablePasswordError = MutableLiveData<Int>()
    val passwordError: LiveData<Int>
        get() = mutablePasswordError

    private val mutableConfirmError = MutableLiveData<Int>()
    val confirmError: LiveData<Int>
        get() = mutableConfirmError

    @JvmField val mutableResetSuccess = MutableLiveData<Any>()
    val resetSuccess: LiveData<Any>
        get() = mutableResetSuccess

    /**
     * A missing OTP becomes an empty string rather than null, so resetPassword and updatePassword
     * can pass it without a null check.
     */
    private val otp: String = savedStateHandle.get<String>("otp_confirm").orEmpty()

    /**
     * Kept nullable, so each call site below substitutes an empty string itself.
     */
    private val email: String? = savedStateHandle["email"]

    @JvmField val mutableUpdateSuccess = MutableLiveData<Any>()
    val updateSuccess: LiveData<Any>
        get() = mutableUpdateSuccess

    private val mutablePasswordRules = MutableLiveData<List<PasswordRule>>()
    val passwordRules: LiveData<List<PasswordRule>>
        get() = mutablePasswordRules

    @JvmField val mutableErrorEvent = MutableLiveData<Any>()
    @JvmField val sessionEvents = MutableLiveData<Any>()
    val errorEvent: LiveData<Any>
        get() = mutableErrorEvent

    private val mutableCanSubmit = MutableLiveData(false)
    val canSubmit: LiveData<Boolean>
        get() = mutableCanSubmit

    /**
     * CloseEvent is posted only after the repository call returns normally. If the call throws,
     * the rest of the block is skipped.
     */
    fun resetPassword(newPassword: String) =
        viewModelScope.launch(ForgotPasswordErrorHandler(this, 3)) {
            passwordRepository
                .resetPassword(newPassword, otp, email.orEmpty())
            mutableResetSuccess.value = CloseEvent
        }

    /**
     * The arguments here are in the order email, OTP, password, unlike resetPassword, which takes
     * the password first.
     */
    fun updatePassword(newPassword: String) =
        viewModelScope.launch(ForgotPasswordErrorHandler(this, 4)) {
            passwordRepository
                .updatePassword(email.orEmpty(), otp, newPassword)
            mutableUpdateSuccess.value = CloseEvent
        }

    /**
     * Logs in with the same password only after the reset call has returned. forcedLogin starts
     * its own coroutine, so this one finishes without waiting for the login.
     */
    fun forcedUpdatePassword(newPassword: String) =
        viewModelScope.launch(ForgotPasswordErrorHandler(this, 1)) {
            passwordRepository
                .resetPassword(newPassword, otp, email ?: "")

            forcedLogin(newPassword)
        }

    fun forcedLogin(password: String, rememberMe: Boolean? = null) {
        // Posted synchronously before the login coroutine starts, so observers receive it before
        // any network work begins.
        mutableErrorEvent.value = EventWrapper(EmptyState3)

        viewModelScope.launch(ForgotPasswordErrorHandler(this, 0)) {
            loginRepository
                .login(email ?: "", password, rememberMe)

            // Starts only after login returns. CloseEvent is posted only once the user details
            // refresh and setAuthentication have both completed in order.
            viewModelScope.launch(ForgotPasswordErrorHandler(this@ResetPasswordViewModel, 2)) {
                userRepository.refreshVerifiedUserDetails()

                sessionRepository.setAuthentication()

                mutableErrorEvent.value = EventWrapper(CloseEvent)
            }
        }
    }

    /**
     * Both validators run before their results are combined, so both error LiveData always update.
     * The confirm check runs second, so its confirmError value overwrites any value set inside
     * validatePassword2.
     */
    fun validateForm(password: String, confirmPassword: String) {
        val isPasswordValid = validatePassword2(
            password = password,
            confirmPassword = confirmPassword,
            validateRules = true
        )

        val isConfirmPasswordValid = validateConfirmPassword2(
            password = confirmPassword,
            newPassword = password
        )

        mutableCanSubmit.value = isPasswordValid && isConfirmPasswordValid
    }

    /**
     * Here password is the confirm field and newPassword is the first field. A mismatch is
     * reported only when both are non-empty. For example, confirm "abc" with an empty first field
     * gives true and -1.
     */
    fun validateConfirmPassword2(password: String, newPassword: String): Boolean {
        // -1 means there is no error to show
        val (resultSuccess, errorResId) = when {
            password.isEmpty() -> false to R.string.validate_password_empty
            password.isNotEmpty()
                    && newPassword.isNotEmpty()
                    && newPassword != password ->
                false to R.string.validate_confirm_password_not_match

            else -> true to -1
        }

        mutableConfirmError.value = errorResId

        return resultSuccess
    }

    fun validatePassword2(
        password: String,
        confirmPassword: String,
        validateRules: Boolean
    ): Boolean {
        when {
            // Returns before the rules are computed, so passwordRules and confirmError keep their
            // previous values.
            password.isEmpty() -> {
                mutablePasswordError.value = R.string.validate_password_empty
                return false
            }
        }

        val passwordRules = SuperCardsScreen.getPasswordRules(password)

        // Published before the pass/fail decision, so the rule list shows even when validation
        // fails.
        mutablePasswordRules.value = passwordRules

        when {
            // Returns false at the first invalid rule, leaving passwordError at whatever it held
            // before. Passing false for validateRules skips the rule check entirely.
            validateRules && passwordRules.isNotEmpty() -> {
                passwordRules.forEach { passwordRule ->
                    if (!passwordRule.valid) {
                        return false
                    }
                }
            }
        }

        when {
            // confirmError is changed only when both fields have text. Otherwise it keeps its last
            // value.
            confirmPassword.isNotEmpty() && password.isNotEmpty() -> {
                val newPasswordMatch = password == confirmPassword
                if (!newPasswordMatch) {
                    mutableConfirmError.value = R.string.validate_confirm_password_not_match
                } else {
                    mutableConfirmError.value = -1
                }
            }
        }

        // -1 clears the password error
        mutablePasswordError.value = -1

        return true
    }
}
