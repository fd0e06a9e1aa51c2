package ph.ixrabex.shakeysapp.run

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.Category
import ph.ixrabex.shakeysapp.presentation.menu.products.ProductsFragment
import unnamed.HomeToProductsDirections

/** A menu category's screen lists the category's products from the backend (through the product cache). */
@RunWith(RobolectricTestRunner::class)
class MenuProductsTest {
    @get:Rule val app = StandInRule()

    @Test
    fun pizzaCategoryListsItsProducts() {
        val activity = app.openMain()
        settle(2000)
        val host = activity.host
        host.navController.navigate(HomeToProductsDirections(Category(id = 10, name = "Pizza", isSuperCardExclusive = false)))
        val screen = waitFor(host) { it is ProductsFragment } as ProductsFragment
        settle(4000)
        val list = screen.binding!!.productsRecycler
        val names = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_sc_action_footer).text.toString() }
        assertEquals(listOf("Cheese Pizza", "Garden Pizza"), names.sorted())
    }
}
