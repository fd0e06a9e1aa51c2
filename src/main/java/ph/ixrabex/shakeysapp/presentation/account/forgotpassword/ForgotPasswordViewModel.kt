/*
 * Holds the email input and loading flag for the forgot-password screen and asks
 * AccountRepositoryImpl to send a reset code. The fragment drives it by calling onUserInputChanged
 * on every edit and requestOtp on tap. It then reads uiState, successState and loadingState back.
 * Failures from the repository go to GenericErrorHandler instead of successState.
 */
package ph.ixrabex.shakeysapp.presentation.account.forgotpassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import androidx.navigation.NavDirections
import ph.ixrabex.shakeysapp.data.repository.AccountRepositoryImpl
import unnamed.GenericErrorHandler
import unnamed.SuccessState

class ForgotPasswordViewModel(
    private val authRepository: AccountRepositoryImpl
) : BaseViewModel() {

    val uiState = MutableLiveData(UiState())
    private val _successState = MutableLiveData<SuccessState<*>>()
    val successState: LiveData<SuccessState<*>> = _successState
    val navigationEvent = MutableLiveData<NavDirections>()
    @JvmField val loadingState = MutableLiveData<Any?>()

    fun onUserInputChanged(text: String, fieldId: Int) {
        // A null value is treated as the default state, and only the email is replaced, so
        // isLoading carries over.
        val state = uiState.value ?: UiState()
        uiState.value = state.copy(
            inputState = state.inputState.copy(
                email = text
            )
        )
    }

    /**
     * An exception from the repository skips the success value and goes to GenericErrorHandler.
     * The finally block still clears isLoading, so the button enables again.
     */
    fun requestOtp(email: String) = viewModelScope.launch(GenericErrorHandler(this@ForgotPasswordViewModel)) {
        uiState.value = (uiState.value ?: UiState()).copy(isLoading = true)
        try {
            val message = authRepository.requestOtp(null, email, "reset_password")
            _successState.value = SuccessState(message)
        } finally {
            uiState.value = (uiState.value ?: UiState()).copy(isLoading = false)
        }
    }

    data class UiState(
        var inputState: InputState = InputState(),
        var isLoading: Boolean = false
    ) {
        val isEnabled: Boolean get() = inputState.email.isNotEmpty() && isLoading.not()
    }

    data class InputState(
        val email: String = ""
    )
}
