package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.RequestManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.product.Product
import ph.ixrabex.shakeysapp.presentation.home.HomeFragment
import ph.ixrabex.shakeysapp.presentation.home.homeShared

// Pieces of the home screen. The decompiled code reaches them through merged dispatchers
// (SwitchFunction0 16, ForwardingCallback 15) or through classes that were lost.

/** The gap between the banner indicator dots: a dimension of the screen, 10 px without resources. */
class DimensionOffset(private val fragment: Fragment, private val kind: Int) : () -> Int {
    override fun invoke(): Int = fragment.resources.getDimensionPixelOffset(R.dimen.product_card_corner_radius)
}

/** Emits only the refresh state of a paged list's load states. */
class RefreshLoadStateFlow(private val source: Flow<CombinedLoadStates>, private val kind: Int) : Flow<LoadState> {
    override suspend fun collect(collector: FlowCollector<LoadState>) = source.collect { collector.emit(it.refresh) }
}

/** Pull-to-refresh of home: the featured list reloads, then the home feeds are asked again. */
class HomeRefreshListener(private val fragment: HomeFragment, private val kind: Int) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.featuredProductsAdapter.refresh()
        val viewModel = fragment.getViewModel()
        viewModel.favoritesState.value = Unit
        viewModel.promosState.value = Unit
        viewModel.productsState.value = Unit
    }
}

/** Moves the promo banner one page on (back to the first after the last) and comes back in 5 s. */
class BannerAutoScroll(private val fragment: HomeFragment, private val kind: Int) : Runnable {
    override fun run() {
        val count = fragment.homePromoBanner.itemCount
        if (count > 0) {
            fragment.binding.promoBannerList.smoothScrollToPosition((fragment.selectedPage + 1) % count)
        }
        fragment.promoBannerHandler.postDelayed(this, 5000)
    }
}

/** Recommended products of home: image and name; a tap opens the product. */
class RecommendedProductsAdapter(private val glide: RequestManager) : BaseListAdapter({ a, b -> a == b }, { a, b -> a == b }), BenefitsAdapter {
    @JvmField var onProductClick: ((Product) -> Any?)? = null
    @JvmField var onQuickAddClick: ((Product, Boolean) -> Any?)? = null
    /** The SKUs of the user's favourites. */
    @JvmField var products: List<*> = emptyList<Any>()
    @JvmField var favoriteVisible = false

    override fun getLayoutId() = R.layout.item_home_product

    override fun setItems(items: List<*>?) = submitList(items?.filterNotNull())

    fun refresh() = notifyDataSetChanged()

    override fun onBindViewHolder(holder: ItemHolderRef, position: Int) {
        val product = getItem(position) as Product
        holder.itemView.findViewById<TextView>(R.id.name).text = product.name
        ImageLoading.load(holder.itemView.findViewById<ImageView>(R.id.image), glide, product.imageUrl, com.bumptech.glide.request.RequestOptions())
        holder.itemView.setOnClickListener { onProductClick?.invoke(product) }
    }
}

/** Runs after the new legal terms were accepted (kind 8): the result is cleared and the acceptance posted. */
class DeferredAction(private val fragment: HomeFragment, private val kind: Int) : Runnable {
    override fun run() {
        FragmentNavUtils.setResult(fragment, "accepted_new_legal_terms_and_conditions", null)
        fragment.sharedViewModel.homeShared.termsAcceptedEvent.value = LoadingState
    }
}
