package ph.ixrabex.shakeysapp.run

import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.pickup.StorePickUpFragment
import ph.ixrabex.shakeysapp.presentation.cart.error.LocationNotAvailableFragment
import ph.ixrabex.shakeysapp.presentation.home.HomeFragment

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
        host.navController.navigate(R.id.savedRecipientsDeliveryFragment)
        host.navController.navigate(R.id.locationNotAvailableFragment)
        val screen = waitFor(host) { it is LocationNotAvailableFragment } as LocationNotAvailableFragment
        settle(1000)
        screen.requireView().findViewById<android.view.View>(R.id.btn_location_first).performClick()
        waitFor(host) { it is HomeFragment }
    }
}
