/*
 * Turns each result of the remote card lookup into what the use-case flow emits, applying local
 * writes first. On success it runs the use case's reconciliation. If nothing was synced, it stores
 * a differing remote birth date. It reports a missing latest card as a dismiss state. A dismiss
 * result unlinks an active local card after being re-emitted. Empty and error results are
 * forwarded, and any other state is dropped. All writes go through the use case's
 * superCardRepository and use the single user snapshot taken before the lookup.
 */
package ph.ixrabex.shakeysapp.domain.usecase.supercardv2

import kotlinx.coroutines.flow.FlowCollector
import ph.ixrabex.shakeysapp.domain.model.User
import ph.ixrabex.shakeysapp.domain.model.supercard.SuperCardGuest
import unnamed.CloseEvent as DismissState
import unnamed.EmptyState3 as EmptyState
import unnamed.EmptyError as Error
import unnamed.Resource
import unnamed.SuccessState
import unnamed.toThrowableWithKey

class GuestSuperCardCollector(
    private val collector: FlowCollector<Resource<SuperCardGuest>>,
    private val useCase: GetLatestSuperCardV2AndSyncUseCaseImpl,
    private val user: User?,
) : FlowCollector<Resource<SuperCardGuest>> {
    /**
     * Upstream values are handled one at a time, since the upstream collect suspends on each emit.
     */
    override suspend fun emit(value: Resource<SuperCardGuest>) = handleResult(value)

    private suspend fun handleResult(result: Resource<SuperCardGuest>) {
        when (result) {

            is SuccessState -> {
                // Any exception from the sync, the birth-date write or the emit below becomes an
                // Error emission instead of ending the flow.
                try {
                    val guestSuperCard = result.data
                    val syncedSuperCard = useCase.updateUserSuperCardWhenSuccess(user, guestSuperCard)
                    
                    // If the super card was not synced, still persist the fetched
                    // birth date to the local user when it differs.
                    if (!syncedSuperCard) {
                        val birthDate = guestSuperCard.dOB
                        // Example: remote dOB X, stored birth date Y, no sync:
                        // updateBirthDate(user.id, X). A null or empty remote value never
                        // overwrites.
                        if (user != null && !birthDate.isNullOrEmpty() && birthDate != user.birthDate) {
                            useCase.superCardRepository.updateBirthDate(user.id, birthDate)
                        }
                    }

                    // A successful response without a latest card is reported as DismissState,
                    // even after the writes above have run.
                    if (guestSuperCard.latestSuperCard == null) {
                        collector.emit(DismissState)
                    } else {
                        collector.emit(SuccessState(guestSuperCard))
                    }
                } catch (t: Throwable) {
                    collector.emit(Error(t.toThrowableWithKey("message")))
                }
            }

            DismissState -> {
                // The dismiss is emitted before the unlink write. The write clears the card fields
                // only for a locally active card and keeps the stored birth date.
                collector.emit(DismissState)
                if (user != null && user.hasActiveSuperCard()) {
                    useCase.superCardRepository.updateUserHasSuperCard(
                        user = user,
                        superCardSecurityCode = null,
                        superCardNumber = null,
                        superCardAdded = false,
                        superCardFormat = null,
                        birthDate = user.birthDate
                    )
                }
            }

            EmptyState -> {
                collector.emit(EmptyState)
            }

            is Error -> {
                // The throwable is rewrapped in a new Error rather than forwarding the original
                // result object.
                collector.emit(Error(result.throwable))
            }

            else -> Unit
        }

    }

}
