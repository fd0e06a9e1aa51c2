/*
 * Watches the cached user profile and checks each non-null profile for a newer legal-terms
 * version. It emits SuccessState with the current version when that differs from the user's
 * accepted version, and LoadingState otherwise. A "No Records Found" failure also yields
 * SuccessState, and other failures yield EmptyError.
 */
package ph.ixrabex.shakeysapp.domain.usecase.legalcompliance

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.EmptyError
import unnamed.LoadingState
import unnamed.ResultState
import unnamed.SuccessState
import unnamed.toThrowableWithKey

fun NewLegalComplianceVersionUseCase.hasLegalComplianceVersionFlow(): Flow<ResultState<*>> =
    flow {
        // Declared outside the try so the catch can report the last fetched version, which is
        // still empty if the failure came before the first getVersion.
        var currentVersion = ""
        try {
            customerRepository.getCacheUserProfile().collect { user ->
                if (user == null) emit(LoadingState)
                else {
                    currentVersion = legalComplianceRepository.getVersion().version
                    val acceptedVersion =
                        customerRepository.getAcceptedLegalComplianceTermsVersion(user.id)
                    // With current "3" and accepted "2" this emits SuccessState("3"), but an empty
                    // accepted version emits LoadingState.
                    if (currentVersion != acceptedVersion && acceptedVersion.isNotEmpty()) {
                        emit(
                            SuccessState(
                                currentVersion
                            )
                        )
                    } else emit(LoadingState)
                }
            }
        } catch (e: Throwable) {
            // Rethrown so that cancelling the flow does not emit an error state.
            if (e is CancellationException) throw e
            val throwable = e.toThrowableWithKey("message")
            if (throwable.message == "No Records Found") {
                emit(
                    SuccessState(
                        currentVersion
                    )
                )
            } else {
                emit(
                    EmptyError(
                        throwable
                    )
                )
            }
        }
    }
