package ph.ixrabex.shakeysapp.run

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import backend.BackendStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.Category
import ph.ixrabex.shakeysapp.presentation.MainActivity
import ph.ixrabex.shakeysapp.presentation.menu.products.ProductsFragment
import unnamed.HomeToProductsDirections

/** A menu category's screen lists the category's products from the backend (through the product cache). */
@RunWith(RobolectricTestRunner::class)
class MenuProductsTest {
    private val backend = BackendStandIn()

    @Before
    fun setUp() {
        backend.start(0)
        System.setProperty("backend.url", backend.url())
        InMemoryKeyStore.install()
        AppSession.installProviders()
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    @Test
    fun pizzaCategoryListsItsProducts() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            settle(2000)
            val host = controller.get().supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment
            host.navController.navigate(HomeToProductsDirections(Category(id = 10, name = "Pizza", isSuperCardExclusive = false)))
            val screen = waitFor(host) { it is ProductsFragment } as ProductsFragment
            settle(4000)
            val list = screen.binding!!.productsRecycler
            val names = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_sc_action_footer).text.toString() }
            assertEquals(listOf("Cheese Pizza", "Garden Pizza"), names.sorted())
        } finally {
            // The main screen observes app-wide events; a closed screen lets go of them.
            controller.pause().stop().destroy()
        }
    }
}
