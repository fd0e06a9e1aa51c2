/*
 * Shows the user's favorite products and lets them be removed. onCreateView inflates the layout
 * itself, builds both bindings and wires the toolbar. setupViews must run before setupListeners
 * and observeViewModel, because both use the lateinit productsAdapter that setupViews creates. The
 * view model's favorites are filtered and submitted to the adapter as static PagingData. The
 * adapter's refresh load state then switches between shimmer, list and error view. The empty
 * view's button navigates to the category flow through the activity-scoped MainViewModel.
 */
package ph.ixrabex.shakeysapp.presentation.myfavorites

import unnamed.ScreenButtonClick
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.facebook.shimmer.ShimmerFrameLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.MainViewModel
import ph.ixrabex.shakeysapp.presentation.myfavorites.FavoritesNavigation as BaseViewModel
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEmptyView
import unnamed.FragmentMyFavoritesBinding
import unnamed.HiltFavoritesFragmentBase
import unnamed.LoadStateFooterAdapter
import unnamed.ProductCardAdapter
import unnamed.ProductItem
import unnamed.ErrorMessageHelper
import unnamed.ToolbarLayoutBinding
import unnamed.hideSoftKeyboard
import unnamed.setupAppBar

@AndroidEntryPoint
class MyFavoritesFragment : HiltFavoritesFragmentBase<MyFavoritesViewModel>() {

    lateinit var binding: FragmentMyFavoritesBinding
    lateinit var toolbarBinding: ToolbarLayoutBinding
    lateinit var productsAdapter: ProductCardAdapter
    /**
     * This one is scoped to this fragment. The MainViewModel below is shared with the activity and
     * its other fragments.
     */
    private val myFavoritesViewModel: MyFavoritesViewModel by viewModels()
    private val productsViewModel: MainViewModel by activityViewModels()

    override fun getViewModel() = myFavoritesViewModel

    /**
     * Created on first use, once requireContext is valid. setupViews removes it before adding it,
     * so it is never attached twice to the same list.
     */
    private val dividerItemDecoration by lazy {
        DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class result is ignored, and the view is built below instead.
        super.onCreateView(inflater, container, savedInstanceState)
        hideSoftKeyboard(requireActivity())
        val inflate = inflater.inflate(R.layout.fragment_my_favorites, container, false)
        // Each required view must exist. A missing one throws through missingView with the
        // resource name.
        val emptyView = inflate.findViewById<ShakeysEmptyView>(R.id.empty_view)
            ?: missingView(inflate, R.id.empty_view)
        val shimmer = inflate.findViewById<ShimmerFrameLayout>(R.id.shimmer)
            ?: missingView(inflate, R.id.shimmer)
        val productList = inflate.findViewById<RecyclerView>(R.id.product_list)
            ?: missingView(inflate, R.id.product_list)
        val swipeRefresh = inflate.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
            ?: missingView(inflate, R.id.swipe_refresh)
        // The layout's root must be a CoordinatorLayout, otherwise this cast throws
        // ClassCastException.
        val frameLayout = inflate as CoordinatorLayout
        binding = FragmentMyFavoritesBinding(frameLayout, emptyView, shimmer, productList, swipeRefresh)
        toolbarBinding = ToolbarLayoutBinding.bind(frameLayout)

        val navController = findNavController()
        val appBarConfiguration = AppBarConfiguration(navController.graph)
        setupAppBar(toolbarBinding.appBarLayout)
        toolbarBinding.toolbar.setupWithNavController(navController, appBarConfiguration)
        toolbarBinding.toolbar.setNavigationIcon(R.drawable.ic_back_prevnav)
        // Called after setupWithNavController, so this listener replaces the navigate-up handling
        // that call installed.
        toolbarBinding.toolbar.setNavigationOnClickListener(ScreenButtonClick(this, 1))
        toolbarBinding.titleText.text = getString(R.string.label_my_favorites)

        return binding.root
    }

    /**
     * Returning Nothing gives the elvis expressions above non-null view types.
     */
    private fun missingView(root: View, id: Int): Nothing {
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }

    override fun setupListeners(view: View) {
        // Retry from an item reloads through the view model, while the footer calls the adapter's
        // own retry.
        productsAdapter.onRetry = {
            myFavoritesViewModel.load()
        }
        // Tapping the favorite icon removes the product. The callback's second argument is
        // ignored.
        productsAdapter.favoriteCallback = { product, _ ->
            myFavoritesViewModel.removeNonFavoritesProduct(product)
        }
        binding.swipeRefresh.setOnRefreshListener {
            myFavoritesViewModel.load()
        }

        binding.emptyView.getActionButton().setOnClickListener {
            // Go to categories fragment
            productsViewModel.handleNavigation(BaseViewModel.ScreenFlow.Category())
        }
    }

    override fun observeViewModel(view: View) = with(myFavoritesViewModel) {
        // The isPlus component is destructured but not used here.
        favoritesState.observe(viewLifecycleOwner) { (isPlus, allFavorites) ->
            showContent()
            binding.swipeRefresh.isRefreshing = false

            // Only entries still flagged as favorite are shown. An empty result clears the list,
            // hides it and shows the empty view.
            val favoritesList = allFavorites.filter { it.isFavorite }
            // The favorite button is shown only while at least one favorite remains.
            productsAdapter.setFavoriteVisible(favoritesList.isNotEmpty())
            if (favoritesList.isEmpty()) {
                // Submitting empty data clears any list shown earlier before the empty view
                // appears.
                productsAdapter.submitData(lifecycle, PagingData.empty())
                binding.productList.visibility = View.GONE
                binding.emptyView.visibility = View.VISIBLE
                binding.emptyView.setTitle(getString(R.string.empty_view_title_no_favorites))
                binding.emptyView.setDescription(getString(R.string.empty_view_sub_title_fave))
                binding.emptyView.setActionText(getString(R.string.label_take_me_to_categories))
                return@observe
            }

            productsAdapter.submitData(lifecycle, PagingData.from(favoritesList.map { ProductItem(it) }))
        }

        loadingState.observe(viewLifecycleOwner) {
            // Only true acts here. The content is shown again by the favoritesState observer or
            // the NotLoading refresh state.
            if (it) {
                showLoading()
            }
        }

        // distinctUntilChanged stops a repeated refresh state from toggling the views again.
        productsAdapter.loadStateFlow
            .map { it.refresh }
            .distinctUntilChanged()
            .asLiveData()
            .observe(viewLifecycleOwner) { refreshState ->
                when (refreshState) {
                    is LoadState.NotLoading -> {
                        binding.swipeRefresh.isRefreshing = false
                        showContent()
                    }
                    is LoadState.Loading -> {
                        showLoading()
                    }
                    is LoadState.Error -> {
                        // On error the list stays empty-view only: the shimmer and list visibility
                        // are left as they are, and the retry text comes from getErrorMessage.
                        binding.swipeRefresh.isRefreshing = false
                        val errorMessage = getErrorMessage(refreshState)
                        binding.emptyView.setTitle(errorMessage.title)
                        binding.emptyView.setDescription(errorMessage.message)
                        binding.emptyView.setActionText(errorMessage.action)
                        binding.emptyView.visibility = View.VISIBLE
                    }
                }
            }
    }

    override fun setupViews(view: View) {
        // The adapter is created here, and every later use of productsAdapter depends on this line
        // running first.
        productsAdapter = ProductCardAdapter()
        binding.productList.run {
            // withLoadStateFooter wraps the adapter with a footer, so the RecyclerView's adapter
            // is the combined one, not productsAdapter itself.
            adapter = productsAdapter.withLoadStateFooter(LoadStateFooterAdapter(productsAdapter::retry))
            removeItemDecoration(dividerItemDecoration)
            addItemDecoration(dividerItemDecoration)
        }

        // Show favorite button.
        productsAdapter.setFavoriteVisible(true)
    }

    /**
     * Hides the shimmer and empty view and shows the list. showLoading below does the opposite for
     * the list and shimmer.
     */
    fun showContent() {
        binding.shimmer.stopShimmer()
        binding.shimmer.visibility = View.GONE
        binding.productList.visibility = View.VISIBLE
        binding.emptyView.visibility = View.GONE
    }

    fun showLoading() {
        binding.shimmer.startShimmer()
        binding.shimmer.visibility = View.VISIBLE
        binding.productList.visibility = View.GONE
        binding.emptyView.visibility = View.GONE
    }

    /** Opens the flow's screen (the Menu tab for Category). */
    private fun MainViewModel.handleNavigation(flow: BaseViewModel.ScreenFlow) = findNavController().navigate(flow.destination)

    /**
     * The title and action use fixed strings. A null message from ErrorMessageHelper becomes empty
     * text.
     */
    private fun getErrorMessage(state: LoadState.Error) = ErrorMessage(
        getString(R.string.something_went_wrong), ErrorMessageHelper.getErrorMessage(state.error).orEmpty(), getString(R.string.retry))
}
