/*
 * Checks Reward.isSuperCard and the expiry text that expirationDate builds from string resources.
 * Dates are made relative to the current clock, with an extra hour so the day count cannot slip
 * during the test.
 */
package ph.ixrabex.shakeysapp.domain.model.voucher

import java.util.Date
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ph.ixrabex.shakeysapp.R
import unnamed.DateFormatter

@RunWith(RobolectricTestRunner::class)
class RewardTest {

    /**
     * Each code becomes one RewardDetail, kept in the given order.
     */
    private fun reward(expiration: String? = null, vararg codes: String?) =
        Reward(true, 1, expirationDate = expiration, rewardDetails = codes.map { RewardDetail(itemCode = it) })

    private fun inHours(hours: Long) =
        DateFormatter.format(Date(System.currentTimeMillis() + TimeUnit.HOURS.toMillis(hours)))

    @Test
    fun superCardIsJudgedByFirstDetail() {
        // Only the first detail's item code counts: "SCGLD-R" in second place is not enough, and
        // no details gives false.
        assertTrue(reward(null, "SCGLD-R", "X").isSuperCard())
        assertFalse(reward(null, "X", "SCGLD-R").isSuperCard())
        assertFalse(Reward(true, 1).isSuperCard())
    }

    @Test
    fun expiryTextFollowsDaysLeft() {
        val context = RuntimeEnvironment.getApplication()
        // No expiration date gives 0 days and empty text.
        assertEquals(0L, reward().daysRemaining())
        assertEquals("", reward().expirationDate(context))

        val far = inHours(5 * 24 + 1)
        assertEquals(5L, reward(far).daysRemaining())
        // Five days left gives lyt_voucher_promo_expires with the date formatted as "MMM dd,
        // yyyy".
        assertEquals(context.getString(R.string.lyt_voucher_promo_expires,
            DateFormatter.g(far, "MMM dd, yyyy")), reward(far).expirationDate(context))

        // 25 hours left uses the "today" resource with "1" as its argument.
        assertEquals(context.getString(R.string.lyt_voucher_promo_expires_today, "1"),
            reward(inHours(25)).expirationDate(context))
        // One hour past gives lyt_voucher_promo_expired, which takes no argument.
        assertEquals(context.getString(R.string.lyt_voucher_promo_expired),
            reward(inHours(-1)).expirationDate(context))
    }
}
