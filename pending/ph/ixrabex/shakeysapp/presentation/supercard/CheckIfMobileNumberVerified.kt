/*
 * Calls getCard, cancels any running verification job, sends CloseState to
 * mutableMobileVerification, then sets the campaigns state to UserVerifiedState for this user.
 */
package ph.ixrabex.shakeysapp.presentation.supercard

import ph.ixrabex.shakeysapp.domain.model.User
import unnamed.CloseState
import unnamed.emitUx
import unnamed.UserVerifiedState

internal suspend fun SuperCardV2ViewModel.checkIfMobileNumberVerified(user: User) {
    getCard()
    verificationJob?.cancel()
    emitUx(CloseState, mutableMobileVerification)
    mutableCampaigns.value = UserVerifiedState(user)
}
