package ph.ixrabex.shakeysapp.run

import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest
import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.sendtoothers.SavedRecipientsDeliveryFragment
import ph.ixrabex.shakeysapp.presentation.cart.deliverydate.SelectDeliveryDateFragment
import unnamed.GuestRecipientApi
import unnamed.GuestRecipientRemoteEntity

/** Send to others from the order mode: a signed-in user's saved recipient, Continue: the recipient's store is found and the delivery date comes next. */
@RunWith(RobolectricTestRunner::class)
class SendToOthersTest {
    @get:Rule val app = StandInRule()

    @Test
    fun continueLeadsToTheDeliveryDate() {
        val host = continueWithRecipientAt(latitude = "10.0")
        waitFor(host) { it is SelectDeliveryDateFragment }
    }

    /** The item going to the delivery date is sent to the saved recipient, so the cart made there holds the item for them. */
    @Test
    fun itemGoesToTheSavedRecipient() {
        val host = continueWithRecipientAt(latitude = "10.0")
        waitFor(host) { it is SelectDeliveryDateFragment }
        val item = host.navController.currentBackStackEntry?.arguments?.get("cart_item_request") as CartItemRequest
        assertEquals(listOf("Ben"), item.sendRecipients?.map { it.firstName })
    }

    /** Continue checks every recipient's address: one with coordinates off the map opens its error dialog, and the date doesn't come next. */
    @Test
    fun recipientWithAnInvalidAddressOpensItsDialog() {
        val host = continueWithRecipientAt(latitude = "95.0")
        settle(1000)
        assertEquals(R.id.errorDialogFragment, host.navController.currentDestination?.id)
    }

    /** Saves a recipient at [latitude] for the signed-in user, picks Send to others and taps Continue on the saved recipients; returns the host. */
    private fun continueWithRecipientAt(latitude: String): NavHostFragment {
        app.backend.storeHours("00:00", "23:59:59.999999999")
        val api = signInWithProfile().create(GuestRecipientApi::class.java)
        runBlocking {
            api.createRecipient(GuestRecipientRemoteEntity(firstName = "Ben", lastName = "Reyes", contactNumber = "9171234567",
                email = "ben@example.com", province = "North Province", city = "Northtown", street = "Main Road", houseNumber = "12",
                brgyVillageSubd = "Centro", latitude = latitude, longitude = "120.0"))
        }
        val host = app.pickOrderMode(1)
        val saved = waitFor(host) { it is SavedRecipientsDeliveryFragment } as SavedRecipientsDeliveryFragment
        settle(3000)
        saved.binding.saveButton.performClick()
        return host
    }
}
