/*
 * Prepares a digital SuperCard activation from the signed-in user's cached profile and keeps the
 * birthdate fields the screen shows. The initializer copies the activation codes from saved state
 * into activationRequest. getUser then collects the cached profile, copies name, mobile number and
 * email into that same request, and passes the birthdate to updateBirthdate, which splits it into
 * month, day and year in the birthdate ButtonState. fetchLatestAndEmit picks a card from an
 * activation result and, when no card number is found, clears loading and posts an error message
 * event.
 */
package ph.ixrabex.shakeysapp.presentation.supercard.registration

import ph.ixrabex.shakeysapp.domain.model.User
import unnamed.ResultState
import unnamed.SuccessState
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ph.ixrabex.shakeysapp.domain.model.supercardV2.ActivateDigitalSuperCardRequest
import ph.ixrabex.shakeysapp.domain.model.supercardV2.ActivateDigitalSuperCardResult
import ph.ixrabex.shakeysapp.domain.model.supercardV2.ActivatedCard
import ph.ixrabex.shakeysapp.domain.usecase.supercardv2.ActivateDigitalSuperCardUseCase
import ph.ixrabex.shakeysapp.domain.usecase.user.UpdateBirthDateUseCaseImpl
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import unnamed.ButtonState
import unnamed.DateFormatter
import unnamed.EventWrapper
import ph.ixrabex.shakeysapp.data.repository.SuperCardV2Repository
import ph.ixrabex.shakeysapp.data.repository.UserRepository

@HiltViewModel
class DigitalScBirthdateViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    internal val sessionStore: UserRepository,
    private val getUserUseCase: UpdateBirthDateUseCaseImpl,
    internal val activateCardUseCase: ActivateDigitalSuperCardUseCase,
    private val supercardRepository: SuperCardV2Repository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    @JvmField internal val _birthdateState = MutableLiveData(ButtonState())
    val birthdateStateView: LiveData<ButtonState> = _birthdateState

    private val _dialogEvent = MutableLiveData<EventWrapper<Unit>>()
    val dialogEventView: LiveData<EventWrapper<Unit>> = _dialogEvent

    internal val _errorEvent = MutableLiveData<EventWrapper<String>>()
    val errorEventView: LiveData<EventWrapper<String>> = _errorEvent

    /**
     * Filled by init and then by getUser, so the request holds the codes first and gains the
     * profile fields as the cached user arrives.
     */
    internal val activationRequest = ActivateDigitalSuperCardRequest()

    internal val _navigationEvent = MutableLiveData<EventWrapper<Unit>>()
    val navigationEventView: LiveData<EventWrapper<Unit>> = _navigationEvent

    var birthdate: String? = null

    /** The activation's progress as the screen shows it, and the use case that saves the birthdate. */
    val isLoading = MutableLiveData(false)
    val activateDigitalCardResultView = MutableLiveData<ph.ixrabex.shakeysapp.presentation.supercard.registration.ButtonState>()
    internal val userUseCase get() = getUserUseCase

    init {
        // A missing argument becomes an empty list, so preActivationCode is not null when init
        // ends.
        activationRequest.preActivationCode =
            savedStateHandle.get<Array<String>>("activation_codes")?.toList() ?: emptyList()

        getUser()
    }

    private fun getUser() {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            // The cached user as a state, collected as ActionHandler kind 8 did.
            sessionStore.getCacheUserProfile().collect { cached ->
            val state: ResultState<User> = cached?.let { SuccessState(it) } ?: return@collect
            val user = this@DigitalScBirthdateViewModel
            val activationRequest = user.activationRequest
            when (state) {
                is SuccessState -> {
                    val account = state.data
                    activationRequest.firstName = account.firstName
                    activationRequest.lastName = account.lastName
                    activationRequest.mobileNumber = account.mobileNumberWithoutCode
                    activationRequest.email = account.email
                    user.updateBirthdate(account.birthDate)
                }
                else -> Unit
            }
            }
        }
    }

    private suspend fun fetchLatestAndEmit(state: ButtonState, result: ActivateDigitalSuperCardResult) {
        val activatedCards = result.activatedCards
        // Prefer the Gold card, otherwise fall back to the first activated card
        val card: ActivatedCard? = if (activatedCards.isNotEmpty()) {
            // Example: for cards Silver A then Gold B, B is chosen; for Silver A then Silver C, A
            // is chosen as the first.
            activatedCards.firstOrNull { it.supercardType == "Gold" } ?: activatedCards.first()
        } else {
            null
        }
        val supercardNumber = card?.supercardNumber
        // Covers both an empty card list, where card is null, and a card whose number is null or
        // empty.
        if (supercardNumber.isNullOrEmpty()) {
            // copy keeps the other fields of the passed state and only turns loading off.
            _birthdateState.value = state.copy(isLoading = false)
            _errorEvent.value = EventWrapper(context.getString(2132083215))
            return
        }
        supercardRepository.getSuperCardInquiry(supercardNumber).collect { }
    }

    fun updateBirthdate(value: String?) {
        // Null or empty values are ignored, and so is any value that arrives while the birthdate
        // state is loading, so a profile update cannot replace the fields during activation.
        if (!value.isNullOrEmpty() && _birthdateState.value?.isLoading != true) {
            birthdate = value
            // A new ButtonState replaces the old one, so fields other than month, day and year
            // take their constructor defaults; a part that reformat returns as null shows as an
            // empty string.
            _birthdateState.value = ButtonState(
                month = DateFormatter.reformat(value, "yyyy-MM-dd", "MMMM").orEmpty(),
                day = DateFormatter.reformat(value, "yyyy-MM-dd", "dd").orEmpty(),
                year = DateFormatter.reformat(value, "yyyy-MM-dd", "yyyy").orEmpty()
            )
        }
    }

}
