/*
 * Fragment that shows the menu's products. It inflates its binding once, reuses it when the view
 * is created again, and hooks category tabs, the product card list, the app bar and layout
 * listeners to the fragment. It then observes its view models and navigation results, passing each
 * value to a numbered handler object. When subcategories arrive, showSubcategories flattens them
 * into header and product rows. applyTopOffset shifts the refresh layout, list padding and spinner
 * to make room for the sticky category bar, then recomputes the toolbar tint. basePaddingTop,
 * currentOffset and totalScrollRange carry layout state between these steps.
 */
package ph.ixrabex.shakeysapp.presentation.menu.products

import androidx.lifecycle.Observer
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.product.Product
import ph.ixrabex.shakeysapp.domain.model.product.ProductSubcategory
import ph.ixrabex.shakeysapp.presentation.MainViewModel
import ph.ixrabex.shakeysapp.presentation.menu.MenuViewModel
import ph.ixrabex.shakeysapp.presentation.menu.productdetail.ProductDetailViewModel
import unnamed.AppBarOffsetListener
import unnamed.SubcategoryTabAdapter as BenefitsAdapter
import unnamed.CategoryHeaderItem
import unnamed.ContentBannerBinding
import unnamed.EventObserver
import unnamed.EventWrapper
import unnamed.FragmentProductsBinding
import ph.ixrabex.shakeysapp.presentation.menu.products.ProductsNavResults as FragmentNavUtils
import unnamed.InjectedFragment
import ph.ixrabex.shakeysapp.presentation.menu.products.ProductsLayoutChangeHandler as LayoutChangeHandler
import unnamed.ObserverAdapter
import unnamed.ProductAdapter
import unnamed.ProductCardAdapter
import unnamed.ProductItem
import unnamed.ProductsFragmentCallback
import unnamed.ProductsFragmentProvider
import unnamed.ProductsToNavMenuAction
import unnamed.ProductsToProductDetailAction
import unnamed.RecyclerScrollListener
import unnamed.ScreenRefreshCallback as RefreshHandler
import unnamed.RunnableAdapter
import unnamed.SectionsCommittedAction
import unnamed.SubcategoryComparator
import ph.ixrabex.shakeysapp.presentation.menu.products.ProductsSnackbar as UiHelpers
import unnamed.SuperCardBannerClick as ViewClickDispatcher
import unnamed.ViewUtils
import unnamed.ErrorMessageHelper

class ProductsFragment : InjectedFragment<ProductsViewModel>() {

    /**
     * Kept after the first inflation so onCreateView returns the same view tree later; every use
     * goes through !!, so view methods called before onCreateView throw NullPointerException.
     */
    @JvmField
    var binding: FragmentProductsBinding? = null
    /**
     * Bound in setupViews. setupListeners reads its root, so calling setupListeners first throws
     * UninitializedPropertyAccessException.
     */
    lateinit var contentBannerBinding: ContentBannerBinding
    var hasSuperCard: Boolean? = null
    var isSectionScrollPending = false
    var lastScrollOffset: Int? = null
    /**
     * The list's top padding as inflated. applyTopOffset adds the offset to this value, not to the
     * current padding, so offsets never pile up: base 16 with offset 120 gives 136, and a later
     * offset 0 gives 16 again.
     */
    var basePaddingTop = 0
    /**
     * updateToolbarAlpha subtracts this from the list's scroll offset before working out the tint;
     * it stays 0 unless another class assigns it.
     */
    var totalScrollRange: Int = 0

    /**
     * Gives the property's JVM getter a name that differs from the getViewModel override below.
     */
    @get:JvmName("viewModelInstance")

    private val viewModel: ProductsViewModel by viewModels()
    /**
     * Scoped to the activity, so the cart and event tracking are shared with other screens.
     */
    val mainViewModel: MainViewModel by activityViewModels()
    // The menu's view model pull to refresh reloads (ScreenRefreshCallback case 7); the screen's
    // own, as its product detail view model is.
    val menuViewModel: MenuViewModel by viewModels()
    /**
     * Scoped to this fragment; observeViewModel subscribes to its add-to-cart, cart and loading
     * events.
     */
    private val productDetailViewModel: ProductDetailViewModel by viewModels()

    /**
     * The adapters are fragment fields, so their contents outlive a recreated view. setupViews
     * attaches this one to the products list.
     */
    val productCardAdapter: ProductCardAdapter by lazy { ProductCardAdapter() }
    /**
     * Filled by showSubcategories with header and product rows.
     */
    val productAdapter: ProductAdapter by lazy { ProductAdapter() }
    val categoryAdapter: BenefitsAdapter by lazy { BenefitsAdapter() }
    /**
     * Created once by ProductsFragmentProvider; setupViews casts it to
     * RecyclerView.ItemDecoration, so any other type throws ClassCastException.
     */
    val spacingDecorationLazy: Lazy<Any?> = lazy(ProductsFragmentProvider(this, 0))

    /**
     * Starts at -1 so that the first applyTopOffset call, even with 0, gets past the equality
     * check.
     */
    var currentOffset: Int = -1

    /**
     * One drawable serves as the category bar background, and updateToolbarAlpha changes its
     * alpha. It must be a ColorDrawable, or the casts throw.
     */
    val backgroundDrawableLazy: Lazy<Any?> = lazy(ProductsFragmentProvider(this, 1))

    /**
     * The listeners are single instances held in fields, so setupViews can remove exactly the
     * object it added before adding it again.
     */
    val appBarOffsetListener = AppBarOffsetListener(this)

    val layoutChangeListener = LayoutChangeHandler(this, 3)

    val scrollListener = RecyclerScrollListener(this, 2)

    val sectionScrollerLazy: Lazy<Any?> = lazy(ProductsFragmentProvider(this, 2))

    override fun getViewModel(): ProductsViewModel {
        return viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The value returned by super is ignored; this fragment always returns its own binding
        // root.
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflates only on the first call; later calls keep the existing views and their state.
        if (binding == null) {
            binding = FragmentProductsBinding.inflate(inflater, container, false)
            // Read before any applyTopOffset call changes the padding.
            basePaddingTop = binding!!.productsRecycler.paddingTop
            val productsRecycler =
                binding!!.productsRecycler
            ViewUtils.addBottomContentPadding(productsRecycler, productsRecycler.paddingBottom)
        }
        // Runs every time the view is created, including when the binding is reused.
        mainViewModel.trackEvent("show_menu")
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, for example after returning from the product detail screen.
        getViewModel().loadProducts()
    }

    override fun setupViews(view: View) {
        contentBannerBinding = ContentBannerBinding.bind(binding!!.root.findViewById(R.id.contentBanner))
        binding!!.categoriesRecycler.adapter = categoryAdapter
        binding!!.productsRecycler.adapter = productCardAdapter
        // Removing before adding keeps a reused binding from getting a second copy of the
        // decoration or scroll listener each time setupViews runs.
        binding!!.productsRecycler.apply {
            removeItemDecoration(spacingDecorationLazy.value as RecyclerView.ItemDecoration)
            addItemDecoration(spacingDecorationLazy.value as RecyclerView.ItemDecoration)
            removeOnScrollListener(scrollListener)
            addOnScrollListener(scrollListener)
        }

        binding!!.appBar.apply {
            removeOnOffsetChangedListener(appBarOffsetListener)
            addOnOffsetChangedListener(appBarOffsetListener)
        }

        binding!!.categoriesRecycler.background = backgroundDrawableLazy.value as ColorDrawable
        binding!!.categoriesRecycler.apply {
            removeOnLayoutChangeListener(layoutChangeListener)
            addOnLayoutChangeListener(layoutChangeListener)
        }
    }

    override fun setupListeners(view: View) {
        productCardAdapter.onProductClick = ProductsFragmentCallback(this, 22)

        productAdapter.favoriteListener = ProductsFragmentCallback(this, 23)

        binding!!.swipeRefresh.setOnRefreshListener(RefreshHandler(this, 7))

        categoryAdapter.onSelect = ProductsFragmentCallback(this, 0)

        contentBannerBinding.root.setOnClickListener(ViewClickDispatcher(this, 12))

        productCardAdapter.favoriteCallback = ProductsAdapterCallback(this, 0)

        productAdapter.productListener = ProductsAdapterCallback(this, 1)
    }

    override fun observeViewModel(view: View) {
        // Navigation result observers are registered before the view model observers.
        observeResults(view)
        mainViewModel.cart.observe(
            viewLifecycleOwner,
            ObserverAdapter(ProductsFragmentCallback(this, 1), 11),
        )

        getViewModel().emptyMessage.observe(
            viewLifecycleOwner,
            ObserverAdapter(ProductsFragmentCallback(this, 7), 11),
        )

        getViewModel().uiState.observe(
            viewLifecycleOwner,
            ObserverAdapter(ProductsUiStateHandler(this, 2), 11),
        )

        // Only the refresh load state is forwarded. distinctUntilChanged stops repeat values, so
        // the handler runs only when refresh moves to another state.
        val loadStateFlow = productCardAdapter.loadStateFlow
        loadStateFlow
            .map { it.refresh }
            .distinctUntilChanged()
            .asLiveData()
            .observe(
                viewLifecycleOwner,
                ObserverAdapter(ProductsFragmentCallback(this, 8), 11),
            )

        getViewModel().category.observe(
            viewLifecycleOwner,
            ObserverAdapter(ProductsFragmentCallback(this, 9), 11),
        )

        getViewModel().superCardRequired.observe(
            viewLifecycleOwner,
            EventObserver<Any?> { ProductsFragmentCallback(this, 10).invoke(it) },
        )

        getViewModel().currentTab.observe(
            viewLifecycleOwner,
            EventObserver<Any?> { ProductsFragmentCallback(this, 11).invoke(it) },
        )

        getViewModel().cartItems.observe(
            viewLifecycleOwner,
            EventObserver<Any?> { ProductsFragmentCallback(this, 12).invoke(it) },
        )

        getViewModel().cartCount.observe(
            viewLifecycleOwner,
            EventObserver<Any?> { ProductsFragmentCallback(this, 13).invoke(it) },
        )

        getViewModel().cartState.observe(
            viewLifecycleOwner,
            EventObserver<Any?> { ProductsFragmentCallback(this, 14).invoke(it) },
        )

        productDetailViewModel.productAddedEvent.observe(
            viewLifecycleOwner,
            EventObserver<Any?> { ProductsFragmentCallback(this, 2).invoke(it) },
        )

        productDetailViewModel.cartCreatedEvent.observe(
            viewLifecycleOwner,
            EventObserver<Any?> { ProductsFragmentCallback(this, 3).invoke(it) },
        )

        productDetailViewModel.cartErrorEvent.observe(
            viewLifecycleOwner,
            EventObserver<Any?> { ProductsFragmentCallback(this, 4).invoke(it) },
        )

        productDetailViewModel.loadingEvent.observe(
            viewLifecycleOwner,
            EventObserver<Any?> { ProductsFragmentCallback(this, 5).invoke(it) },
        )

        getViewModel().navigateToCart.observe(
            viewLifecycleOwner,
            ObserverAdapter(ProductsFragmentCallback(this, 6), 11),
        )
    }

    /**
     * Each key gets its own handler. When resultLiveData returns null, the safe call skips that
     * observer.
     */
    fun observeResults(view: View) {
        FragmentNavUtils.resultLiveData(this, "cancel_buy_supercard_classic_result")
            ?.observe(viewLifecycleOwner, Observer<Any?> { ProductsFragmentCallback(this, 15).invoke(it) })
        FragmentNavUtils.resultLiveData(this, "update_birth_date_result")
            ?.observe(viewLifecycleOwner, Observer<Any?> { ProductsFragmentCallback(this, 16).invoke(it) })
        FragmentNavUtils.resultLiveData(this, "success_cart_created")
            ?.observe(viewLifecycleOwner, Observer<Any?> { ProductsFragmentCallback(this, 17).invoke(it) })
        FragmentNavUtils.resultLiveData(this, "register_supercard")
            ?.observe(viewLifecycleOwner, Observer<Any?> { ProductsFragmentCallback(this, 18).invoke(it) })
        FragmentNavUtils.resultLiveData(this, "success_register_super_card")
            ?.observe(viewLifecycleOwner, Observer<Any?> { ProductsFragmentCallback(this, 19).invoke(it) })

        FragmentNavUtils.resultLiveData(this, "cancel_buy_supercard_classic")
            ?.observe(viewLifecycleOwner, Observer<Any?> { ProductsFragmentCallback(this, 20).invoke(it) })

        FragmentNavUtils.resultLiveData(this, "proceed_to_supercard_exclusives")
            ?.observe(viewLifecycleOwner, Observer<Any?> { ProductsFragmentCallback(this, 21).invoke(it) })
    }

    fun showProducts() {
        binding!!.run {
            emptyView.visibility = View.GONE
            shimmerLayout.stopShimmer()
            shimmerLayout.visibility = View.GONE
            productsRecycler.visibility = View.VISIBLE
        }
    }

    /**
     * Hides the category bar and removes the offset it reserved.
     */
    fun hideProductsAndResetOffset() {
        binding!!.run {
            categoriesRecycler.visibility = View.GONE
        }
        applyTopOffset(0)
    }

    /**
     * Opens a product. If the super card required event's content is true and the current category
     * is super-card exclusive, it posts a prompt event and returns early. Otherwise it records the
     * selection, using an empty string for a missing sku and "exclusives" when no category is
     * loaded, and then navigates to the detail screen with the product id.
     */
    fun onProductClicked(product: Product) {
        if (getViewModel().superCardRequired.value?.content == true) {
            val category = getViewModel().category.value
            if (category != null && category.isSuperCardExclusive) {
                getViewModel().superCardPrompt.value = EventWrapper(true)
                return
            }
        }
        val category = getViewModel().category.value
        val categoryName = category?.name
        mainViewModel.trackProductSelected(
            product.id,
            product.sku.orEmpty(),
            product.name,
            categoryName ?: "exclusives",
        )
        navigate(
            ProductsToProductDetailAction(
                product.id,
            ),
        )
    }

    /**
     * The tint is the scrolled distance divided by the collapsing toolbar height, clamped to 0..1
     * and scaled to 0..180. For example, a scroll offset of 300 with a range of 100 and a
     * threshold of 400 gives 200/400 = 0.5, so alpha 90.
     */
    fun updateToolbarAlpha() {
        val scrollY = -totalScrollRange
        val totalScrolled =
            binding!!.productsRecycler.computeVerticalScrollOffset() + scrollY
        val scrollThreshold: Float =
            resources.getDimensionPixelSize(R.dimen.collapsing_toolbar_height).toFloat()
        val alpha: Float = (totalScrolled.toFloat() / scrollThreshold).coerceIn(0f, 1f)
        (backgroundDrawableLazy.value as ColorDrawable).alpha = (alpha * 180).toInt()
    }

    /**
     * Stops the refresh spinner and shimmer, hides the list and category bar, and expands the app
     * bar without animation so the message is visible.
     */
    fun showEmptyState() {
        binding!!.run {
            swipeRefresh.isRefreshing = false
            shimmerLayout.stopShimmer()
            shimmerLayout.visibility = View.GONE
            productsRecycler.visibility = View.GONE
            hideProductsAndResetOffset()
            appBar.setExpanded(true, false)
            emptyView.showEmptyState(getString(R.string.no_products_available))
        }
    }

    /**
     * Returns early when the offset has not changed. The negative top margin lifts the refresh
     * layout by the offset, and the extra list padding pushes the content down by the same amount,
     * so the first row sits just below the sticky bar.
     */
    fun applyTopOffset(offset: Int) {
        if (currentOffset == offset) return
        currentOffset = offset

        // Move SwipeRefreshLayout up to compensate for hidden area
        (binding!!.swipeRefresh.layoutParams as? ViewGroup.MarginLayoutParams)?.let { lp ->
            lp.topMargin = -(offset)
            binding!!.swipeRefresh.layoutParams = lp
        }

        // Now adjust the ProductsRecycler's padding so content is shifted down
        val productsRecycler = binding!!.productsRecycler
        productsRecycler.setPadding(
            productsRecycler.paddingLeft,
            basePaddingTop + offset,
            productsRecycler.paddingRight,
            productsRecycler.paddingBottom,
        )

        // Recompute the spinner’s start/end offsets
        val defaultProgressHeight =
            resources.getDimensionPixelSize(R.dimen.swipe_refresh_progress_child_default_height)
        // “start” is where the spinner begins, and endTarget the point at which it visually settles
        val start = offset
        // The spinner settles one default progress height below its start. For offset 120 and a
        // default height of 64, it runs from 120 to 184.
        val endTarget = defaultProgressHeight + start

        binding!!.swipeRefresh.run {
            setProgressViewOffset(
                /* scale = */ false,
                /* start = */ start,
                /* end   = */ endTarget,
            )
        }
        updateToolbarAlpha()
    }

    /**
     * Shows the login-required snackbar, with the nav host view as its extra argument, and then
     * navigates to the navigation menu.
     */
    fun showMenuSnackbarAndNavigate() {
        UiHelpers.showSnackbar(
            requireContext(),
            binding!!.root,
            getString(R.string.you_need_to_be_logged_in_first),
            (activity?.findViewById<View>(R.id.nav_host_fragment)),
        )
        navigate(
            ProductsToNavMenuAction(),
        )
    }

    fun showLoading() {
        binding!!.run {
            emptyView.visibility = View.GONE
            shimmerLayout.startShimmer()
            shimmerLayout.visibility = View.VISIBLE
            productsRecycler.visibility = View.GONE
        }
    }

    /**
     * Subcategories without products are dropped. If none remain, the empty state is shown.
     * Otherwise the list becomes one flat sequence of rows.
     */
    fun showSubcategories(subcategories: List<ProductSubcategory>) {
        val validSubs = subcategories.filter { it.products.isNotEmpty() }

        if (validSubs.isEmpty()) {
            showEmptyState()
            return
        }

        binding!!.swipeRefresh.isRefreshing = false
        showProducts()
        binding!!.categoriesRecycler.visibility = View.VISIBLE

        val adapter = productAdapter
        val onCommitted = SectionsCommittedAction(16, validSubs, this)

        // One header row per subcategory, followed by its product rows
        val pagingItems = ArrayList<Any>()
        val nonEmptySubs = validSubs.filter { it.products.isNotEmpty() }
        // Sorted by SubcategoryComparator. For example, A with 2 products, B with none and C with
        // 1 produces 5 rows: header A, 2 products, header C, 1 product, with B left out.
        for (subcategory in nonEmptySubs.sortedWith(SubcategoryComparator(13))) {
            pagingItems.add(CategoryHeaderItem(subcategory.id, subcategory.name))
            for (product in subcategory.products) {
                pagingItems.add(ProductItem(subcategory.id, product))
            }
        }

        // The second argument wraps SectionsCommittedAction, which gets the same filtered
        // subcategories.
        adapter.submitList(pagingItems, RunnableAdapter(onCommitted, 22))
    }

    // Members the screen's Java handlers (ProductsFragmentCallback, ProductsFragmentProvider, LayoutChangeHandler) use.
    @JvmField
    val smoothScroller: Lazy<Any?> = sectionScrollerLazy
    @JvmField
    var isScrollingToCategory = false
    @JvmField
    var selectedCategoryId: Int? = null
    @JvmField
    var isShimmerSuppressed: Boolean? = false
    @JvmField
    var reloadOnRefresh: Boolean? = null
    val sharedViewModel: MainViewModel get() = mainViewModel

    /**
     * loadProducts, showLoading, showProducts, onProductClicked and applyTopOffset each get a
     * second name here for the handler classes.
     */
    fun reloadProducts() = getViewModel().loadProducts()

    fun getErrorMessage(error: Throwable?): String? = ErrorMessageHelper.getErrorMessage(error)

    fun showShimmer() = showLoading()

    fun hideShimmer() = showProducts()

    fun openProduct(product: Product) = onProductClicked(product)

    /**
     * Goes through applyTopOffset, so a height equal to the current offset does nothing.
     */
    fun setStickyViewHeight(height: Int) = applyTopOffset(height)
}
