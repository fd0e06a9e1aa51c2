package ph.ixrabex.shakeysapp.run

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.Category
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysProductCardView
import ph.ixrabex.shakeysapp.presentation.menu.productdetail.ProductDetailFragment
import ph.ixrabex.shakeysapp.presentation.menu.products.ProductsFragment
import unnamed.HomeToProductsDirections

/** A product the signed-in user marks on its detail is still marked on the category's list after going back. */
@RunWith(RobolectricTestRunner::class)
class FavoriteKeptTest {
    @get:Rule val app = StandInRule()

    @Test
    fun favoriteIsKeptAfterGoingBack() {
        val activity = app.openMain()
        settle(2000)
        logInFromLoginScreen(activity)
        val host = activity.host
        host.navController.navigate(HomeToProductsDirections(Category(id = 10, name = "Pizza", isSuperCardExclusive = false)))
        waitFor(host) { it is ProductsFragment }
        settle(4000)
        fun cheesePizza() = (current(host) as ProductsFragment).binding!!.productsRecycler.let { list ->
            (0 until list.childCount).map { list.getChildAt(it) as ShakeysProductCardView }.first { it.findViewById<TextView>(R.id.tv_sc_action_footer).text.toString() == "Cheese Pizza" }
        }
        assertEquals(emptyList<Any>(), cheesePizza().skuFavorites)
        cheesePizza().performClick()
        val detail = waitFor(host) { it is ProductDetailFragment } as ProductDetailFragment
        settle(3000)
        val name = detail.binding!!.productName
        (name.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single() }.onClick(name)
        settle(2000)

        activity.onBackPressedDispatcher.onBackPressed()
        waitFor(host) { it is ProductsFragment }
        settle(3000)
        assertEquals(listOf("PZ-CHEESE"), cheesePizza().skuFavorites)
    }
}
