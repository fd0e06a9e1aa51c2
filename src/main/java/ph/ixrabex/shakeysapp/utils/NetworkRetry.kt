package ph.ixrabex.shakeysapp.utils

import java.net.UnknownHostException
import kotlinx.coroutines.delay

// Retries on DNS failures, doubling the delay each time; the last attempt is not caught
suspend fun <T> retryOnDnsFailure(
    times: Int,
    initialDelayMs: Long,
    block: suspend () -> T
): T {
    var current = initialDelayMs

    // With times = 4 and 100 ms: three caught failures wait 100, 200, 400 ms; times ≤ 1 runs once.
    repeat(times - 1) {
        try {
            return block()
        }catch (e: UnknownHostException){
            delay(current)
            current *= 2
        }
    }
    return block()
}
