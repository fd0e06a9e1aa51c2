package ph.ixrabex.shakeysapp.run

import android.view.View
import android.widget.TextView
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.data.repository.CartRepository
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartGuestRequest
import ph.ixrabex.shakeysapp.platform.remote.cart.CartRemoteDataSourceImpl
import ph.ixrabex.shakeysapp.presentation.cart.specialinstructions.SpecialInstructionsDialogFragment
import unnamed.CartApi
import unnamed.ProductMapper

/**
 * The cart: signed in with a cart holding two cheese pizzas, the cart screen lists the item with its
 * quantity and the cart's total, with no loading spinner left over it once loaded; plus raises both, and removing the
 * last item leaves the empty cart. A row's price counts its paid options.
 * Choosing cash on delivery asks for the amount and makes it the cart's payment; a special
 * instruction typed in its dialog is saved on the cart.
 */
@RunWith(RobolectricTestRunner::class)
class CartScreenTest {
    @get:Rule val app = StandInRule()

    @Test
    fun cartListsItsItemAndTotal() {
        signInWithCart(2)
        val screen = app.openCart()
        val host = app.host
        val list = screen.binding.contentBinding.recyclerView
        assertEquals(1, list.adapter!!.itemCount)
        val row = list.getChildAt(0)
        assertEquals("Cheese Pizza", row.findViewById<TextView>(R.id.tv_product_name).text.toString())
        assertEquals("2", row.findViewById<TextView>(R.id.tv_quantity).text.toString())
        assertEquals("₱ 798.00", screen.binding.cardForm.totalPrice.text.toString())
        assertEquals(false, screen.loadingDialog.isShowing)

        row.findViewById<View>(R.id.iv_increment).performClick()
        settle(3000)
        assertEquals("3", list.getChildAt(0).findViewById<TextView>(R.id.tv_quantity).text.toString())
        assertEquals("₱ 1,197.00", screen.binding.cardForm.totalPrice.text.toString())

        // Removing the only item deletes the cart: the screen shows the empty cart.
        list.getChildAt(0).findViewById<View>(R.id.iv_remove).performClick()
        settle(3000)
        assertEquals(0, list.adapter!!.itemCount)
        assertEquals(View.VISIBLE, screen.binding.emptyView.root.visibility)
    }

    @Test
    fun rowPriceCountsItsPaidOptions() {
        val retrofit = signInSeedUser()
        val cartId = runBlocking {
            CartRepository(CartRemoteDataSourceImpl(retrofit.create(CartApi::class.java)), null, ProductMapper(8), null, null, null)
                .createCart(CartGuestRequest(orderMode = "pickup", deliveryNow = true)).id
        }
        // Two Cheese Pizzas, Large (+150) and Hand-tossed (+30), as the product detail sends them.
        val item = """{"product_id": 1001, "quantity": 2, "options": [{"option_id": 501, "option_values": [{"option_value_id": 5012}]},
            {"option_id": 502, "option_values": [{"option_value_id": 5022}]}]}"""
        retrofit.callFactory().newCall(Request.Builder().url("https://gateway-one.example/zeus-order-v2/api/v1/public/carts/$cartId/items")
            .post(item.toRequestBody("application/json".toMediaType())).build()).execute().close()
        val screen = app.openCart()
        val row = screen.binding.contentBinding.recyclerView.getChildAt(0)
        assertEquals("₱ 1,158.00", row.findViewById<TextView>(R.id.tv_product_price).text.toString())
    }

    @Test
    fun cashOnDeliveryAmountBecomesTheCartsPayment() {
        signInWithCart(2)
        val cart = app.openCart()
        app.payCashOnDelivery(cart)
        // A pickup cart paid in cash reads "Pay in store".
        assertEquals("cod", cart.getCart()?.paymentMethod)
        assertEquals("Pay in store", cart.binding.summary.paymentMethodText.text.toString())
    }

    @Test
    fun specialInstructionIsSavedOnTheCart() {
        signInWithCart(2)
        val cart = app.openCart()
        val host = app.host
        cart.binding.specialInstruction.performClick()
        settle(1000)
        val dialog = host.childFragmentManager.fragments.first { it is SpecialInstructionsDialogFragment } as SpecialInstructionsDialogFragment
        dialog.binding.editText.setText("No onions, please")
        dialog.binding.submitButton.performClick()
        settle(3000)
        assertEquals(false, host.childFragmentManager.fragments.any { it is SpecialInstructionsDialogFragment })
        assertEquals("No onions, please", cart.binding.specialInstruction.text.toString())
    }
}
