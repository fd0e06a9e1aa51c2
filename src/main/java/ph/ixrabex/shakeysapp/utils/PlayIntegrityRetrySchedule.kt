/*
 * Re-runs a Play Integrity call after each listed delay while it returns a retryable error,
 * calling onRetry before each wait; equality and hashing depend only on the delay list.
 */
package ph.ixrabex.shakeysapp.utils

import kotlinx.coroutines.delay
import ph.ixrabex.shakeysapp.domain.model.PlayIntegrityErrorCode
import ph.ixrabex.shakeysapp.domain.model.PlayIntegrityResult

//retry policy
class PlayIntegrityRetrySchedule(
    private val delaysMs: List<Long>
) {

    //retry wrapper
    suspend fun retrying(
        onRetry: (PlayIntegrityResult.Error, Long) -> Unit,
        block: suspend () -> PlayIntegrityResult
    ): PlayIntegrityResult {

        var result = block()

        // Allows at most one retry per delay, so [500, 1000] permits three calls in all, and an
        // empty list returns the first result unchanged.
        for (delayMs in delaysMs) {
            val error = result as? PlayIntegrityResult.Error
                ?: break

            if (!PlayIntegrityErrorCode.isRetryable(error.errorCode))
                break

            onRetry(error, delayMs)
            delay(delayMs)
            result = block()
        }

        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayIntegrityRetrySchedule) return false
        return delaysMs == other.delaysMs
    }

    override fun hashCode(): Int = delaysMs.hashCode()

    override fun toString(): String = "Schedule(delaysMs=$delaysMs)"
}
