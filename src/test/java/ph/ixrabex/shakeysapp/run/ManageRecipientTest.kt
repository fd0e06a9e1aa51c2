/*
 * Exercises the manage recipient screen, which lists the items being sent and the people they go
 * to. Each test signs in the seed user, opens the main activity and navigates to the screen with
 * items as arguments: an array under "cart_item_requests" or one request under
 * "cart_item_request". Recipients arrive in three ways: a result written into the back stack
 * entry's saved state, the saved recipients screen's save button, or an existing send_shakeys cart
 * built first through CartRepository. The assertions read the screen's two adapters and, in the
 * last test, the recipient's items held by the backend.
 */
package ph.ixrabex.shakeysapp.run

import androidx.core.os.bundleOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.data.repository.CartRepository
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartGuestRequest
import ph.ixrabex.shakeysapp.platform.remote.cart.CartRemoteDataSourceImpl
import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest
import ph.ixrabex.shakeysapp.domain.model.guest.GuestRecipient
import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.sendtoothers.SavedRecipientsDeliveryFragment
import ph.ixrabex.shakeysapp.presentation.cart.ordermode.recipients.ManageRecipientFragment
import unnamed.CartApi
import unnamed.GuestRecipientApi
import unnamed.GuestRecipientRemoteEntity
import unnamed.ProductMapper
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
        // The one CartItemRequest in the array should become the one row counted by
        // cartItemsAdapter.
        host.navController.navigate(R.id.manageRecipientFragment, bundleOf("cart_item_requests" to arrayOf(item)))
        val screen = waitFor(host) { it is ManageRecipientFragment } as ManageRecipientFragment
        settle(2000)
        assertEquals(1, screen.cartItemsAdapter.itemCount)

        // Only the first name is asserted; the other positional values just fill the constructor.
        val picked = GuestRecipient(7, null, "Ana", null, "Cruz", "09171234567", "ana@example.com", "Metro Manila", "Pasig",
            "Emerald Avenue", null, null, "12", "San Antonio", "14.5764", "121.0851", null)
        // Writing under "selected_recipient_result" on the current entry's SavedStateHandle acts
        // as the picker's returned result; the screen must turn each GuestRecipient into a
        // SendRecipient row marked selected.
        host.navController.currentBackStackEntry!!.savedStateHandle["selected_recipient_result"] = listOf(picked)
        settle(1000)
        val rows = screen.recipientAdapter.currentList.map { it as SendRecipient }
        assertEquals(listOf("Ana" to true), rows.map { it.firstName to it.isSelected })
    }

    @Test
    fun savedRecipientsGoBackToTheItem() {
        // Ben is created on the backend before the app opens, so the saved recipients screen has
        // him to load when it appears.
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
        // One recipient was created, so the saved list must hold exactly Ben.
        assertEquals(listOf("Ben"), (saved.binding.recyclerView.adapter as RecipientAdapter).data.map { it.firstName })
        saved.binding.saveButton.performClick()

        val back = waitFor(host) { it is ManageRecipientFragment } as ManageRecipientFragment
        settle(1000)
        assertEquals(listOf("Ben"), back.recipientAdapter.currentList.map { (it as SendRecipient).firstName })
    }

    /** A send-to-others cart: the product being added is listed for the cart's recipient, selected, and proceed adds it for them. */
    @Test
    fun proceedAddsTheProductForTheCartsRecipient() {
        // The repository is built straight over the signed-in user's CartApi so carts can be made
        // and read without the UI; only the remote data source is supplied.
        val carts = CartRepository(CartRemoteDataSourceImpl(signInSeedUser().create(CartApi::class.java)), null, ProductMapper(8), null, null, null)
        val cartId = runBlocking {
            // A send_shakeys cart with Maria as its recipient and product 1001 already added for
            // her is what the screen must find.
            val cart = carts.createCart(CartGuestRequest(orderMode = "send_shakeys", deliveryNow = true))
            val maria = SendRecipient(71, "+639171112222", "Santos", "Maria", province = "North Province", city = "Hillview", street = "Ridge Street",
                subdivision = null, building = null, houseNumber = "1", brgyVillageSubd = "Centro", latitude = "10.2", longitude = "120.2", landMark = null)
            carts.addRecipientsToCart(cart.id, listOf(maria))
            carts.createCartItemWithResponse(cart.id, CartItemRequest(1001, 1, "Cheese Pizza", sendRecipients = listOf(maria)))
            cart.id
        }
        val host = app.openMain().host
        settle(2000)
        // The single request here is the product being added; the screen should find the open
        // cart's recipient and preselect her.
        host.navController.navigate(R.id.manageRecipientFragment, bundleOf("cart_item_request" to CartItemRequest(1002, 1, "Garden Pizza")))
        val screen = waitFor(host) { it is ManageRecipientFragment } as ManageRecipientFragment
        settle(2000)
        assertEquals(listOf("Maria" to true), screen.recipientAdapter.currentList.map { (it as SendRecipient).firstName to it.isSelected })
        // This layout is the screen's proceed control; the following wait gives the add call time
        // to reach the backend.
        screen.binding.contentBinding.clickableLayout.performClick()
        settle(3000)
        // single() holds because Maria is the cart's only recipient; her items must list 1001,
        // added beforehand, then 1002, added from the screen.
        val maria = runBlocking { carts.getRecipientCartItemsFromNetwork(cartId) }.single()
        assertEquals(listOf(1001, 1002), maria.cartItems?.map { it.productId })
    }
}
