/*
 * Signs the seeded user in through the repository layer before the main screen is built, then
 * navigates straight to order mode selection. It checks the adapter's list of mode codes and that
 * tapping the first row leads to the saved addresses screen.
 */
package ph.ixrabex.shakeysapp.run

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.delivery.SavedLocationDeliveryFragment
import ph.ixrabex.shakeysapp.presentation.cart.ordermode.SelectOrderModeFragment

/** Select order mode lists the backend's modes (pick-up left out) and Delivery opens the saved addresses. */
@RunWith(RobolectricTestRunner::class)
class SelectOrderModeTest {
    @get:Rule val app = StandInRule()

    @Test
    fun deliveryOpensSavedAddresses() {
        signInSeedUser()
        val host = app.openMain().host
        settle(2000)

        host.navController.navigate(R.id.selectOrderModeFragment)
        val screen = waitFor(host) { it is SelectOrderModeFragment } as SelectOrderModeFragment
        settle(2000)
        // Order matters here: the click below taps position 0 and waits for the delivery flow, so
        // delivery must be the first code.
        assertEquals(listOf("delivery", "send_shakeys"), screen.orderModeAdapter.currentList.map { it.code })
        screen.binding.rvType.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor(host) { it is SavedLocationDeliveryFragment }
    }
}
