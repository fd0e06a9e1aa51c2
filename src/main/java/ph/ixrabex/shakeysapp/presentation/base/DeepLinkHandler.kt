/*
 * Routes incoming URIs to in-app destinations on a navigation controller. handleDeeplink checks
 * the scheme and host, picks one of four private handlers, and returns true when one was picked.
 * Three of those handlers first check whether the link needs a signed-in user, using requiresLogin
 * or a fixed path test together with the repository's authentication state. When the user is not
 * signed in, they open the link in a web view instead. Most routes navigate twice, first to a
 * parent screen and then to a child, so Back from the child lands on the parent. The Factory holds
 * the repository and SDK, so a handler can be built for each nav controller.
 */
package ph.ixrabex.shakeysapp.presentation.base

import android.net.Uri
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import ph.ixrabex.shakeysapp.R
import com.clevertap.android.sdk.CleverTapAPI
import ph.ixrabex.shakeysapp.data.repository.AppRepository

/**
 * Keeps no state beyond its constructor arguments, so each handleDeeplink call depends only on the
 * URI, the session and the controller's current back stack.
 */
class DeepLinkHandler(
    navController: NavController,
    private val userSession: AppRepository,
    val clevertapSdk: CleverTapAPI
) {

    private val navController: NavController = navController

    private suspend fun handleCustomSchemeDeeplink(uri: Uri) {
        val path = uri.path ?: return

        // Deeplinks that require login open in the web view while the user isn't authenticated
        if (requiresLogin(uri) && !(userSession.isAuthenticated() == true)) {
            // Comparing with true treats a null authentication result as signed out, so the link
            // opens in the web view.
            openInWebView(uri)

            return
        }

        when (path) {
            "/home" -> navController.navigate(R.id.main_graph_home, null)
            "/menu" -> {
                val categoryCode = uri.getQueryParameter("category_code")

                // A missing or empty category_code opens the category screen with no arguments
                // rather than an empty code.
                if (!categoryCode.isNullOrEmpty()) {
                    navController.navigate(R.id.main_graph_menu_category, bundleOf("category_code" to categoryCode))
                } else {
                    navController.navigate(R.id.main_graph_menu_category, null)
                }
            }
            "/products" -> {
                // Without product_sku the link is ignored and no navigation happens.
                uri.getQueryParameter("product_sku")?.let { productSku ->
                    navController.navigate(R.id.main_graph_menu_product_details, bundleOf("sku" to productSku))
                }
            }
            "/promo_updates" -> {
                val promoId = uri.getQueryParameter("promo_id")

                // The promo screen opens on tab 0 first, and the list is stacked above it only
                // when an id is given. For example, promo_id=12 passes Int 12, while a non-numeric
                // value such as abc passes null under promo_id.
                navController.navigate(R.id.main_graph_promo, bundleOf("promo_active_tab" to 0))
                if (!promoId.isNullOrEmpty()) {
                    navController.navigate(
                        R.id.main_graph_promo_list,
                        bundleOf("promo_id" to promoId.toIntOrNull())
                    )
                }
            }
            "/promo_news" -> {
                val promoId = uri.getQueryParameter("promo_id")

                // Same two-step pattern as /promo_updates, but on tab 1 with the news list stacked
                // on top.
                navController.navigate(R.id.main_graph_promo, bundleOf("promo_active_tab" to 1))
                if (!promoId.isNullOrEmpty()) {
                    navController.navigate(
                        R.id.main_graph_news_list,
                        bundleOf("promo_id" to promoId.toIntOrNull())
                    )
                }
            }
            "/order_tracker" -> navController.navigate(R.id.main_graph_order_tracker, null)
            "/profile_update" -> navController.navigate(R.id.main_graph_profile, null)
            "/supercard" -> navController.navigate(R.id.main_graph_supercard, null)
            "/supercard/benefits" -> {
                // The supercard screen goes on the stack before the benefits screen, so Back
                // returns to the supercard screen.
                navController.navigate(R.id.main_graph_supercard, null)
                navController.navigate(R.id.main_graph_supercard_my_benefits, null)
            }
            "/supercard/buy" -> {
                // Only the lowercase "gold" type selects Gold; anything else falls back to Classic
                val superCardType =
                    if (uri.getQueryParameter("supercard_type") == "Gold".lowercase()) "Gold" else "Classic"

                // Pushes the parent screen first, then opens the buy screen with the type chosen
                // above.
                navController.navigate(R.id.main_graph_supercard, null)
                navController.navigate(R.id.main_graph_buy_supercard, bundleOf("super_card_type" to superCardType))
            }
            "/supercard/register" -> {
                navController.navigate(R.id.main_graph_supercard, null)
                navController.navigate(R.id.main_graph_register_supercard, null)
            }
            "/vouchers" -> {
                val voucherStatus = uri.getQueryParameter("voucher_status")
                val voucherCode = uri.getQueryParameter("voucher_code")

                // voucher_status is passed exactly as given and is null when the parameter is
                // absent.
                navController.navigate(R.id.main_graph_vouchers, bundleOf("voucher_status" to voucherStatus))

                if (!voucherCode.isNullOrEmpty()) {
                    navController.navigate(R.id.main_graph_voucher_details, bundleOf("voucher_code" to voucherCode))
                }
            }
            "/vouchers/add_vouchers" -> {
                val voucherCode = uri.getQueryParameter("voucher_code")

                navController.navigate(R.id.main_graph_vouchers, null)
                // Unlike /vouchers, voucher_code is passed even when it is missing or empty.
                navController.navigate(R.id.main_graph_add_voucher, bundleOf("voucher_code" to voucherCode))
            }
            "/favorites" -> navController.navigate(R.id.main_graph_favorites, null)
            "/checkout" -> navController.navigate(R.id.action_main_graph_checkout, null)
            "/book_a_party" -> navController.navigate(R.id.main_graph_book_a_party, null)
        }
    }

    /**
     * Handles https links on the app-link host. Branches are tried top to bottom, so
     * /catalog/categories must come before /catalog, because the shorter prefix also matches
     * category paths.
     */
    private suspend fun handleAppLinkDeeplink(uri: Uri) {
        val path = uri.path ?: return

        // Deeplinks that require login open in the web view while the user isn't authenticated
        if (requiresLogin(uri) && !(userSession.isAuthenticated() == true)) {
            openInWebView(uri)

            return
        }

        when {
            path.startsWith("/catalog/categories") -> {
                // The let runs even when the last segment is not a number. For
                // /catalog/categories/7 the id is 7. For plain /catalog/categories the segment
                // "categories" gives null, and the category screen opens without arguments.
                uri.lastPathSegment?.toIntOrNull().let { categoryId ->
                    if (categoryId == null) {
                        navController.navigate(R.id.main_graph_menu_category, null)
                    } else {
                        navController.navigate(R.id.main_graph_menu_category, bundleOf("category_id" to categoryId))
                    }
                }
            }
            // For /catalog/15 the product id is 15. A non-numeric last segment skips navigation.
            path.startsWith("/catalog") -> uri.lastPathSegment?.toIntOrNull()?.let { productId ->
                navController.navigate(R.id.main_graph_menu_product_details, bundleOf("product_id" to productId))
            }
            path == "/promos" -> navController.navigate(R.id.main_graph_promo, bundleOf("promo_active_tab" to 0))
            // A /news link whose last segment is not numeric, such as /news itself, does nothing.
            path.startsWith("/news") -> uri.lastPathSegment?.toIntOrNull()?.let { newsId ->
                navController.navigate(R.id.main_graph_promo, bundleOf("promo_active_tab" to 1))
                navController.navigate(R.id.main_graph_news_list, bundleOf("promo_id" to newsId))
            }
            path == "/order-tracking" -> navController.navigate(R.id.main_graph_order_tracker, null)
            path == "/account" -> navController.navigate(R.id.main_graph_profile, null)
            path == "/supercard/get-one-now/supercard-classic" -> {
                navController.navigate(R.id.main_graph_supercard, null)
                navController.navigate(R.id.main_graph_buy_supercard, bundleOf("super_card_type" to "Classic"))
            }
            path == "/supercard/get-one-now/supercard-gold" -> {
                navController.navigate(R.id.main_graph_supercard, null)
                navController.navigate(R.id.main_graph_buy_supercard, bundleOf("super_card_type" to "Gold"))
            }
            path == "/supercard/validate" -> {
                navController.navigate(R.id.main_graph_supercard, null)
                navController.navigate(R.id.main_graph_register_supercard, null)
            }
            path == "/supercard/compare" -> {
                navController.navigate(R.id.main_graph_supercard, null)
                navController.navigate(R.id.main_graph_supercard_my_benefits, null)
            }
            path == "/supercard" -> navController.navigate(R.id.main_graph_supercard, null)
            path == "/checkout" -> navController.navigate(R.id.action_main_graph_checkout, null)
            path == "/voucher" -> navController.navigate(R.id.main_graph_vouchers, null)
            path == "/virtual-party" -> navController.navigate(R.id.main_graph_book_a_party, null)
            // The last segment is passed as a string without parsing. The pop removes the online
            // payment screen inclusively, so Back does not return to it.
            path.startsWith("/payment-tracking") -> {
                uri.lastPathSegment?.let { onlineTxNumber ->
                    navController.navigate(
                        R.id.main_graph_payment_status,
                        bundleOf("online_tx_number" to onlineTxNumber),
                        NavOptions.Builder().setPopUpTo(R.id.main_graph_online_payment, true).build()
                    )
                }
            }
        }
    }

    /**
     * Handles the custom application deeplink with shakeysapp://shakeys.com scheme.
     */
    private fun handleCustomShakeysComDeeplink(uri: Uri) {
        val path = uri.path ?: return

        when (path) {
            "/tracking" -> navController.navigate(
                R.id.main_graph_order_tracker,
                null,
                NavOptions.Builder().setPopUpTo(R.id.action_main_graph_checkout, true).build()
            )
        }
    }

    /**
     * Only the exact path /register-my-supercard is handled. Sign-in is checked directly here,
     * without calling requiresLogin.
     */
    private suspend fun handleMySupercardDeeplink(uri: Uri) {
        val path = uri.path

        if (path != "/register-my-supercard") return

        if (!(userSession.isAuthenticated() == true)) {
            openInWebView(uri)

            return
        }

        // A blank or missing code becomes null, so the target screen receives null under
        // initial_code instead of whitespace.
        val preactivationCode = uri.getQueryParameter("preactivation_code").let {
            if (it.isNullOrBlank()) {
                null
            } else it
        }

        // Three pushes build the stack. The last one pops up to and including
        // main_graph_my_super_card_list before adding the add-card screen.
        navController.navigate(R.id.main_graph_supercard, null)
        navController.navigate(R.id.main_graph_register_my_supercard, null)
        navController.navigate(
            R.id.main_graph_add_supercard_card_for_orders,
            bundleOf("initial_code" to preactivationCode),
            NavOptions.Builder().setPopUpTo(R.id.main_graph_my_super_card_list, true).build()
        )
    }

    /**
     * Passes the full URI string to the web view screen. The pop option applies only when the
     * current destination id equals web_view_fragment.
     */
    private fun openInWebView(uri: Uri) {
        val isOnWebView =
            navController.currentBackStackEntry?.destination?.id == R.id.web_view_fragment

        // When already on the web view, pop it before opening the new one
        navController.navigate(
            R.id.main_graph_web_view,
            bundleOf("uri_from_deeplink" to uri.toString()),
            if (isOnWebView) NavOptions.Builder().setPopUpTo(R.id.main_graph_web_view, true).build() else null
        )
    }

    /**
     * Returns true whenever the scheme and host match, even if the chosen handler ignores the
     * path. Both https hosts are read from string resources and compared exactly.
     */
    suspend fun handleDeeplink(uri: Uri): Boolean {
        when {
            // Handle custom scheme deeplinks.
            uri.scheme == "shakeysapp" && uri.host == "ixrabex" -> {
                handleCustomSchemeDeeplink(uri)

                return true
            }

            // Handle custom scheme application deeplinks.
            uri.scheme == "shakeysapp" && uri.host == "shakeys.com" -> {
                handleCustomShakeysComDeeplink(uri)

                return true
            }

            // Handle App Link deeplinks
            uri.scheme == "https" && uri.host == navController.context.getString(R.string.app_link_host) -> {
                handleAppLinkDeeplink(uri)

                return true
            }

            // Handle my supercard app links
            uri.scheme == "https" && uri.host == navController.context.getString(R.string.my_supercard_app_link_host) -> {
                handleMySupercardDeeplink(uri)

                return true
            }

            // Not handled
            else -> return false
        }
    }

    /** Makes the handler of an activity's nav controller; the graph supplies the rest. */
    class Factory(
        private val userSession: AppRepository,
        private val cleverTap: CleverTapAPI
    ) {
        /**
         * Creates a new handler each call, bound to the given controller and the shared repository
         * and SDK.
         */
        fun create(navController: NavController) = DeepLinkHandler(navController, userSession, cleverTap)
    }

    companion object {
        /**
         * Matching is by prefix, so /vouchers also covers /vouchers/add_vouchers, and /checkout
         * covers any longer checkout path. A path such as /supercard alone does not match, because
         * no listed entry is a prefix of it.
         */
        fun requiresLogin(uri: Uri): Boolean {
            val requiresLoginPaths = listOf(
                "/checkout",
                "/vouchers",
                "/supercard/register",
                "/register-my-supercard",
                "/profile_update",
                "/favorites",
                "/order_tracker"
            )

            // A URI with a null path never requires login.
            return requiresLoginPaths.any { predeterminedPath -> uri.path?.startsWith(predeterminedPath) ?: false }
        }
    }
}
