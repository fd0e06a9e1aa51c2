package ph.ixrabex.shakeysapp.run

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.Category
import ph.ixrabex.shakeysapp.presentation.menu.productdetail.ProductDetailFragment
import ph.ixrabex.shakeysapp.presentation.menu.products.ProductsFragment
import ph.ixrabex.shakeysapp.presentation.myfavorites.MyFavoritesFragment
import unnamed.HomeToProductsDirections

/** On a product's detail, the signed-in user's tap on the icon after its name makes it a favourite. */
@RunWith(RobolectricTestRunner::class)
class ProductDetailFavoriteTest {
    @get:Rule val app = StandInRule()

    @Test
    fun nameIconAddsTheFavorite() {
        val activity = app.openMain()
        settle(2000)
        logInFromLoginScreen(activity)
        val host = activity.host
        host.navController.navigate(HomeToProductsDirections(Category(id = 10, name = "Pizza", isSuperCardExclusive = false)))
        val products = waitFor(host) { it is ProductsFragment } as ProductsFragment
        settle(4000)
        val list = products.binding!!.productsRecycler
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tv_sc_action_footer).text.toString() == "Cheese Pizza" }.performClick()
        val detail = waitFor(host) { it is ProductDetailFragment } as ProductDetailFragment
        settle(3000)
        val name = detail.binding!!.productName
        (name.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single() }.onClick(name)
        settle(2000)

        host.navController.navigate(R.id.myFavoritesFragment)
        val favorites = waitFor(host) { it is MyFavoritesFragment } as MyFavoritesFragment
        settle(3000)
        assertEquals(listOf("Cheese Pizza"), favorites.getViewModel().favoritesState.value!!.second.map { it.name })
    }
}
