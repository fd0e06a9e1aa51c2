/*
 * Checks how a SuperCard number and brand are shown. Digits are grouped in fours with a shorter
 * last group, and brands resolve to string resources with a fallback.
 */
package ph.ixrabex.shakeysapp.domain.model.supercard

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ph.ixrabex.shakeysapp.R

@RunWith(RobolectricTestRunner::class)
class SuperCardTest {

    private fun card(number: String = "", brand: String? = null) =
        SuperCard(number, "000", "active", "", "gold", points = 0, activationDate = "", brand = brand)

    @Test
    fun numberIsGroupedInFours() {
        // Ten digits give two full groups and a two-digit tail. An empty number stays empty.
        assertEquals("1234 5678 90", card("1234567890").displayScNumber())
        assertEquals("", card("").displayScNumber())
    }

    @Test
    fun brandNamesFallBackToOthers() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals(context.getString(R.string.supercard_rb), card(brand = "RB").getDisplayBrand(context))
        // An unknown brand falls back to supercard_others. A null context gives "" even for a
        // known brand.
        assertEquals(context.getString(R.string.supercard_others), card(brand = "UNKNOWN").getDisplayBrand(context))
        assertEquals("", card(brand = "RB").getDisplayBrand(null))
    }
}
