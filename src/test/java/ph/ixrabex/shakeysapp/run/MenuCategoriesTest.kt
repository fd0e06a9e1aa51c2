package ph.ixrabex.shakeysapp.run

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.menu.MenuFragment
import ph.ixrabex.shakeysapp.presentation.menu.products.ProductsFragment

/** The Menu tab lists the categories; tapping one lists that category's products, as a guest does from the start. */
@RunWith(RobolectricTestRunner::class)
class MenuCategoriesTest {
    @get:Rule val app = StandInRule()

    @Test
    fun tappedCategoryListsItsProducts() {
        val activity = app.openMain()
        settle(1000)
        activity.findViewById<View>(R.id.nav_menu).performClick()
        val menu = waitFor(activity.host) { it is MenuFragment } as MenuFragment
        settle(2000)
        tapText(menu.requireView(), "Drinks")
        val products = waitFor(activity.host) { it is ProductsFragment } as ProductsFragment
        settle(4000)
        val list = products.binding!!.productsRecycler
        assertEquals(listOf("Lemon Iced Tea"), (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_sc_action_footer).text.toString() })
    }

    /** The tab strip holds the categories plus the extra tab; the menu list holds the categories alone. */
    @Test
    fun tabStripHoldsOneMoreThanTheMenuList() {
        val activity = app.openMain()
        settle(1000)
        activity.findViewById<View>(R.id.nav_menu).performClick()
        val menu = waitFor(activity.host) { it is MenuFragment } as MenuFragment
        settle(2000)
        val view = menu.requireView()
        val menuCount = view.findViewById<RecyclerView>(R.id.menuList).adapter!!.itemCount
        assertEquals(menuCount + 1, view.findViewById<RecyclerView>(R.id.tabList).adapter!!.itemCount)
    }

    /** A caller that takes only the first categories gets them, and the flow ends quietly. */
    @Test
    fun firstCategoriesEndTheFlow() {
        val activity = app.openMain()
        settle(1000)
        activity.findViewById<View>(R.id.nav_menu).performClick()
        val menu = waitFor(activity.host) { it is MenuFragment } as MenuFragment
        settle(2000)
        tapText(menu.requireView(), "Drinks")
        val products = waitFor(activity.host) { it is ProductsFragment } as ProductsFragment
        settle(2000)
        assertNotNull(runBlocking { products.getViewModel().getCategoriesUseCase.getCategories().first() })
    }
}
