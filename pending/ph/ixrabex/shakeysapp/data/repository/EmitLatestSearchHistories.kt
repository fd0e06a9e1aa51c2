/*
 * Turns each list that searchHistories emits into domain SearchHistory objects, one element at a
 * time, and keeps the order of the flow's emissions.
 */
package ph.ixrabex.shakeysapp.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

fun SearchHistoryRepositoryImpl.getLatestSearchHistories(): Flow<List<SearchHistory>> =
    searchHistories.emitLatestSearchHistories().map { histories -> histories.map { it.toDomain() } }
