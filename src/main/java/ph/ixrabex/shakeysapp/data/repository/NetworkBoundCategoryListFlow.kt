/*
 * Emits the category list cache-first: the cached snapshot goes out as success or empty, then, if
 * cached rows exist and the last sync hasn't expired, the cache is observed; otherwise categories
 * are fetched, written over the cache and observed. Failure yields an empty-error without cache,
 * or an error event plus the old snapshot.
 */
package ph.ixrabex.shakeysapp.data.repository

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import unnamed.EmptyError
import unnamed.CategoryCacheEntity
import unnamed.EmptyState3 as EmptyState
import unnamed.ErrorState as ErrorEvent
import unnamed.ErrorMessageHelper
import unnamed.SuccessState

internal suspend fun FlowCollector<Any>.emitCategoryList(
    repository: CategoryRepository,
    forceRefresh: Boolean,
) {
    // Takes a single snapshot so the pre-sync state can be emitted now and reused if the fetch
    // fails.
    val localBeforeSync = (repository.cacheSource.observeCategories(forceRefresh) as Flow<List<CategoryCacheEntity>>).first()

    if (localBeforeSync.isNotEmpty()) {
        emit(SuccessState(localBeforeSync.map { it.toCategory() }))
    } else {
        emit(EmptyState)
    }

    // Cached data that is still fresh is served without a network sync
    val skipNetworkSync = localBeforeSync.firstOrNull() != null && !repository.categoryMapper.isExpired(
        "sync_category_key",
        1,
        TimeUnit.MILLISECONDS,
    )

    if (skipNetworkSync) {
        emitAll(
            (repository.cacheSource
                .observeCategories(forceRefresh) as Flow<List<CategoryCacheEntity>>)
                .map { entities -> SuccessState(entities.map { it.toCategory() }) },
        )
        return
    }

    val resultFlow: Flow<Any> = try {
        val remoteDto = repository.remoteSource.getCategories()
        val domain = remoteDto.map { it.toCategory() }
        val entities = domain.map { it.toCategoryCache() }
        repository.categoryMapper.saveTimestamp("sync_category_key")
        // Replaces the cached rows wholesale, so the observed flow below reflects only the new
        // list.
        repository.cacheSource.database.deleteAndInsert(ArrayList(entities))

        (repository.cacheSource
            .observeCategories(forceRefresh) as Flow<List<CategoryCacheEntity>>)
            .map { updated -> SuccessState(updated.map { it.toCategory() }) }
    } catch (expected: Throwable) {
        // Any failure in fetching, mapping, saving the timestamp or rewriting the cache lands
        // here.
        val response = ErrorMessageHelper.getFilteredError(6, "details", expected)

        if (localBeforeSync.isEmpty()) {
            flowOf(EmptyError(response))
        } else {
            // The error is emitted directly before the fallback snapshot so collectors see the
            // failure and then still get data.
            emit(ErrorEvent(response))
            flowOf(SuccessState(localBeforeSync.map { it.toCategory() }))
        }
    }

    emitAll(resultFlow)
}
