/*
 * Wraps digital super card activation in a flow that first emits an empty state, then checks the
 * cached user profile before delegating to the repository.
 */
package ph.ixrabex.shakeysapp.domain.usecase.supercardv2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import ph.ixrabex.shakeysapp.data.repository.SuperCardV2Repository
import ph.ixrabex.shakeysapp.data.repository.UserRepository
import ph.ixrabex.shakeysapp.domain.model.supercardV2.ActivateDigitalSuperCardRequest
import unnamed.EmptyError
import unnamed.EmptyState3 as EmptyState
import unnamed.ResultState

class ActivateDigitalSuperCardUseCase(
    private val superCardRepository: SuperCardV2Repository,
    private val repository: UserRepository
) {
    operator fun invoke(request: ActivateDigitalSuperCardRequest): Flow<ResultState<*>> = flow {
        emit(EmptyState)
        val user = repository.getCacheUserProfile().first()
        // A missing profile or a null mobile number ends the flow with an EmptyError that has a
        // blank message; otherwise every repository result is re-emitted as is.
        if (user?.mobileNumberWithoutCode == null) {
            emit(EmptyError(Throwable("")))
        }else {
            superCardRepository.activateDigitalSuperCards(request).collect { emit(it) }
        }
    }
}
