package ph.ixrabex.shakeysapp.presentation.menu.productdetail

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import ph.ixrabex.shakeysapp.presentation.MainViewModel
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest
import ph.ixrabex.shakeysapp.domain.model.product.productavailability.ProductExclusion
import unnamed.EventWrapper
import unnamed.FragmentProductDetailBinding
import unnamed.ProductDetailBottomBarBinding
import unnamed.ProductDetailEmptyStateBinding
import unnamed.ProductOptionAdapter

// The names the product detail screen uses for its handlers.
typealias ProductDetailEventHandler = ProductDetailStateHandler

/**
 * The action view's (kind 0) and the cart icon's listener: ProductDetailClickListener.java in this
 * package. Its other kinds toggle the favourite as FavoriteClickableSpan does (handler variant 12).
 * Its kind 0 (to the cart, or the pizzanatic category) waits in pending/ on members that exist
 * nowhere (MainViewModel's validationState and discountState, ProductErrorHandler,
 * PromoRepository.getCategory), so the action view does nothing yet.
 */
class ProductDetailActionListener(private val fragment: ProductDetailFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 0) return
        val viewModel = fragment.getViewModel()
        viewModel.viewModelScope.launch(unnamed.BeamsAuthExceptionHandler(kotlinx.coroutines.CoroutineExceptionHandler.Key, 12)) {
            viewModel.updateFavoriteProductBlock()
        }
    }
}

/** The clickable icon after the product name toggles the favourite (FavoriteClickableSpan). */
typealias ProductNameIconSpan = FavoriteClickableSpan

// The shared view model's members under the names the screen reads.
/** The guest's cart; no cart yet (a success without data) counts as idle. */
val MainViewModel.currentCartState get() = cartState.map { if (it is unnamed.SuccessState<*> && it.data == null) unnamed.IdleState else it }
/** The cart's item count, which the cart summary shows. */
val MainViewModel.supercardList get() = cartCount

/** Java handlers navigate as navigate(fragment, directions). */
fun ProductDetailFragment.navigate(fragment: Fragment, directions: NavDirections) = fragment.navigateTo(directions)

// The binding's parts under the names the Kotlin handler uses (the bottom bar holds the quantity,
// price and add button; startIcon adds one, endIcon takes one away).
/** The cart summary (total and item count): this layout has no summary bar, so its texts are not shown. */
val FragmentProductDetailBinding?.summary: CartSummaryTexts get() = CartSummaryTexts(this!!.rootLayout.context)
val FragmentProductDetailBinding?.cartButton: ProductDetailBottomBarBinding get() = this!!.bottomBar
val FragmentProductDetailBinding?.progressOverlay: View get() = this!!.overlayView
val FragmentProductDetailBinding?.emptyState: ProductDetailEmptyStateBinding get() = this!!.emptyState
val ProductDetailBottomBarBinding.incrementButton get() = startIcon
val ProductDetailBottomBarBinding.decrementButton get() = endIcon
val ProductDetailBottomBarBinding.root get() = rootLayout
val ProductDetailEmptyStateBinding.message get() = emptyText
val ProductExclusion.name get() = productName.orEmpty()

// The shared view model under the names the handler uses.
/** Whether the user has temporary access to the super card. */
val MainViewModel.superCardState: LiveData<Boolean> get() = tempAccess.map { it == true }
fun MainViewModel.setCartItemUpdated(updated: Boolean) = refreshCart(updated)
/** Option selections from other screens: nothing in the tree posts them. */
fun MainViewModel.selectOption(name: String, id: Int, values: List<*>) = Unit
fun ProductDetailViewModel.setSuperCardState(hasActive: Boolean, wasActive: Boolean) = setSuperCardState(available = hasActive, prompted = wasActive)
/** The add to cart's ask for a birthdate (ProductDetailCartEmitter posts it). */
val ProductDetailViewModel.isSuperCardCheckedView: LiveData<EventWrapper<Unit>> get() = isSuperCardChecked
// An event of the view model the screen observes that nothing posts.
val ProductDetailViewModel.superCardState: LiveData<EventWrapper<Any?>> get() = MutableLiveData()
fun ProductOptionAdapter.selectOptionValue(optionId: Int, options: List<Any>?, productId: Int) = selectOptionValue(optionId, options, productId)

// The handler's constructor calls with Kotlin argument names, on the Java classes.
fun ProductDetailTask(fragment: ProductDetailFragment, tag: Int) = unnamed.ProductDetailTask(fragment, tag)
fun ProductDetailToOrderModeAction(request: CartItemRequest?, freeCartItem: Array<CartItemRequest>?) = unnamed.ProductDetailToOrderModeAction(request, freeCartItem)
fun ProductNotAvailableArgs(title: String, desc: String, primaryActionText: String, secondaryActionText: String) = unnamed.ProductNotAvailableArgs(title, desc, primaryActionText, secondaryActionText)

/**
 * Whether the add button submits the options (true) or opens the cart: the shared view model's
 * flag for it is lost, so the button always submits.
 */
val MainViewModel.selectedOptionsView: LiveData<Boolean> get() = MutableLiveData(true)

/** The repository call the prompt block makes, under its name there. */
suspend fun ph.ixrabex.shakeysapp.data.repository.AppRepository.hideBuySuperCardPrompt() = setHideBuySuperCardPrompt()

/** The two texts of a cart summary. */
class CartSummaryTexts(context: android.content.Context) {
    val priceText = android.widget.TextView(context)
    val quantityText = android.widget.TextView(context)
}
