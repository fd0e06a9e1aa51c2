/*
 * Checks the location-not-available screen's buttons and the store pick-up path behind it. The
 * first two tests navigate to the screen directly and click one button, then wait for the fragment
 * it leads to. The third reaches the screen the way a user does: it creates a saved recipient,
 * picks order mode 1 and that recipient, and checks out on the delivery date. It then switches to
 * pick-up, chooses a province and store, and checks out again through StorePickUpTest's helpers.
 * The carts read back at the end must hold one pick-up cart carrying the order's item.
 */
package ph.ixrabex.shakeysapp.run

import android.widget.ListView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.pickup.StorePickUpFragment
import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.sendtoothers.SavedRecipientsDeliveryFragment
import ph.ixrabex.shakeysapp.presentation.cart.deliverydate.SelectDeliveryDateFragment
import ph.ixrabex.shakeysapp.presentation.cart.error.LocationNotAvailableFragment
import ph.ixrabex.shakeysapp.presentation.home.HomeFragment
import unnamed.GuestRecipientApi
import unnamed.GuestRecipientRemoteEntity

/** Location not available: for an order that isn't for delivery, its third button opens store pick-up; its first goes back to Home. */
@RunWith(RobolectricTestRunner::class)
class LocationNotAvailablePickupTest {
    @get:Rule val app = StandInRule()

    @Test
    fun thirdButtonOpensStorePickUp() {
        val activity = app.openMain()
        settle(2000)
        val host = activity.host
        host.navController.navigate(R.id.locationNotAvailableFragment)
        val screen = waitFor(host) { it is LocationNotAvailableFragment } as LocationNotAvailableFragment
        settle(1000)
        screen.requireView().findViewById<android.view.View>(R.id.btn_location_third).performClick()
        waitFor(host) { it is StorePickUpFragment }
    }

    @Test
    fun firstButtonGoesBackToHome() {
        val host = app.openMain().host
        settle(2000)
        // The saved recipients screen sits beneath the error screen, so reaching Home shows the
        // first button does more than pop a single back stack entry.
        host.navController.navigate(R.id.savedRecipientsDeliveryFragment)
        host.navController.navigate(R.id.locationNotAvailableFragment)
        val screen = waitFor(host) { it is LocationNotAvailableFragment } as LocationNotAvailableFragment
        settle(1000)
        screen.requireView().findViewById<android.view.View>(R.id.btn_location_first).performClick()
        waitFor(host) { it is HomeFragment }
    }

    /** A recipient outside every area, Change location, a store, the pick-up date's Continue: the pick-up cart is made with the order's item. */
    @Test
    fun pickUpFromTheDeliveryDateMakesTheCartWithTheItem() {
        app.backend.storeHours("00:00", "23:59:59.999999999")
        // The returned Retrofit acts as the signed-in user, both to create the recipient here and
        // to read the carts back at checkout.
        val retrofit = signInWithProfile()
        runBlocking {
            retrofit.create(GuestRecipientApi::class.java).createRecipient(GuestRecipientRemoteEntity(firstName = "Maria", lastName = "Santos",
                contactNumber = "9171112222", email = "maria@example.com", province = "South Province", city = "Southport", street = "Harbour Lane",
                brgyVillageSubd = "Centro", latitude = "8.0", longitude = "122.0"))
        }
        // The helper returns the host and leaves the order on the saved recipients screen awaited
        // on the next line.
        val host = app.pickOrderMode(1)
        (waitFor(host) { it is SavedRecipientsDeliveryFragment } as SavedRecipientsDeliveryFragment).also { settle(3000) }.binding.saveButton.performClick()
        (waitFor(host) { it is SelectDeliveryDateFragment } as SelectDeliveryDateFragment).also { settle(1000) }.binding.btnCheckout.performClick()
        val missing = waitFor(host) { it is LocationNotAvailableFragment } as LocationNotAvailableFragment
        settle(1000)
        missing.requireView().findViewById<android.view.View>(R.id.btn_location_third).performClick()
        val pickUp = waitFor(host) { it is StorePickUpFragment } as StorePickUpFragment
        settle(2000)
        StorePickUpTest.inertMap(pickUp)
        // Province first, then store: each field's last adapter entry is chosen, e.g. the store
        // list holds one store once South Province is picked, so last is 0.
        for (field in listOf(pickUp.binding.autoCompleteTitleField, pickUp.binding.autoCompleteTextField)) {
            val last = field.adapter.count - 1 // South Province, then its only store
            // Passing false to setText keeps AutoCompleteTextView from filtering its list, so the
            // adapter and its count stay whole for the click below.
            field.setText(field.adapter.getItem(last).toString(), false)
            // No dropdown is shown, so the field's item click listener is called by hand with a
            // throwaway ListView over the same adapter, using last as both position and id.
            field.onItemClickListener.onItemClick(ListView(pickUp.requireContext()).apply { adapter = field.adapter }, null, last, last.toLong())
            // The pause lets the store field's list be refilled for the chosen province before the
            // next pass reads its count.
            settle(2000)
        }
        pickUp.binding.btnGoBackSearchOff.performClick()
        // The helper gets the Retrofit so it can read the user's carts from the backend after
        // checking out.
        val carts = StorePickUpTest.checkOutTomorrowAtNoon(waitFor(host) { it is SelectDeliveryDateFragment } as SelectDeliveryDateFragment, retrofit)
        assertEquals(listOf("pickup"), carts.map { it.order_mode })
        assertEquals(listOf(2), carts.single().order_item.map { it.quantity }) // the two Lemon Iced Teas pickOrderMode adds
    }
}
