/*
 * Checks how StoreServiceable turns a coverage response into a StoreAvailability, using the
 * serviceable flag, the offered times and the error message. It also checks when the result counts
 * as non-dash, using the first store's nomination and estimated minutes.
 */
package ph.ixrabex.shakeysapp.domain.model.polygon

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StoreServiceableTest {

    /**
     * Only the nomination and the estimated delivery minutes vary, and the additional time is 0.
     */
    private fun store(nomination: String, edt: Int) =
        PolygonStoreDetail("S1", null, edt, "Store", nomination, 0, "open")

    @Test
    fun coverageOutcomesFollowTheirOrder() {
        // "no" with the out-of-area message gives OUT_OF_DELIVERY_AREA.
        assertEquals(StoreAvailability.OUT_OF_DELIVERY_AREA,
            StoreServiceable("no", errorMessage = "Address is out of delivery area").checkStoreAvailability())
        // "yes" with a later time of "NA" and the time message gives TIME_NOT_AVAILABLE.
        assertEquals(StoreAvailability.TIME_NOT_AVAILABLE,
            StoreServiceable("yes", laterTime = listOf(StoreAvailableTime("NA")), errorMessage = "Time not available.")
                .checkStoreAvailability())
        // An earlier time offered with a lowercase message still gives SUGGESTED_TIME, so the
        // message check ignores case.
        assertEquals(StoreAvailability.SUGGESTED_TIME,
            StoreServiceable("yes", earlierTime = listOf(StoreAvailableTime("10:00")), stores = listOf(store("Primary", 30)),
                errorMessage = "time not available.").checkStoreAvailability())
        // Uppercase "YES" with no error gives AVAILABLE.
        assertEquals(StoreAvailability.AVAILABLE,
            StoreServiceable("YES", stores = listOf(store("Primary", 30))).checkStoreAvailability())
    }

    @Test
    fun nonDashWhenNotPrimaryOrSlow() {
        // Primary at 30 minutes is dash and at 45 is not. Secondary is non-dash, and a "no"
        // response never is.
        assertFalse(StoreServiceable("yes", stores = listOf(store("Primary", 30))).isNonDash())
        assertTrue(StoreServiceable("yes", stores = listOf(store("Primary", 45))).isNonDash())
        assertTrue(StoreServiceable("yes", stores = listOf(store("Secondary", 10))).isNonDash())
        assertFalse(StoreServiceable("no", stores = listOf(store("Secondary", 10))).isNonDash())
    }
}
