/*
 * Contract for getting an integrity token for an order through PlayIntegrityDataSource; the value
 * argument may be null.
 */
package ph.ixrabex.shakeysapp.data.repository

import ph.ixrabex.shakeysapp.domain.model.PlayIntegrityResult
import unnamed.PlayIntegrityDataSource

/**
 * Integrity tokens for orders. Implemented by PlayIntegrityRepositoryImpl.
 */
interface PlayIntegrityRepository {
    val dataSource: PlayIntegrityDataSource

    suspend fun requestOrderIntegrityToken(prefix: String, value: String?, date: String): PlayIntegrityResult
}
