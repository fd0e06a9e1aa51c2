/*
 * Checks how DateFormatter rewrites the server's date-time text, how it measures differences in
 * milliseconds and in whole days, and how it formats minutes and seconds. It also checks what
 * unreadable or null input gives.
 */
package unnamed

import java.util.Date
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DateFormatterTest {

    @Test
    fun serverDatesAreRewrittenOrGiveNull() {
        assertEquals("18:30 01/05/2024", DateFormatter.g("2024-05-01T18:30:00", "HH:mm dd/MM/yyyy"))
        assertNull(DateFormatter.g("May 1", "HH:mm"))
    }

    @Test
    fun timeBetweenDates() {
        // The first argument minus the second: one minute thirty seconds is 90,000 ms.
        assertEquals(90_000L, DateFormatter.millisBetween("2024-05-01T00:01:30", "2024-05-01T00:00:00"))
        // Unreadable text counts as now.
        assertEquals(0L, DateFormatter.millisBetween("soon", Date()))
        // 73 hours is 3 days and 1 hour, so counting whole days still gives 3 if the test runs
        // slowly.
        val threeDaysAgo = Date(System.currentTimeMillis() - TimeUnit.HOURS.toMillis(73))
        assertEquals(3L, DateFormatter.daysSince(DateFormatter.format(threeDaysAgo)))
        assertEquals(0L, DateFormatter.daysSince(null))
        assertEquals(0L, DateFormatter.daysSince("yesterday"))
    }

    @Test
    fun elapsedTimeAsMinutesAndSeconds() {
        assertEquals("05:00", DateFormatter.formattedElapsedTimeFromMillis(300_000))
        // 65,999 ms is 65 s once the leftover 999 ms is dropped, which is one minute and five
        // seconds.
        assertEquals("01:05", DateFormatter.formattedElapsedTimeFromMillis(65_999))
    }
}
