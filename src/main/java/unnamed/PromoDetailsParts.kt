package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.request.RequestOptions
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.User
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest
import ph.ixrabex.shakeysapp.domain.model.product.productavailability.ProductExclusion
import ph.ixrabex.shakeysapp.presentation.MainViewModel
import ph.ixrabex.shakeysapp.presentation.menu.productdetail.ProductDetailViewModel
import ph.ixrabex.shakeysapp.presentation.menu.productdetail.setSuperCardState
import ph.ixrabex.shakeysapp.presentation.promos.PromoDetailsFragment

// The names the promo details screen's handlers (PromoDetailsEventHandler, PromoDetailsClickListener,
// PromoDetailsRunnable, ReadMoreSpan) use for what the tree holds under others.

/** Kotlin handlers navigate as navigateTo(fragment, directions). */
fun PromoDetailsFragment.navigateTo(fragment: Fragment, directions: NavDirections) =
    FragmentNavUtils.findNavController(fragment).navigate(directions)

/** The back stack is read from the controller itself. */
val NavController.navController get() = this

fun showErrorToast(throwable: Throwable, context: Context, duration: Int) = throwable.showErrorToast(context, duration)

/** The item to reload after the super card is registered: nothing in the tree reloads it. */
val MainViewModel.reloadItem: MutableLiveData<Unit> get() = MutableLiveData()

// The product detail view model's super card members under the handler's names.
fun ProductDetailViewModel.updateSuperCard(hasActive: Boolean, isSuperCardMode: Boolean) = setSuperCardState(hasActive, isSuperCardMode)
/** Whether the user's guest info (name, mobile) is complete: the view model keeps no such flag. */
var ProductDetailViewModel.isGuestInfoComplete: Boolean
    get() = false
    set(@Suppress("UNUSED_PARAMETER") value) = Unit
var ProductDetailViewModel.currentUser: User?
    get() = user
    set(value) { user = value }

val PromoDetailsFragment.preferences: PhoneNumberUtil get() = phoneNumberUtil ?: PhoneNumberUtil.createInstance(requireContext())
val PromoDetailsFragment.imageLoader: RequestManager get() = Glide.with(this)
fun PromoDetailsFragment.getErrorMessage(error: Throwable?): String? = ErrorMessageHelper.getErrorMessage(error)

val ProductExclusion.exclusionSku get() = itemCode.orEmpty()

// Glide under the handler's names.
fun loadImage(view: ImageView, loader: RequestManager, url: String?, options: RequestOptions) {
    loader.load(url).apply(options).into(view)
}
@Suppress("UNUSED_PARAMETER")
fun RequestOptions.transform(transformation: Transformation<Bitmap>, optional: Boolean): RequestOptions = transform(transformation)

// The dialogs the handlers open, under their names: the error dialog with the result keys this
// screen observes.
fun ErrorDialogArgs(title: String, message: String, primary: String, secondary: String) =
    ErrorDialogArgs(title, message, primary, secondary, "error_primary_action", "error_secondary_action")
fun NoticeDialogArgs(title: String, message: String, primary: String) =
    ErrorDialogArgs(title, message, primary, null, "success_primary_action", null)
fun QuantityDialogArgs(title: String, message: String, primary: String, secondary: String) =
    ErrorDialogArgs(title, message, primary, secondary, "error_primary_action_pna", "error_secondary_action_pna")
fun InfoDialogArgs(title: String, message: String, primary: String) =
    ErrorDialogArgs(title, message, primary, null, "error_primary_incomplete_guest_info", null)
/** The destination of this action is lost. */
fun EmptyDialogArgs(): NavDirections = ActionOnlyNavDirections(R.id.action_promoDetailsFragment_to_unknown_7f0b0142)
/** The cart item goes to the order mode screen, as the product detail's does. */
fun CartItemCreateArgs(request: CartItemRequest) = ProductDetailToOrderModeAction(request, null)
fun CartItemUpdateArgs(request: CartItemRequest) = ProductDetailToOrderModeAction(request, null)

/** The full mechanics dialog, with the promo's description and mechanics. */
class PromoTermsAction(private val description: String, private val mechanics: String) : NavDirections {
    override val actionId get() = R.id.fullMechanicsDialogFragment
    override val arguments get() = bundleOf("promo_description" to description, "promo_mechanics" to mechanics)
}

// The Java handlers' helpers under their names.
object NetworkUtils {
    @JvmStatic fun isConnected(context: Context) = with(AppUtils) { context.isNetworkAvailable() }
}

object NavigationHelper {
    @JvmStatic fun findNavController(fragment: Fragment) = FragmentNavUtils.findNavController(fragment)
}

object StringConcat {
    @JvmStatic fun concat(value: Int, prefix: String, suffix: String) = prefix + value + suffix
}

object TextConcat {
    @JvmStatic fun concat(first: String?, second: String, third: String) = first + second + third
}

class SimpleNavAction(override val actionId: Int) : NavDirections {
    override val arguments get() = android.os.Bundle()
}

/** A super card error leads to the Supercard tab. */
class PromoDetailsToSuperCardAction : NavDirections {
    override val actionId get() = R.id.superCardV2Fragment
    override val arguments get() = android.os.Bundle()
}

/** The success dialog after a super card is registered from this screen. */
class PromoDetailsToSuccessAction(private val title: String, private val primaryActionTitle: String) : NavDirections {
    override val actionId get() = R.id.successDialogFragment
    override val arguments get() = bundleOf("success_title" to title, "success_primary_action_title" to primaryActionTitle)
}
