package ph.ixrabex.shakeysapp.run

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.cart.CartFragment
import ph.ixrabex.shakeysapp.presentation.cart.inappbrowser.InAppBrowserFragment
import ph.ixrabex.shakeysapp.presentation.cart.paymentmethod.LinkCardsFragment
import ph.ixrabex.shakeysapp.presentation.cart.paymentmethod.PersonalizeCardFragment
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEditText

/**
 * The cart's Card option: the saved cards screen; a card entered on its card form is linked (the
 * verification page opens in the in-app browser), the saved cards then list it, a long press names
 * it on the personalize screen, and picking it makes the card the cart's payment.
 */
@RunWith(RobolectricTestRunner::class)
class LinkCardsTest {
    @get:Rule val app = StandInRule()

    @Test
    fun linkedCardBecomesTheCartsPayment() {
        // The stores are open all day, so the run doesn't depend on the hour.
        app.backend.storeHours("00:00", "23:59:59.999999999")
        signInWithCart(1)
        val screen = app.openSavedCards(app.openCart())
        val host = app.host
        settle(3000)
        assertEquals(0, screen.binding.recyclerView.adapter!!.itemCount)

        app.addTestCard(screen)
        settle(4000)
        // The card is linked; its verification page opens in the in-app browser.
        waitFor(host) { it is InAppBrowserFragment }
        host.navController.popBackStack(R.id.cart_fragment, false)
        val back = waitFor(host) { it is CartFragment } as CartFragment
        settle(2000)

        // The saved cards list the new card; picking it makes the card the cart's payment.
        val cards = app.openSavedCards(back)
        settle(3000)
        assertEquals(1, cards.binding.recyclerView.adapter!!.itemCount)

        // A long press opens the card's personalize screen; the name saved there is the card's alias.
        cards.binding.recyclerView.getChildAt(0).performLongClick()
        val personalize = waitFor(host) { it is PersonalizeCardFragment } as PersonalizeCardFragment
        settle(1000)
        // The preview shows the card item: the card's image, its details, and no notice.
        val preview = personalize.binding.container
        assertNotNull(preview.ivCard.drawable)
        assertEquals(View.GONE, preview.tvCardNotice.visibility)
        assertEquals(View.GONE, preview.icNotice.visibility)
        assertEquals(personalize.getString(R.string.payment_card_details), preview.tvCardDetails.text.toString())
        personalize.requireView().findViewById<ShakeysEditText>(R.id.edt_card_name).requireEdtField().setText("Work card")
        personalize.requireView().findViewById<View>(R.id.btn_submit).performClick()
        val saved = waitFor(host) { it is LinkCardsFragment } as LinkCardsFragment
        settle(3000)
        assertEquals(true, app.console.toString().contains("PATCH /gateway-one.example/guest/api/v1/guests/") )
        saved.binding.recyclerView.getChildAt(0).performClick()
        waitFor(host) { it is CartFragment }
        settle(3000)
        assertEquals("paymaya", back.getCart()?.paymentMethod)
    }
}
