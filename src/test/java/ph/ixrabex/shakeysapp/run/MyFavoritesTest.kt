package ph.ixrabex.shakeysapp.run

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.Category
import ph.ixrabex.shakeysapp.presentation.menu.products.ProductsFragment
import ph.ixrabex.shakeysapp.presentation.myfavorites.MyFavoritesFragment
import unnamed.HomeToProductsDirections

/** A product the signed-in user marks on its category's list shows in My Favorites; its heart there removes it. */
@RunWith(RobolectricTestRunner::class)
class MyFavoritesTest {
    @get:Rule val app = StandInRule()

    private fun names(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_sc_action_footer).text.toString() }

    private fun layOut(list: RecyclerView) =
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            .also { list.layout(0, 0, 1080, 1920) }

    @Test
    fun markedProductShowsInMyFavorites() {
        val activity = app.openMain()
        settle(2000)
        logInFromLoginScreen(activity)
        val host = activity.host
        host.navController.navigate(HomeToProductsDirections(Category(id = 10, name = "Pizza", isSuperCardExclusive = false)))
        val products = waitFor(host) { it is ProductsFragment } as ProductsFragment
        settle(4000)
        val list = products.binding!!.productsRecycler
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tv_sc_action_footer).text.toString() == "Cheese Pizza" }
        row.findViewById<View>(R.id.btn_favorite).performClick()
        settle(2000)

        host.navController.navigate(R.id.myFavoritesFragment)
        val favorites = waitFor(host) { it is MyFavoritesFragment } as MyFavoritesFragment
        settle(3000)
        val favoriteList = favorites.binding.productList
        layOut(favoriteList)
        assertEquals(listOf("Cheese Pizza"), names(favoriteList))

        favoriteList.getChildAt(0).findViewById<View>(R.id.btn_favorite).performClick()
        settle(3000)
        assertEquals(View.VISIBLE, favorites.binding.emptyView.visibility)
    }
}
