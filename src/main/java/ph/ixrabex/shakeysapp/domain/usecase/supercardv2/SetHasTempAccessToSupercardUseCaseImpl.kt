/*
 * Reconciles the supercard temporary-access flag with the cached user profile. The profile and the
 * current flag are each read once. The flag is cleared when the user already holds an active card,
 * and it is set only for a manual request whose phoneWithoutCode is "delivery".
 * clearTempAccessToSupercard clears the flag with no checks.
 */
package ph.ixrabex.shakeysapp.domain.usecase.supercardv2

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.flow.first
import ph.ixrabex.shakeysapp.data.repository.AppRepository
import ph.ixrabex.shakeysapp.data.repository.UserRepository
import unnamed.AppPreferencesUseCase

class SetHasTempAccessToSupercardUseCaseImpl
    constructor(
        private val supercardRepository: AppRepository,
        private val userRepository: UserRepository,
        private val tempAccessFlowProvider: AppPreferencesUseCase
    ) {

    suspend fun setHasTempAccessToSupercard(phoneWithoutCode: String, hasVerifiedOtp:Boolean, fromOptOut:Boolean) {
        // Either a verified OTP or an opt-out counts as a manual access request for the rules
        // below.
        val isFromManualReqAccess = hasVerifiedOtp || fromOptOut

        // Only the first cached profile emission is read; when it is null, nothing is changed.
        userRepository.getCacheUserProfile().first()?.let { user ->
            val hasTempAccess = tempAccessFlowProvider.superCardStatus().first() == true

            LogInstrumentation.d("hastempAccessToSc", "has temp: $hasTempAccess")

            if(user.isTempSuperCard()) {
                userRepository.updateUserHasSuperCard(user, false, null, null, null, user.birthDate)
            }

            // With an active card the flag can only be cleared, and the return skips the rules
            // below.
            if(user.hasActiveSuperCard()) {
                if(hasTempAccess) {
                    LogInstrumentation.d("hastempAccessToSc", "1")
                    supercardRepository.setHasTempAccessToSupercard(false)
                }
                return
            }

            // Example: flag true, hasVerifiedOtp false, fromOptOut false gives
            // isFromManualReqAccess false, so the flag is cleared whatever phoneWithoutCode holds.
            if(hasTempAccess
                && (!isFromManualReqAccess || phoneWithoutCode != "delivery")) {
                LogInstrumentation.d("hastempAccessToSc", "2: ${isFromManualReqAccess} : $phoneWithoutCode")
                supercardRepository.setHasTempAccessToSupercard(false)
            }

            // The flag is set only when it was off; a manual "delivery" request while it is
            // already on matches neither rule and leaves it on.
            if(!hasTempAccess
                && isFromManualReqAccess
                && phoneWithoutCode == "delivery") {
                supercardRepository.setHasTempAccessToSupercard(true)
            }
        }
    }

    suspend fun clearTempAccessToSupercard() = run {
        LogInstrumentation.d("hastempAccessToSc","3")
        supercardRepository.setHasTempAccessToSupercard(false)
    }
}
