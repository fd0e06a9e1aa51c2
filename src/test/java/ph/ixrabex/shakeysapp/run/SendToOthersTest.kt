package ph.ixrabex.shakeysapp.run

import androidx.core.os.bundleOf
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ph.ixrabex.shakeysapp.MainApplication
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest
import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.sendtoothers.SavedRecipientsDeliveryFragment
import ph.ixrabex.shakeysapp.presentation.cart.deliverydate.SelectDeliveryDateFragment
import ph.ixrabex.shakeysapp.presentation.cart.ordermode.SelectOrderModeFragment
import unnamed.GuestRecipientApi
import unnamed.GuestRecipientRemoteEntity
import unnamed.RepositoryFactory

/** Send to others from the order mode: a signed-in user's saved recipient, Continue: the recipient's store is found and the delivery date comes next. */
@RunWith(RobolectricTestRunner::class)
class SendToOthersTest {
    @get:Rule val app = StandInRule()

    @Test
    fun continueLeadsToTheDeliveryDate() {
        app.backend.storeHours("00:00", "23:59:59.999999999")
        val api = signInSeedUser().create(GuestRecipientApi::class.java)
        runBlocking {
            // The signed-in user's profile in the app's cache, as the login screen leaves it.
            ((RuntimeEnvironment.getApplication() as MainApplication).generatedComponent() as RepositoryFactory).createUserRepository().getUserFromNetwork()
            api.createRecipient(GuestRecipientRemoteEntity(firstName = "Ben", lastName = "Reyes", contactNumber = "9171234567",
                email = "ben@example.com", province = "North Province", city = "Northtown", street = "Main Road", houseNumber = "12",
                brgyVillageSubd = "Centro", latitude = "10.0", longitude = "120.0"))
        }
        val host = app.openMain().host
        settle(2000)
        val item = CartItemRequest(productId = 1004, quantity = 2, productName = "Lemon Iced Tea")
        host.navController.navigate(R.id.selectOrderModeFragment, bundleOf("cart_item_request" to item))
        val modes = waitFor(host) { it is SelectOrderModeFragment } as SelectOrderModeFragment
        settle(2000)
        modes.binding.rvType.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val saved = waitFor(host) { it is SavedRecipientsDeliveryFragment } as SavedRecipientsDeliveryFragment
        settle(3000)
        saved.binding.saveButton.performClick()
        waitFor(host) { it is SelectDeliveryDateFragment }
    }
}
