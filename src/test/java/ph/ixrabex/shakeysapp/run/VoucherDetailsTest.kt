/*
 * Each voucher test signs in the seed user through signInSeedUser, which returns a Retrofit. The
 * tests use that Retrofit to set up and later inspect carts on the backend, outside the app's
 * screens. cartWithPizza creates a pickup cart with one item, and cartsJson fetches the user's
 * carts so the voucher code can be looked for. openFirstVoucher opens the app, goes to the
 * vouchers tab, lays out its list and taps the first row. The two list tests skip the cart setup:
 * one stops the backend before a refetch, and the other runs as a guest and checks that the
 * loading shimmer ends hidden.
 */
package ph.ixrabex.shakeysapp.run

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.data.repository.CartRepository
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartGuestRequest
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest
import ph.ixrabex.shakeysapp.platform.remote.cart.CartRemoteDataSourceImpl
import ph.ixrabex.shakeysapp.presentation.voucher.ActiveVoucherTabFragment
import ph.ixrabex.shakeysapp.presentation.voucher.VoucherDetailsFragment
import retrofit2.Retrofit
import unnamed.CartApi
import unnamed.DiscountConflictState
import unnamed.ProductMapper

/** The vouchers tab says why its list failed to load; a voucher tapped there opens its details; "Use voucher" puts its code on the signed-in user's cart, unless the cart carries a senior citizen discount; a cart under the voucher's minimum spend shows the backend's reason. */
@RunWith(RobolectricTestRunner::class)
class VoucherDetailsTest {
    @get:Rule val app = StandInRule()

    @Test
    fun usingAVoucherPutsItOnTheCart() {
        val retrofit = signInSeedUser()
        cartWithPizza(retrofit)
        val screen = openFirstVoucher()
        val root = screen.requireView()
        // The first listed voucher must be the one titled Welcome 50 off, whose code WELCOME50 the
        // cart check below looks for.
        assertEquals("Welcome 50 off", root.findViewById<android.widget.TextView>(R.id.tv_voucher_title).text.toString())

        root.findViewById<View>(R.id.button).performClick()
        settle(3000)
        // Searches the whole carts JSON for the code, so the check passes wherever in the cart the
        // backend keeps it.
        assertTrue(cartsJson(retrofit).contains("WELCOME50"))
    }

    @Test
    fun aVoucherUnderItsMinimumSpendSaysWhy() {
        val retrofit = signInSeedUser()
        // The cart holds a Lemon Iced Tea in place of the pizza, and that total must be refused
        // under the voucher's minimum spend of 300.0.
        cartWithPizza(retrofit, CartItemRequest(1004, 1, "Lemon Iced Tea"))
        val screen = openFirstVoucher()

        screen.requireView().findViewById<View>(R.id.button).performClick()
        settle(3000)
        assertEquals("Spend at least 300.0 to use this voucher.", ShadowToast.getTextOfLatestToast())
        assertFalse(cartsJson(retrofit).contains("WELCOME50"))
    }

    @Test
    fun aVoucherIsRefusedOnACartWithASeniorDiscount() {
        val retrofit = signInSeedUser()
        val cartId = cartWithPizza(retrofit)
        val senior = """{"senior_discount_amount": 20.0, "senior_card_name": "Juan Cruz", "senior_card_number": "SC-12345"}"""
        // Puts the senior discount on the cart through the backend's cart PATCH before the app
        // opens, so the voucher screen loads a cart that already carries it.
        retrofit.callFactory().newCall(Request.Builder().url("https://gateway-one.example/zeus-order-v2/api/v1/public/carts/$cartId")
            .patch(senior.toRequestBody("application/json".toMediaType())).build()).execute().close()
        val screen = openFirstVoucher()

        screen.requireView().findViewById<View>(R.id.button).performClick()
        settle(3000)
        assertEquals(DiscountConflictState, screen.viewModel.voucherResult.value?.peekContent())
        assertFalse(cartsJson(retrofit).contains("WELCOME50"))
    }

    @Test
    fun aVoucherListThatFailsToLoadSaysWhy() {
        signInSeedUser()
        val activity = app.openMain()
        settle(2000)
        activity.host.navController.navigate(R.id.voucherNavigation)
        settle(4000)
        val tab = activity.supportFragmentManager.fragments.flatMap { all(it) }.first { it is ActiveVoucherTabFragment } as ActiveVoucherTabFragment
        // The backend is stopped only after the tab has loaded once, so the refetch below is the
        // call that fails to connect.
        app.backend.stop()
        // fetchVouchers(true) asks the same view model for the list again, and the connection
        // failure's message is expected in the toast.
        tab.viewModel.fetchVouchers(true)
        settle(3000)
        val toast = ShadowToast.getTextOfLatestToast()
        assertTrue("toast: $toast", toast?.contains("Failed to connect") == true)
    }

    @Test
    fun aGuestsVoucherListEndsItsLoading() {
        val activity = app.openMain()
        settle(2000)
        activity.host.navController.navigate(R.id.voucherNavigation)
        settle(4000)
        val tab = activity.supportFragmentManager.fragments.flatMap { all(it) }.first { it is ActiveVoucherTabFragment } as ActiveVoucherTabFragment
        // Without any sign-in, the shimmer must still end up GONE once the list request is done.
        assertEquals(View.GONE, tab.requireView().findViewById<View>(R.id.view_shimmer).visibility)
    }

    /** A pickup cart holding one Cheese Pizza (or [item]), as the backend keeps it; its id. */
    private fun cartWithPizza(retrofit: Retrofit, item: CartItemRequest = CartItemRequest(1001, 1, "Cheese Pizza")): Int = runBlocking {
        // Only the remote source over Retrofit's CartApi and a ProductMapper are supplied; the
        // other constructor arguments are null.
        val carts = CartRepository(CartRemoteDataSourceImpl(retrofit.create(CartApi::class.java)), null, ProductMapper(8), null, null, null)
        // createCart returns the new cart, and its id both receives the item and becomes this
        // function's result.
        carts.createCart(CartGuestRequest(orderMode = "pickup", deliveryNow = true)).id.also {
            carts.createCartItemWithResponse(it, item)
        }
    }

    /** Opens the vouchers tab and taps its first voucher; the details screen it opens. */
    private fun openFirstVoucher(): VoucherDetailsFragment {
        val activity = app.openMain()
        settle(2000)
        val host = activity.host
        host.navController.navigate(R.id.voucherNavigation)
        settle(4000)
        val tab = activity.supportFragmentManager.fragments.flatMap { all(it) }.first { it is ActiveVoucherTabFragment }
        val list = tab.requireView().findViewById<RecyclerView>(R.id.rv_active_vouchers)
        // findViewHolderForAdapterPosition finds holders only for children that have been laid
        // out. The list is therefore measured and laid out at exactly 1080 by 1920 before the
        // first row is looked up; without this, the !! below would fail.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // The failure message includes the item count, so an empty voucher list shows as 0 or
        // null.
        assertTrue("vouchers listed: ${list.adapter?.itemCount}", (list.adapter?.itemCount ?: 0) > 0)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val screen = waitFor(host) { it is VoucherDetailsFragment } as VoucherDetailsFragment
        settle(1000)
        return screen
    }

    /** The signed-in user's open carts as the backend holds them. */
    private fun cartsJson(retrofit: Retrofit): String {
        // Goes through the returned Retrofit's call factory rather than the app's screens;
        // string() reads the whole body.
        val body = retrofit.callFactory().newCall(Request.Builder().url("https://gateway-one.example/zeus-order-v2/api/v1/public/carts").build()).execute().body!!.string()
        // Parsing and then printing turns the body into compact JSON text for the contains checks,
        // and a body that is not JSON fails here.
        return JsonParser.parseString(body).toString()
    }
}
