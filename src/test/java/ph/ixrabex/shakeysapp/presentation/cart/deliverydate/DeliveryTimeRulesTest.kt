/*
 * Builds ChangeDeliveryDateViewModel from the app's graph, with a cart of the given order mode in
 * its saved state. It then passes a time and date formatted as the screen shows them and reads the
 * error the view model sets. timeError is -1 when the time is accepted and a string resource id
 * otherwise.
 */
package ph.ixrabex.shakeysapp.presentation.cart.deliverydate

import androidx.lifecycle.SavedStateHandle
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ph.ixrabex.shakeysapp.MainApplication
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import unnamed.RepositoryFactory
import unnamed.RetainedComponent
import unnamed.ScreenStateHolder

/** A changed date and time is taken only far enough ahead: a delivery at least an hour, a pick-up at least 35 minutes; an empty time is asked for. */
@RunWith(RobolectricTestRunner::class)
class DeliveryTimeRulesTest {
    private fun viewModel(mode: String): ChangeDeliveryDateViewModel {
        Class.forName("ph.ixrabex.shakeysapp.run.InMemoryKeyStore").getDeclaredMethod("install").apply { isAccessible = true }.invoke(null)
        val graph = (RuntimeEnvironment.getApplication() as MainApplication).generatedComponent() as RepositoryFactory
        // The view model finds the cart under the key "cart". The sixth argument sets the order
        // mode.
        val state = SavedStateHandle(mapOf("cart" to Cart(1, 2, false, "brand", "Brand", mode, false)))
        return ScreenStateHolder(graph, RetainedComponent(graph, null), state).getHiltViewModelMap()[ChangeDeliveryDateViewModel::class.java]!!.get() as ChangeDeliveryDateViewModel
    }

    private fun ChangeDeliveryDateViewModel.check(minutesAhead: Int): Int? {
        // Minutes are turned into milliseconds as a Long; 45 minutes is 2,700,000 ms ahead of now.
        val at = Date(System.currentTimeMillis() + minutesAhead * 60_000L)
        // The time is formatted to the minute, so seconds are dropped. The tested margins sit well
        // away from each limit.
        validateDeliveryTime(SimpleDateFormat("hh:mm a", Locale.getDefault()).format(at), SimpleDateFormat("EEEE, MMMM dd, yyyy", Locale.getDefault()).format(at))
        return timeError.value
    }

    @Test
    fun deliveryNeedsAnHourPickUpHalfAnHour() {
        val delivery = viewModel("delivery")
        // 45 minutes is under the hour a delivery needs, while 90 passes.
        assertEquals(R.string.error_message_delivery_less_one_hour, delivery.check(45))
        assertEquals(-1, delivery.check(90))
        val pickUp = viewModel("pickup")
        // 20 minutes is under the pick-up minimum, while 45 passes.
        assertEquals(R.string.error_message_less_than_30, pickUp.check(20))
        assertEquals(-1, pickUp.check(45))
        // An empty time sets the required error even with a valid date.
        pickUp.validateDeliveryTime("", "Friday, January 01, 2027")
        assertEquals(R.string.validate_input_required, pickUp.timeError.value)
    }
}
