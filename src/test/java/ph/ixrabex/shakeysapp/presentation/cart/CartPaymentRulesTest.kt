/*
 * Builds CartViewModel through the app's own generated graph and checks its checkout,
 * payment-filter and voucher-redeem rules. Carts and results are fed in directly rather than
 * through the screen. A checkout refusal is read as the message of the ErrorState event posted on
 * checkoutState.
 */
package ph.ixrabex.shakeysapp.presentation.cart

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ph.ixrabex.shakeysapp.MainApplication
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.domain.model.cart.PaymentInfo
import ph.ixrabex.shakeysapp.domain.model.voucher.VoucherDetails
import ph.ixrabex.shakeysapp.presentation.cart.paymentmethod.PaymentOption
import unnamed.EmptyError
import unnamed.ErrorState
import unnamed.RepositoryFactory
import unnamed.RetainedComponent
import unnamed.ScreenStateHolder

/**
 * The cart's payment rules before an order goes out: a method must be chosen, cash must cover the
 * total, a card payment needs a picked card; a non-delivery order without the voucher is not
 * offered the voucher payment, a delivery keeps every option.
 * A voucher whose rewards check fails posts an error on the voucher event.
 */
@RunWith(RobolectricTestRunner::class)
class CartPaymentRulesTest {
    /**
     * Lazy, so the key store is installed before anything in the graph is created. The view model
     * is made on first use in each test.
     */
    private val viewModel by lazy {
        // Calls the static install method of InMemoryKeyStore through reflection. It must run
        // before the graph's objects are built.
        Class.forName("ph.ixrabex.shakeysapp.run.InMemoryKeyStore").getDeclaredMethod("install").apply { isAccessible = true }.invoke(null)
        val graph = (RuntimeEnvironment.getApplication() as MainApplication).generatedComponent() as RepositoryFactory
        // Looks up the CartViewModel provider in the holder's map. The !! fails the test at once
        // if the provider is absent.
        ScreenStateHolder(graph, RetainedComponent(graph, null), SavedStateHandle()).getHiltViewModelMap()[CartViewModel::class.java]!!.get() as CartViewModel
    }

    /**
     * Every cart totals 850.0. change is the cash amount given for the order, tested against that
     * total.
     */
    private fun cart(payment: String?, change: Double? = null, mode: String = "pickup") =
        Cart(1, 2, false, "brand", "Brand", mode, true, totalPrice = 850.0, paymentMethod = payment, paymentInfo = PaymentInfo(change))

    private fun refusal(cart: Cart): String? {
        viewModel.validateCheckout(cart, false)
        // peekContent leaves the event unconsumed. The result is null when the posted state is not
        // an ErrorState.
        return (viewModel.checkoutState.value?.peekContent() as? ErrorState)?.error?.message
    }

    @Test
    fun paymentMustBeChosenCoveredAndCarded() {
        assertEquals("no_payment_method", refusal(cart(null)))
        // 500 is less than the 850 total.
        assertEquals("invalid cod amount", refusal(cart("cod", 500.0)))
        // No amount at all also counts as not covering the total.
        assertEquals("invalid cod amount", refusal(cart("cod")))
        // A card method with no saved card picked is refused.
        assertEquals("no_selected_saved_card", refusal(cart("paymaya")))
    }

    @Test
    fun voucherPaymentOnlyWhereTheOrderAllowsIt() {
        // Two options alike except for their code. orderTypes is empty, so only the cart decides
        // which options stay.
        val options = listOf("cod", "seafood_city_voucher").mapIndexed { i, code -> PaymentOption(i, code, code, status = "active", tenderCode = code, createdAt = "", orderTypes = emptyList(), sortOrder = i) }
        // For a pick-up cart the voucher option is dropped.
        assertEquals(listOf("cod"), viewModel.filterPaymentOptions(options, cart("cod")).map { it.code })
        // Delivery keeps both options, in their given order.
        assertEquals(listOf("cod", "seafood_city_voucher"), viewModel.filterPaymentOptions(options, cart("cod", mode = "delivery")).map { it.code })
    }

    @Test
    fun failedVoucherCheckPostsAnError() {
        val voucher = VoucherDetails("2026-01-01", null, "WELCOME50", "", null, 0, "", "Welcome", "", false, 1, "", 0)
        // Emits a failed result straight into the collector, as a failed rewards check would
        // produce.
        runBlocking { VoucherRedeemCollector(viewModel, voucher, cart("cod")).emit(ErrorState(Exception("HTTP 500"))) }
        // The failure reaches voucherLiveData as an EmptyError event.
        assertTrue(viewModel.voucherLiveData.value?.peekContent() is EmptyError)
    }
}
