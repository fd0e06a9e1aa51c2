/*
 * Signs in as the seed's account without a card, then navigates from home to the products list
 * with a category flagged isSuperCardExclusive. It checks the single
 * UnlockSuperCardExclusivesDialogFragment among the host's child fragments by its title text and
 * its first button's text.
 */
package ph.ixrabex.shakeysapp.run

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.domain.model.Category
import ph.ixrabex.shakeysapp.presentation.menu.products.ProductsFragment
import ph.ixrabex.shakeysapp.presentation.menu.products.UnlockSuperCardExclusivesDialogFragment
import unnamed.HomeToProductsDirections

/** A signed-in user without a super card who opens a super card exclusive category is asked to unlock it first. */
@RunWith(RobolectricTestRunner::class)
class UnlockExclusivesTest {
    @get:Rule val app = StandInRule()

    @Test
    fun exclusiveCategoryAsksToUnlock() {
        val activity = app.openMain()
        settle(2000)
        // The seed's account without a card.
        logInFromLoginScreen(activity, "nina.reyes@example.com")
        val host = activity.host
        host.navController.navigate(HomeToProductsDirections(Category(id = 10, name = "Pizza", isSuperCardExclusive = true)))
        waitFor(host) { it is ProductsFragment }
        settle(3000)
        // single() fails when the dialog is missing or shown twice, so the screen must open
        // exactly one dialog for the flagged category.
        val dialog = host.childFragmentManager.fragments.filterIsInstance<UnlockSuperCardExclusivesDialogFragment>().single()
        assertEquals("Unlock Supercard Exclusives", dialog.binding.scrollableText.text.toString())
        assertEquals("I already have a Supercard", dialog.binding.button1.text.toString())
    }
}
