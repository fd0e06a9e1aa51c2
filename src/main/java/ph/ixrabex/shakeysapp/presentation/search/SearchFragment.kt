/*
 * Binds the search screen's views, wires its widgets to handler objects and observes
 * SearchViewModel, passing the fragment itself to each handler. Search text, clicks, load states
 * and every observed value go to SearchFragmentCallback, SearchResultHandler, SearchClickListener
 * or FavoriteProductToggler together with a number, and what each number selects is not shown
 * here. setupListeners reads the adapters that setupViews creates, so setupViews must run first.
 * The remaining methods switch visibility between the shimmers, the result lists and the empty
 * view.
 */
package ph.ixrabex.shakeysapp.presentation.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.MainViewModel
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEmptyView
import unnamed.BaseFragment
import unnamed.FeaturedAdapter
import unnamed.LayoutBinding
import unnamed.PaymentStateUserUnlinked
import unnamed.ProductCardAdapter
import unnamed.SearchBinding
import unnamed.SearchFragmentCallback
import unnamed.SpaceItemDecoration
import unnamed.ToolbarSearchBinding

/**
 * Product search: while the query is empty it shows the recent searches (kept in Room) and the
 * featured products; a query of three or more letters searches the products, saves the query to
 * the history and shows the results, or an empty state when nothing matches.
 */
class SearchFragment : BaseFragment<SearchViewModel>() {

    /**
     * Set in onCreateView; reading either one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SearchBinding
    lateinit var toolbarSearchBinding: ToolbarSearchBinding
    /**
     * Created again in setupViews each time the view is built, unlike the history adapter below.
     */
    lateinit var productsAdapter: ProductCardAdapter
    lateinit var featuredProductsAdapter: ProductCardAdapter

    /**
     * Created on first use and kept for the fragment's whole life, so the same history adapter is
     * reattached when the view is rebuilt.
     */
    @JvmField
    val searchHistoryAdapter: Lazy<FeaturedAdapter> = lazy { FeaturedAdapter() }

    /**
     * Scoped to the host activity, so it is shared with any other fragment that asks for it from
     * the same activity.
     */
    @JvmField
    val activityViewModel: Lazy<MainViewModel> = activityViewModels()

    /**
     * Gives the property's getter a different JVM name so it does not clash with the
     * getViewModel() override below.
     */
    @get:JvmName("viewModelInstance")

    private val viewModel: SearchViewModel by viewModels()

    /**
     * Lazy because resources needs the fragment to be attached to a context; the offset is read
     * once, on first use in setupViews, and the same decoration object is reused after that.
     */
    val spaceDecorationLazy: Lazy<Any?> = lazy { SpaceItemDecoration(resources.getDimensionPixelOffset(2131165386)) }

    override fun getViewModel() = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated with attachToRoot false because the fragment returns the root and the system
        // attaches it.
        binding = SearchBinding.inflate(inflater, container, false)
        toolbarSearchBinding = binding.toolbar
        return binding.root
    }

    override fun setupViews(view: View) {
        productsAdapter = ProductCardAdapter()
        featuredProductsAdapter = ProductCardAdapter()
        (binding.resultsBinding.thirdView as RecyclerView).apply {
            adapter = productsAdapter
            // Removing before adding stops this shared decoration from being added twice if the
            // same list is set up again. Removing a decoration that is not there does nothing.
            removeItemDecoration(spaceDecorationLazy.value as RecyclerView.ItemDecoration)
            addItemDecoration(spaceDecorationLazy.value as RecyclerView.ItemDecoration)
        }
        (binding.productListBinding.thirdView as RecyclerView).adapter = featuredProductsAdapter
        (binding.historyBinding.firstView as RecyclerView).adapter = searchHistoryAdapter.value
    }

    /**
     * Reads productsAdapter and featuredProductsAdapter, which setupViews creates, so calling it
     * earlier throws.
     */
    override fun setupListeners(view: View) {
        toolbarSearchBinding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                SearchResultHandler(this@SearchFragment, 2).invoke(query)
                // Returning true tells SearchView that the submit was handled here.
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                SearchFragmentCallback(this@SearchFragment, 9).invoke(newText)
                return true
            }
        })
        binding.historyBinding.thirdView.setOnClickListener(SearchClickListener(this, 0))
        binding.historyBinding.fourthView.setOnClickListener(SearchClickListener(this, 1))
        searchHistoryAdapter.value.onItemClick = SearchFragmentCallback(this, 11)
        searchHistoryAdapter.value.onItemAction = SearchResultHandler(this, 3)
        productsAdapter.onProductClick = SearchResultHandler(this, 0)
        featuredProductsAdapter.onProductClick = SearchFragmentCallback(this, 10)
        productsAdapter.favoriteCallback = FavoriteProductToggler(this, 0)
        featuredProductsAdapter.favoriteCallback = FavoriteProductToggler(this, 1)
        // The results list passes its whole load state, while the featured list below passes only
        // its source refresh state.
        productsAdapter.addLoadStateListener { SearchResultHandler(this, 1).invoke(it) }
        featuredProductsAdapter.addLoadStateListener { SearchFragmentCallback(this, 4).invoke(it.source.refresh) }
    }

    override fun observeViewModel(view: View) {
        with(viewModel) {
            // Observers bound to viewLifecycleOwner are removed when the view is destroyed, so a
            // rebuilt view does not receive each value twice.
            searchState.observe(viewLifecycleOwner) { SearchFragmentCallback(this@SearchFragment, 0).invoke(it) }
            recentSearches.observe(viewLifecycleOwner) { SearchFragmentCallback(this@SearchFragment, 1).invoke(it) }
            selectedProduct.observe(viewLifecycleOwner) { SearchFragmentCallback(this@SearchFragment, 2).invoke(it) }
            refreshedProducts.observe(viewLifecycleOwner) { SearchFragmentCallback(this@SearchFragment, 3).invoke(it) }
            skuFavorites.observe(viewLifecycleOwner) { SearchFragmentCallback(this@SearchFragment, 7).invoke(it) }
            // Each products request value is wrapped in PaymentStateUserUnlinked before it reaches
            // the callback.
            productsRequest.observe(viewLifecycleOwner) { SearchFragmentCallback(this@SearchFragment, 8).invoke(PaymentStateUserUnlinked(it)) }
        }
    }

    /** Hides both shimmers and shows the lists that hold data. */
    fun showContent() {
        hideLoadingViews()
        (binding.productListBinding.thirdView as RecyclerView).visibility = View.VISIBLE
        (binding.resultsBinding.thirdView as RecyclerView).visibility = View.VISIBLE
        // Hides the empty view that showEmptyState shows, so results from a later search replace
        // the message.
        binding.resultsBinding.firstView.visibility = View.GONE
    }

    fun hideLoadingViews() {
        for (section in listOf(binding.productListBinding, binding.resultsBinding)) {
            (section.secondView as ShimmerFrameLayout).stopShimmer()
            section.secondView.visibility = View.GONE
        }
    }

    /** Shown when a search finds nothing; names the query. */
    fun showEmptyState(query: String) {
        hideLoadingViews()
        val results: LayoutBinding = binding.resultsBinding
        // The results list and the empty view swap visibility here; showContent swaps them back.
        results.thirdView.visibility = View.GONE
        results.firstView.visibility = View.VISIBLE
        (results.firstView as ShakeysEmptyView).showEmptyState(getString(R.string.menu_search_no_results, query))
    }
}
