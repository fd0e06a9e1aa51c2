/*
 * Calls retryOnDnsFailure with an attempt count, a starting delay in milliseconds and a block. The
 * tests check from inside the block how many times it ran and how long the calls waited between
 * runs.
 */
package ph.ixrabex.shakeysapp.utils

import java.io.IOException
import java.net.UnknownHostException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetworkRetryTest {

    @Test
    fun dnsFailuresAreRetriedWithDoublingDelay() = runBlocking {
        val starts = mutableListOf<Long>()
        val result = retryOnDnsFailure(4, 100) {
            starts += System.nanoTime()
            // The first two runs fail with UnknownHostException, so the third run returns ok after
            // waits of at least 100 ms and then 200 ms.
            if (starts.size < 3) throw UnknownHostException("api") else "ok"
        }
        assertEquals("ok", result)
        assertEquals(3, starts.size)
        // Differences in nanoTime divided by 1,000,000 give whole milliseconds.
        val firstWait = (starts[1] - starts[0]) / 1_000_000
        val secondWait = (starts[2] - starts[1]) / 1_000_000
        assertTrue("first wait $firstWait ms", firstWait >= 100)
        assertTrue("second wait $secondWait ms", secondWait >= 200)
    }

    @Test
    fun lastDnsFailureAndOtherErrorsAreThrown() = runBlocking {
        var attempts = 0
        try {
            retryOnDnsFailure(3, 1) { attempts++; throw UnknownHostException("api") }
            // fail throws AssertionError, which the catch below does not take, so a call that
            // returned normally fails the test.
            fail("expected UnknownHostException")
        } catch (e: UnknownHostException) {
            assertEquals(3, attempts)
        }
        attempts = 0
        try {
            // An IOException that is not a DNS failure is not retried: the block runs once and its
            // error comes straight out.
            retryOnDnsFailure(3, 1) { attempts++; throw IOException("reset") }
            fail("expected IOException")
        } catch (e: IOException) {
            assertEquals(1, attempts)
        }
    }
}
