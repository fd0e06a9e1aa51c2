package unnamed

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import ph.ixrabex.shakeysapp.presentation.menu.productdetail.ProductDetailFragment

/** The product detail's way back to the menu. */
typealias ProductDetailToNavMenu = ProductDetailToNavMenuDirections

/** An option row changed: the price is worked out again from the adapter's options. */
class ProductOptionCallback(private val fragment: ProductDetailFragment, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        fragment.getViewModel().updateOptionsAndPrice(fragment.productOptionAdapter.options.filterIsInstance<ph.ixrabex.shakeysapp.domain.model.product.ProductOption>())
        return Unit
    }
}

/**
 * The product detail's navigation events. Nothing posts them, and this handler takes the event
 * and does nothing.
 */
class CommonCallbacks(val kind: Int) : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? = Unit
}

fun Fragment.findNavController(): NavController = NavHostFragment.findNavController(this)

/** Adds the bottom system-bar inset to the view's bottom padding. */
fun View.setPaddingBottom(padding: Int) = applyBottomInsetPadding(padding)

fun Context.showSnackbar(parentView: View, message: String?, anchorView: View?) =
    AnimationCallbackHelper.showSnackbar(this, parentView, message, anchorView)

/** The loading dialog's "show" state, as CartDetail and the products screen call it EmptyState3. */
typealias InProgressState = EmptyState3

/** The product detail's error dialogs (errorDialogFragment reads these keys). */
class InformationRequiredDialogArgs(val message: String, val subMessage: String, val primaryActionText: String, val secondaryActionText: String?) : androidx.navigation.NavDirections {
    override val actionId: Int get() = ph.ixrabex.shakeysapp.R.id.action_productDetailFragment_to_errorB1t1DialogFragment
    override val arguments: android.os.Bundle get() = androidx.core.os.bundleOf("error_title" to message, "error_description" to subMessage,
        "error_primary_action_title" to primaryActionText, "error_secondary_action_title" to secondaryActionText,
        "error_primary_action_key" to "error_primary_incomplete_guest_info")
}

class ActiveSuperCardErrorArgs(val message: String, val title: String, val primaryButtonText: String) : androidx.navigation.NavDirections {
    override val actionId: Int get() = ph.ixrabex.shakeysapp.R.id.action_productDetailFragment_to_errorB1t1DialogFragment
    override val arguments: android.os.Bundle get() = androidx.core.os.bundleOf("error_title" to title, "error_description" to message,
        "error_primary_action_title" to primaryButtonText, "error_primary_action_key" to "error_primary_action_supercard")
}

class SuperCardUpgradeArgs(val message: String, val title: String, val primaryButtonText: String) : androidx.navigation.NavDirections {
    override val actionId: Int get() = ph.ixrabex.shakeysapp.R.id.action_productDetailFragment_to_errorB1t1DialogFragment
    override val arguments: android.os.Bundle get() = androidx.core.os.bundleOf("error_title" to message, "error_description" to title,
        "error_primary_action_title" to primaryButtonText, "error_primary_action_key" to "error_secondary_action_supercard")
}

/** The prompt to unlock super card benefits. */
class SuperCardPromptAction : androidx.navigation.NavDirections {
    override val actionId: Int get() = ph.ixrabex.shakeysapp.R.id.action_productDetailFragment_to_successUnlockSuperCardBenefits
    override val arguments: android.os.Bundle get() = android.os.Bundle()
}

/** To the recipients of a cart item. */
class ProductDetailToCartItemAction(val request: ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest) : androidx.navigation.NavDirections {
    override val actionId: Int get() = ph.ixrabex.shakeysapp.R.id.action_productDetailFragment_to_manageRecipientFragment
    override val arguments: android.os.Bundle get() = androidx.core.os.bundleOf("cart_item_request" to request)
}

/** The app's snackbar with the cart button as anchor, under the parameter names the screen uses. */
object ProductDetailSnackbar {
    fun showSnackbarWithAction(context: Context, view: View, title: String, view2: View?) =
        AnimationCallbackHelper.showSnackbar(context, view, title, view2)
}

/** To the sub-option products of one option (the screen reads product_id and option_id). */
class ProductOptionDirections(val productId: Int, val optionId: Int) : androidx.navigation.NavDirections {
    override val actionId: Int get() = ph.ixrabex.shakeysapp.R.id.action_promoDetailsFragment_to_subOptionProductsFragment
    override val arguments: android.os.Bundle get() = androidx.core.os.bundleOf("product_id" to productId, "option_id" to optionId)
}

/** To the dialog that unlocks super card benefits. */
class UnlockBenefitsDestination : androidx.navigation.NavDirections {
    override val actionId: Int get() = ph.ixrabex.shakeysapp.R.id.action_productDetailFragment_to_successUnlockSuperCardBenefits
    override val arguments: android.os.Bundle get() = android.os.Bundle()
}
