package ph.ixrabex.shakeysapp.run

import android.view.View
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.menu.MenuFragment
import ph.ixrabex.shakeysapp.presentation.menu.products.ProductsFragment

/** The Menu's supercard banner: with no campaign loaded, a guest (no active card) is taken to the products screen without a category. */
@RunWith(RobolectricTestRunner::class)
class MenuBannerTest {
    @get:Rule val app = StandInRule()

    @Test
    fun guestBannerOpensProductsWithoutCategory() {
        val activity = app.openMain()
        settle(1000)
        val host = activity.host

        activity.findViewById<View>(R.id.nav_menu).performClick()
        val menu = waitFor(host) { it is MenuFragment } as MenuFragment
        settle(2000)
        menu.contentBannerBinding.root.performClick()
        val products = waitFor(host) { it is ProductsFragment } as ProductsFragment
        assertNull(products.getViewModel().category.value)
    }
}
