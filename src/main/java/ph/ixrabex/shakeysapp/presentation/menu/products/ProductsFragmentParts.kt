package ph.ixrabex.shakeysapp.presentation.menu.products

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.launch
import ph.ixrabex.shakeysapp.domain.model.Category
import ph.ixrabex.shakeysapp.domain.model.product.Product
import ph.ixrabex.shakeysapp.presentation.MainViewModel
import ph.ixrabex.shakeysapp.presentation.menu.productdetail.ProductDetailViewModel
import unnamed.ProductItem
import unnamed.EventWrapper
import androidx.lifecycle.MutableLiveData
import unnamed.SnackbarHelper
import unnamed.SuccessState

// The names the products screen reads, pointed at the view models' real members.
val ProductsViewModel.uiState get() = selectedCategory
val ProductsViewModel.emptyMessage get() = skuFavorites
val ProductsViewModel.superCardRequired get() = isSuperCardExlusiveMode
// Order mode, cart and reload requests: no producer of these events is in the tree.
val ProductsViewModel.currentTab: LiveData<EventWrapper<Any?>> get() = MutableLiveData()
/** The products banner's super card events (ViewClickDispatcher case 12, in SuperCardBannerClick). */
val ProductsViewModel.cartItems: LiveData<out EventWrapper<Any?>> get() = activeSuperCardEvent
val ProductsViewModel.cartCount: LiveData<out EventWrapper<Any?>> get() = inactiveSuperCardEvent
val ProductsViewModel.cartState get() = removedFavoriteProductState
val ProductsViewModel.navigateToCart: LiveData<Any?> get() = campaigns
val ProductsViewModel.superCardPrompt get() = isSuperCardExlusiveMode
/** Re-reads the screen's category, which reloads its products. */
fun ProductsViewModel.loadProducts() = getSelectedCategory()
val ProductDetailViewModel.productAddedEvent get() = cartStateView
val ProductDetailViewModel.cartCreatedEvent get() = cartItemsLoadedView
val ProductDetailViewModel.cartErrorEvent get() = errorEventsView
val ProductDetailViewModel.loadingEvent get() = navigationEventsView
/** Favourites show only for a signed-in user. */
val MainViewModel.cart: LiveData<Boolean> get() = userState.map { it is SuccessState<*> }
fun MainViewModel.trackEvent(screenName: String) = refreshCampaigns(screenName)
fun MainViewModel.trackProductSelected(id: Int, sku: String, name: String, category: String) = logProductViewed(id, sku, name, category)

/** Adds or removes a product from the favourites (kind 0 the card list, 1 the sectioned list). */
class ProductsAdapterCallback(private val fragment: ProductsFragment, val kind: Int) : FavoriteProductToggle {
    override fun invoke(product: Product, favorite: Boolean): Any? =
        fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.getViewModel().updateFavoriteProduct(product, favorite) }
}

/** Shows the category's products: the paged list on success, the shimmer while loading. */
class ProductsUiStateHandler(private val fragment: ProductsFragment, val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        if (state is SuccessState<*>) {
            @Suppress("UNCHECKED_CAST")
            val pages = (state.data as PagingData<Any>).map { if (it is Product) ProductItem(it) else it }
            fragment.showProducts()
            fragment.productCardAdapter.submitData(fragment.viewLifecycleOwner.lifecycle, pages)
        }
        return Unit
    }
}

/** The snackbar the products screen shows. */
object ProductsSnackbar {
    @JvmStatic
    fun showSnackbar(context: Context, root: View, message: String, anchor: View?) =
        SnackbarHelper.showSnackbarWithAction(context, root, message, null, anchor, 0)
}

/** The sectioned list's favourite toggle: (product, favourite). */
interface FavoriteProductToggle : (Product, Boolean) -> Any?

/** Navigation results the products screen observes, read as plain values. */
object ProductsNavResults {
    fun resultLiveData(fragment: androidx.fragment.app.Fragment, key: String): androidx.lifecycle.MutableLiveData<Any?>? =
        unnamed.FragmentNavUtils.getNavigationResult(fragment, key)
}

/** After the unlock dialog: switches the screen to the super card exclusives category. */
class SuperCardExclusivesClick(private val fragment: ProductsFragment) : Runnable {
    override fun run() {
        fragment.lifecycleScope.launch { fragment.getViewModel().proceedToSuperCardExclusivesCategory() }
    }
}

/** The subcategory strip's height keeps the list below it (LayoutChangeHandler's default case). */
class ProductsLayoutChangeHandler(private val target: ProductsFragment, val kind: Int) : View.OnLayoutChangeListener {
    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // The sticky height is 0 while the view is not visible.
        target.setStickyViewHeight(if (view.visibility == View.VISIBLE) view.height else 0)
    }
}
