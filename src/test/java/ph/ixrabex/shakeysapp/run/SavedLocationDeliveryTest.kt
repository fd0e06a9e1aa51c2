package ph.ixrabex.shakeysapp.run

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.guest.GuestAddress
import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.delivery.AddNewLocationFragment
import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.delivery.SavedLocationDeliveryFragment
import unnamed.MultiViewAdapter

/** Delivery addresses: a signed-in user with none adds one (pinned place + form); it is saved and listed. */
@RunWith(RobolectricTestRunner::class)
class SavedLocationDeliveryTest {
    @get:Rule val app = StandInRule()

    @Test
    fun addedAddressIsListed() {
        signInSeedUser()
        val activity = app.openMain()
        settle(2000)
        val host = activity.host

        host.navController.navigate(R.id.savedLocationDeliveryFragment)
        val saved = waitFor(host) { it is SavedLocationDeliveryFragment } as SavedLocationDeliveryFragment
        settle(2000)
        assertEquals(View.VISIBLE, saved.binding.emptyView.visibility)
        saved.binding.secondaryButton.performClick()
        val form = waitFor(host) { it is AddNewLocationFragment } as AddNewLocationFragment
        settle(1000)
        // The pin map's result: a place not stored yet (id -1) with its coordinates.
        host.navController.currentBackStackEntry!!.savedStateHandle["pin_location"] =
            GuestAddress(-1, null, "", "Metro Manila", "Pasig", "", null, null, null, null, "14.5764", "121.0851", null)
        settle(500)
        form.binding.provinceDropDown.autoComplete.setText("Metro Manila")
        form.binding.cityDropDown.autoComplete.setText("Pasig")
        form.binding.houseNumberInput.editText!!.setText("12")
        form.binding.streetInput.editText!!.setText("Emerald Avenue")
        form.binding.brgyVillageSubdInput.editText!!.setText("San Antonio")
        form.binding.contactNameInput.editText!!.setText("Home")
        form.binding.actionButton.performClick()

        val back = waitFor(host) { it is SavedLocationDeliveryFragment } as SavedLocationDeliveryFragment
        settle(3000)
        val adapter = back.binding.recyclerView.adapter as MultiViewAdapter
        assertEquals(listOf("Home"), adapter.currentList.map { (it as GuestAddress).name })
    }

}
