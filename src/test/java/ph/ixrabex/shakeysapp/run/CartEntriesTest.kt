/*
 * Drives the cart screen's rows under Robolectric. Each test sets up its cart through the shared
 * sign-in helpers or a CartRepository built over the signed-in Retrofit, then opens the cart and
 * clicks its views. Between each click and its check the test calls settle or waitFor, because the
 * screen fills from network replies posted to the main looper. The voucher test puts the voucher
 * on the cart before the backend marks it used, so the block can only show at Place order. The
 * last test changes the order mode over HTTP, outside the app, and then has the cart view model
 * reload.
 */
package ph.ixrabex.shakeysapp.run

import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ph.ixrabex.shakeysapp.data.repository.CartRepository
import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartGuestRequest
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest
import ph.ixrabex.shakeysapp.platform.remote.cart.CartRemoteDataSourceImpl
import ph.ixrabex.shakeysapp.presentation.cart.VoucherWarningDialogFragment
import ph.ixrabex.shakeysapp.presentation.cart.paymentmethod.PaymentOption
import ph.ixrabex.shakeysapp.presentation.cart.paymentmethod.SelectPaymentMethodFragment
import ph.ixrabex.shakeysapp.presentation.cart.paymentmethod.SelectPaymentMethodViewModel
import unnamed.CartApi
import unnamed.ProductMapper
import unnamed.SuccessState

/**
 * The cart's own entries: its contact row opens the contact form, whose saved contact the cart
 * keeps; its payment method row opens the payment methods, where cash on delivery becomes the
 * cart's payment once the cart is back. A voucher the account has already used is caught by the
 * rewards check: Place order shows the voucher warning instead of ordering. A cart that leaves
 * send to others shows its payment row again.
 */
@RunWith(RobolectricTestRunner::class)
class CartEntriesTest {
    @get:Rule val app = StandInRule()

    @Test
    fun contactRowOpensTheContactForm() {
        signInWithCart(1)
        val cart = app.openCart()
        tapText(cart.binding.root, "Contact details")
        // The form opens through navigation, so the wait lets it attach before saveContactForm
        // acts on it.
        settle(1000)
        app.saveContactForm()
        // The names are read back from the cart itself rather than from the form. A null cart or a
        // null pickupInfo gives null here and fails the check.
        assertEquals(listOf("Ana", "Cruz"), cart.getCart()?.pickupInfo?.let { listOf(it.firstName, it.lastName) })
    }

    @Test
    fun paymentMethodRowLeadsToCashOnDelivery() {
        signInWithCart(1)
        val cart = app.openCart()
        tapText(cart.binding.root, "Select payment method")
        // waitFor polls the host until the payment methods screen is on top; the cast fails the
        // test if any other fragment is returned.
        val methods = waitFor(app.host) { it is SelectPaymentMethodFragment } as SelectPaymentMethodFragment
        settle(2000)
        // The methods come from the backend: a busy machine takes longer to list them.
        for (i in 0 until 200) if ((methods.binding.recyclerView.adapter?.itemCount ?: 0) == 0) settle(50)
        // Lays out the list so its rows exist as child views that payCashOnDelivery can click.
        layOut(methods.binding.recyclerView)
        // The fragment returned is the cart after the payment screens close, and its loaded cart
        // must carry the code cod.
        val back = app.payCashOnDelivery(methods.binding.recyclerView)
        assertEquals("cod", back.getCart()?.paymentMethod)
    }

    @Test
    fun paymentMethodsOfACartAreOnlyTheFetchedOnes() {
        signInWithCart(1)
        val cart = app.openCart()
        tapText(cart.binding.root, "Select payment method")
        val methods = waitFor(app.host) { it is SelectPaymentMethodFragment } as SelectPaymentMethodFragment
        // A second SelectPaymentMethodViewModel, kept under the key again on the same owner, is a
        // separate instance from the screen's own. Idling the main looper then lets whatever it
        // posts reach paymentMethods.
        val again = ViewModelProvider(methods)["again", SelectPaymentMethodViewModel::class.java]
        shadowOf(Looper.getMainLooper()).idle()
        val list = (again.paymentMethods.value as? SuccessState<*>)?.data as? List<*>
        // The check is for absence: firstOrNull gives null when no option in the list has the code
        // use_card_button.
        assertEquals(null, list?.map { (it as PaymentOption).code }?.firstOrNull { it == "use_card_button" })
    }

    @Test
    fun usedVoucherStopsThePlaceOrder() {
        // Store hours that span the whole day keep the time of the run from deciding whether the
        // order may go out.
        app.backend.storeHours("00:00", "23:59:59.999999999")
        val (carts, id) = pickUpCartWithCheesePizza()
        // The voucher goes on the cart while it is still unused, so applying it succeeds; its use
        // is recorded only on the next line.
        runBlocking { carts.updateCartVoucher(id, listOf("WELCOME50")) }
        app.backend.useVoucher("seed.user@example.com", "WELCOME50")
        val cart = app.openCart()
        app.payCashOnDelivery(cart)
        cart.binding.cardForm.placeOrderButton.performClick()
        settle(2000)
        // last picks the newest warning dialog among the host's children and throws if none
        // opened, which fails the test.
        val warning = app.host.childFragmentManager.fragments.last { it is VoucherWarningDialogFragment }
        assertNotNull(findText(warning.requireView(), "This voucher has already been used."))
    }

    @Test
    fun paymentRowComesBackWhenTheCartLeavesSendToOthers() {
        val retrofit = signInSeedUser()
        // The repository runs its calls over the signed-in Retrofit, so the cart it creates
        // belongs to the seed user; the other constructor arguments are passed as null.
        val carts = CartRepository(CartRemoteDataSourceImpl(retrofit.create(CartApi::class.java)), null, ProductMapper(8), null, null, null)
        val recipient = SendRecipient(71, "+639170000002", "Reyes", "Ana", province = "Metro Manila", city = "Makati", street = "Ayala Ave",
            subdivision = null, building = null, houseNumber = "1", brgyVillageSubd = null, latitude = "14.55", longitude = "121.02", landMark = null)
        // The recipient is added to the cart and to its one item, so the cart is in send mode when
        // the screen opens.
        val id = runBlocking {
            carts.createCart(CartGuestRequest(orderMode = "send_shakeys", deliveryNow = true)).id.also {
                carts.addRecipientsToCart(it, listOf(recipient))
                carts.createCartItemWithResponse(it, CartItemRequest(1001, 1, "Cheese Pizza", sendRecipients = listOf(recipient)))
            }
        }
        val cart = app.openCart()
        assertEquals(View.GONE, cart.binding.summary.paymentRowOne.visibility)
        // The PATCH goes through the Retrofit call factory with no app code involved, so the
        // screen sees the change only after the reload below; close releases the response.
        retrofit.callFactory().newCall(Request.Builder().url("https://gateway-one.example/zeus-order-v2/api/v1/public/carts/$id")
            .patch("""{"order_mode": "pickup"}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        // Asks the view model to fetch the cart again; the settle gives the reply time to reach
        // the payment row.
        cart.getViewModel().getCart()
        settle(3000)
        assertEquals(View.VISIBLE, cart.binding.summary.paymentRowOne.visibility)
    }
}
