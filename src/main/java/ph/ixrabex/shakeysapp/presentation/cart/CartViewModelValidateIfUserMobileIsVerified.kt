/*
 * Fetches preferences, emits LoadingState on errorLiveData, then posts the user to userEvents; the
 * fetch finishes before either emission.
 */
package ph.ixrabex.shakeysapp.presentation.cart

import ph.ixrabex.shakeysapp.domain.model.User
import unnamed.EventWrapper
import unnamed.LoadingState
import unnamed.emitUx

internal suspend fun CartViewModel.validateIfUserMobileIsVerified(user: User) {
    preferenceStore.fetchSuspending()
    emitUx(LoadingState, errorLiveData)
    userEvents.value = EventWrapper(user)
}
