/*
 * Checks how ResponseMapper.toPromo turns a raw PromoItem into a promo. The first item is filled
 * in, and the second has almost nothing set, to pin down the defaults. toPromos is then checked
 * for keeping input order.
 */
package ph.ixrabex.shakeysapp.domain

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.DetailsItem
import unnamed.PromoItem
import unnamed.ResponseMapper

@RunWith(RobolectricTestRunner::class)
class PromoMappingTest {

    @Test
    fun promoResponseMapsToPromoWithDefaults() {
        // Three values change type here: `type` becomes the category, the Int 1 becomes
        // enableOrderButton true, and the String "12" becomes the Int landing path 12.
        val item = PromoItem(
            id = 7, title = "Two for one", type = "promo", enableOrderButton = 1, isSuperCardExclusive = true,
            orderButtonLandingPath = "12", displayOrder = 3,
            details = listOf(DetailsItem(id = 5, productCode = "P1", title = "Pizza", actualPrice = 300.0))
        )
        val promo = ResponseMapper.toPromo(item)
        assertEquals(7, promo.id)
        assertEquals("promo", promo.category)
        assertEquals("Two for one", promo.title)
        // No banner was given, so it falls back to the empty string.
        assertEquals("", promo.appBanner)
        assertTrue(promo.enableOrderButton)
        assertTrue(promo.superCardExclusive)
        assertEquals(12, promo.orderButtonLandingPath)
        assertEquals(3, promo.displayOrder)
        assertEquals("P1", promo.promoV2Details!!.single().productCode)
        assertEquals("Pizza", promo.promoV2Details!!.single().title)
        // Details given in this list form fill promoV2Details only and leave promoDetail null.
        assertNull(promo.promoDetail)

        // Missing fields: id -1, "" texts, news only when the category says so, no details = empty.
        val bare = ResponseMapper.toPromo(PromoItem(category = "news", enableOrderButton = 2))
        assertEquals(-1, bare.id)
        assertEquals("news", bare.category)
        // An enableOrderButton of 2 reads as false, so any value other than 0 does not count as
        // true.
        assertFalse(bare.enableOrderButton)
        assertFalse(bare.superCardExclusive)
        // With no landing path, the result is null rather than a number.
        assertNull(bare.orderButtonLandingPath)
        assertTrue(bare.promoV2Details!!.isEmpty())
        // Each item is mapped in turn: the filled item keeps id 7, and an all-default PromoItem
        // gets -1.
        assertEquals(listOf(7, -1), ResponseMapper.toPromos(listOf(item, PromoItem())).map { it.id })
    }
}
