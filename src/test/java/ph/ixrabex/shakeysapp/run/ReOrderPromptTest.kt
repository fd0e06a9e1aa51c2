package ph.ixrabex.shakeysapp.run

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ph.ixrabex.shakeysapp.MainApplication
import ph.ixrabex.shakeysapp.domain.model.Category
import ph.ixrabex.shakeysapp.presentation.menu.products.ProductsFragment
import ph.ixrabex.shakeysapp.presentation.myorders.ReOrderDialogFragment
import unnamed.HomeToProductsDirections
import unnamed.RepositoryFactory

/**
 * A signed-in user whose last completed order (the seed's Red Sauce Pasta) is in the product cache,
 * from browsing the menu earlier, is offered it again when the app next opens on Home.
 */
@RunWith(RobolectricTestRunner::class)
class ReOrderPromptTest {
    @get:Rule val app = StandInRule()

    @Test
    fun homeOffersTheLastOrderAgain() {
        signInSeedUser()
        runBlocking { ((RuntimeEnvironment.getApplication() as MainApplication).generatedComponent() as RepositoryFactory).createUserRepository().getUserFromNetwork() }
        val first = app.openMain()
        // The prompt check reads the last completed order; its pasta isn't cached yet, so no dialog.
        for (i in 0 until 200) if (!app.console.toString().contains("status=completed")) settle(50)
        settle(1000)
        assertTrue(first.host.childFragmentManager.fragments.none { it is ReOrderDialogFragment })
        first.host.navController.navigate(HomeToProductsDirections(Category(id = 20, name = "Pasta", isSuperCardExclusive = false)))
        waitFor(first.host) { it is ProductsFragment }
        settle(3000)
        app.opened!!.pause().stop().destroy()

        val activity = app.openMain()
        settle(6000)
        val dialog = activity.host.childFragmentManager.fragments.first { it is ReOrderDialogFragment } as ReOrderDialogFragment
        assertEquals(1, dialog.binding.recyclerView.adapter!!.itemCount)
    }
}
