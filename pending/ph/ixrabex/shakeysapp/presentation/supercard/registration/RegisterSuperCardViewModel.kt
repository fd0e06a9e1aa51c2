package ph.ixrabex.shakeysapp.presentation.supercard.registration

import androidx.lifecycle.MutableLiveData
import ph.ixrabex.shakeysapp.domain.model.supercardV2.RegisterSuperCardV2Request
import ph.ixrabex.shakeysapp.domain.usecase.supercardv2.RegisterSuperCardUseCase
import ph.ixrabex.shakeysapp.domain.usecase.user.GetUserUseCase
import unnamed.RegisterSuperCardCollector
import unnamed.SuccessState
import unnamed.TextHelper
import ph.ixrabex.shakeysapp.data.repository.UserRepository

class RegisterSuperCardViewModel(
    private val getUserUseCase: GetUserUseCase,
    private val registerSuperCardUseCase: RegisterSuperCardUseCase,
    private val userRepository: UserRepository,
) : TextHelper() {

    val backToPreviousScreen = MutableLiveData<String>()

    val superCardNumber = MutableLiveData<String>()

    val isFromHomeSuperCard = MutableLiveData<Boolean>()

    /**
     * One request object is shared by all calls. Each registerSuperCard call overwrites its date
     * of birth before sending.
     */
    private val registerRequest = RegisterSuperCardV2Request()

    // Birth date already stored on the user, if any
    var userBirthDate: String? = null

    val birthDateState = MutableLiveData<SuccessState>()

    val navigationEvent = MutableLiveData<Unit>()
    val dialogEvent = MutableLiveData<String?>()
    val dialogEventView = MutableLiveData<String>()
    val navigationEventView = MutableLiveData<Unit>()

    suspend fun getUser() {
        userRepository.getUser().collect(RegisterSuperCardCollector(this, 0))
    }

    suspend fun registerSuperCard(birthDate: String) {
        registerRequest.setDateOfBirth(birthDate)

        // Save the birth date on the user first when none is stored yet
        if (userBirthDate.isNullOrEmpty()) {
            getUserUseCase.updateBirthDate(registerRequest.getDateOfBirth())
        }

        registerSuperCardUseCase.registerSuperCard(registerRequest).collect(RegisterSuperCardCollector(this, 1))
    }

    suspend fun updateBirthDate(birthDate: String) {
        getUserUseCase.updateBirthDate(birthDate)

        // birthDateState is only emitted after updateBirthDate on the use case returns.
        TextHelper.emitState(SuccessState(birthDate), birthDateState)
    }
}
