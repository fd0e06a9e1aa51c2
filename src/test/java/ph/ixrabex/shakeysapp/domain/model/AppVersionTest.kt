/*
 * Checks AppVersion.hasNewVersion against version strings around 11.5.0, which the expectations
 * treat as the running version. Each dotted part is compared in turn, and a part that is not a
 * number gives false.
 */
package ph.ixrabex.shakeysapp.domain.model

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppVersionTest {

    private fun newer(version: String) = AppVersion(1, version, description = "").hasNewVersion()

    @Test
    fun newerThanCurrentVersionPartByPart() {
        assertTrue(newer("12.0.0"))
        assertTrue(newer("11.6.0"))
        assertTrue(newer("11.5.1"))
        assertFalse(newer("11.5.0"))
        assertFalse(newer("11.4.9"))
        assertFalse(newer("10.9.9"))
        // "12.x.0" is expected to give false even though its first part is higher.
        assertFalse(newer("12.x.0"))
    }
}
