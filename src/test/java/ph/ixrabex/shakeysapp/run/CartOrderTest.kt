/*
 * Checks what the cart screen does with carts set up through the repository or the shared helpers:
 * totals, the plastic-free switch, the pick-up date dialog, the contact form, added time for large
 * deliveries and vouchers. In each test the same order holds: seed the cart, open it with
 * app.openCart, click a view, settle, then read the view or the cart the screen loaded. Dialogs
 * are looked up among the nav host's child fragments, with the newest taken by last. Two tests
 * place an order and expect it to end in an error dialog rather than a finished order.
 */
package ph.ixrabex.shakeysapp.run

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.widget.TextView
import java.util.Calendar
import org.robolectric.shadows.ShadowDialog
import kotlinx.coroutines.runBlocking
import androidx.core.os.bundleOf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.cart.ContactInfo
import ph.ixrabex.shakeysapp.domain.model.cart.DeliveryAddress
import ph.ixrabex.shakeysapp.domain.model.cart.PaymentInfo
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartGuestRequest
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest
import ph.ixrabex.shakeysapp.presentation.base.ErrorDialogFragment
import ph.ixrabex.shakeysapp.presentation.cart.AddTimeDialogFragment
import ph.ixrabex.shakeysapp.presentation.cart.CartFragment
import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.ChangeContactInfoDialogFragment
import ph.ixrabex.shakeysapp.presentation.cart.deliverydate.ChangeDeliveryDateDialogFragment

/**
 * A cart with two items lists both with their total; plastic-free is kept on the cart and shown when
 * the cart opens again; a cash order is refused by the backend's integrity verdict, which the cart
 * shows in its blocking dialog. A pick-up date and time picked in the cart's date dialog are saved and shown;
 * the contact saved from the cart's contact form is kept on the cart. A delivery of six pizzas first asks to accept the added time;
 * a voucher on the cart takes its amount off the total shown.
 */
@RunWith(RobolectricTestRunner::class)
class CartOrderTest {
    @get:Rule val app = StandInRule()

    @Test
    fun twoItemsPlasticFreeAndTheIntegrityVerdict() {
        // All-day store hours keep the pick-up and ordering checks independent of the clock when
        // the test runs.
        app.backend.storeHours("00:00", "23:59:59.999999999")
        val (carts, id) = pickUpCartWithCheesePizza()
        // Two of a second product are added through the repository, so the cart loads with two
        // lines.
        runBlocking { carts.createCartItemWithResponse(id, CartItemRequest(1004, 2, "Lemon Iced Tea")) }
        val first = app.openCart()
        val host = app.host
        assertEquals(2, first.binding.contentBinding.recyclerView.adapter!!.itemCount)
        // The total is the pizza line plus both teas.
        assertEquals("₱ 557.00", first.binding.cardForm.totalPrice.text.toString())
        first.binding.plasticFreeSwitch.performClick()
        settle(2000)

        // Popping and navigating again builds a new CartFragment. The waitFor below skips the
        // first instance, so the switch state has to come from the cart as reloaded.
        host.navController.popBackStack()
        settle(1000)
        host.navController.navigate(R.id.action_main_graph_checkout)
        val cart = waitFor(host) { it is CartFragment && it !== first } as CartFragment
        settle(4000)
        assertEquals(true, cart.binding.plasticFreeSwitch.isChecked)

        // Cash on delivery is chosen first, so Place order has a payment to send and goes on to
        // the integrity check.
        app.payCashOnDelivery(cart)
        cart.binding.cardForm.placeOrderButton.performClick()
        settle(5000)
        // The dialog's description must be the integrity_error_device string, read through the
        // same fragment's resources.
        val dialog = host.childFragmentManager.fragments.last { it is ErrorDialogFragment }
        assertEquals(cart.getString(R.string.integrity_error_device), dialog.requireView().findViewById<TextView>(R.id.tv_description).text.toString())
    }

    @Test
    fun pickUpTimeChangedOnTheCartIsSavedAndShown() {
        app.backend.storeHours("00:00", "23:59:59.999999999")
        signInWithCart(1)
        val cart = app.openCart()
        val host = app.host
        cart.binding.deliveryDateTitle.performClick()
        settle(1000)
        val dialog = host.childFragmentManager.fragments.last { it is ChangeDeliveryDateDialogFragment } as ChangeDeliveryDateDialogFragment
        // A pick-up cart's dialog takes the pick-up labels.
        assertEquals(cart.getString(R.string.pick_up_time_label), dialog.baseSelectDeliveryDateBinding.timeLabelText.text.toString())
        // Later asks for a scheduled time instead of now, which the check on deliveryNow false
        // confirms after saving.
        dialog.baseSelectDeliveryDateBinding.laterOption.performClick()
        // The same Date feeds the picker and every expected text below, so picker and assertions
        // agree on the day.
        val tomorrow = Date(System.currentTimeMillis() + 24 * 3600 * 1000L)
        // The date and the time are picked in the dialog's pickers.
        dialog.baseSelectDeliveryDateBinding.dateDropdown.autoComplete.performClick()
        val day = Calendar.getInstance().apply { time = tomorrow }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // Calendar.MONTH is zero-based, as updateDate expects, so it passes straight through.
            updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        settle(300)
        dialog.baseSelectDeliveryDateBinding.timeDropdown.autoComplete.performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply {
            // 12:00 in 24-hour form is shown as 12:00 PM and saved as T12:00:00.
            updateTime(12, 0)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        settle(300)
        assertEquals(SimpleDateFormat("EEEE, MMMM dd, yyyy", Locale.getDefault()).format(tomorrow), dialog.baseSelectDeliveryDateBinding.dateDropdown.autoComplete.text.toString())
        assertEquals("12:00 PM", dialog.baseSelectDeliveryDateBinding.timeDropdown.autoComplete.text.toString())
        dialog.baseSelectDeliveryDateBinding.confirmButton.performClick()
        settle(4000)
        val saved = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(tomorrow)
        // The cart stores the date as yyyy-MM-dd followed by T12:00:00 with deliveryNow false. The
        // row shows the form MMM dd, yyyy, then " | 12:00 PM".
        assertEquals(false to "${saved}T12:00:00", cart.getCart()?.let { it.deliveryNow to it.deliveryDate })
        assertEquals(SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(tomorrow) + " | 12:00 PM", cart.binding.deliveryDetails.valueText.text.toString())
        // Opened again, the dialog shows the cart's scheduled time.
        cart.binding.deliveryDateTitle.performClick()
        settle(1000)
        val again = host.childFragmentManager.fragments.last { it is ChangeDeliveryDateDialogFragment } as ChangeDeliveryDateDialogFragment
        assertEquals("12:00 PM", again.baseSelectDeliveryDateBinding.timeDropdown.autoComplete.text.toString())
    }

    @Test
    fun contactSavedFromTheCartIsKeptOnIt() {
        signInWithCart(1)
        val cart = app.openCart()
        val host = app.host
        // Opens the dialog directly by destination id, with the loaded cart under the bundle key
        // cart.
        host.navController.navigate(R.id.changeContactInfoDialogFragment, bundleOf("cart" to cart.getCart()))
        settle(1000)
        app.saveContactForm()
        // Saving must also dismiss the dialog.
        assertEquals(false, host.childFragmentManager.fragments.any { it is ChangeContactInfoDialogFragment })
        // The email is checked as well, so the whole saved contact must reach the cart's
        // pickupInfo.
        assertEquals(listOf("Ana", "Cruz", "ana@example.com"), cart.getCart()?.pickupInfo?.let { listOf(it.firstName, it.lastName, it.email) })
    }

    @Test
    fun sixPizzasForDeliveryAskForTheAddedTimeThenOrder() {
        app.backend.storeHours("00:00", "23:59:59.999999999")
        runBlocking {
            val carts = seedUserCarts()
            // Address, contact, cod and a payment amount are all set when the cart is created, so
            // Place order needs nothing else from the screen.
            val address = DeliveryAddress("Home", "North Province", "Northtown", "Main Road", null, null, "1", "Centro", "10.0", "120.0", null)
            val id = carts.createCart(CartGuestRequest(orderMode = "delivery", deliveryNow = true, deliveryAddress = address,
                contactInfo = ContactInfo("Seed", "Sam", "+639170000001", "sam@example.com"), paymentMethod = "cod", paymentInfo = PaymentInfo(10000.0))).id
            carts.createCartItemWithResponse(id, CartItemRequest(1001, 6, "Cheese Pizza"))
        }
        val cart = app.openCart()
        val host = app.host
        cart.binding.cardForm.placeOrderButton.performClick()
        settle(4000)
        // Six pizzas take (6 - 4) x 5 minutes more, which the stand-in reports: the cart asks first.
        val ask = host.childFragmentManager.fragments.last { it is AddTimeDialogFragment } as AddTimeDialogFragment
        // The message is cancel_order_reason filled with 10, the added minutes.
        assertEquals(cart.getString(R.string.cancel_order_reason, "10"), ask.binding.message.text.toString())
        // The button accepts the added time; Place order is then tapped a second time to send the
        // order.
        ask.binding.button.performClick()
        settle(1000)
        cart.binding.cardForm.placeOrderButton.performClick()
        // The token request fails (with its retries) before the order goes out.
        for (i in 0 until 300) if (host.childFragmentManager.fragments.none { it is ErrorDialogFragment }) settle(50)
        // The loop stops as soon as an error dialog appears or after 300 rounds; this check fails
        // if none came.
        assertEquals(true, host.childFragmentManager.fragments.any { it is ErrorDialogFragment })
    }

    @Test
    fun voucherOnTheCartTakesItsAmountOff() {
        val (carts, id) = pickUpCartWithCheesePizza()
        runBlocking { carts.updateCartVoucher(id, listOf("WELCOME50")) }
        val cart = app.openCart()
        // The code must be on the cart as loaded, not only in the total.
        assertEquals(listOf("WELCOME50"), cart.getCart()?.cartVouchers?.map { it.voucherCode })
        // Going by the 798.00 that CartScreenTest shows for two cheese pizzas, one costs 399.00;
        // if this cart holds one, 349.00 is 50.00 off it.
        assertEquals("₱ 349.00", cart.binding.cardForm.totalPrice.text.toString())
    }
}
