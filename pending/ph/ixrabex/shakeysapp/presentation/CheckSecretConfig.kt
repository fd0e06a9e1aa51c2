package ph.ixrabex.shakeysapp.presentation

import unnamed.ErrorState
import unnamed.EventWrapper
import unnamed.LiveValue
import unnamed.SecretConfigStore
import unnamed.SuccessState

internal suspend fun MainViewModel.checkSecretConfig() {
    val result = secretConfigUseCase.getSecretConfig()
    if (result is SuccessState) {
        (SecretConfigStore.liveData.value as LiveValue<Any?>).value = result.data
        return
    }
    if (result is ErrorState) {
        // Errors one to three post the error event; the fourth resets the counter and posts the
        // location trigger.
        val count = ratingsShownCount
        // Give up after three failed attempts and reset the counter
        if (count >= 3) {
            ratingsShownCount = 0
            val unit = Unit
            locationTrigger.postValue(EventWrapper(unit))
        } else {
            ratingsShownCount = count + 1
            deliveryDateTrigger.value = EventWrapper(result.error)
        }
    }
}
