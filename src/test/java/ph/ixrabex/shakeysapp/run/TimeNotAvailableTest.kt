/*
 * Registers a fragment result listener on the host's child fragment manager before navigating, so
 * the result sent when the sheet closes is caught. The sheet is opened through the generated
 * action with a StoreServiceable that holds two lists of times. After the list check, the second
 * row is tapped and the update button confirms it. The test then reads the picked time both from
 * the fragment result bundle and from the current back stack entry's saved state.
 */
package ph.ixrabex.shakeysapp.run

import android.os.Bundle
import androidx.core.os.BundleCompat
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.domain.model.polygon.StoreAvailableTime
import ph.ixrabex.shakeysapp.domain.model.polygon.StoreServiceable
import ph.ixrabex.shakeysapp.presentation.cart.error.TimeNotAvailableFragment
import unnamed.ActionChangeDeliveryDateToTimeNotAvailable
import unnamed.Constants

/** The store can't serve the chosen time: the sheet lists its other times (not the "NA" slots) and hands back the one picked (also as the opener's change_delivery_time result). */
@RunWith(RobolectricTestRunner::class)
class TimeNotAvailableTest {
    @get:Rule val app = StandInRule()

    @Test
    fun pickedTimeIsHandedBack() {
        val host = app.openMain().host
        settle(2000)
        var result: Bundle? = null
        host.childFragmentManager.setFragmentResultListener(Constants.BUNDLE_KEY_STORE_SERVICEABLE, host) { _, bundle -> result = bundle }
        val serviceable = StoreServiceable("no", listOf(StoreAvailableTime("10:30 AM"), StoreAvailableTime("NA")), listOf(StoreAvailableTime("2:00 PM")))
        host.navController.navigate(ActionChangeDeliveryDateToTimeNotAvailable(serviceable))
        settle(1000)
        val sheet = host.childFragmentManager.fragments.first { it is TimeNotAvailableFragment } as TimeNotAvailableFragment
        // Worked example: the first list's 10:30 AM and NA, plus the second list's 2:00 PM, give
        // 10:30 AM then 2:00 PM, in list order with NA left out.
        assertEquals(listOf("10:30 AM", "2:00 PM"), sheet.timeNotAvailableAdapter.currentList.map { it.dateTime })

        // Child 1 of the list is the second row, 2:00 PM.
        sheet.binding.rvList.getChildAt(1).performClick()
        sheet.binding.btnUpdateStorePickupTime.performClick()
        settle(1000)
        assertEquals("2:00 PM", BundleCompat.getParcelable(result!!, Constants.BUNDLE_KEY_DATA, StoreAvailableTime::class.java)?.dateTime)
        // The sheet must be gone from the child fragments after the update.
        assertEquals(false, host.childFragmentManager.fragments.any { it is TimeNotAvailableFragment })
        assertEquals("2:00 PM", host.navController.currentBackStackEntry?.savedStateHandle?.get<StoreAvailableTime>("change_delivery_time")?.dateTime)
    }
}
