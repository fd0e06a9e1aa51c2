/*
 * Feeds links to DeepLinkHandler and records every navigate call it makes. Each test compares the
 * ordered destinations, their arguments and any inclusive pop-up target. open builds three objects
 * for each link: a recording NavController, an AppLocalDataSource that answers only the sign-in
 * question, and a CleverTapAPI made without its constructor. It then runs handleDeeplink to
 * completion and returns the handler's result together with the trail.
 */
package ph.ixrabex.shakeysapp.presentation.base

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.clevertap.android.sdk.CleverTapAPI
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.data.repository.AppLocalDataSource
import ph.ixrabex.shakeysapp.data.repository.AppRepository

/** Where each link lands: destination, arguments and back-stack options, signed in or out. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkHandlerTest {

    /**
     * One recorded navigation. The arguments are flattened from the Bundle and are null when none
     * were passed. popUpTo is kept only for an inclusive pop, so a non-inclusive pop reads as
     * null.
     */
    private data class Nav(val id: Int, val args: Map<String, Any?>?, val popUpTo: Int? = null)

    /**
     * Shared by every open call in a test; open clears it first and returns a copy.
     */
    private val trail = mutableListOf<Nav>()

    private fun open(link: String, signedIn: Boolean = true): Pair<Boolean, List<Nav>> {
        trail.clear()
        val nav = object : NavController(RuntimeEnvironment.getApplication()) {
            override fun navigate(resId: Int, args: Bundle?, navOptions: NavOptions?) {
                // Records the call without calling super, so no navigation graph has to be set.
                trail += Nav(resId, args?.keySet()?.associateWith { args.get(it) }, navOptions?.popUpToId?.takeIf { navOptions.isPopUpToInclusive() })
            }
        }
        // Only isAuthenticated is asked; a suspend call answered directly does not suspend.
        val local = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppLocalDataSource::class.java)) { _, method, _ ->
            if (method.name == "isAuthenticated") signedIn else throw UnsupportedOperationException(method.name)
        } as AppLocalDataSource
        /**
         * Reads the Unsafe singleton through reflection.
         */
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
        /**
         * allocateInstance yields a CleverTapAPI with no constructor run and every field at its
         * default, so no SDK setup takes place.
         */
        val cleverTap = unsafe.allocateInstance(CleverTapAPI::class.java) as CleverTapAPI
        /**
         * runBlocking waits for the suspend handler. Its Boolean says whether the link was taken.
         */
        val handled = runBlocking { DeepLinkHandler(nav, AppRepository(local), cleverTap).handleDeeplink(Uri.parse(link)) }
        /**
         * toList copies the trail, so the next open's clear does not empty a list already
         * returned.
         */
        return handled to trail.toList()
    }

    @Test
    fun customSchemeLinksPushTheParentFirst() {
        // A custom-scheme link pushes the parent screen before the target. The type "gold" arrives
        // as the argument "Gold".
        assertEquals(true to listOf(Nav(R.id.main_graph_supercard, null), Nav(R.id.main_graph_buy_supercard, mapOf("super_card_type" to "Gold"))),
            open("shakeysapp://ixrabex/supercard/buy?supercard_type=gold"))
        // The type match is case-sensitive, so "Gold" as given falls to "Classic".
        assertEquals("Classic", open("shakeysapp://ixrabex/supercard/buy?supercard_type=Gold").second[1].args!!["super_card_type"])
        // The promo screen opens first, on tab 1. promo_id is parsed to the Int 7.
        assertEquals(listOf(Nav(R.id.main_graph_promo, mapOf("promo_active_tab" to 1)), Nav(R.id.main_graph_news_list, mapOf("promo_id" to 7))),
            open("shakeysapp://ixrabex/promo_news?promo_id=7").second)
        // Menu links need no sign-in. A signed-out user still reaches the category, and its code
        // stays a String.
        assertEquals(listOf(Nav(R.id.main_graph_menu_category, mapOf("category_code" to "PIZZA"))),
            open("shakeysapp://ixrabex/menu?category_code=PIZZA", signedIn = false).second)
        // A known path with no screen is handled, but nothing is navigated.
        assertEquals(true to emptyList<Nav>(), open("shakeysapp://ixrabex/products"))
        // The shakeys.com host is matched too. The tracker opens with an inclusive pop back to the
        // checkout action.
        assertEquals(listOf(Nav(R.id.main_graph_order_tracker, null, R.id.action_main_graph_checkout)),
            open("shakeysapp://shakeys.com/tracking").second)
        // An unknown https host is not handled.
        assertFalse(open("https://elsewhere.example/catalog/42").first)
    }

    @Test
    fun gatedLinksOpenTheWebViewWhenSignedOut() {
        val link = "shakeysapp://ixrabex/vouchers/add_vouchers?voucher_code=X1"
        // Signed out, a gated link opens the web view with the whole link as its argument.
        assertEquals(listOf(Nav(R.id.main_graph_web_view, mapOf("uri_from_deeplink" to link))), open(link, signedIn = false).second)
        // Signed in, the same link pushes Vouchers, then Add voucher with the code.
        assertEquals(listOf(Nav(R.id.main_graph_vouchers, null), Nav(R.id.main_graph_add_voucher, mapOf("voucher_code" to "X1"))),
            open(link).second)
        // The app-link checkout is gated. The app-link voucher path is not, and it opens Vouchers
        // directly.
        assertEquals(R.id.main_graph_web_view, open("https://app.example/checkout", signedIn = false).second.single().id)
        assertEquals(R.id.main_graph_vouchers, open("https://app.example/voucher", signedIn = false).second.single().id)
        // requiresLogin judges a link without navigating: order tracking needs sign-in, the
        // supercard purchase does not.
        assertTrue(DeepLinkHandler.requiresLogin(Uri.parse("shakeysapp://ixrabex/order_tracker/5")))
        assertFalse(DeepLinkHandler.requiresLogin(Uri.parse("shakeysapp://ixrabex/supercard/buy")))
    }

    @Test
    fun appLinksReadIdsFromTheLastSegment() {
        // The last path segment is parsed to an Int id.
        assertEquals(listOf(Nav(R.id.main_graph_menu_category, mapOf("category_id" to 12))), open("https://app.example/catalog/categories/12").second)
        // With no id segment, the category screen opens with no arguments.
        assertEquals(listOf(Nav(R.id.main_graph_menu_category, null)), open("https://app.example/catalog/categories").second)
        // A single numeric segment under catalog is read as a product id.
        assertEquals(listOf(Nav(R.id.main_graph_menu_product_details, mapOf("product_id" to 42))), open("https://app.example/catalog/42").second)
        // A segment that is not a number opens nothing.
        assertEquals(emptyList<Nav>(), open("https://app.example/catalog/pizza").second)
        assertEquals(emptyList<Nav>(), open("https://app.example/news/latest").second)
        // Payment tracking keeps the last segment as a String and pops the online payment screen
        // inclusively.
        assertEquals(listOf(Nav(R.id.main_graph_payment_status, mapOf("online_tx_number" to "TX9"), R.id.main_graph_online_payment)),
            open("https://app.example/payment-tracking/TX9").second)
    }

    @Test
    fun cardRegistrationLinkDropsABlankCode() {
        // Builds the three-screen stack the card link pushes; the stacks differ only in the code.
        val expected = { code: String? ->
            listOf(Nav(R.id.main_graph_supercard, null), Nav(R.id.main_graph_register_my_supercard, null),
                Nav(R.id.main_graph_add_supercard_card_for_orders, mapOf("initial_code" to code), R.id.main_graph_my_super_card_list))
        }
        assertEquals(expected("AB12"), open("https://card.app.example/register-my-supercard?preactivation_code=AB12").second)
        // %20 decodes to a single space, and a blank code is passed as null.
        assertEquals(expected(null), open("https://card.app.example/register-my-supercard?preactivation_code=%20").second)
        // Card registration is gated, so a signed-out user gets the web view alone.
        assertEquals(R.id.main_graph_web_view,
            open("https://card.app.example/register-my-supercard?preactivation_code=AB12", signedIn = false).second.single().id)
        // Any other path on the card host is handled without navigating.
        assertEquals(true to emptyList<Nav>(), open("https://card.app.example/other"))
    }
}
