/*
 * Backs the email code screen by reading the target email from saved state, checking entered codes
 * and calling the account repository to verify or resend. inputError carries EventWrapper values,
 * resendEvent is emitted after a successful resend, and resendState holds the latest resend
 * outcome. Both calls run in viewModelScope, where a CoroutineExceptionHandler turns any failure
 * into an ErrorState through handleError.
 */
package ph.ixrabex.shakeysapp.presentation.account.otp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import unnamed.CloseState
import unnamed.EmailOtpRemoteRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import ph.ixrabex.shakeysapp.data.repository.AccountRepositoryImpl
import unnamed.ErrorState
import unnamed.EventWrapper
import unnamed.Loading
import unnamed.SuccessState
import unnamed.emitEvent

class OtpEmailVerificationViewModel(
  savedState: SavedStateHandle,
  private val repositories: AccountRepositoryImpl,
  private val otpRepository: AccountRepositoryImpl
  ): BaseViewModel() {

  /**
   * Backed by the "email" key, so writes persist in saved state.
   */
  val emailState2 = savedState.getLiveData<String?>("email")

  private val mutableResendState = MutableLiveData<Any>()
  val resendState: MutableLiveData<Any> = mutableResendState

  private val mutableResendEvent: MutableLiveData<Any> = MutableLiveData()
  val resendEvent: MutableLiveData<Any> = mutableResendEvent

  private val mutableInputError = MutableLiveData<Any>()
  val inputError: MutableLiveData<Any> = mutableInputError

  private val mutableVerifyState = MutableLiveData<Any>()
  val verifyState: MutableLiveData<Any> = mutableVerifyState

  /**
   * For example, "123" is rejected when isFullOtp is true (3 ≠ 6) but accepted when it is false,
   * and an empty code always fails. Every call posts an event, and -1 clears any shown error.
   */
  fun validateOtp(otp: String, isFullOtp: Boolean): Boolean {
    val isValid: Boolean
    val errorRes: Int
    when {
      otp.isEmpty() || (isFullOtp && otp.length != 6) -> {
        isValid = false
        errorRes = R.string.invalid_otp
      }
      else -> {
        isValid = true
        errorRes = -1
      }
    }
    // -1 stands for no error
    mutableInputError.value = EventWrapper(errorRes)
    return isValid
  }

  fun verifyEmailOtp(otp: String) {
    // An invalid code stops here, before any Loading state is posted.
    if (!validateOtp(otp, true)) return
    mutableVerifyState.value = EventWrapper(Loading)
    viewModelScope.launch(CoroutineExceptionHandler { _, e -> emitEvent(ErrorState(handleError(this, e, "details", 12)), mutableVerifyState) }) {
      // A null email is sent as an empty string.
      val response = otpRepository.verifyEmailOtp(emailState2.value.orEmpty(), otp)
      emitEvent(SuccessState(response), mutableVerifyState)
    }
  }

  fun resendEmailOtp() {
    // Resend skips validation and the Loading state, and its failures set resendState directly
    // instead of posting an event.
    viewModelScope.launch(CoroutineExceptionHandler { _, e -> mutableResendState.value = ErrorState(handleError(this, e, "details", 12)) }) {
      val requestBody = EmailOtpRemoteRequest(
        emailState2.value.orEmpty(),
        "acme-android"
      )
      repositories.remote.api.resendEmailOtp(requestBody)
      emitEvent(Unit, mutableResendEvent)
      // On success, resendState ends at CloseState after the event has been emitted.
      mutableResendState.value = CloseState
    }
  }
}
