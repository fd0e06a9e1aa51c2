/*
 * Hosts the app's navigation graph and builds the toolbar, bottom navigation, a sliding side
 * drawer and a cart summary bar around it. onCreate first builds the views and the NavController.
 * It then registers a destination listener that restyles the toolbar and switches between the cart
 * bar and the bottom navigation on every screen change. After that it starts deep-link handling
 * and observes the view model's LiveData. Dependencies are assigned by a context-available
 * listener during super.onCreate, so they are ready for the rest of onCreate. Most toolbar and
 * header taps go through one handler: on the home tab it toggles the drawer, and elsewhere it goes
 * back.
 */
package ph.ixrabex.shakeysapp.presentation

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.yarolegovich.slidingrootnav.SlidingRootNav
import com.yarolegovich.slidingrootnav.SlidingRootNavBuilder
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.PlayIntegrityDialogOutcome
import ph.ixrabex.shakeysapp.domain.model.User
import ph.ixrabex.shakeysapp.domain.usecase.account.LogoutUseCase
import ph.ixrabex.shakeysapp.presentation.base.DeepLinkHandler
import unnamed.AccountMenuItems
import unnamed.MainActivityInjector
import unnamed.MainActivityCallback
import unnamed.BaseActivity
import unnamed.ActivityMainBinding
import unnamed.ConnectionLiveData
import unnamed.DrawerDragStateListener
import unnamed.DrawerMenuItem
import unnamed.FusedLocationClient
import unnamed.ToolbarMainBinding
import unnamed.InboxAdapter
import unnamed.NavMenuItems
import unnamed.PermissionsHelper
import unnamed.PlayIntegrityManager
import unnamed.SuccessState
import unnamed.UpdateChecker
import unnamed.applyBottomInsetPadding
import unnamed.globalEvents
import unnamed.setHeight
import unnamed.setPaddingTop
import unnamed.setPaddingVertical
import unnamed.showIf
import unnamed.toPrice

@AndroidEntryPoint
class MainActivity : BaseActivity(), GeneratedComponentManagerHolder {

    /**
     * viewModels() uses defaultViewModelProviderFactory, overridden below, so this view model is
     * built by the Hilt-wrapped factory.
     */
    override val viewModel: MainViewModel by viewModels()

    // Hilt's part of the activity: its component comes from the app's graph, which also fills
    // the @Inject members below once a context is attached.
    private val componentManager by lazy { ActivityComponentManager(this) }
    /**
     * Stays null unless the application is a generated component manager, which is why onDestroy
     * clears it with a safe call.
     */
    private var savedStateHandleHolder: SavedStateHandleHolder? = null
    /**
     * Guards inject so the members are assigned only once, even if the context-available callback
     * fires again.
     */
    private var injected = false

    init {
        // Context-available listeners are dispatched from ComponentActivity's onCreate, so the
        // injected fields are set once super.onCreate returns and before the later steps of
        // onCreate use them.
        addOnContextAvailableListener { inject() }
    }

    override fun componentManager(): GeneratedComponentManager<Any> = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Wraps the default factory so view models obtained through viewModels() can receive
     * Hilt-provided dependencies.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Casts the activity component to MainActivityInjector and copies each provided dependency
     * into its field; the cast throws if the component does not implement that interface.
     */
    private fun inject() {
        if (!injected) {
            injected = true
            val component = generatedComponent() as MainActivityInjector
            playIntegrityManager = component.playIntegrityManager()
            deepLinkHandlerFactory = component.deepLinkHandlerFactory()
            logoutUseCase = component.logoutUseCase()
        }
    }

    lateinit var binding: ActivityMainBinding
    lateinit var toolbarMainBinding: ToolbarMainBinding
    private lateinit var appBarConfiguration: AppBarConfiguration
    /**
     * Set from the review flow request only when the task succeeds; after a failure it stays null.
     */
    @JvmField var reviewInfo: ReviewInfo? = null
    /**
     * Reset to false in onCreate right after the review flow request is started.
     */
    @JvmField var reviewRequested = false

    @Inject lateinit var playIntegrityManager: PlayIntegrityManager
    lateinit var slidingRootNav: SlidingRootNav
    lateinit var drawerAdapter: InboxAdapter
    private var isRecursiveCall = false

    lateinit var reviewManager: ReviewManager

    lateinit var navController: NavController

    @Inject lateinit var deepLinkHandlerFactory: DeepLinkHandler.Factory
    @Inject lateinit var logoutUseCase: LogoutUseCase
    /**
     * Created in initDeepLink once navController exists; until then it is null, so every use goes
     * through let.
     */
    var deepLinkHandler: DeepLinkHandler? = null

    /**
     * Passed to AppBarConfiguration: on these destinations the toolbar shows no up arrow, and
     * navigateUp does not leave them.
     */
    private val topLevelDestinationIds: Set<Int> by lazy {
        setOf(
            R.id.onboarding_fragment,
            R.id.dashboardFragment,
            R.id.homeFragment,
            R.id.homeNewFragment,
            R.id.creditFragment,
            R.id.nav_menu, R.id.promoFragment, R.id.voucherNavigation, R.id.superCardV2Fragment
        )
    }

    // Destinations whose app bar uses the overlay background
    private val overlayDestinationIds: Set<Int> by lazy {
        setOf(
            R.id.voucherScannerFragment,
            R.id.vaultFragment,
        )
    }

    /**
     * Lazy, so these helpers are created on first use in onCreate, when the activity already has a
     * context.
     */
    private val updateChecker by lazy { UpdateChecker(this) }
    private val connectionLiveData by lazy { ConnectionLiveData(this) }
    // The location client; MainActivityCallback asks it for the current location.
    @JvmField val backPressCallbackHolder: Lazy<FusedLocationClient> = lazy { FusedLocationClient(this) }

    /**
     * Puts the toolbar into plain-title mode: the title shows and the logo, store, notification
     * and info views are hidden. updateToolbarForDestination calls it for screens with a fixed
     * title.
     */
    private fun showToolbarTitle(title: String) {
        val hBinding = toolbarMainBinding

        hBinding.tvTitle.apply {
            text = title
            visibility = View.VISIBLE
        }

        hBinding.ivLogo.visibility = View.GONE
        hBinding.clStore.visibility = View.GONE
        hBinding.ivNotification.visibility = View.GONE
        hBinding.ivInfo.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is configured before super.onCreate and before any content view is set.
        enableEdgeToEdge()
        // From Android 10 the system may draw a contrast scrim behind the navigation bar; turning
        // enforcement off lets content show through it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }
        super.onCreate(savedInstanceState)
        // The holder is only taken from a Hilt-generated application. If its extras are invalid,
        // they are filled from the activity's default creation extras so that
        // SavedStateHandle-based view models can be created.
        if (application is GeneratedComponentManager<*>) {
            savedStateHandleHolder = componentManager.savedStateHandleHolder.also {
                if (it.isInvalid) it.setExtras(defaultViewModelCreationExtras)
            }
        }

        binding = ActivityMainBinding.inflate(layoutInflater)
        // Both bindings point into the same view hierarchy; the toolbar binding is bound to the
        // root, not inflated separately.
        toolbarMainBinding = ToolbarMainBinding.bind(binding.root)
        setContentView(binding.root)

        val toolbar = toolbarMainBinding.toolbar
        setSupportActionBar(toolbar)

        // The cast assumes fragment_container holds a NavHostFragment and throws
        // ClassCastException otherwise.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        navController = navHostFragment.navController

        appBarConfiguration = AppBarConfiguration(topLevelDestinationIds)
        // The built-in title is turned off; showToolbarTitle writes titles into the toolbar's own
        // tvTitle view instead.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        setupActionBarWithNavController(navController, appBarConfiguration)

        val bottomNavView = binding.bottomNav
        bottomNavView.setupWithNavController(navController)

        // Clicks on the main content are blocked while the drawer menu is open.
        slidingRootNav = SlidingRootNavBuilder(this)
            .withContentClickableWhenMenuOpened(false)
            .withMenuLayout(R.layout.menu_view)
            .addDragStateListener(DrawerDragStateListener())
            .inject()

        drawerAdapter = InboxAdapter(1)
        drawerAdapter.source = ArrayList<DrawerMenuItem>()
        val guestItems = buildGuestMenu()
        // The guest rows replace the empty list set just before, wrapped in a new ArrayList;
        // notifyDataSetChanged then redraws every row. showLoggedInMenu later swaps the source the
        // same way.
        drawerAdapter.source = ArrayList(guestItems)
        drawerAdapter.notifyDataSetChanged()
        findViewById<RecyclerView>(R.id.dynamic_menu_recycler).apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@MainActivity)
            adapter = drawerAdapter
        }

        drawerAdapter.state = MainActivityCallback(this, 0)
        findViewById<TextView>(R.id.tv_version).text = getString(R.string.appversion, "11.5.0")

        // On every destination change the toolbar is restyled first, then updateCartSummary
        // decides whether the cart bar or the bottom navigation shows.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            updateToolbarForDestination(destination.id)
            updateCartSummary(destination.id)
        }

        // Runs only after navController is assigned, because the handler factory takes it.
        initDeepLink()

        val bottomNavInnerView = binding.bottomNav
        // Returning true marks the home item's click as handled, so handleBackNavigation runs
        // instead of the bottom navigation's own selection. When home is already showing, this
        // toggles the drawer.
        bottomNavInnerView.menu.findItem(R.id.homeFragment)?.setOnMenuItemClickListener {
            handleBackNavigation()
            true
        }

        // Returning false leaves these items to the selection handling installed by
        // setupWithNavController.
        bottomNavInnerView.menu.findItem(R.id.cart_fragment)?.setOnMenuItemClickListener {
            false
        }

        bottomNavInnerView.menu.findItem(R.id.checkoutFragment2)?.setOnMenuItemClickListener {
            false
        }

        bottomNavInnerView.menu.findItem(R.id.onboarding_fragment)?.setOnMenuItemClickListener {
            false
        }

        bottomNavInnerView.menu.findItem(R.id.dashboardFragment)?.setOnMenuItemClickListener {
            false
        }

        // The review flow is requested at start-up. reviewInfo is stored only if the task
        // succeeds, and reviewRequested starts out false.
        reviewManager = ReviewManagerFactory.create(this@MainActivity)
        val request = reviewManager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                reviewInfo = task.result
            }
        }
        reviewRequested = false

        // The drawer header, the toolbar's navigation icon, the store view, the notification icon
        // and the cart bar button all share handleBackNavigation.
        findViewById<ConstraintLayout>(R.id.header_container).setOnClickListener {
            handleBackNavigation()
        }
        toolbarMainBinding.toolbar.setNavigationOnClickListener { handleBackNavigation() }
        toolbarMainBinding.clStore.setOnClickListener { handleBackNavigation() }
        toolbarMainBinding.ivNotification.setOnClickListener { handleBackNavigation() }
        binding.cta.ctaButton.setOnClickListener { handleBackNavigation() }

        // An empty listener makes the cart bar root clickable, so taps on its background are
        // consumed there and do not pass to views beneath it.
        binding.cta.root.setOnClickListener { }

        // Observers are registered only after the views, navController and drawer adapter exist,
        // because their callbacks use them.
        observeOutPuts()

        // Notification permission is requested at runtime only on Android 13 and above; older
        // versions skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionsHelper.request(this, arrayOf(Manifest.permission.POST_NOTIFICATIONS)) { }
                .onDenied { }
        }

        val cartSummaryLayout = binding.cta.cartSummaryLayout
        // The bar's current bottom padding is passed in as the base value for the inset padding.
        cartSummaryLayout.applyBottomInsetPadding(cartSummaryLayout.paddingBottom)
        // Insets reach binding.layout unchanged; this listener applies no padding itself.
        ViewCompat.setOnApplyWindowInsetsListener(binding.layout) { _, insets ->
            insets
        }

        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        // False asks for light navigation bar icons.
        windowInsetsController.isAppearanceLightNavigationBars = false

        updateChecker.checkForUpdate { }
    }

    /**
     * Handles the launch intent. If it has a URI, the URI goes to the handler; if not, only that
     * let block returns, so the push-extras check still runs. Any exception raised while reporting
     * the push click is caught and ignored.
     */
    private fun initDeepLink() {
        deepLinkHandler = deepLinkHandlerFactory.create(navController)
        lifecycleScope.launch {
            deepLinkHandler?.let { handler ->
                val uri = intent.data ?: return@let
                handler.handleDeeplink(uri)
            }
            deepLinkHandler?.let { handler ->
                val currentIntent = intent
                if (currentIntent != null) {
                    try {
                        // CleverTap push payloads carry a wzrk_id key
                        val extras = currentIntent.extras
                        if (extras != null && extras.containsKey("wzrk_id")) {
                            handler.clevertapSdk.pushNotificationClickedEvent(extras)
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    private fun observeOutPuts() {
        connectionLiveData.observe(this) { }

        viewModel.isLoading.observe(this) { }

        // Each emission builds a new MainActivityCallback from this activity and a number, then
        // invokes it with the emitted value.
        viewModel.userState.observe(this) { MainActivityCallback(this, 7).invoke(it) }

        globalEvents.observe(this) { }

        // The emitted value is not used. updateCartSummary reads cartState.value again together
        // with the current destination, so the bar only changes on the cart or credit screen.
        viewModel.cartState.observe(this) {
            updateCartSummary(currentFragmentId = navController.currentDestination?.id)
        }

        viewModel.cartCount.observe(this) { MainActivityCallback(this, 10).invoke(it) }

        viewModel.eventVoucher.observe(this) { MainActivityEventHandler(this, 1).invoke(it) }

        viewModel.playIntegrityEvent.observe(this) { onPlayIntegrityEvent() }

        // Each event starts its own coroutine in lifecycleScope, which is cancelled when the
        // activity is destroyed.
        viewModel.secretConfigEvent.observe(this) {
            lifecycleScope.launch {
                viewModel.checkSecretConfig()
            }
        }

        viewModel.maintenanceEvent.observe(this) { MainActivityCallback(this, 3).invoke(it) }

        viewModel.userProfileState.observe(this) { MainActivityEventHandler(this, 3).invoke(it) }

        viewModel.logoutEvent.observe(this) { MainActivityCallback(this, 8).invoke(it) }
    }

    // The integrity check asked for a remediation; the dialog is shown once per manager.
    fun onPlayIntegrityEvent() {
            // isDialogShown is set before the dialog is requested, so an event that arrives while
            // it is open also gets NOT_APPLICABLE. Only a SUCCESSFUL outcome runs checkIntegrity
            // again; any other outcome does nothing more.
            lifecycleScope.launch {
                val manager = playIntegrityManager
                val outcome = if (manager.isDialogShown) {
                    PlayIntegrityDialogOutcome.NOT_APPLICABLE
                } else {
                    manager.isDialogShown = true
                    manager.repository.dataSource.showRemediationDialog(this@MainActivity)
                }
                if (outcome == PlayIntegrityDialogOutcome.SUCCESSFUL) {
                    viewModel.checkIntegrity()
                }
            }
        }

    fun showEventVoucherDialog(title: String, description: String) {
        // The 200 ms wait runs in lifecycleScope, so if the activity is destroyed first, the
        // navigation never happens.
        lifecycleScope.launch {
            delay(200L)
            val bundle = Bundle()
            bundle.putString("event_voucher_title", title)
            bundle.putString("event_voucher_description", description)
            navController.navigate(R.id.action_global_event_voucher_dialog, bundle)
        }
    }

    /**
     * Reads the new intent passed in, not the activity's intent property, which is not replaced
     * here and still holds the launch intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        lifecycleScope.launch {
            deepLinkHandler?.let { handler ->
                val uri = intent.data ?: return@let
                handler.handleDeeplink(uri)
            }
            deepLinkHandler?.let { handler ->
                try {
                    // CleverTap push payloads carry a wzrk_id key
                    val extras = intent.extras
                    if (extras != null && extras.containsKey("wzrk_id")) {
                        handler.clevertapSdk.pushNotificationClickedEvent(extras)
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared after super.onDestroy; if the holder was never set, the safe call skips it.
        savedStateHandleHolder?.clear()
    }

    override fun onSupportNavigateUp(): Boolean {
        // navigateUp honours the top-level set; if the controller cannot go up, the default
        // activity handling is tried.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    /**
     * Makes one row per NavMenuItems title, taking the icon at the same index from menuIcons, so
     * menuIcons must be at least as long as menuTitles. For titles A, B and C, row A gets white
     * text and B and C get black. A null drawable throws at the !!. Besides building the list, it
     * turns the header white, hides the registered-user label and recolours the version text, and
     * these changes take effect whether or not the list is used.
     */
    fun buildGuestMenu(): ArrayList<DrawerMenuItem> {
        val guestMenuItems = ArrayList<DrawerMenuItem>()
        findViewById<ConstraintLayout>(R.id.header_container).setBackgroundColor(getColor(android.R.color.white))
        for (i in 0..NavMenuItems.menuTitles.lastIndex) {
            guestMenuItems.add(
                DrawerMenuItem(
                    getDrawable(NavMenuItems.menuIcons[i])!!,
                    NavMenuItems.menuTitles[i],
                    getColor(if (i == 0) R.color.white else R.color.black)
                )
            )
        }
        findViewById<View>(R.id.tvRegisteredUser).isVisible = false
        findViewById<TextView>(R.id.tv_version).setTextColor(getColor(R.color.colorAccent))
        return guestMenuItems
    }

    /**
     * Builds one white row per AccountMenuItems title, casting each icon id to Int and each title
     * to String; a cast throws if an element has another type. It turns the header black, shows
     * the user's full name and gives the new list to the adapter directly.
     */
    fun showLoggedInMenu(user: User) {
        val loggedInMenuItems = ArrayList<DrawerMenuItem>()
        findViewById<ConstraintLayout>(R.id.header_container).setBackgroundColor(getColor(R.color.black))
        val itemColor = getColor(android.R.color.white)
        for (i in AccountMenuItems.menuTitles.indices) {
            loggedInMenuItems.add(
                DrawerMenuItem(
                    getDrawable(AccountMenuItems.menuIconIds[i] as Int)!!,
                    AccountMenuItems.menuTitles[i] as String,
                    itemColor
                )
            )
        }
        val registeredUserView = findViewById<TextView>(R.id.tvRegisteredUser)
        findViewById<TextView>(R.id.tv_version).setTextColor(getColor(R.color.colorPrimary))
        registeredUserView.isVisible = true
        registeredUserView.text = user.fullName

        drawerAdapter.source = loggedInMenuItems
        drawerAdapter.notifyDataSetChanged()
    }

    /**
     * For a destination other than cart or credit, the bottom navigation shows, the bar hides and
     * the method returns. On cart or credit, nothing changes until cartState is a SuccessState
     * with non-null data, so the previous visibility stays while loading. Example: on
     * cart_fragment with a loaded cart and deliveryFee 0.0 or null, the fee reads the free string
     * in upper case; with a fee above zero it reads ₱ plus the toPrice text. A null subtotal
     * leaves the subtotal text empty.
     */
    fun updateCartSummary(currentFragmentId: Int?) {
        val cartResource = viewModel.cartState.value
        // The cart bar is filled only on the cart and credit screens and only once the cart has
        // loaded. On any other screen the bottom navigation comes back in the bar's place.
        if (currentFragmentId != R.id.cart_fragment && currentFragmentId != R.id.creditFragment) {
            binding.bottomNav.visibility = View.VISIBLE
            binding.cta.root.visibility = View.GONE
        }
        if ((currentFragmentId != R.id.cart_fragment && currentFragmentId != R.id.creditFragment) ||
            cartResource !is SuccessState
        ) {
            return
        }
        val cart = cartResource.data ?: return
        binding.bottomNav.visibility = View.GONE
        binding.cta.root.visibility = View.VISIBLE
        binding.cta.subtotalView.text = cart.subtotalPrice?.toPrice()?.let { priceText -> "₱$priceText" } ?: ""
        if ((cart.deliveryFee ?: 0.0) > 0.0) {
            val feeText = cart.deliveryFee?.toPrice()?.let { priceText -> "₱$priceText" } ?: ""
            binding.cta.feeView.text = feeText
        } else {
            binding.cta.feeView.text = getString(R.string.free).uppercase()
        }
    }

    // On the home tab this toggles the drawer; elsewhere it goes back, or home when there is nothing to go back to.
    private fun handleBackNavigation() {
        // On the home tab an open drawer is closed; otherwise the menu is rebuilt for the current
        // user state before the drawer opens.
        if (navController.currentDestination?.id == R.id.homeFragment) {
            if (slidingRootNav.isMenuOpened) {
                slidingRootNav.closeMenu()
                return
            }
            // A loaded user gets the logged-in menu. In the else
            // branch buildGuestMenu only restyles the header; its returned list is not given to
            // the adapter, so the drawer rows stay as they were.
            when (val userState = viewModel.userState.value) {
                is SuccessState -> showLoggedInMenu(userState.data)
                else -> buildGuestMenu()
            }
            slidingRootNav.openMenu()
            return
        }

        // With no previous back-stack entry, it navigates to home. If the destination after that
        // navigation is onboarding, onboarding is popped inclusively. When there is a previous
        // entry, one entry is popped.
        val previousDestinationId = navController.previousBackStackEntry?.destination?.id
        if (previousDestinationId == null) {
            navController.navigate(R.id.homeFragment)
            if (navController.currentDestination?.id == R.id.onboarding_fragment) {
                navController.popBackStack(R.id.onboarding_fragment, true)
            }
            return
        }
        navController.popBackStack()
    }

    /**
     * Works in two passes. The first sets the app bar's top padding, background and toolbar height
     * for each group of destinations. The second chooses which toolbar views show. The groups
     * differ between passes: homeNewFragment gets the home styling in the first pass but falls to
     * the last branch of the second, so its logo, store and notification views show.
     */
    private fun updateToolbarForDestination(destinationId: Int) {
        resources.getDimensionPixelSize(R.dimen.toolbar_height_default)
        // This value comes from toolbar_height_current and is the height used by every branch
        // except home and cart.
        val defaultToolbarHeightPx = resources.getDimensionPixelSize(R.dimen.toolbar_height_current)

        if (destinationId in listOf(R.id.homeNewFragment, R.id.homeFragment, R.id.homeLegacyFragment)) {
            val paddingPx = resources.getDimensionPixelSize(R.dimen.toolbar_padding_main)
            toolbarMainBinding.appBarLayout.setPaddingTop(paddingPx)

            toolbarMainBinding.appBarLayout.background = getDrawable(R.drawable.bg_dashboard_toolbar)
            val newToolbarHeightPx = resources.getDimensionPixelSize(R.dimen.toolbar_height_main)
            toolbarMainBinding.toolbar.setHeight(newToolbarHeightPx)

        } else if (destinationId in listOf(R.id.cart_fragment)) {
            val paddingPx = resources.getDimensionPixelSize(R.dimen.toolbar_padding_main)
            val appBar = toolbarMainBinding.appBarLayout
            appBar.setPaddingTop(paddingPx)
            appBar.background = getDrawable(R.drawable.bg_gradient_header)
            val newToolbarHeightPx = resources.getDimensionPixelSize(R.dimen.toolbar_height_main)
            toolbarMainBinding.toolbar.setHeight(newToolbarHeightPx)

        } else if (destinationId == R.id.creditFragment) {
            var paddingPx = resources.getDimensionPixelSize(R.dimen.toolbar_padding_side)
            val typedValue = TypedValue()
            // The credit screen's top padding becomes the theme's actionBarSize when the attribute
            // resolves; otherwise toolbar_padding_side is kept.
            if (theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
                paddingPx = TypedValue.complexToDimensionPixelSize(typedValue.data, resources.displayMetrics)
            }
            val appBar = toolbarMainBinding.appBarLayout
            appBar.setPaddingTop(paddingPx)
            appBar.background = getDrawable(R.drawable.bg_gradient_header)
            toolbarMainBinding.toolbar.setHeight(defaultToolbarHeightPx)

        } else if (destinationId in overlayDestinationIds) {
            val paddingPx = resources.getDimensionPixelSize(R.dimen.toolbar_padding_side)
            val appBar = toolbarMainBinding.appBarLayout
            appBar.setPaddingTop(paddingPx)
            appBar.background = getDrawable(R.drawable.bg_gradient_overlay)
            toolbarMainBinding.toolbar.setHeight(defaultToolbarHeightPx)

        } else {
            toolbarMainBinding.toolbar.setHeight(defaultToolbarHeightPx)
            val appBar = toolbarMainBinding.appBarLayout
            // The default branch clears the tag_initial_padding tag, sets both vertical paddings
            // to zero and removes the background.
            appBar.setTag(R.id.tag_initial_padding, null)
            appBar.setPaddingVertical(0)
            appBar.background = null
        }

        // A layout pass is requested on both views so the height and padding changes take effect.
        toolbarMainBinding.toolbar.requestLayout()
        toolbarMainBinding.appBarLayout.requestLayout()

        if (destinationId == R.id.orderFragment) {
            toolbarMainBinding.ivLogo.visibility = View.VISIBLE
            toolbarMainBinding.clStore.visibility = View.VISIBLE
            toolbarMainBinding.ivNotification.visibility = View.VISIBLE
            toolbarMainBinding.ivInfo.visibility = View.GONE
            toolbarMainBinding.tvTitle.visibility = View.GONE
        } else if (destinationId == R.id.homeFragment || destinationId == R.id.homeLegacyFragment) {
            toolbarMainBinding.ivLogo.visibility = View.VISIBLE
            toolbarMainBinding.clStore.visibility = View.GONE
            toolbarMainBinding.ivNotification.visibility = View.GONE
            toolbarMainBinding.ivInfo.visibility = View.GONE
            toolbarMainBinding.tvTitle.visibility = View.GONE
        } else if (destinationId == R.id.storeLocatorFragment) {
            showToolbarTitle(getString(R.string.title_store_locator))
        } else if (destinationId == R.id.onboarding_fragment) {
            showToolbarTitle(getString(R.string.title_onboarding))
        } else if (destinationId == R.id.orderHistoryFragment3 || destinationId == R.id.orderDetailsFragment || destinationId == R.id.orderTrackingFragment) {
            showToolbarTitle(getString(R.string.title_orders))
            // Among the three order screens, the store view shows only on order details.
            toolbarMainBinding.clStore.showIf(destinationId == R.id.orderDetailsFragment)
        } else if (destinationId == R.id.profileFragment || destinationId == R.id.settingsFragment || destinationId == R.id.profileEditFragment) {
            showToolbarTitle(getString(R.string.title_profile))
        } else {
            toolbarMainBinding.ivLogo.visibility = View.VISIBLE
            toolbarMainBinding.clStore.visibility = View.VISIBLE
            toolbarMainBinding.ivNotification.visibility = View.VISIBLE
            toolbarMainBinding.ivInfo.visibility = View.GONE
            toolbarMainBinding.tvTitle.visibility = View.GONE
        }
    }
}
