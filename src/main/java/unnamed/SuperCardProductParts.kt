package unnamed

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import java.util.WeakHashMap
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest
import ph.ixrabex.shakeysapp.presentation.MainViewModel
import ph.ixrabex.shakeysapp.presentation.supercard.detail.BenefitsAdapter
import ph.ixrabex.shakeysapp.presentation.supercard.detail.SuperCardProductFragment
import ph.ixrabex.shakeysapp.presentation.supercard.detail.SuperCardProductViewModel

// The buy-a-card screen (SuperCardProductFragment): its rows, directions and result callbacks.

/** One benefit row: icon, title, description and an optional footnote. */
class SuperCardRow(val icon: Int, val title: String, val description: String, val note: String?)

typealias SuperCardProductAdapter = BenefitsAdapter

/** No cart yet: choose the order mode for the card. */
class CartItemAction(private val request: CartItemRequest) : NavDirections {
    override val actionId: Int get() = R.id.action_productDetailFragment_to_order_mode_navigation
    override val arguments: Bundle get() = bundleOf("cart_item_request" to request)
}

/** A send-to-others cart: pick the recipients of the card. */
class AddToCartAction(private val request: CartItemRequest) : NavDirections {
    override val actionId: Int get() = R.id.actionProductsFragmentToManageRecipientFragment
    override val arguments: Bundle get() = bundleOf("cart_item_request" to request)
}

class OpenCartAction : NavDirections {
    override val actionId: Int get() = R.id.action_productDetailFragment_to_cartFragment
    override val arguments: Bundle get() = Bundle()
}

/** The card's own product page. */
class ProductDetailAction2(private val productId: Int) : NavDirections {
    override val actionId: Int get() = R.id.productDetailFragment
    override val arguments: Bundle get() = bundleOf("product_id" to productId)
}

/** The success dialog with one button; its button answers "success_cart_created". */
class ConfirmationDialogArgs(private val title: String, private val message: String, private val button: String) : NavDirections {
    override val actionId: Int get() = R.id.successDialogFragment
    override val arguments: Bundle
        get() = bundleOf(
            "success_title" to title, "success_description" to message, "success_primary_action_title" to button,
            "success_primary_action_key" to "success_cart_created",
        )
}

/** The success dialog with two buttons; they answer "success_primary_action" and "success_secondary_action". */
class PromptDialogArgs(private val title: String, private val message: String, private val primary: String, private val secondary: String) : NavDirections {
    override val actionId: Int get() = R.id.successDialogFragment
    override val arguments: Bundle
        get() = bundleOf(
            "success_title" to title, "success_description" to message,
            "success_primary_action_title" to primary, "success_secondary_action_title" to secondary,
        )
}

/**
 * A dialog's answer, run after it closed: clears the answer, then 0 (not now) and 3 stay, 1
 * (added to cart) goes back to the card tab, 4 (go home) opens Home and 2 opens the menu.
 */
class SuperCardCallback(private val fragment: SuperCardProductFragment, private val kind: Int) : Runnable {
    override fun run() {
        val key = arrayOf("success_secondary_action", "success_cart_created", "success_primary_unlock_benefits",
            "success_secondary_unlock_benefits", "success_primary_action")[kind]
        FragmentNavUtils.setCurrentResult(fragment, key, false)
        val navController = FragmentNavUtils.findNavController(fragment)
        when (kind) {
            1 -> {
                fragment.activityViewModel.setDialogShowing(false)
                navController.popBackStack()
            }
            2 -> navController.navigate(R.id.nav_menu)
            4 -> navController.navigate(R.id.homeFragment)
        }
    }
}

private val dialogShowing = WeakHashMap<MainViewModel, Boolean>()

/** Whether a screen of the activity shows a dialog of its own. */
fun MainViewModel.setDialogShowing(showing: Boolean) {
    dialogShowing[this] = showing
}

/** A failed add-to-cart or product lookup reaches the screen as an error event. */
class ProductCompletionHandler(private val viewModel: SuperCardProductViewModel, private val kind: Int) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.mutableAddToCart.postValue(EventWrapper(EmptyError(exception)))
    }
}

/** Keeps the view below the status bar. */
fun applyTopInset(view: View) {
    ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
        v.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
        insets
    }
}

fun applyBottomInset(view: View, base: Int) = view.applyBottomInsetPadding(base)

fun throwNullPointer(message: String): Nothing = throw NullPointerException(message)

object SuperCardProductCheckout {
    /** The banner: the card's own product page, by the card type's SKU. */
    @JvmStatic
    fun actionSuperCardProductToCheckout(superCardType: String): NavDirections = object : NavDirections {
        override val actionId: Int get() = R.id.productDetailFragment
        override val arguments: Bundle get() = bundleOf("sku" to if (superCardType == "Gold") "SCARD-GOLD" else "SCARD-CLC")
    }
}
