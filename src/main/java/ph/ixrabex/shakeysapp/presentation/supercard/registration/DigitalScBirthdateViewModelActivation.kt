/*
 * Activates the digital SuperCard with the entered birthdate and turns each state of the
 * activation flow into a ButtonState for the caller. On success it marks the session activated,
 * refreshes the user and raises the navigation event. On error it clears that flag, returns IDLE
 * and publishes the message. Failures caught by the handler also reach result.
 */
package ph.ixrabex.shakeysapp.presentation.supercard.registration

import androidx.lifecycle.viewModelScope
import unnamed.Event
import kotlinx.coroutines.launch
import unnamed.ErrorState
import unnamed.LoadingState
import unnamed.SuccessState

fun DigitalScBirthdateViewModel.activateSuperCards(birthdate: String, result: (ButtonState) -> Unit) {
    viewModelScope.launch(handler.networkException(overrideState = result)) {
        // The birthdate is saved only if none is stored yet; the request below always uses the
        // passed value.
        if (this@activateSuperCards.birthdate.isNullOrEmpty()) {
            this@activateSuperCards.birthdate = birthdate
            userUseCase.updateBirthDate(birthdate)
        }
        activationRequest.dateOfBirth = birthdate
        activateCardUseCase.invoke(activationRequest).collect {
            when (it) {
                is LoadingState -> {
                    result.invoke(ButtonState.PROGRESS)
                }

                is SuccessState<*> -> {
                    sessionStore.update { copy(isSuperCardActivated = true) }
                    result.invoke(ButtonState.SUCCESS)
                    sessionStore.getUserFromNetwork()
                    _navigationEvent.value = NavigationEvent.DigitalActivation
                }

                is ErrorState -> {
                    sessionStore.update { copy(isSuperCardActivated = false) }
                    result.invoke(ButtonState.IDLE)
                    it.exception.run {
                        _errorEvent.value = Event(message.orEmpty())
                    }
                }
            }
        }
    }
}
