/*
 * Builds and drives the home screen. onCreateView inflates the layout and checks each required
 * child view before assembling FragmentHomeBinding. setupViews attaches adapters to the banner,
 * menu, featured and recommended lists, setupListeners wires click and refresh handlers, and
 * observeViewModel connects LiveData from the fragment-scoped HomeViewModel and the
 * activity-scoped MainViewModel to callback objects built from this fragment and a number. The
 * banner position goes from a PagerSnapHelper through SnapScrollListener to onSnapPositionChange,
 * which records the page and redraws the indicator images. onResume re-triggers the home feeds,
 * may open a reorder dialog from pending shared state, and schedules the banner runnable that
 * onPause cancels; the lateinit binding, adapters and handler must be assigned first or Kotlin
 * throws UninitializedPropertyAccessException.
 */
package ph.ixrabex.shakeysapp.presentation.home

import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.PagerSnapHelper
import kotlinx.coroutines.flow.distinctUntilChanged
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings

import com.facebook.shimmer.ShimmerFrameLayout

import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem
import ph.ixrabex.shakeysapp.presentation.MainViewModel

import unnamed.ActionNavHomeToReOrderDialog
import unnamed.HiltHomeFragment
import unnamed.FragmentHomeBinding
import unnamed.EventObserver
import unnamed.EventWrapper
import unnamed.FragmentNavUtils
import unnamed.HomeClickListener
import unnamed.HomeFragmentAction as HomeFragmentCallback
import unnamed.MultiViewAdapter as HomeMenuAdapter
import unnamed.RecommendedProductsAdapter as HomeProductHandler
import unnamed.LoadStateFooterAdapter
import unnamed.RefreshLoadStateFlow as MappedFlow
import unnamed.OnSnapPositionChangeListener
import unnamed.ProductCardAdapter
import unnamed.PromoBannerAdapter
import unnamed.SnapScrollListener
import unnamed.DimensionOffset as SwitchFunction0
import unnamed.HomeRefreshListener as SwitchListener
import unnamed.BannerAutoScroll as SwitchRunnable
import unnamed.ViewBindingErrors
import unnamed.SpaceItemDecoration as ViewVisibility
import unnamed.applyBottomInsetPadding as applyBottomPadding
import com.bumptech.glide.Glide
import ph.ixrabex.shakeysapp.presentation.home.HomeStartupAction as HomeStateHandler
import ph.ixrabex.shakeysapp.presentation.home.FavoriteProductAction as HomeAction

/**
 * HomeFragment displays the home screen of the application: promotional banners, the home menu,
 * and featured and recommended products.
 *
 * @see HomeViewModel
 */
class HomeFragment : HiltHomeFragment<HomeViewModel>(), OnSnapPositionChangeListener {

    /**
     * Assigned only in onCreateView, once every required child view is found; it stays unset if
     * that lookup fails.
     */
    lateinit var binding: FragmentHomeBinding
    lateinit var homePromoBanner: PromoBannerAdapter
    lateinit var homeMenuAdapter: HomeMenuAdapter
    lateinit var featuredProductsAdapter: ProductCardAdapter
    lateinit var recommendedProductsAdapter: HomeProductHandler
    /**
     * Scoped to this fragment and recreated with it, while sharedViewModel on the next line is
     * scoped to the host activity and shared with its other fragments.
     */
    val homeViewModel by viewModels<HomeViewModel>()
    val sharedViewModel by activityViewModels<MainViewModel>()

    /**
     * Created lazily on first use in setupViews; the same instance is attached to the banner list
     * and handed to SnapScrollListener.
     */
    private val snapHelper by lazy { PagerSnapHelper() }
    val pagerScrollHelper by lazy(SwitchFunction0(this, 16))
    @JvmField var selectedPage = 0
    /**
     * Set in setupViews; onPause and onResume use it to cancel and post promoBannerRunnable.
     */
    lateinit var promoBannerHandler: Handler

    /**
     * Gives the generic base class the fragment-scoped model as its view model.
     */
    override fun getViewModel() = homeViewModel

    /** The screen's Glide request manager, which the image adapters load through. */
    fun getImageLoader() = Glide.with(this)

    /**
     * Must run before setupListeners, which sets callbacks on the adapters created here.
     */
    override fun setupViews(view: View) {
        with(binding) {
            homePromoBanner = PromoBannerAdapter(getImageLoader(), requireContext())
            promoBannerList.adapter = homePromoBanner

            // Snapping makes a fling stop on one banner; the scroll listener added next is given
            // this same helper and the fragment as its OnSnapPositionChangeListener, which is how
            // onSnapPositionChange is reached.
            snapHelper.attachToRecyclerView(promoBannerList)

            promoBannerList.addOnScrollListener(
                SnapScrollListener(
                    snapHelper,
                    this@HomeFragment
                )
            )


            homeMenuAdapter = HomeMenuAdapter(
                getImageLoader(), 0
            )
            homeMenuList.adapter = homeMenuAdapter

            featuredProductsAdapter = ProductCardAdapter()
            // withLoadStateFooter wraps the paging adapter in a ConcatAdapter with a load-state
            // footer whose retry action is bound to featuredProductsAdapter.retry, so it retries
            // the featured list's failed load.
            featuredProductsList.adapter = featuredProductsAdapter.withLoadStateFooter(LoadStateFooterAdapter(featuredProductsAdapter::retry))
            // getDimensionPixelOffset turns dimen_8 into whole pixels for the decoration; the
            // recommended list below gets the same value.
            featuredProductsList.addItemDecoration(
                ViewVisibility(
                    resources.getDimensionPixelOffset(
                        R.dimen.dimen_8
                    )
                )
            )

            recommendedProductsAdapter = HomeProductHandler(
                getImageLoader()
            )
            recommendedProductsList.adapter = recommendedProductsAdapter
            recommendedProductsList.addItemDecoration(
                ViewVisibility(
                    resources.getDimensionPixelOffset(
                        R.dimen.dimen_8
                    )
                )
            )

            // Looper.myLooper() is null on a thread with no looper, and in that case the handler
            // falls back to the main looper.
            promoBannerHandler = Handler(Looper.myLooper() ?: Looper.getMainLooper())
            // The argument is read before the call runs, so the helper receives the bottom padding
            // the layout was inflated with.
            scrollView.applyBottomPadding(
                scrollView.paddingBottom
            )
        }
    }

    override fun setupListeners(view: View) {
        homePromoBanner.promoDelegate = HomeFragmentCallback(this, 5)
        homePromoBanner.newsDelegate = HomeFragmentCallback(this, 6)

        binding.swipeRefresh.setOnRefreshListener(SwitchListener(this, 15))
        binding.thirdLinkText.setOnClickListener(
            HomeClickListener(
                this, 0
            )
        )
        binding.secondLinkText.setOnClickListener(
            HomeClickListener(
                this, 1
            )
        )
        binding.firstLinkText.setOnClickListener(
            HomeClickListener(
                this, 2
            )
        )

        homeMenuAdapter.callback = HomeFragmentCallback(this, 7)

        featuredProductsAdapter.onProductClick = HomeFragmentCallback(this, 8)

        recommendedProductsAdapter.onProductClick = HomeFragmentCallback(this, 9)

        recommendedProductsAdapter.onQuickAddClick = HomeAction(this, 1)
        featuredProductsAdapter.favoriteCallback = HomeAction(this, 0)
    }

    /**
     * getNavigationResult can yield null, and then the safe call registers nothing; when present,
     * the observer is tied to viewLifecycleOwner and removed when the view is destroyed.
     */
    fun observeNavigationResults(view: View) {
        FragmentNavUtils.getNavigationResult<Any?>(this, "accepted_new_legal_terms_and_conditions")
            ?.observe(viewLifecycleOwner, Observer<Any?> { HomeFragmentCallback(this, 10).invoke(it) })

    }

    /**
     * Every observer here uses viewLifecycleOwner, so observers end with the view and are added
     * again when the view is recreated, without duplicates building up across view lifecycles.
     */
    override fun observeViewModel(view: View) {
        observeNavigationResults(view)
        sharedViewModel.imagePreview.observe(
            viewLifecycleOwner, Observer<Any?> { HomeFragmentCallback(this, 11).invoke(it) }
        )

        sharedViewModel.sharedCartData.observe(
            viewLifecycleOwner,
            Observer<Any?> { HomeFragmentCallback(this, 15).invoke(it) }
        )

        sharedViewModel.profileSync.observe(
            viewLifecycleOwner,
            Observer<Any?> { HomeFragmentCallback(this, 16).invoke(it) }
        )

        sharedViewModel.loyaltyPointsEvent.observe(
            viewLifecycleOwner,
            EventObserver<Any?> { HomeFragmentCallback(this, 17).invoke(it) }
        )

        with(getViewModel()) {
            categories.observe(
                viewLifecycleOwner, Observer<Any?> { HomeStateHandler(this@HomeFragment, 5).invoke(it) }
            )

            promos.observe(
                viewLifecycleOwner, Observer<Any?> { HomeFragmentCallback(this@HomeFragment, 0).invoke(it) }
            )

            skuFavoritesLiveData.observe(
                viewLifecycleOwner, Observer<Any?> { HomeFragmentCallback(this@HomeFragment, 1).invoke(it) }
            )

            featuredProducts.observe(
                viewLifecycleOwner, Observer<Any?> { HomeFragmentCallback(this@HomeFragment, 2).invoke(it) }
            )

            // The adapter's loadStateFlow is mapped, and distinctUntilChanged then drops values
            // equal to the previous one, so the callback runs only on a change; asLiveData lets
            // the flow be observed under the view lifecycle like the LiveData around it.
            MappedFlow(featuredProductsAdapter.loadStateFlow, 4).distinctUntilChanged().asLiveData()
                .observe(viewLifecycleOwner, Observer<Any?> { HomeFragmentCallback(this@HomeFragment, 3).invoke(it) })

            favorites.observe(
                viewLifecycleOwner, Observer<Any?> { HomeFragmentCallback(this@HomeFragment, 4).invoke(it) }
            )

            products.observe(
                viewLifecycleOwner, Observer<Any?> { HomeFragmentCallback(this@HomeFragment, 12).invoke(it) }
            )

            favoriteRemovedEvent.observe(
                viewLifecycleOwner,
                EventObserver<Any?> { HomeFragmentCallback(this@HomeFragment, 13).invoke(it) }
            )

            // The explicit receiver makes this the activity-scoped reorderItems, even though it
            // sits inside the HomeViewModel block.
            sharedViewModel.reorderItems.observe(
                viewLifecycleOwner,
                EventObserver<Any?> { HomeFragmentCallback(this@HomeFragment, 14).invoke(it) }
            )
        }
    }

    /**
     * Stores the page before redrawing, so selectedPage and the indicators agree.
     */
    override fun onSnapPositionChange(position: Int) {
        selectedPage = position
        updateBannerIndicators(position)
    }

    /**
     * A single instance created with the fragment, so the removeCallbacks in onPause matches the
     * exact runnable posted in onResume; Handler removes callbacks by identity.
     */
    private val promoBannerRunnable = SwitchRunnable(this, 13)

    /**
     * Stops the shimmer animation, then GONE takes the placeholder out of layout so it no longer
     * uses space.
     */
    fun hideBannerShimmer() {
        with(binding) {
            bannerShimmer.stopShimmer()
            this.bannerShimmer.visibility = View.GONE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The base result is ignored; the view returned is the one inflated on the next line.
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        val root = inflater.inflate(R.layout.fragment_home, container, false)

        // Look up the required child views in order; the first one missing is reported below
        var missingId = 2131427891
        // Each return@run leaves the block with missingId still naming the view that failed, while
        // the return at the end leaves onCreateView itself, since run is inline. For example, if
        // the first three lookups succeed and the fourth returns null, missingId holds the fourth
        // ID when control reaches reportMissingView.
        run {
            if (ViewBindings.findChildViewById<View>(root, 2131427891) == null) return@run
            missingId = 2131427972
            val firstLinkText = ViewBindings.findChildViewById<TextView>(root, 2131427972) ?: return@run
            missingId = 2131427973
            val secondLinkText = ViewBindings.findChildViewById<TextView>(root, 2131427973) ?: return@run
            missingId = 2131427974
            val thirdLinkText = ViewBindings.findChildViewById<TextView>(root, 2131427974) ?: return@run
            missingId = 2131427975
            if (ViewBindings.findChildViewById<TextView>(root, 2131427975) == null) return@run
            missingId = 2131428576
            if (ViewBindings.findChildViewById<ConstraintLayout>(root, 2131428576) == null) return@run
            missingId = 2131428578
            val bannerIndicators = ViewBindings.findChildViewById<LinearLayout>(root, 2131428578) ?: return@run
            missingId = 2131428579
            val contentContainer = ViewBindings.findChildViewById<ConstraintLayout>(root, 2131428579) ?: return@run
            missingId = 2131428661
            val firstShimmer = ViewBindings.findChildViewById<ShimmerFrameLayout>(root, 2131428661) ?: return@run
            missingId = 2131428930
            val secondShimmer = ViewBindings.findChildViewById<ShimmerFrameLayout>(root, 2131428930) ?: return@run
            missingId = 2131428974
            val firstList = ViewBindings.findChildViewById<RecyclerView>(root, 2131428974) ?: return@run
            missingId = 2131428979
            val secondList = ViewBindings.findChildViewById<RecyclerView>(root, 2131428979) ?: return@run
            missingId = 2131428991
            val thirdList = ViewBindings.findChildViewById<RecyclerView>(root, 2131428991) ?: return@run
            missingId = 2131428994
            val fourthList = ViewBindings.findChildViewById<RecyclerView>(root, 2131428994) ?: return@run
            missingId = 2131429010
            val thirdShimmer = ViewBindings.findChildViewById<ShimmerFrameLayout>(root, 2131429010) ?: return@run
            missingId = 2131429071
            val scrollView = ViewBindings.findChildViewById<NestedScrollView>(root, 2131429071) ?: return@run
            // The root itself serves as the SwipeRefreshLayout, so it is cast rather than looked
            // up; any other root type throws ClassCastException here instead of being reported.
            val swipeRefresh = root as SwipeRefreshLayout
            missingId = 2131429304
            // Views checked only for presence must exist, but they are not passed into the
            // binding.
            if (ViewBindings.findChildViewById<View>(root, 2131429304) == null) return@run
            missingId = 2131429419
            if (ViewBindings.findChildViewById<TextView>(root, 2131429419) == null) return@run
            missingId = 2131429462
            if (ViewBindings.findChildViewById<TextView>(root, 2131429462) == null) return@run
            missingId = 2131429507
            if (ViewBindings.findChildViewById<TextView>(root, 2131429507) == null) return@run
            missingId = 2131429524
            if (ViewBindings.findChildViewById<TextView>(root, 2131429524) == null) return@run

            this.binding = FragmentHomeBinding(
                swipeRefresh, firstLinkText, secondLinkText, thirdLinkText, bannerIndicators,
                contentContainer, firstShimmer, secondShimmer, firstList, secondList,
                thirdList, fourthList, thirdShimmer, scrollView, swipeRefresh
            )

            // Runs only after the binding is built; the failure path skips it.
            sharedViewModel.checkFeature("show_recommendations")

            return this.binding.root
        }
        // Reached only when a lookup returned null; getResourceName turns the ID into its resource
        // name for the message, and the fragment then returns no view.
        ViewBindingErrors.reportMissingView(
            "Missing required view with ID: " + root.resources.getResourceName(missingId)
        )
        return null
    }

    /**
     * Cancels the pending banner runnable before pausing so it cannot run while the screen is
     * paused; onResume posts it again.
     */
    override fun onPause() {
        promoBannerHandler.removeCallbacks(promoBannerRunnable)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        with(getViewModel()) {

            // Assigns Unit to each trigger on every resume, in this order, so the feeds are
            // requested again whenever the screen comes back.
            homeDataRequest.value = Unit

            bannersRequest.value = Unit

            profileRequest.value = Unit
        }

        with(sharedViewModel) {

            // Comparing with true treats a null value as false, so nothing reorder-related runs
            // until the flag is explicitly true.
            if (reorderPending.value == true) {
                // postValue updates asynchronously on the main thread, so reorderPending may still
                // read true until the posted value is dispatched.
                mutableReorderPending.postValue(false)

                // A missing navigation result and a non-true value both give false.
                val orderSuccess =
                    FragmentNavUtils.getNavigationResult<Boolean>(this@HomeFragment, "success_cart_created")
                        ?.value == true

                if (orderSuccess) {
                    // Resetting the result to false keeps a later resume from reading the same
                    // success and navigating to orders again.
                    FragmentNavUtils.setNavigationResult(
                        this@HomeFragment, "success_cart_created", false
                    )

                    setNavigateToOrders(true)
                }

                // Reads the wrapper's content directly, and a null wrapper or null list means no
                // dialog. With two items and a stored success, the dialog receives a two-element
                // array and true.
                val promisedItemsWrapper = reorderItems.value as EventWrapper<*>?
                promisedItemsWrapper?.let {
                    val promisedItems = it.content as List<CartItem>?

                    promisedItems?.let { promised ->
                        this@HomeFragment.navigate(
                            ActionNavHomeToReOrderDialog(promised.toTypedArray(), orderSuccess)
                        )
                    }
                }
            }
        }
        // The first banner run is scheduled 5000 ms after every resume, after any reorder
        // navigation above.
        promoBannerHandler.postDelayed(promoBannerRunnable, 5000)
    }

    /**
     * Stops the menu shimmer, hides it and shows the real list in its place; showFeatured does the
     * same for the featured list.
     */
    fun showMenu() {
        with(binding) {
            menuShimmer.stopShimmer()
            this.menuShimmer.visibility = View.GONE
            this.homeMenuList.visibility = View.VISIBLE
        }
    }

    fun showFeatured() {
        with(binding) {
            featuredShimmer.stopShimmer()
            this.featuredShimmer.visibility = View.GONE
            this.featuredProductsList.visibility = View.VISIBLE
        }
    }

    /**
     * Every child of bannerIndicators is cast to ImageView, so any other child type throws. For
     * example, with four children and position 2, child 2 gets selected_page and children 0, 1 and
     * 3 get the other drawable; a position outside 0 to 3 leaves all four unselected.
     */
    fun updateBannerIndicators(position: Int) {
        with(binding) {
            for (i in 0 until bannerIndicators.childCount) {
                val imageView = bannerIndicators.getChildAt(i) as ImageView
                imageView.setImageDrawable(
                    requireContext().getDrawable(if (i == position) R.drawable.selected_page else 2131231480)
                )
            }
        }
    }
}

// The home feeds' triggers under the names onResume asks by: home data = the recommended products,
// banners = the menu categories, profile = the promo and news banners (as observeViewModel pairs them).
private val HomeViewModel.homeDataRequest get() = favoritesState
/**
 * As getters, these read the view model's property again on each access and keep no state of their
 * own.
 */
private val HomeViewModel.bannersRequest get() = promosState
private val HomeViewModel.profileRequest get() = productsState
