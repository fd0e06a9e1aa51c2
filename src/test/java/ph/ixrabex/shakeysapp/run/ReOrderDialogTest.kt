/*
 * Each test first builds a past order through the cart API: a pickup cart holding one Cheese Pizza
 * (product 1001, quantity 1), whose items are read back. It then loads the user's profile, opens
 * the main screen and navigates to the re-order dialog with those items as its "recent_orders"
 * argument. The dialog's list is laid out by hand so its first row exists and can be tapped. What
 * the tap should do depends on whether the cart still exists: with the cart it raises the cart's
 * quantity, and without it the order mode screen opens.
 */
package ph.ixrabex.shakeysapp.run

import android.view.View
import androidx.core.os.bundleOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ph.ixrabex.shakeysapp.MainApplication
import unnamed.RepositoryFactory
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.data.repository.CartRepository
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartGuestRequest
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest
import ph.ixrabex.shakeysapp.platform.remote.cart.CartRemoteDataSourceImpl
import ph.ixrabex.shakeysapp.presentation.cart.ordermode.SelectOrderModeFragment
import ph.ixrabex.shakeysapp.presentation.myorders.ReOrderDialogFragment
import unnamed.CartApi
import unnamed.ProductMapper

/** The re-order prompt greets the user and lists a past order's items; tapping one adds it to the cart again, or without a cart takes it on to the order mode. */
@RunWith(RobolectricTestRunner::class)
class ReOrderDialogTest {
    /**
     * Both tests open the main screen through this rule's openMain.
     */
    @get:Rule val app = StandInRule()

    @Test
    fun tappingAnItemAddsItToTheCart() {
        // The repository is built over the Retrofit that signInSeedUser returns, so the cart and
        // its items belong to the seeded user.
        val carts = CartRepository(CartRemoteDataSourceImpl(signInSeedUser().create(CartApi::class.java)), null, ProductMapper(8), null, null, null)
        val cartId = runBlocking { carts.createCart(CartGuestRequest(orderMode = "pickup", deliveryNow = true)).id }
        runBlocking { carts.createCartItemWithResponse(cartId, CartItemRequest(1001, 1, "Cheese Pizza")) }
        // These fetched items are the past order handed to the dialog; they hold the single Cheese
        // Pizza line.
        val pastItems = runBlocking { carts.getCartItemsFromNetWork(cartId) }
        // The signed-in profile in the app's cache, as the login screen leaves it (a re-order checks the user's products).
        runBlocking { ((RuntimeEnvironment.getApplication() as MainApplication).generatedComponent() as RepositoryFactory).createUserRepository().getUserFromNetwork() }
        val activity = app.openMain()
        settle(2000)
        // The items travel as an array under "recent_orders", the argument key the dialog is
        // opened with here.
        activity.host.navController.navigate(R.id.action_navHome_to_reOrderDialogFragment, bundleOf("recent_orders" to pastItems.toTypedArray()))
        settle(2000)
        // The dialog is looked up among the host's child fragments by type, because waitFor only
        // checks the primary navigation fragment.
        val dialog = activity.host.childFragmentManager.fragments.first { it is ReOrderDialogFragment } as ReOrderDialogFragment
        val list = dialog.binding.recyclerView
        // Robolectric does not lay the list out by itself here; without an exact 1080 by 1920
        // measure and layout, findViewHolderForAdapterPosition(0) would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // There is one row for the one past item.
        assertEquals(1, list.adapter!!.itemCount)
        // The name in the greeting comes from the profile fetched before the screen opened.
        assertEquals("Missed these, Sam!", dialog.binding.textView.text.toString())

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle(3000)
        // The setup left a quantity of 1 and the tap adds 1, so the total is 2. Summing over all
        // lines makes the check hold whether the tap raised the existing line or added a new one.
        assertEquals(2, runBlocking { carts.getCartItemsFromNetWork(cartId) }.sumOf { it.quantity })
    }

    @Test
    fun withoutACartTheItemGoesOnToTheOrderMode() {
        val carts = CartRepository(CartRemoteDataSourceImpl(signInSeedUser().create(CartApi::class.java)), null, ProductMapper(8), null, null, null)
        val cartId = runBlocking { carts.createCart(CartGuestRequest(orderMode = "pickup", deliveryNow = true)).id }
        runBlocking { carts.createCartItemWithResponse(cartId, CartItemRequest(1001, 1, "Cheese Pizza")) }
        val pastItems = runBlocking { carts.getCartItemsFromNetWork(cartId) }
        // The past order's items, and no open cart.
        runBlocking { carts.deleteCart(cartId) }
        runBlocking { ((RuntimeEnvironment.getApplication() as MainApplication).generatedComponent() as RepositoryFactory).createUserRepository().getUserFromNetwork() }
        val activity = app.openMain()
        settle(2000)
        activity.host.navController.navigate(R.id.action_navHome_to_reOrderDialogFragment, bundleOf("recent_orders" to pastItems.toTypedArray()))
        settle(2000)
        val dialog = activity.host.childFragmentManager.fragments.first { it is ReOrderDialogFragment } as ReOrderDialogFragment
        val list = dialog.binding.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The order mode comes next, carrying the item, for the cart that the checkout makes.
        val orderMode = waitFor(activity.host) { it is SelectOrderModeFragment } as SelectOrderModeFragment
        // Each request becomes a (productId, quantity) pair; 1001 to 1 is the item tapped in the
        // dialog.
        assertEquals(listOf(1001 to 1), orderMode.fragmentViewModel.cartItemRequests.value!!.map { it.productId to it.quantity })
    }
}
