package ph.ixrabex.shakeysapp.run

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A menu category's screen lists the category's products from the backend (through the product cache). */
@RunWith(RobolectricTestRunner::class)
class MenuProductsTest {
    @get:Rule val app = StandInRule()

    @Test
    fun pizzaCategoryListsItsProducts() {
        val activity = app.openMain()
        settle(2000)
        val screen = openPizzaProducts(activity.host)
        assertEquals(listOf("Cheese Pizza", "Garden Pizza"), productNames(screen.binding!!.productsRecycler).sorted())
    }
}
