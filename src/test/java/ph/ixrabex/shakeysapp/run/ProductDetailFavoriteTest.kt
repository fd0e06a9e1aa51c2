package ph.ixrabex.shakeysapp.run

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.myfavorites.MyFavoritesFragment

/** On a product's detail, the signed-in user's tap on the icon after its name makes it a favourite. */
@RunWith(RobolectricTestRunner::class)
class ProductDetailFavoriteTest {
    @get:Rule val app = StandInRule()

    @Test
    fun nameIconAddsTheFavorite() {
        val host = app.openMainSignedIn().host
        tapNameIcon(openProductDetail(host, "Cheese Pizza"))

        host.navController.navigate(R.id.myFavoritesFragment)
        val favorites = waitFor(host) { it is MyFavoritesFragment } as MyFavoritesFragment
        settle(3000)
        assertEquals(listOf("Cheese Pizza"), favorites.getViewModel().favoritesState.value!!.second.map { it.name })
    }
}
