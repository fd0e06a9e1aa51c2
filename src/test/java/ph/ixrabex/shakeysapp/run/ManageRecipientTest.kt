package ph.ixrabex.shakeysapp.run

import androidx.core.os.bundleOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest
import ph.ixrabex.shakeysapp.domain.model.guest.GuestRecipient
import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.sendtoothers.SavedRecipientsDeliveryFragment
import ph.ixrabex.shakeysapp.presentation.cart.ordermode.recipients.ManageRecipientFragment
import unnamed.GuestRecipientApi
import unnamed.GuestRecipientRemoteEntity
import unnamed.RecipientAdapter

/** Send to others: the item to send is listed; recipients picked from the saved ones are added to it, selected. */
@RunWith(RobolectricTestRunner::class)
class ManageRecipientTest {
    @get:Rule val app = StandInRule()

    @Test
    fun pickedRecipientIsAddedToTheItem() {
        signInSeedUser()
        val host = app.openMain().host
        settle(2000)
        val item = CartItemRequest(productId = 1, quantity = 1, productName = "Cheese Pizza", price = 399.0)
        host.navController.navigate(R.id.manageRecipientFragment, bundleOf("cart_item_requests" to arrayOf(item)))
        val screen = waitFor(host) { it is ManageRecipientFragment } as ManageRecipientFragment
        settle(2000)
        assertEquals(1, screen.cartItemsAdapter.itemCount)

        val picked = GuestRecipient(7, null, "Ana", null, "Cruz", "09171234567", "ana@example.com", "Metro Manila", "Pasig",
            "Emerald Avenue", null, null, "12", "San Antonio", "14.5764", "121.0851", null)
        host.navController.currentBackStackEntry!!.savedStateHandle["selected_recipient_result"] = listOf(picked)
        settle(1000)
        val rows = screen.recipientAdapter.currentList.map { it as SendRecipient }
        assertEquals(listOf("Ana" to true), rows.map { it.firstName to it.isSelected })
    }

    @Test
    fun savedRecipientsGoBackToTheItem() {
        val api = signInSeedUser().create(GuestRecipientApi::class.java)
        runBlocking {
            api.createRecipient(GuestRecipientRemoteEntity(firstName = "Ben", lastName = "Reyes", contactNumber = "9171234567",
                email = "ben@example.com", province = "Metro Manila", city = "Pasig", street = "Emerald Avenue", houseNumber = "12",
                brgyVillageSubd = "San Antonio", latitude = "14.5764", longitude = "121.0851"))
        }
        val host = app.openMain().host
        settle(2000)
        val item = CartItemRequest(productId = 1, quantity = 1, productName = "Cheese Pizza", price = 399.0)
        host.navController.navigate(R.id.manageRecipientFragment, bundleOf("cart_item_requests" to arrayOf(item)))
        val screen = waitFor(host) { it is ManageRecipientFragment } as ManageRecipientFragment
        settle(2000)
        screen.binding.proceedButton.performClick()

        val saved = waitFor(host) { it is SavedRecipientsDeliveryFragment } as SavedRecipientsDeliveryFragment
        settle(3000)
        assertEquals(listOf("Ben"), (saved.binding.recyclerView.adapter as RecipientAdapter).data.map { it.firstName })
        saved.binding.saveButton.performClick()

        val back = waitFor(host) { it is ManageRecipientFragment } as ManageRecipientFragment
        settle(1000)
        assertEquals(listOf("Ben"), back.recipientAdapter.currentList.map { (it as SendRecipient).firstName })
    }
}
