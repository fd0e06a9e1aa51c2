package unnamed

import android.app.Activity
import ph.ixrabex.shakeysapp.domain.model.PlayIntegrityDialogOutcome
import ph.ixrabex.shakeysapp.domain.model.PlayIntegrityResult

/**
 * Play Integrity verdict tokens: warm-up, token requests and the remediation dialog.
 * Implemented by PlayIntegrityDataSourceImpl.
 */
interface PlayIntegrityDataSource {
    suspend fun prepare(): PlayIntegrityResult
    suspend fun requestIntegrityToken(requestHash: String): PlayIntegrityResult
    suspend fun showRemediationDialog(activity: Activity?): PlayIntegrityDialogOutcome
}
