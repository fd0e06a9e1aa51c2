/*
 * Checks under Robolectric that the change-contact dialog for a guest delivery cart lets its
 * mobile prefix open the country code list and takes the picked code back. A cart is created first
 * through CartRepository and passed to the dialog by navigation. The steps then run: prefix tap,
 * search, list layout and row tap, each followed by a settle call before the next lookup.
 */
package ph.ixrabex.shakeysapp.run

import android.view.View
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
import ph.ixrabex.shakeysapp.presentation.account.CountryCodeListDialogFragment
import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.ChangeContactInfoDialogFragment
import unnamed.CartApi
import unnamed.ProductMapper

/** The cart's contact form: its mobile prefix opens the country codes (it had no destination), and the picked code comes back. */
@RunWith(RobolectricTestRunner::class)
class ContactCountryCodeTest {
    @get:Rule val app = StandInRule()

    @Test
    fun prefixOpensTheCountryCodes() {
        val cart = runBlocking {
            // Only createCart is used, so the repository gets the CartApi built from
            // signInSeedUser's result, ProductMapper(8), and null for its other arguments.
            CartRepository(CartRemoteDataSourceImpl(signInSeedUser().create(CartApi::class.java)), null, ProductMapper(8), null, null, null)
                .createCart(CartGuestRequest(orderMode = "delivery", deliveryNow = true))
        }
        val host = app.openMain().host
        settle(2000)
        host.navController.navigate(R.id.changeContactInfoDialogFragment, bundleOf("cart" to cart))
        settle(1500)
        // single() fails the test if the dialog is not shown, or is shown more than once.
        val form = host.childFragmentManager.fragments.filterIsInstance<ChangeContactInfoDialogFragment>().single()
        form.binding.contactForm.mobileNumber.findViewById<View>(R.id.tv_mobile_prefix).performClick()
        settle(2000)
        val dialog = host.childFragmentManager.fragments.filterIsInstance<CountryCodeListDialogFragment>().single()
        dialog.binding.searchInput.setText("Other")
        settle(500)
        val list = dialog.binding.recyclerView
        // The list is measured and laid out at exactly 1080 by 1920 so that RecyclerView binds its
        // rows. Without a layout, findViewHolderForAdapterPosition has no holder and the !! below
        // throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle(1000)
        assertEquals("+65", form.binding.contactForm.mobileNumber.getPrefixText())
    }
}
