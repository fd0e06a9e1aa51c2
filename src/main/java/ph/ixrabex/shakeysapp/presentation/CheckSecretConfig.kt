package ph.ixrabex.shakeysapp.presentation

import unnamed.ErrorState
import unnamed.EventWrapper
import androidx.lifecycle.MutableLiveData as LiveValue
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
        // maintenance event.
        val count = secretConfigFailures
        // Give up after three failed attempts and reset the counter
        if (count >= 3) {
            secretConfigFailures = 0
            val unit = Unit
            _maintenanceEvent.value = unit
        } else {
            secretConfigFailures = count + 1
            secretConfigTrigger.value = EventWrapper(result.error)
        }
    }
}
