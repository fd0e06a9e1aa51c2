/*
 * Checks that a favourite marked on a product's detail survives going back to its category list.
 * Cheese Pizza's card starts with no favourite SKUs; after the detail's name icon is tapped and
 * back is pressed, it must list PZ-CHEESE.
 */
package ph.ixrabex.shakeysapp.run

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysProductCardView
import ph.ixrabex.shakeysapp.presentation.menu.products.ProductsFragment

/** A product the signed-in user marks on its detail is still marked on the category's list after going back. */
@RunWith(RobolectricTestRunner::class)
class FavoriteKeptTest {
    @get:Rule val app = StandInRule()

    @Test
    fun favoriteIsKeptAfterGoingBack() {
        val activity = app.openMainSignedIn()
        val host = activity.host
        openPizzaProducts(host)
        // Looks the card up anew on each call, so the last check reads the view the list shows
        // after going back.
        fun cheesePizza() = productRow(current(host) as ProductsFragment, "Cheese Pizza") as ShakeysProductCardView
        assertEquals(emptyList<Any>(), cheesePizza().skuFavorites)
        cheesePizza().performClick()
        tapNameIcon(productDetail(host))

        activity.onBackPressedDispatcher.onBackPressed()
        waitFor(host) { it is ProductsFragment }
        settle(3000)
        assertEquals(listOf("PZ-CHEESE"), cheesePizza().skuFavorites)
    }
}
