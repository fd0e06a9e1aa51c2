package ph.ixrabex.shakeysapp.data.repository

import ph.ixrabex.shakeysapp.domain.model.PlayIntegrityResult
import unnamed.CommonUtils
import unnamed.PlayIntegrityDataSource

class PlayIntegrityRepositoryImpl(
    override val dataSource: PlayIntegrityDataSource
) : PlayIntegrityRepository {
    /**
     * The request hash is the SHA-256 of prefix, value and date. Failures come back as an Error
     * result, never as an exception.
     */
    override suspend fun requestOrderIntegrityToken(
        prefix: String,
        value: String?,
        date: String,
    ): PlayIntegrityResult {
        return try {
            dataSource.requestIntegrityToken(
                CommonUtils.computeSha256Key(prefix, value, date),
            )
        } catch (th: Exception) {
            PlayIntegrityResult.Error(
                th.message ?: "Unknown error occurred while requesting integrity token",
                throwable = th,
            )
        }
    }
}
