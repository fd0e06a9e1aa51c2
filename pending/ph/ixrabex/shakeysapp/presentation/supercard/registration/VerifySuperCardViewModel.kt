package ph.ixrabex.shakeysapp.presentation.supercard.registration

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import ph.ixrabex.shakeysapp.domain.model.User
import ph.ixrabex.shakeysapp.domain.usecase.supercardv2.VerifySuperCardV2UseCase
import unnamed.GetUserUseCase
import unnamed.LoadingState
import unnamed.SuccessState
import unnamed.VerifyResultCollector
import unnamed.publishState
import unnamed.updateState

@HiltViewModel
class VerifySuperCardViewModel @Inject constructor(
    private val verifyUseCase: VerifySuperCardV2UseCase,
    private val getUserUseCase: GetUserUseCase
) : ViewModel() {

    val secondaryButtonState = MutableLiveData<Any>()

    val verificationCodeError = MutableLiveData<Any>()

    private val verificationState = MutableLiveData<Any>()

    val loadingEvent = MutableLiveData<Any>()

    val verifyButtonState = MutableLiveData<Any>()

    val cardNumberError = MutableLiveData<Any>()

    private val userState = MutableLiveData<Any>()

    val messageEvent = MutableLiveData<Any>()

    val dialogEventView = MutableLiveData<Boolean>()

    fun validateIfUserMobileIsVerified(user: User) {
        viewModelScope.launch {
            // The fetch is awaited first, so userState changes only after it completes. The
            // published user is the argument, not the fetched one.
            getUserUseCase.fetchSuspending()
            publishState(SuccessState(user), userState)
        }
    }

    fun verifySuperCard(
        cardNumber: String,
        verificationCode: String
    ) {
        viewModelScope.launch {
            // The loading state is set before the request starts, so observers see it before any
            // result.
            updateState(LoadingState, verificationState)
            verifyUseCase.verifySuperCard(
                cardNumber.replace("-", "").trim(),
                verificationCode
            ).collect(VerifyResultCollector(this@VerifySuperCardViewModel, 22))
        }
    }
}
