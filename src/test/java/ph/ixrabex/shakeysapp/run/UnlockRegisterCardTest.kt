/*
 * Reaches the same unlock dialog as UnlockExclusivesTest: it signs in as the account without a
 * card and opens an exclusive category. It then taps the dialog's first button and checks the
 * navigation controller's current destination.
 */
package ph.ixrabex.shakeysapp.run

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.Category
import ph.ixrabex.shakeysapp.presentation.menu.products.ProductsFragment
import ph.ixrabex.shakeysapp.presentation.menu.products.UnlockSuperCardExclusivesDialogFragment
import unnamed.HomeToProductsDirections

/** In the unlock-exclusives dialog, "I already have a Supercard" leads to the card registration page. */
@RunWith(RobolectricTestRunner::class)
class UnlockRegisterCardTest {
    @get:Rule val app = StandInRule()

    @Test
    fun haveACardOpensTheRegistration() {
        val activity = app.openMain()
        settle(2000)
        // The seed's account without a card.
        logInFromLoginScreen(activity, "nina.reyes@example.com")
        val host = activity.host
        host.navController.navigate(HomeToProductsDirections(Category(id = 10, name = "Pizza", isSuperCardExclusive = true)))
        waitFor(host) { it is ProductsFragment }
        settle(3000)
        host.childFragmentManager.fragments.filterIsInstance<UnlockSuperCardExclusivesDialogFragment>().single().binding.button1.performClick()
        settle(2000)
        // Only the destination id is checked, so the test passes however the registration page is
        // reached.
        assertEquals(R.id.superCardRegistrationMainPageFragment, host.navController.currentDestination?.id)
    }
}
