/*
 * Drives RecipientQuantityClickListener directly on one SendRecipient and records which adapter
 * callbacks fire, checking the quantity bounds and the selection that goes with them. A callback
 * fires only when the quantity actually moves.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient

/** Send-to-others quantities: plus stops at 50 and selects, minus stops at 0 and deselects. */
@RunWith(RobolectricTestRunner::class)
class RecipientQuantityTest {

    @Test
    fun quantityStaysWithinZeroToFiftyAndFollowsSelection() {
        val adapter = SendRecipientAdapter(RuntimeEnvironment.getApplication())
        val changed = mutableListOf<String>()
        // Each callback appends to changed, so the final list shows which clicks reached the
        // adapter.
        adapter.onQuantityIncrease = { _: Any? -> changed += "up" }
        adapter.onQuantityDecrease = { _: Any? -> changed += "down" }
        val recipient = SendRecipient(7, "09171234567", "Cruz", "Ana", province = "Cebu", city = "Cebu City",
            street = "Rizal St", subdivision = null, building = null, houseNumber = null, brgyVillageSubd = null,
            latitude = null, longitude = null, landMark = null, quantity = 49, isSelected = false)
        val plus = RecipientQuantityClickListener(recipient, adapter, 0, 2)
        val minus = RecipientQuantityClickListener(recipient, adapter, 0, 1)

        // From 49, one plus reaches 50 and selects the recipient; the second plus leaves 50 and
        // fires no callback.
        plus.onClick(null)
        assertEquals(50, recipient.quantity)
        assertTrue(recipient.isSelected)
        plus.onClick(null)
        assertEquals(50, recipient.quantity)
        assertEquals(listOf("up"), changed)

        // From 1, one minus reaches 0 and deselects; the second minus leaves 0 and adds nothing to
        // changed.
        recipient.quantity = 1
        minus.onClick(null)
        assertEquals(0, recipient.quantity)
        assertFalse(recipient.isSelected)
        minus.onClick(null)
        assertEquals(0, recipient.quantity)
        assertEquals(listOf("up", "down"), changed)
    }
}
