package ph.ixrabex.shakeysapp.domain.usecase.searchhistory

import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import ph.ixrabex.shakeysapp.data.repository.UserRepository
import ph.ixrabex.shakeysapp.domain.model.searchhistory.SearchHistory
import unnamed.SearchHistoryDao

/*
 * The search-history use cases the search screen takes (graph cases 200, 202 and 204); each keeps
 * the history of the signed-in user only, and does nothing without a cached profile.
 */

/** The user's ten latest searches, newest first (graph case 200). */
class GetSearchHistoriesUseCase(private val dao: SearchHistoryDao, private val userRepository: UserRepository) {
    fun getRecentSearches(): Flow<List<SearchHistory>> = flow {
        val user = userRepository.getCacheUserProfile().firstOrNull() ?: return@flow
        emitAll(dao.getLatestSearchHistories(user.id))
    }
}

/** Records a searched keyword; searching it again moves it to the top (graph case 202). */
class SearchProductUseCase(private val dao: SearchHistoryDao, private val userRepository: UserRepository) {
    suspend fun addSearchHistory(query: String) {
        val user = userRepository.getCacheUserProfile().firstOrNull() ?: return
        performSuspending(dao.roomDatabase, false, true) { connection ->
            val statement = connection.prepare(
                "INSERT OR REPLACE INTO search_history (id, keyWord, userId, createdAtInMillis) VALUES (?, ?, ?, ?)")
            try {
                statement.bindText(1, "${user.id}:$query")
                statement.bindText(2, query)
                statement.bindLong(3, user.id.toLong())
                statement.bindLong(4, System.currentTimeMillis())
                statement.step()
            } finally {
                statement.close()
            }
        }
    }
}

/** Clears the user's history, or trims it to the ten kept entries (graph case 204). */
class RemoveAllSearchHistoriesUseCaseImpl(private val dao: SearchHistoryDao, private val userRepository: UserRepository) {
    suspend fun removeAllSearchHistories() {
        val user = userRepository.getCacheUserProfile().firstOrNull() ?: return
        dao.deleteAllByUserId(user.id)
    }

    suspend fun removeOldSearchHistories() {
        val user = userRepository.getCacheUserProfile().firstOrNull() ?: return
        dao.deleteOlderThanTen(user.id)
    }
}
