package ph.ixrabex.shakeysapp.run

import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.supercard.SuperCard
import ph.ixrabex.shakeysapp.presentation.base.SuccessDialogFragment
import ph.ixrabex.shakeysapp.domain.model.Category
import ph.ixrabex.shakeysapp.presentation.cart.CartFragment
import ph.ixrabex.shakeysapp.presentation.menu.productdetail.ProductDetailFragment
import ph.ixrabex.shakeysapp.presentation.menu.products.ProductsFragment
import ph.ixrabex.shakeysapp.presentation.supercard.detail.benefits.BenefitsFragment
import unnamed.HomeToProductsDirections
import unnamed.RegisterSuperCardV2RemoteRequest
import unnamed.SuperCardApi

/**
 * A card holder's benefits: the card's full-year benefits and its freebies; a freebie's button
 * claims it (the product opens), and the added-to-cart dialog's main button opens the cart.
 */
@RunWith(RobolectricTestRunner::class)
class SuperCardBenefitsTest {
    @get:Rule val app = StandInRule()

    @Test
    fun freebieIsClaimedAndTheDialogOpensTheCart() {
        // The seeded account holds card 0004 (registered through the card service).
        runBlocking {
            signInSeedUser().create(SuperCardApi::class.java).activateSuperCardV2(
                RegisterSuperCardV2RemoteRequest("7000000000000004", "A1b", "Sam", "Seed", "9170000001", "seed.user@example.com", "1990-05-01"))
        }
        val activity = app.openMainSignedIn()
        val host = activity.host
        // The card's category (its birthday pizza) is browsed, the card list loads the holder's
        // cards, then the benefits of the card open.
        host.navController.navigate(HomeToProductsDirections(Category(id = 40, name = "Loyalty Card", isSuperCardExclusive = false)))
        waitFor(host) { it is ProductsFragment }.also { settle(3000) }
        host.navController.navigate(R.id.superCardsV2Fragment)
        settle(2000)
        val card = SuperCard("7000000000000004", "A1b", "Active", "2027-01-15", "Regular", points = 0, activationDate = "2026-01-15")
        host.navController.navigate(R.id.benefitsFragment, bundleOf("super_card" to card))
        val screen = waitFor(host) { it is BenefitsFragment }!!.also { settle(2000) }.requireView()
        assertEquals(6, screen.findViewById<RecyclerView>(R.id.rv_benefits).adapter!!.itemCount)
        val freebies = screen.findViewById<RecyclerView>(R.id.rv_freebies)
        assertEquals(2, freebies.adapter!!.itemCount)

        freebies.getChildAt(1).findViewById<View>(R.id.actionButton).performClick()
        val product = waitFor(host) { it is ProductDetailFragment } as ProductDetailFragment
        assertEquals(1006, product.requireArguments().getInt("product_id"))
        // Back on the benefits, the claim is not run again; the item added to the cart (the result
        // other screens put) brings the dialog.
        host.navController.popBackStack()
        settle(500)
        assertTrue(current(host) is BenefitsFragment)
        host.navController.currentBackStackEntry!!.savedStateHandle["success_cart_created"] = true
        settle(1000)
        assertEquals(R.id.successDialogFragment, host.navController.currentDestination?.id)
        host.childFragmentManager.fragments.filterIsInstance<SuccessDialogFragment>().single().requireView().findViewById<View>(R.id.btn_primary).performClick()
        assertTrue(waitFor(host) { it is CartFragment } is CartFragment)
    }
}
