package ph.ixrabex.shakeysapp.domain.usecase.searchhistory

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import ph.ixrabex.shakeysapp.domain.model.searchhistory.SearchHistory

/**
 * The signed-in user's latest searches, as RemoveSearchHistoryUseCaseImpl keys them by user id.
 * Without a cached profile nothing is emitted.
 */
fun SaveSearchUseCase.getLatestSearchHistories(): Flow<List<SearchHistory>> = flow {
    val user = repository.getCacheUserProfile().firstOrNull() ?: return@flow
    emitAll(dispatcher.getLatestSearchHistories(user.id))
}
