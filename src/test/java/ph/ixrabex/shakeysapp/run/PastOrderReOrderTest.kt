/*
 * Tests the past orders tab of My orders against the backend. The first test signs in with a cart,
 * caches the profile and visits the pizza products, opens a past delivery order and taps re-order.
 * It then checks that the cart screen is shown and that the carts endpoint, read through the
 * signed-in call factory, reports quantity 2. The second test stops the backend after the list has
 * loaded, then opens the same order and expects loading to end with a toast.
 */
package ph.ixrabex.shakeysapp.run

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import ph.ixrabex.shakeysapp.MainApplication
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.cart.CartFragment
import ph.ixrabex.shakeysapp.presentation.myorders.PastOrderFragment
import ph.ixrabex.shakeysapp.presentation.myorders.pastorderstab.PastOrdersTabFragment
import ph.ixrabex.shakeysapp.domain.model.Category
import ph.ixrabex.shakeysapp.presentation.menu.products.ProductsFragment
import unnamed.HomeToProductsDirections
import unnamed.RepositoryFactory

/** My orders' past tab: a delivery order's details, whose re-order button puts its items in the cart and opens it. */
@RunWith(RobolectricTestRunner::class)
class PastOrderReOrderTest {
    @get:Rule val app = StandInRule()

    @Test
    fun reOrderPutsThePastItemsInTheCart() {
        // The user has a cart (one cheese pizza) to order into.
        signInWithCart(1)
        // signInSeedUser returns a Retrofit, and its callFactory lets the test make raw requests
        // with the same client the app uses.
        val api = signInSeedUser().callFactory()
        // Fetches and caches the user's profile, the same step signInWithProfile performs.
        runBlocking { ((RuntimeEnvironment.getApplication() as MainApplication).generatedComponent() as RepositoryFactory).createUserRepository().getUserFromNetwork() }
        val activity = app.openMain()
        settle(2000)
        // The pizzas were browsed before (a re-order takes only products the app has cached).
        app.host.navController.navigate(HomeToProductsDirections(Category(id = 10, name = "Pizza", isSuperCardExclusive = false)))
        waitFor(app.host) { it is ProductsFragment }
        settle(3000)
        app.host.navController.navigate(R.id.myOrdersFragment)
        settle(4000)
        // Finds the tab among the current screen's child fragments. first throws if there is none,
        // and !! fails if no screen is current.
        val tab = current(app.host)!!.childFragmentManager.fragments.first { it is PastOrdersTabFragment } as PastOrdersTabFragment
        val list = tab.binding.recycler as RecyclerView
        // Measures and lays the list out at exactly 1080 by 1920 so that its rows exist for
        // tapText to find, as layOut does.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // The completed delivery order (two cheese pizzas), the kind that offers Reorder.
        tapText(list, "Delivery order")
        val detail = waitFor(app.host) { it is PastOrderFragment } as PastOrderFragment
        settle(3000)
        // The button must be visible before it is clicked; a click on a hidden button would not
        // prove re-order is offered.
        assertEquals(View.VISIBLE, (detail.binding.btnReOrder as Button).visibility)
        (detail.binding.btnReOrder as Button).performClick()
        settle(4000)
        assertTrue(current(app.host) is CartFragment)
        val carts = api.newCall(Request.Builder().url("https://gateway-one.example/zeus-order-v2/api/v1/public/carts").build()).execute().body!!.string()
        // This is a substring match on the raw body, so any cart line with quantity 2 passes. On
        // failure, the whole body is the message.
        assertTrue(carts, carts.contains("\"quantity\":2"))
    }

    @Test
    fun detailsThatFailToLoadSayWhy() {
        signInSeedUser()
        app.openMain()
        settle(2000)
        app.host.navController.navigate(R.id.myOrdersFragment)
        settle(4000)
        val tab = current(app.host)!!.childFragmentManager.fragments.first { it is PastOrdersTabFragment } as PastOrdersTabFragment
        val list = tab.binding.recycler as RecyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // The list is already loaded and laid out, so only the detail request that follows the tap
        // fails.
        app.backend.stop()
        tapText(list, "Delivery order")
        val detail = waitFor(app.host) { it is PastOrderFragment } as PastOrderFragment
        settle(3000)
        // GONE means loading ended even though the request failed.
        assertEquals(View.GONE, (detail.binding.shimmerLoading as View).visibility)
        val toast = ShadowToast.getTextOfLatestToast()
        // A null toast makes the comparison false, so the assertion fails with "toast: null".
        assertTrue("toast: $toast", toast?.contains("Failed to connect") == true)
    }
}
