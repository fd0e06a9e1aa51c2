package ph.ixrabex.shakeysapp.presentation

import unnamed.EventWrapper

internal suspend fun MainViewModel.checkIfShowRatings() {
    val booleanValue = locationRepository.repository.showRatings() == true
    if (booleanValue) {
        // The cast accepts null, so an unset trigger also lets a new event post.
        val event = _ratingsPrompt.value as EventWrapper<*>?
        // Only post a new event when none is pending
        if (event?.content == null) {
            val unit = Unit
            _ratingsPrompt.postValue(EventWrapper(unit))
        }
    }
}
