/*
 * Checks VoucherDetails.daysRemaining and the label that expirationDate picks. End dates are built
 * relative to the current clock, so each case lands in a known bucket: more than five days, used
 * (status 2), two days, same day, past and null.
 */
package ph.ixrabex.shakeysapp.domain

import java.util.Date
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.voucher.VoucherDetails
import unnamed.DateFormatter

@RunWith(RobolectricTestRunner::class)
class VoucherExpiryTest {

    /**
     * Only the end date, status and claimed date vary. Status 1 is the default, and the other
     * positional arguments are fixed filler.
     */
    private fun voucher(dateEnd: String?, status: Int = 1, claimed: String? = null) =
        VoucherDetails("2024-01-01T00:00:00", claimed, "CODE", "", dateEnd, 0, "", "", "", false, status, "", 1)

    /**
     * Callers add one hour to whole days so that time passing during the test cannot drop the
     * count. For example, 5*24+1 = 121 hours is expected to give 5 days.
     */
    private fun inHours(hours: Long) =
        DateFormatter.format(Date(System.currentTimeMillis() + TimeUnit.HOURS.toMillis(hours)))

    @Test
    fun expiryLabelFollowsStatusAndDaysLeft() {
        val context = RuntimeEnvironment.getApplication()
        val far = inHours(5 * 24 + 1)
        assertEquals(5L, voucher(far).daysRemaining())
        // With five days left, the label is valid_on with the end date reformatted as "MMM dd,
        // yyyy".
        assertEquals(context.getString(R.string.valid_on, DateFormatter.g(far, "MMM dd, yyyy")),
            voucher(far).expirationDate(context))
        // A used (status 2) voucher shows its claimed date, however far away the end is.
        assertEquals(context.getString(R.string.expires_use_dine, "Mar 04, 2024"),
            voucher(far, status = 2, claimed = "2024-03-04T10:00:00").expirationDate(context))
        // 49 hours left gives expires_in with "2" passed as a string argument.
        assertEquals(context.getString(R.string.expires_in, "2"), voucher(inHours(2 * 24 + 1)).expirationDate(context))
        // Five hours left falls under expires_today, which takes no argument.
        assertEquals(context.getString(R.string.expires_today), voucher(inHours(5)).expirationDate(context))
        // One hour in the past picks expired_on with the formatted end date.
        val past = inHours(-1)
        assertEquals(context.getString(R.string.expired_on, DateFormatter.g(past, "MMM dd, yyyy")),
            voucher(past).expirationDate(context))
        // A null end date gives 0 days rather than failing.
        assertEquals(0L, voucher(null).daysRemaining())
    }
}
