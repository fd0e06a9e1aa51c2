/*
 * The test sets up a send_shakeys cart through the API, with one recipient and one item addressed
 * to that recipient. It then drives the UI: the cart's delivery title opens the recipients
 * summary, the first row's send-note link opens the note dialog, and sending the typed text should
 * close that dialog. The assertion reads the note back from the cart screen's recipients.
 */
package ph.ixrabex.shakeysapp.run

import android.view.View
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.data.repository.CartRepository
import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartGuestRequest
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest
import ph.ixrabex.shakeysapp.platform.remote.cart.CartRemoteDataSourceImpl
import ph.ixrabex.shakeysapp.presentation.cart.recipientssummary.RecipientsSummaryDialogFragment
import ph.ixrabex.shakeysapp.presentation.cart.sendanote.SendANoteDialogFragment
import unnamed.CartApi
import unnamed.ProductMapper

/** A send-to-others cart: the recipients summary opens send a note, and the typed note is saved on the recipient. */
@RunWith(RobolectricTestRunner::class)
class RecipientNoteTest {
    @get:Rule val app = StandInRule()

    @Test
    fun noteFromTheSummaryIsSavedOnTheRecipient() {
        // The whole setup finishes before the cart screen opens, so the screen loads a cart that
        // already has its recipient and item.
        runBlocking {
            val retrofit = signInSeedUser()
            val carts = CartRepository(CartRemoteDataSourceImpl(retrofit.create(CartApi::class.java)), null, ProductMapper(8), null, null, null)
            val cart = carts.createCart(CartGuestRequest(orderMode = "send_shakeys", deliveryNow = true))
            val recipient = SendRecipient(71, "+639170000002", "Reyes", "Ana", province = "Metro Manila", city = "Makati", street = "Ayala Ave",
                subdivision = null, building = null, houseNumber = "1", brgyVillageSubd = null, latitude = "14.55", longitude = "121.02", landMark = null)
            // The recipient is attached to the cart first, and the item then names the same
            // recipient in sendRecipients.
            carts.addRecipientsToCart(cart.id, listOf(recipient))
            carts.createCartItemWithResponse(cart.id, CartItemRequest(1001, 1, "Cheese Pizza", sendRecipients = listOf(recipient)))
        }
        val cart = app.openCart()
        val host = app.host

        cart.binding.deliveryTitle.performClick()
        settle(1000)
        val summary = host.childFragmentManager.fragments.first { it is RecipientsSummaryDialogFragment } as RecipientsSummaryDialogFragment
        // The row is read with getChildAt(0), the first laid-out child, which exists only after
        // the summary has had time to settle.
        val row = summary.binding.mRecyclerView.getChildAt(0)
        row.findViewById<View>(R.id.tv_summary_recipient_send_note).performClick()
        settle(1000)
        val note = host.childFragmentManager.fragments.first { it is SendANoteDialogFragment } as SendANoteDialogFragment
        note.binding.noteInput.setText("Happy birthday!")
        note.binding.sendButton.performClick()
        settle(3000)

        // Sending should close the note dialog.
        assertEquals(false, host.childFragmentManager.fragments.any { it is SendANoteDialogFragment })
        // Safe calls turn a missing recipient list or an empty one into null, which fails the
        // comparison rather than throwing.
        assertEquals("Happy birthday!", cart.getSendRecipients()?.firstOrNull()?.note)
    }
}
