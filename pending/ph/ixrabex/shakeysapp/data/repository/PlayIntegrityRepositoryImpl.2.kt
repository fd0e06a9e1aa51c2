/*
 * Requests a Play Integrity token for an order. The token is bound to a key that
 * CommonUtils.computeSha256Key derives from the prefix, the optional value and the date. Any
 * exception becomes an error result instead of being thrown.
 */
package ph.ixrabex.shakeysapp.data.repository

import ph.ixrabex.shakeysapp.domain.model.PlayIntegrityResult
import unnamed.CommonUtils
import unnamed.PlayIntegrityDataSource
import ph.ixrabex.shakeysapp.data.repository.PlayIntegrityRepository

class PlayIntegrityRepositoryImpl(private val playIntegrityDataSource: PlayIntegrityDataSource) :
    PlayIntegrityRepository {
    override suspend fun requestOrderIntegrityToken(
        prefix: String,
        value: String?,
        date: String,
    ): PlayIntegrityResult {
        return try {
            playIntegrityDataSource.requestIntegrityToken(
                CommonUtils.computeSha256Key(prefix, value, date),
            )
        } catch (th: Exception) {
            // The exception's message becomes the error text, with a fixed fallback when it is
            // null, and the exception itself is kept as the cause.
            PlayIntegrityResult.Error(
                th.message ?: "Unknown error occurred while requesting integrity token",
                cause = th,
            )
        }
    }
}
