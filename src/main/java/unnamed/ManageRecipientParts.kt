package unnamed

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.bumptech.glide.Glide
import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest
import ph.ixrabex.shakeysapp.presentation.MainViewModel
import ph.ixrabex.shakeysapp.presentation.cart.ordermode.recipients.ManageRecipientFragment
import ph.ixrabex.shakeysapp.presentation.cart.ordermode.recipients.ManageRecipientViewModel

// Names the manage-recipients screen uses for its snap list, insets and view-model states.

/** The screen that hears which cart item the list snapped to. */
interface ManageRecipientHost {
    fun cartOnClick(position: Int)
}

/** Reports the snapped cart item's position to [host] once a scroll settles on a new one. */
class SnapPositionScrollListener(private val snapHelper: SnapHelper, private val host: ManageRecipientHost) :
    RecyclerView.OnScrollListener() {
    private var position = RecyclerView.NO_POSITION

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        val layoutManager = recyclerView.layoutManager ?: return
        val snapped = snapHelper.findSnapView(layoutManager)?.let { layoutManager.getPosition(it) } ?: return
        if (snapped != position) {
            position = snapped
            host.cartOnClick(snapped)
        }
    }
}

/** Pads the top by the status bar's height. */
fun View.applyStatusBarInsets() = ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
    view.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
    insets
}

/** Pads the bottom by [bottom] plus the navigation bar's height. */
fun View.applyNavigationBarInsets(bottom: Int) = ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
    view.updatePadding(bottom = bottom + insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
    insets
}

/** Loads the cart items' product images. */
val Fragment.imageLoader get() = Glide.with(this)

/** The result another screen left for this one under [key], whatever its type. */
fun Fragment.navigationResultOf(key: String): LiveData<Any?>? = getNavigationResultLiveData<Any?>(key)

/** Navigation from the screen's Kotlin handlers, as the Java ones call it. */
fun ManageRecipientFragment.navigate(from: Fragment, directions: NavDirections) = from.findNavController().navigate(directions)

// The states the screen observes, by the names its fragment gives them.
val ManageRecipientViewModel.selectionState get() = recipientSelectionState
val ManageRecipientViewModel.recipientSelection get() = recipientSelectionState
val ManageRecipientViewModel.batchSelected get() = cartUpdateState
val ManageRecipientViewModel.showSelectItems get() = deleteResult
val ManageRecipientViewModel.cartItemsLive get() = cartItemsState
val ManageRecipientViewModel.selectedItemLive get() = selectedItemState
val ManageRecipientViewModel.showRipdObservableStateLive get() = productsUnavailableState
val ManageRecipientViewModel.listDetail get() = errorMessageState
val ManageRecipientViewModel.errorPriceHikeStateHandler get() = recipientState
val ManageRecipientViewModel.updateCartItem get() = productState
val ManageRecipientViewModel.thirdPartyToast get() = cartState
val ManageRecipientViewModel.showErrorObserver get() = addressErrors
val ManageRecipientViewModel.requestErrorState get() = deliveryErrors
val ManageRecipientViewModel.showPausedStoreErrorLive get() = storeErrors
val ManageRecipientViewModel.showUsSuspensionErrorLive get() = unserviceable
val ManageRecipientViewModel.cartIsImpactedLive get() = proceedState
val ManageRecipientViewModel.impactedState get() = suspendedState
val ManageRecipientViewModel.viewDateSelectionReset get() = submit
val ManageRecipientViewModel.selectedRecipientDimState get() = addRecipientState
val ManageRecipientViewModel.toggleFavoriteAddress get() = loading
val ManageRecipientViewModel.onShowApplyOnUs get() = exclusions
val ManageRecipientViewModel.batchDateSelection get() = errorMessages
val ManageRecipientViewModel.resetSelectedTime get() = cartLive
val ManageRecipientViewModel.selectedItems get() = selectedRecipients

/** Posts [state] once to [holder]. */
fun <T> postEvent(state: T, holder: androidx.lifecycle.MutableLiveData<in EventWrapper<T>>) = emitUx(state, holder)

// The shared view model's states the screen reads: the signed-in user and the chosen reward.
val MainViewModel.cartShowContentLive get() = userState
val MainViewModel.cartActionState get() = selectedReward

// The screen's Kotlin reads these as properties.
val CartItem.isProductVoucher get() = isProductVoucher()
val CartItem.allOptionValues get() = getAllOptionValues()
val CartItemRequest.isProductVoucher get() = isProductVoucher()
var SendRecipient.selected
    get() = isSelected
    set(value) { isSelected = value }
