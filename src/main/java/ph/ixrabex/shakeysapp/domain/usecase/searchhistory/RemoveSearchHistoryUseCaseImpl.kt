/*
 * Deletes stored search history entries through the DAO, either by query for the cached user or by
 * a given record. Both paths swallow any exception, so callers get no sign that a deletion failed.
 */
package ph.ixrabex.shakeysapp.domain.usecase.searchhistory

import kotlinx.coroutines.flow.first
import ph.ixrabex.shakeysapp.data.repository.UserRepository
import ph.ixrabex.shakeysapp.domain.model.searchhistory.SearchHistory
import unnamed.SearchHistoryDao

class RemoveSearchHistoryUseCaseImpl (
    private val localDataSource: SearchHistoryDao,
    private val userRepository: UserRepository
) : RemoveSearchHistoryUseCase{

    override suspend fun removeSearchHistory(query: String) {
        try {
            // Only the first value of the cached profile flow is read; when it is null, nothing is
            // deleted.
            val user = userRepository.getCacheUserProfile().first()

            if (user != null) {
                localDataSource.deleteByUserIdAndQuery(user.id, query)
            }
        } catch (e: Exception) {
            // Removal failures are ignored.
        }
    }

    override suspend fun removeSearchHistory(history: SearchHistory) {
        try {
            localDataSource.delete(history)
        } catch (e: Exception) {
            // Removal failures are ignored.
        }
    }
}
