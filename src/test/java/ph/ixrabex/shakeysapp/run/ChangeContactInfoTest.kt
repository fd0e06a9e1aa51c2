/*
 * Opens the contact info dialog over a delivery cart created for the seed user, then checks the
 * dialog's form and its mobile number validation. Each test builds the cart first, opens the main
 * activity and navigates to the dialog with the cart in the bundle key cart. The private
 * signInWithCart, current and waitFor are members, so inside this class they take precedence over
 * any top-level functions with the same names. waitFor polls current between settle calls.
 */
package ph.ixrabex.shakeysapp.run

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.data.repository.CartRepository
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.domain.model.cart.ContactInfo
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartGuestRequest
import ph.ixrabex.shakeysapp.platform.remote.cart.CartRemoteDataSourceImpl
import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.ChangeContactInfoDialogFragment
import unnamed.CartApi
import unnamed.ProductMapper

/** The contact info dialog: opened on a delivery cart, its form shows the cart's contact person. */
@RunWith(RobolectricTestRunner::class)
class ChangeContactInfoTest {
    @get:Rule val app = StandInRule()

    @Test
    fun formShowsTheCartsContact() {
        // The cart exists before the activity opens, so it can be passed straight into the dialog.
        val cart = signInWithCart()
        val activity = app.openMain()
        settle(2000)
        val host = activity.host

        host.navController.navigate(R.id.changeContactInfoDialogFragment, bundleOf("cart" to cart))
        val dialog = waitFor(host) { it is ChangeContactInfoDialogFragment } as ChangeContactInfoDialogFragment
        settle(1000)
        val form = dialog.binding.contactForm
        // ContactInfo got Seed before Sam, yet the form shows Sam as first name and Seed as last
        // name, which pins that argument order.
        assertEquals(listOf("Sam", "Seed", "sam@example.com"), listOf(form.firstName.text, form.lastName.text, form.email.text))
    }

    /** A digit of the mobile number typed over another is checked again: a leading 0 is marked. */
    @Test
    fun digitTypedOverAnotherIsChecked() {
        val cart = signInWithCart()
        val host = app.openMain().host
        settle(2000)
        host.navController.navigate(R.id.changeContactInfoDialogFragment, bundleOf("cart" to cart))
        val dialog = waitFor(host) { it is ChangeContactInfoDialogFragment } as ChangeContactInfoDialogFragment
        settle(1000)
        val number = dialog.binding.contactForm.mobileNumber.getEditText()
        number.setText("9170000001")
        // replace edits the Editable in place, swapping the first digit for 0. Text watchers see
        // it as an edit inside the number rather than a fresh setText.
        number.text.replace(0, 1, "0")
        settle(200)
        // The view model's error must be the validate_mobile_invalid string resource.
        assertEquals(R.string.validate_mobile_invalid, dialog.getViewModel().mobileNumberError.value)
    }

    private fun signInWithCart(): Cart = runBlocking {
        val retrofit = signInSeedUser()
        CartRepository(CartRemoteDataSourceImpl(retrofit.create(CartApi::class.java)), null, ProductMapper(8), null, null, null)
            .createCart(CartGuestRequest(orderMode = "delivery", deliveryNow = true, contactInfo = ContactInfo("Seed", "Sam", "+639170000001", "sam@example.com")))
    }

    /**
     * Takes the topmost child of the host and falls back to the primary navigation fragment when
     * the list is empty.
     */
    private fun current(host: NavHostFragment): Fragment? =
        host.childFragmentManager.fragments.lastOrNull() ?: host.childFragmentManager.primaryNavigationFragment

    /**
     * Polls up to 200 times, with settle(50) between checks. It returns current(host) read again
     * after the test passes, and otherwise fails with the fragment last seen.
     */
    private fun waitFor(host: NavHostFragment, test: (Fragment?) -> Boolean): Fragment? {
        for (i in 0 until 200) {
            if (test(current(host))) return current(host)
            settle(50)
        }
        throw AssertionError("screen is ${current(host)}")
    }
}
