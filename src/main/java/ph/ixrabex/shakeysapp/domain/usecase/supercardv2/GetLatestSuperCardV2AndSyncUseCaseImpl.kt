/*
 * Fetches the guest's latest super card from the card repository and reconciles it with the cached
 * local user. getLatestGuestSuperCard reads the cached profile once and requests the card by that
 * profile's mobile number. It passes every result to a GuestSuperCardCollector, which calls
 * updateUserSuperCardWhenSuccess on success. That method compares the remote status with
 * user.hasActiveSuperCard(). It writes through superCardRepository.updateUserHasSuperCard only in
 * one of four mismatch cases, and returns whether it wrote. The whole flow, including those
 * writes, runs on Dispatchers.IO.
 */
package ph.ixrabex.shakeysapp.domain.usecase.supercardv2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import ph.ixrabex.shakeysapp.data.repository.UserRepository
import ph.ixrabex.shakeysapp.data.repository.SuperCardV2Repository
import ph.ixrabex.shakeysapp.domain.model.User
import ph.ixrabex.shakeysapp.domain.model.supercard.SuperCardGuest
import unnamed.Resource

class GetLatestSuperCardV2AndSyncUseCaseImpl(
    val remoteRepository: SuperCardV2Repository,
    val superCardRepository: UserRepository,
    appDependency: Any?
) {
    suspend fun updateUserSuperCardWhenSuccess(
        user: User?,
        guestSuperCard: SuperCardGuest?
    ): Boolean {
        // Without a user nothing is written, and the false result also keeps the caller's
        // birth-date branch from writing.
        if (user == null) return false

        // Only the exact, case-sensitive status "Active" counts. A null card, a null
        // latestSuperCard or any other status all count as inactive for the cases below.
        val supercardIsActive = guestSuperCard?.latestSuperCard?.status == "Active"

        return when {
            // Case 1: Supercard active on remote, but not linked locally. Link it.
            supercardIsActive && !user.hasActiveSuperCard() -> {
                // guestSuperCard is non-null here because supercardIsActive held. The remote dOB
                // wins for birth date, falling back to the stored one when it is null.
                superCardRepository.updateUserHasSuperCard(
                    user = user,
                    superCardSecurityCode = guestSuperCard.latestSuperCard?.securityCode,
                    superCardNumber = guestSuperCard.latestSuperCard?.superCardNumber,
                    superCardAdded = true,
                    superCardFormat = guestSuperCard.latestSuperCard?.superCardFormat,
                    birthDate = guestSuperCard?.dOB ?: user.birthDate
                )
                // True tells the collector a write happened, so it skips its separate birth-date
                // update; every write branch returns true.
                true
            }

            // Case 2: Supercard not active on remote, but linked locally. Unlink it.
            !supercardIsActive && user.hasActiveSuperCard() -> {
                // Unlinking clears number, code and format but still writes a birth date, so a
                // remote dOB can land even when the card is dropped.
                superCardRepository.updateUserHasSuperCard(
                    user = user,
                    superCardSecurityCode = null,
                    superCardNumber = null,
                    superCardAdded = false,
                    superCardFormat = null,
                    birthDate = guestSuperCard?.dOB ?: user.birthDate
                )
                true
            }

            // Case 3: Supercard active remotely and locally, but data mismatch. Update it.
            supercardIsActive && user.hasActiveSuperCard() &&
                (user.superCardNumber != guestSuperCard.latestSuperCard?.superCardNumber ||
                 user.superCardFormat != guestSuperCard.latestSuperCard?.superCardFormat) -> {
                // Only number and format are compared; a changed security code alone falls to
                // else. Example: local number A and remote number B, both active, overwrites
                // everything with the remote values.
                superCardRepository.updateUserHasSuperCard(
                    user = user,
                    superCardSecurityCode = guestSuperCard.latestSuperCard?.securityCode,
                    superCardNumber = guestSuperCard.latestSuperCard?.superCardNumber,
                    superCardAdded = true,
                    superCardFormat = guestSuperCard.latestSuperCard?.superCardFormat,
                    birthDate = guestSuperCard.dOB ?: user.birthDate
                )
                true
            }

            // Case 4: Supercard inactive remotely and locally, but an empty supercard number is stored locally. Clear it.
            !supercardIsActive && !user.hasActiveSuperCard() &&
                user.superCardNumber?.isEmpty() == true -> {
                // This needs a stored empty string; a null number with both sides inactive falls
                // to else and writes nothing.
                superCardRepository.updateUserHasSuperCard(
                    user = user,
                    superCardSecurityCode = null,
                    superCardNumber = null,
                    superCardAdded = false,
                    superCardFormat = null,
                    birthDate = guestSuperCard?.dOB ?: user.birthDate
                )
                true
            }

            else -> {
                // No change needed or both are in a non-actionable state.
                false
            }
        }
    }

    fun getLatestGuestSuperCard(): Flow<Resource<SuperCardGuest>> = flow {
        // Only the first cached profile is taken. If none arrives, user is null and the lookup key
        // is whatever orEmpty() yields; the collector then skips all local writes.
        val user = superCardRepository.getCacheUserProfile().firstOrNull()
        // The card API is keyed by the mobile number without its country code (as getSuperCards).
        remoteRepository.getLatestGuestSuperCard(user?.mobileNumberWithoutCode.orEmpty()).collect(
            GuestSuperCardCollector(this, this@GetLatestSuperCardV2AndSyncUseCaseImpl, user)
        )
    }.flowOn(Dispatchers.IO)
}
