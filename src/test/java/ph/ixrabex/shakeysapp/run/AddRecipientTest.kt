package ph.ixrabex.shakeysapp.run

import android.widget.ListView
import androidx.core.os.bundleOf
import kotlinx.coroutines.runBlocking
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.sendtoothers.AddNewRecipientFragment
import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.sendtoothers.SavedRecipientsDeliveryFragment
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysDropDownMenu
import com.google.android.gms.maps.model.LatLng
import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.delivery.UpdateMapLocationFragment
import unnamed.AddNewRecipientCallback
import unnamed.GuestRecipientApi
import unnamed.RecipientAdapter

/** Send to others: a recipient added from Saved recipients is saved on the backend and listed; editing it updates both. */
@RunWith(RobolectricTestRunner::class)
class AddRecipientTest {
    @get:Rule val app = StandInRule()

    @Test
    fun addedRecipientIsSavedListedAndEdited() {
        // The sign-in result's create builds a recipient API that reads the backend directly.
        val api = signInSeedUser().create(GuestRecipientApi::class.java)
        val host = app.openMain().host
        settle(2000)
        // Navigates straight to Saved recipients instead of tapping through checkout.
        host.navController.navigate(R.id.savedRecipientsDeliveryFragment)
        val saved = waitFor(host) { it is SavedRecipientsDeliveryFragment } as SavedRecipientsDeliveryFragment
        settle(2000)
        // Add recipient on that screen opens the form.
        saved.binding.addRecipientText.performClick()

        var form = waitFor(host) { it is AddNewRecipientFragment } as AddNewRecipientFragment
        settle(2000)
        form.binding.run {
            etFirstName.setText("Ana")
            etLastName.setText("Cruz")
            // Typed without a leading 0, which the form would refuse, as the last test shows.
            etContactNumber.setText("9171234567")
            etEmail.setText("ana@example.com")
            // Picks the first province and, once the city list for it has loaded, the first city.
            etProvince.pick(0)
            settle(2000)
            etCity.pick(0)
            etBrgyVillage.setText("San Roque")
            etStreet.setText("Main Road")
            // Save posts the recipient and returns to Saved recipients.
            btnSave.performClick()
        }
        val back = waitFor(host) { it is SavedRecipientsDeliveryFragment } as SavedRecipientsDeliveryFragment
        settle(3000)
        // The adapter's data is what the list shows.
        val rows = (back.binding.recyclerView.adapter as RecipientAdapter).data
        // Index 0 of each drop-down gave Hillview in North Province, joined city first.
        assertEquals(listOf("Ana" to "Hillview, North Province"), rows.map { it.firstName to it.cityAndProvince() })
        // The number comes back as "+639171234567"; Continue takes it.
        assertFalse(back.getViewModel().hasInvalidContactNumber(PhoneNumberUtil.createInstance(back.requireContext())))

        // Swipe-Edit opens the form with the row; a changed street is saved.
        host.navController.navigate(R.id.addNewRecipientFragment, bundleOf("guest_recipient" to rows[0]))
        // The edit form is a new fragment, so the reference is taken again.
        form = waitFor(host) { it is AddNewRecipientFragment } as AddNewRecipientFragment
        settle(2000)
        // The row's last name and contact number fill the form, the number without its +63.
        assertEquals("Cruz" to "9171234567", form.binding.etLastName.text to form.binding.etContactNumber.text)
        // The map fills the barangay and building once it is ready; Robolectric serves no map, so it is typed again.
        form.binding.etBrgyVillage.setText("San Roque")
        // Only the street changes.
        form.binding.etStreet.setText("Ridge Street")
        form.binding.btnSave.performClick()
        waitFor(host) { it is SavedRecipientsDeliveryFragment }
        settle(3000)
        // The backend holds one recipient, with the new street, so Save on an edit updates the
        // recipient rather than adding one.
        assertEquals(listOf("Ridge Street"), runBlocking { api.getRecipients("shakeys") }.map { it.street })
    }

    @Test
    fun mobileNumberIsCheckedAsItIsTyped() {
        signInSeedUser()
        val host = app.openMain().host
        settle(2000)
        host.navController.navigate(R.id.addNewRecipientFragment)
        val form = waitFor(host) { it is AddNewRecipientFragment } as AddNewRecipientFragment
        settle(2000)
        // The number is checked on each text change, with no Save needed. A leading 0 is refused.
        form.binding.etContactNumber.setText("09171234567")
        assertEquals("Please enter a valid mobile number", form.binding.etContactNumber.error?.toString())
        form.binding.etContactNumber.setText("9171234567")
        // A valid number clears the field's error.
        assertEquals(null, form.binding.etContactNumber.error)
    }

    /** A tap on the form's map opens the pin map; the pinned place comes back to the form, and Save keeps it. */
    @Test
    fun newRecipientKeepsItsPinnedPlace() {
        val api = signInSeedUser().create(GuestRecipientApi::class.java)
        val host = app.openMain().host
        settle(2000)
        host.navController.navigate(R.id.savedRecipientsDeliveryFragment)
        (waitFor(host) { it is SavedRecipientsDeliveryFragment } as SavedRecipientsDeliveryFragment).binding.addRecipientText.performClick()
        var form = waitFor(host) { it is AddNewRecipientFragment } as AddNewRecipientFragment
        settle(2000)
        // Calls the form's map-click handler directly at 10.2, 120.2, as a tap would.
        AddNewRecipientCallback(form).onMapClick(LatLng(10.2, 120.2))
        val pin = waitFor(host) { it is UpdateMapLocationFragment } as UpdateMapLocationFragment
        settle(1000)
        // Moves the pin off the tapped point, so the saved place can be told apart from it.
        pin.moveMapToLocation(10.21, 120.21, false)
        // Submit returns to the form with the pinned place.
        pin.binding.submitButton.performClick()
        form = waitFor(host) { it is AddNewRecipientFragment } as AddNewRecipientFragment
        settle(2000)
        // The province is filled from the pinned place.
        assertEquals("North Province", form.binding.etProvince.autoComplete.text.toString())
        form.binding.run {
            etFirstName.setText("Ana")
            etLastName.setText("Cruz")
            etContactNumber.setText("9171234567")
            etEmail.setText("ana@example.com")
            etBrgyVillage.setText("San Roque")
            etStreet.setText("Main Road")
            // Province and city are not picked by hand here; they come from the pin.
            btnSave.performClick()
        }
        waitFor(host) { it is SavedRecipientsDeliveryFragment }
        settle(3000)
        // Coordinates are stored as Strings. The pinned 10.21, 120.21 were kept, not the tapped
        // 10.2, 120.2.
        assertEquals(listOf(Triple("Hillview", "10.21", "120.21")),
            runBlocking { api.getRecipients("shakeys") }.map { Triple(it.city, it.latitude, it.longitude) })
    }

    /** A pick from the drop-down list, as its popup makes it: the item's text, then the list's item click. */
    private fun ShakeysDropDownMenu.pick(position: Int) = autoComplete.run {
        // With filter false, the text is set without filtering, so no drop-down opens.
        setText(adapter.getItem(position).toString(), false)
        // A ListView on the same adapter serves as the parent, so a listener reading the item
        // through its parent gets the picked one. The view passed is null and the id is 0.
        onItemClickListener.onItemClick(ListView(context).also { it.adapter = adapter }, null, position, 0)
    }
}
