/*
 * Checks how PolygonStoreDetail reports its extra delivery minutes and their reasons, including
 * the send_shakeys override for several stores. It also checks when the OnUs suspension reason is
 * shown.
 */
package ph.ixrabex.shakeysapp.domain.model.polygon

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PolygonStoreDetailTest {

    /**
     * The positional 15 is the store's additional time, which getStoreAdditionalTime returns as
     * text.
     */
    private fun store(nomination: String = "Primary", onUs: OnUsDetails? = null, details: List<AdditionalEdtDetails>? = null) =
        PolygonStoreDetail("S1", null, 30, "Store", nomination, 15, "open", onUs, details)

    @Test
    fun additionalTimeAndReasons() {
        // Reasons come from reason or remark. Repeats are dropped, first order is kept and empty
        // entries are skipped, giving "a,b".
        val details = listOf(AdditionalEdtDetails(reason = "a"), AdditionalEdtDetails(remark = "b"),
            AdditionalEdtDetails(reason = "a"), AdditionalEdtDetails())
        assertEquals("15", store().getStoreAdditionalTime())
        assertEquals("a,b", store(details = details).getStoreAdditionalTimeReasons())
        assertEquals("", store().getStoreAdditionalTimeReasons())
        // With the multiple-time flag set, the store's own time becomes blank and the reasons come
        // from sasMultipleAdditionalReasons, also without repeats.
        val sas = store(details = details).apply {
            isSasAndMultipleAdditionalTime = true
            sasMultipleAdditionalReasons = listOf("rain", "rain", "event")
        }
        assertEquals("", sas.getStoreAdditionalTime())
        assertEquals("rain,event", sas.getStoreAdditionalTimeReasons())
    }

    @Test
    fun onUsSuspensionReasonOnlyForInactivePrimary() {
        // For an inactive primary store, an "event" reason shows the remark; any other reason
        // shows itself.
        assertEquals("Fiesta", store(onUs = OnUsDetails(false, "event", "Fiesta")).onUsSuspendedReason())
        assertEquals("weather", store(onUs = OnUsDetails(false, "weather", "x")).onUsSuspendedReason())
        // An active OnUs or a secondary store gives an empty string.
        assertEquals("", store(onUs = OnUsDetails(true, "weather")).onUsSuspendedReason())
        assertEquals("", store("Secondary", OnUsDetails(false, "weather")).onUsSuspendedReason())
    }
}
