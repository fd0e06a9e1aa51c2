/*
 * Records the cached user's acceptance of a legal-terms version and reports progress as a flow. It
 * emits EmptyState3 first. With no cached profile it then emits LoadingState and stops without
 * posting. Otherwise it posts the version for that user's id and emits CloseEvent. Any exception
 * ends the flow with one EmptyError.
 */
package ph.ixrabex.shakeysapp.domain.usecase.legalcompliance

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import ph.ixrabex.shakeysapp.data.repository.UserRepositoryImpl
import unnamed.CloseEvent
import unnamed.EmptyError
import unnamed.EmptyState3
import unnamed.LoadingState
import unnamed.ResultState
import unnamed.UpdateGuestLegalTermsRemoteRequest
import unnamed.ErrorMessageHelper

fun AcceptLegalComplianceTermsUseCase.acceptLegalComplianceTermsFlow(
    termsVersionId: String
): Flow<ResultState<*>> =
    flow {
        try {
            emit(EmptyState3)

            // Only the first cached value is read, so later profile updates are ignored, and an
            // empty cache flow also yields null here.
            val userResult = customerRepository.getCacheUserProfile().firstOrNull()

            val user = userResult ?: run {
                emit(LoadingState)
                return@flow
            }

            val userId = user.id
            // A repository of another type throws here, and the catch reports it as EmptyError.
            val remoteSource = (customerRepository as UserRepositoryImpl).remoteUserSource
            remoteSource.api.postGuestLegalTerms(
                guestId = userId, updateGuestLegalTermsRemoteRequest = UpdateGuestLegalTermsRemoteRequest(
                    termsVersionId
                )
            )

            // This is reached only if the post call returns without throwing.
            emit(CloseEvent)

        } catch (e: Exception) {
            val message =
                ErrorMessageHelper.getFilteredErrors(0, e, listOf("message", "guest"))
            emit(EmptyError(message))
        }
    }
