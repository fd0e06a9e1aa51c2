/*
 * Builds CartGuestRequest objects that vary only the order mode, store nomination, processing and
 * additional minutes, suspension and recipients. For delivery, isShowDashBanner looks at the
 * request's own store fields. For send_shakeys, it looks at every recipient's fields, and the
 * pickup case shows no banner. The second test sets deliveryNow and deliveryDate directly, then
 * reads the coverage-check time, the legacy time, the advance flag and the legacy mode and
 * segment.
 */
package ph.ixrabex.shakeysapp.domain.model.cart.request

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient

/** The checkout request's fast-delivery banner and the times sent to the coverage check. */
@RunWith(RobolectricTestRunner::class)
class CheckoutRequestRulesTest {

    /**
     * The defaults give 25 + 6 = 31 minutes, the largest total here that still shows the banner.
     */
    private fun request(mode: String, nomination: String? = "Primary", processing: Int? = 25, additional: Int? = 6,
                        suspended: Boolean = false, recipients: List<SendRecipient>? = null) =
        CartGuestRequest(orderMode = mode, processingTime = processing, nomination = nomination, additionalTime = additional,
            isOnUsSuspended = suspended, sendRecipients = recipients)

    private fun recipient(nomination: String? = "Primary", processing: Int? = 25, additional: Int? = 0, suspended: Boolean = false) =
        SendRecipient(1, "", "", "", processingTime = processing, province = "", city = "", street = "", subdivision = null,
            building = null, houseNumber = null, brgyVillageSubd = null, latitude = null, longitude = null, landMark = null,
            nomination = nomination, additionalTime = additional, isOnUsSuspended = suspended)

    @Test
    fun dashBannerNeedsPrimaryUnsuspendedStoresWithinThirtyOneMinutes() {
        assertTrue(request("delivery").isShowDashBanner)
        // Lowercase "primary" is accepted as well.
        assertTrue(request("delivery", nomination = "primary").isShowDashBanner)
        // 25 + 7 = 32 minutes goes over the limit.
        assertFalse(request("delivery", additional = 7).isShowDashBanner)
        // Null times are treated as within the limit.
        assertTrue(request("delivery", processing = null, additional = null).isShowDashBanner)
        assertFalse(request("delivery", suspended = true).isShowDashBanner)
        assertFalse(request("delivery", nomination = "Secondary").isShowDashBanner)
        assertFalse(request("pickup").isShowDashBanner)

        // Every recipient must qualify: 25+0 and 25+6 pass, while a single 25+7 recipient fails
        // the whole request.
        assertTrue(request("send_shakeys", recipients = listOf(recipient(), recipient(additional = 6))).isShowDashBanner)
        assertFalse(request("send_shakeys", recipients = listOf(recipient(), recipient(additional = 7))).isShowDashBanner)
        assertFalse(request("send_shakeys", recipients = listOf(recipient(suspended = true))).isShowDashBanner)
        // A recipient with a null nomination fails even at 30 minutes.
        assertFalse(request("send_shakeys", recipients = listOf(recipient(nomination = null, additional = 5))).isShowDashBanner)
        // An empty recipient list still shows the banner.
        assertTrue(request("send_shakeys", recipients = emptyList()).isShowDashBanner)
    }

    @Test
    fun scheduledTimesAreRewrittenForTheCoverageCheck() {
        // Scheduled order: the "T" of the stored date becomes a space in both the coverage-check
        // time and the legacy time, and the advance flag is 1.
        val scheduled = request("delivery").apply { deliveryNow = false; deliveryDate = "2026-03-01T18:30:00" }
        assertEquals("2026-03-01 18:30:00", scheduled.getPolygonDeliveryTime(false))
        assertEquals("2026-03-01 18:30:00", scheduled.legacyDeliveryDateTime)
        assertEquals(1, scheduled.getPolygonIsAdvance(false))
        val undated = request("delivery").apply { deliveryNow = false }
        // Scheduled with no date gives a null coverage time, while the legacy time is still a full
        // timestamp of that shape.
        assertNull(undated.getPolygonDeliveryTime(false))
        assertTrue(undated.legacyDeliveryDateTime.matches(Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")))
        // The value is not fixed, so only its format is checked. Passing true gives advance flag
        // 0.
        assertTrue(undated.getPolygonDeliveryTime(true)!!.matches(Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")))
        assertEquals(0, undated.getPolygonIsAdvance(true))
        // send_shakeys maps to SAS/3 and pickup to PAS/2, the same pairs the cart's rewards
        // request uses.
        assertEquals("SAS" to 3, request("send_shakeys").let { it.legacyOrderMode to it.legacySegment })
        assertEquals("PAS" to 2, request("pickup").let { it.legacyOrderMode to it.legacySegment })
    }
}
