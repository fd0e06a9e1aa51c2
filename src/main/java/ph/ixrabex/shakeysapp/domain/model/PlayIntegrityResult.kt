/*
 * Models a Play Integrity outcome as either a token or an error.
 */
package ph.ixrabex.shakeysapp.domain.model

sealed class PlayIntegrityResult {
    data class Success(val token: String) : PlayIntegrityResult()
    /**
     * When no code is supplied, errorCode falls back to Int.MIN_VALUE.
     */
    data class Error(
        val message: String,
        val errorCode: Int = Int.MIN_VALUE,
        val isRemediable: Boolean = false,
        val throwable: Throwable? = null
    ) : PlayIntegrityResult()
}
