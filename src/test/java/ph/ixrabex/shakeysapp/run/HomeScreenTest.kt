/*
 * Opens the main screen and checks Home's promo banners, menu category names and featured
 * products. It then checks that tapping Pasta opens ProductsFragment with Pasta as its view
 * model's category.
 */
package ph.ixrabex.shakeysapp.run

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.promov2.PromoBannerModel
import ph.ixrabex.shakeysapp.presentation.home.HomeFragment
import ph.ixrabex.shakeysapp.presentation.menu.products.ProductsFragment
import unnamed.ProductItem

/** Home shows the stand-in's promo and news banners, the menu's categories and the featured products; a category opens its products. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    @get:Rule val app = StandInRule()

    @Test
    fun homeShowsBannersCategoriesAndFeaturedProducts() {
        val activity = app.openMain()
        settle(3000)
        val home = current(activity.host) as HomeFragment
        assertEquals(listOf("Two-for-one Tuesdays", "New branch in Hillview", "Members eat more"),
            home.homePromoBanner.currentList.map { (it as? PromoBannerModel.PromoV2)?.promoV2?.title ?: (it as PromoBannerModel.NewsV2).newsV2.title })
        val menu = home.binding.homeMenuList
        // Names are read from the menu's laid-out children, so only rows present after the pause
        // count.
        assertEquals(listOf("Pizza", "Pasta", "Drinks", "Supercard"), (0 until menu.childCount).map { menu.getChildAt(it).findViewById<TextView>(R.id.name).text.toString() })
        // snapshot().items gives the products the adapter holds at this moment, as ProductItem
        // rows.
        assertEquals(listOf("Cheese Pizza", "Garden Pizza", "Classic Loyalty Card", "Gold Loyalty Card"), home.featuredProductsAdapter.snapshot().items.map { (it as ProductItem).product?.name })

        tapText(menu, "Pasta")
        val products = waitFor(activity.host) { it is ProductsFragment } as ProductsFragment
        assertEquals("Pasta", products.getViewModel().category.value?.name)
    }
}
