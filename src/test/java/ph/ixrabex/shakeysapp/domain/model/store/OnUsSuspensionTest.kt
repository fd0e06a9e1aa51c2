/*
 * Checks OnUsSuspension.onUsSuspendedReason. For an explicitly inactive store, an "event" reason
 * is replaced by the remark and other reasons show as they are. A null active flag gives an empty
 * string.
 */
package ph.ixrabex.shakeysapp.domain.model.store

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OnUsSuspensionTest {

    /**
     * The remark is fixed, so seeing it proves it was chosen over the reason.
     */
    private fun suspension(active: Boolean?, reason: String?) =
        OnUsSuspension("S1", reason, remark = "Fiesta", id = 1, onUsIsActive = active)

    @Test
    fun reasonShownOnlyWhenExplicitlyInactive() {
        assertEquals("Fiesta", suspension(false, "event").onUsSuspendedReason())
        assertEquals("weather", suspension(false, "weather").onUsSuspendedReason())
        assertEquals("", suspension(null, "weather").onUsSuspendedReason())
    }
}
