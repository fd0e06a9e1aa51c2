/*
 * Drives the live tracking screen for one order, showing either a delivery card or a pick-up card
 * whose buttons, icons and texts change with the tracking status. onCreateView builds the whole
 * binding by hand; if any required child view is absent, it reports the view and returns null.
 * View model streams and navigation results go to small callback objects that take an integer
 * selector, and those objects call back into the public bind and navigate methods here. State
 * shared across calls is the bulk order handler, its runnable and its flag, the countdown timer,
 * and the guard against completing the order twice. The binding fields are set in onCreateView and
 * the handler in setupViews, so both must be assigned before any bind method or
 * stopBulkOrderProcessing reaches them.
 */
package ph.ixrabex.shakeysapp.presentation.tracker

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavDirections
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout
import com.pusher.pushnotifications.PushNotifications

import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.domain.model.tracking.TrackingStatus
import ph.ixrabex.shakeysapp.presentation.MainViewModel

import unnamed.ActionOngoingOrderFragmentToNavTracker
import unnamed.BaseFragment
import unnamed.BulkOrderProcessingRunnable
import unnamed.DateFormatter
import unnamed.DeliveryStatusBinding
import unnamed.EventObserver
import unnamed.EventWrapper
import unnamed.FragmentNavUtils
import unnamed.LayoutSpecialInstructionsBinding
import unnamed.PaymentDetailsBinding
import unnamed.CartListAdapter as MultiTypeAdapter
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.ui.AppBarConfiguration
import androidx.lifecycle.Observer
import androidx.activity.OnBackPressedCallback
import unnamed.OngoingOrderObserver as OngoingOrderCallback
import unnamed.OngoingOrderClickListener
import unnamed.PickUpStatusBinding
import unnamed.RemainingTimeCountDown
import unnamed.FragmentOngoingOrderBinding
import androidx.navigation.ui.NavigationUI as Snapshots
import unnamed.ToolbarLayoutBinding
import ph.ixrabex.shakeysapp.presentation.tracker.GuestPickUpClickListener as PickUpButtonClickListener
import ph.ixrabex.shakeysapp.presentation.tracker.OngoingOrderStatusHandler as TrackingStatusCallback
import unnamed.ViewBindingErrors
import unnamed.SuccessState
import ph.ixrabex.shakeysapp.domain.model.voucher.EventVoucher
import unnamed.ViewFinder
import unnamed.PaymentDetailsVoucherAdapter as VoucherAdapter
import unnamed.applyInsets
import unnamed.CartViewModels.transactionEvents as cartEvents
import unnamed.setBottomPadding
import unnamed.setVisible

/**
 * The generic argument ties BaseFragment to OngoingOrderViewModel, which getViewModel below
 * supplies.
 */
class OngoingOrderFragment :
    BaseFragment<OngoingOrderViewModel>() {

    /**
     * The JVM getter is renamed because a plain getter named getViewModel would clash with the
     * getViewModel() override further down.
     */
    @get:JvmName("viewModelInstance")
    val viewModel: OngoingOrderViewModel by viewModels()

    /**
     * Scoped to the hosting activity, so every fragment in that activity shares this MainViewModel
     * instance.
     */
    val activityViewModel: MainViewModel by activityViewModels()

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentOngoingOrderBinding
    /**
     * Bound from the same root layout as binding, and used for the toolbar title, subtitle and
     * navigation icon.
     */
    lateinit var toolbarCenterBinding: ToolbarLayoutBinding
    /**
     * Created in setupViews and attached to the order items list; null until then.
     */
    var orderStatusAdapter: MultiTypeAdapter? = null
    /**
     * Created in setupViews for the voucher list inside the payment details include.
     */
    var secondaryAdapter: VoucherAdapter? = null
    /**
     * Exposed as a plain field so Java callers can read and replace it directly; bindArrivedStatus
     * cancels it and sets it back to null.
     */
    @JvmField
    var countdownTimerListener: RemainingTimeCountDown? = null

    /**
     * Set by requestCompleteOrder so that repeated taps call completeOrder at most once, unless
     * something else clears the flag.
     */
    var isCompletingOrder = false
    /**
     * Passed to computeRemainingTime when the remaining time of an order for now is worked out.
     */
    @JvmField
    var orderId: String? = null
    @JvmField
    var isDisplayingStatus = false
    /**
     * Created in setupViews on the current looper; used only to post and remove
     * bulkOrderProcessingRunnable.
     */
    lateinit var bulkOrderProcessingStatusHandler: Handler
    /**
     * Posted while the bulk order warning is showing and removed by stopBulkOrderProcessing; it
     * holds a reference to this fragment.
     */
    val bulkOrderProcessingRunnable = BulkOrderProcessingRunnable(this, 17)
    /**
     * True while the runnable is posted, so a repeated status emission cannot queue a second copy.
     */
    var isBulkOrderProcessing = false


    /**
     * Builds the view binding by hand, finding each required child by ID and stopping at the first
     * one that is missing.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The result of the base call is ignored; this method inflates its own view.
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(2131624115, container, false)

        // Reports a required child view that is missing from the inflated layout
        fun missingView(root: View, id: Int): View? {
            // Always returns null, so each caller's "return missingView(...)" makes onCreateView
            // itself return null.
            ViewBindingErrors.report("Missing required view with ID: " + root.resources.getResourceName(id))
            return null
        }

        // Delivery status card
        val deliveryView = ViewFinder.findById<View>(view, 2131428155) ?: return missingView(view, 2131428155)
        // The cast is nullable, so a missing view becomes null and reaches missingView instead of
        // throwing.
        val firstDeliveryButton = ViewFinder.findById(deliveryView, 2131427919) as Button?
            ?: return missingView(deliveryView, 2131427919)
        val secondDeliveryButton = ViewFinder.findById(deliveryView, 2131427923) as Button?
            ?: return missingView(deliveryView, 2131427923)
        val thirdDeliveryButton = ViewFinder.findById(deliveryView, 2131427954) as Button?
            ?: return missingView(deliveryView, 2131427954)
        val fourthDeliveryButton = ViewFinder.findById(deliveryView, 2131427978) as Button?
            ?: return missingView(deliveryView, 2131427978)
        // Assumes the card's root is a ConstraintLayout; any other root type throws
        // ClassCastException here.
        val deliveryLayout = deliveryView as ConstraintLayout
        // The result is discarded; the lookup only enforces that the view is present.
        ViewFinder.findById(deliveryView, 2131428383) as Guideline?
            ?: return missingView(deliveryView, 2131428383)
        val firstDeliveryImage = ViewFinder.findById(deliveryView, 2131428470) as ImageView?
            ?: return missingView(deliveryView, 2131428470)
        val secondDeliveryImage = ViewFinder.findById(deliveryView, 2131428486) as ImageView?
            ?: return missingView(deliveryView, 2131428486)
        val thirdDeliveryImage = ViewFinder.findById(deliveryView, 2131428487) as ImageView?
            ?: return missingView(deliveryView, 2131428487)
        ViewFinder.findById(deliveryView, 2131428517) as ImageView?
            ?: return missingView(deliveryView, 2131428517)
        ViewFinder.findById(deliveryView, 2131429134) as Space?
            ?: return missingView(deliveryView, 2131429134)
        val deliveryContentLayout = ViewFinder.findById(deliveryView, 2131429198) as ConstraintLayout?
            ?: return missingView(deliveryView, 2131429198)
        val firstDeliveryText = ViewFinder.findById(deliveryView, 2131429349) as TextView?
            ?: return missingView(deliveryView, 2131429349)
        val secondDeliveryText = ViewFinder.findById(deliveryView, 2131429358) as TextView?
            ?: return missingView(deliveryView, 2131429358)
        val thirdDeliveryText = ViewFinder.findById(deliveryView, 2131429374) as TextView?
            ?: return missingView(deliveryView, 2131429374)
        val fourthDeliveryText = ViewFinder.findById(deliveryView, 2131429388) as TextView?
            ?: return missingView(deliveryView, 2131429388)
        val fifthDeliveryText = ViewFinder.findById(deliveryView, 2131429411) as TextView?
            ?: return missingView(deliveryView, 2131429411)
        val sixthDeliveryText = ViewFinder.findById(deliveryView, 2131429438) as TextView?
            ?: return missingView(deliveryView, 2131429438)
        ViewFinder.findById(deliveryView, 2131429558) as TextView?
            ?: return missingView(deliveryView, 2131429558)
        val seventhDeliveryText = ViewFinder.findById(deliveryView, 2131429587) as TextView?
            ?: return missingView(deliveryView, 2131429587)
        // The arguments are positional, so their order must match the DeliveryStatusBinding
        // constructor exactly.
        val deliveryStatusBinding = DeliveryStatusBinding(
            firstDeliveryButton, secondDeliveryButton, thirdDeliveryButton,
            fourthDeliveryButton, deliveryLayout, firstDeliveryImage, secondDeliveryImage, thirdDeliveryImage,
            deliveryContentLayout, firstDeliveryText, secondDeliveryText, thirdDeliveryText, fourthDeliveryText,
            fifthDeliveryText, sixthDeliveryText, seventhDeliveryText
        )

        // This and the other discarded lookups exist only to check that the view is present.
        ViewFinder.findById(view, 2131428464) as ImageView? ?: return missingView(view, 2131428464)
        val headerIncludeView = ViewFinder.findById<View>(view, 2131428787) ?: return missingView(view, 2131428787)
        // The included layouts are handed to their own generated bind methods, which find their
        // own children.
        val headerBinding = LayoutSpecialInstructionsBinding.bind(headerIncludeView)
        ViewFinder.findById(view, 2131428789) as ConstraintLayout? ?: return missingView(view, 2131428789)
        val listIncludeView = ViewFinder.findById<View>(view, 2131428822) ?: return missingView(view, 2131428822)
        val listBinding = PaymentDetailsBinding.bind(listIncludeView)
        ViewFinder.findById<View>(view, 2131428823) ?: return missingView(view, 2131428823)
        ViewFinder.findById(view, 2131428824) as Space? ?: return missingView(view, 2131428824)

        // Pick up status card
        val pickUpView = ViewFinder.findById<View>(view, 2131428838) ?: return missingView(view, 2131428838)
        val firstPickUpButton = ViewFinder.findById(pickUpView, 2131427941) as Button?
            ?: return missingView(pickUpView, 2131427941)
        val secondPickUpButton = ViewFinder.findById(pickUpView, 2131427948) as Button?
            ?: return missingView(pickUpView, 2131427948)
        ViewFinder.findById(pickUpView, 2131428373) as Group?
            ?: return missingView(pickUpView, 2131428373)
        val firstPickUpImage = ViewFinder.findById(pickUpView, 2131428486) as ImageView?
            ?: return missingView(pickUpView, 2131428486)
        val secondPickUpImage = ViewFinder.findById(pickUpView, 2131428492) as ImageView?
            ?: return missingView(pickUpView, 2131428492)
        // As with the delivery card, the pick-up card's root must be a ConstraintLayout.
        val pickUpLayout = pickUpView as ConstraintLayout
        ViewFinder.findById(pickUpView, 2131429133) as Space?
            ?: return missingView(pickUpView, 2131429133)
        ViewFinder.findById(pickUpView, 2131429135) as Space?
            ?: return missingView(pickUpView, 2131429135)
        val firstPickUpText = ViewFinder.findById(pickUpView, 2131429390) as TextView?
            ?: return missingView(pickUpView, 2131429390)
        val secondPickUpText = ViewFinder.findById(pickUpView, 2131429411) as TextView?
            ?: return missingView(pickUpView, 2131429411)
        val thirdPickUpText = ViewFinder.findById(pickUpView, 2131429489) as TextView?
            ?: return missingView(pickUpView, 2131429489)
        val fourthPickUpText = ViewFinder.findById(pickUpView, 2131429491) as TextView?
            ?: return missingView(pickUpView, 2131429491)
        val fifthPickUpText = ViewFinder.findById(pickUpView, 2131429492) as TextView?
            ?: return missingView(pickUpView, 2131429492)
        // Ten views, again in constructor order.
        val pickUpStatusBinding = PickUpStatusBinding(
            firstPickUpButton, secondPickUpButton, firstPickUpImage, secondPickUpImage,
            pickUpLayout, firstPickUpText, secondPickUpText, thirdPickUpText, fourthPickUpText,
            fifthPickUpText
        )

        val orderItemsList = ViewFinder.findById(view, 2131428982) as RecyclerView?
            ?: return missingView(view, 2131428982)
        val scrollView = ViewFinder.findById(view, 2131429071) as NestedScrollView?
            ?: return missingView(view, 2131429071)
        val shimmerLayout = ViewFinder.findById(view, 2131429315) as ShimmerFrameLayout?
            ?: return missingView(view, 2131429315)
        val firstLabel = ViewFinder.findById(view, 2131429389) as TextView?
            ?: return missingView(view, 2131429389)
        val secondLabel = ViewFinder.findById(view, 2131429420) as TextView?
            ?: return missingView(view, 2131429420)
        ViewFinder.findById(view, 2131429477) as TextView? ?: return missingView(view, 2131429477)
        val thirdLabel = ViewFinder.findById(view, 2131429480) as TextView?
            ?: return missingView(view, 2131429480)
        val actionLabel = ViewFinder.findById(view, 2131429584) as TextView?
            ?: return missingView(view, 2131429584)

        // The fragment's root must be a CoordinatorLayout for this cast to succeed.
        val rootLayout = view as CoordinatorLayout
        // The delivery and pick up cards, the special instructions and the payment details are
        // nested bindings of the fragment's binding.
        val fragmentBinding = FragmentOngoingOrderBinding(
            rootLayout, deliveryStatusBinding, headerBinding, listBinding, pickUpStatusBinding, orderItemsList,
            scrollView, shimmerLayout, firstLabel, secondLabel, thirdLabel, actionLabel
        )
        // From here on the fragment's other methods can use binding.
        binding = fragmentBinding
        // The toolbar views are looked up across the whole root layout.
        toolbarCenterBinding = ToolbarLayoutBinding.bind(rootLayout)

        // The start destination of the graph is the only top level destination
        val navController = FragmentNavUtils.findNavController(this)
        // The graph's start destination is the only top-level destination; every other destination
        // gets an Up arrow.
        val graph = navController.graph
        val topLevelDestinationIds = HashSet<Int>()
        topLevelDestinationIds.add(graph.findStartDestination().id)
        // When navigateUp fails, this listener is consulted; returning false reports that it did
        // not handle the event either.
        val fallbackListener = AppBarConfiguration.OnNavigateUpListener { false }
        val appBarConfiguration = AppBarConfiguration.Builder(topLevelDestinationIds).setFallbackOnNavigateUpListener(fallbackListener).build()
        // Keeps the toolbar's title and Up button in step with the current destination.
        Snapshots.setupWithNavController(
            toolbarCenterBinding.toolbar,
            navController,
            appBarConfiguration
        )

        // Applies window insets to the app bar.
        applyInsets(toolbarCenterBinding.appBarLayout)
        val contentScrollView = binding.scrollView as NestedScrollView
        // Takes the scroll view's current bottom padding as the base value for the adjustment.
        setBottomPadding(contentScrollView, contentScrollView.paddingBottom)
        // Returns the root of the binding that was built above.
        return binding.root as CoordinatorLayout
    }

    /**
     * Leaving the screen clears the cart transaction event and stops the bulk order runnable, so
     * it does not keep running while paused.
     */
    override fun onPause() {
        super.onPause()
        // Replaces the event with an empty-string wrapper.
        cartEvents.value = EventWrapper("")
        stopBulkOrderProcessing()
    }

    /**
     * Each resume fetches a fresh order and tracking status, so changes made while paused are
     * picked up.
     */
    override fun onResume() {
        super.onResume()
        viewModel.refreshOrder()
        viewModel.refreshTrackingStatus()
        // The push listener is registered only for the visible activity, so messages arrive here
        // only while the screen is shown.
        PushNotifications.setOnMessageReceivedListenerForVisibleActivity(
            requireActivity(),
            TrackingPushListener(this)
        )
    }

    /**
     * A single click listener class serves most controls, and its integer selector (0 to 8)
     * chooses the action, so each number here must stay matched with that class's dispatch.
     */
    override fun setupListeners(view: View) {
        toolbarCenterBinding.toolbar.setNavigationOnClickListener(OngoingOrderClickListener(this, 0))
        // Tied to viewLifecycleOwner, so the callback is removed with the view; because it is
        // enabled, every system back press goes to navigateBack instead of the default pop.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) { override fun handleOnBackPressed() = navigateBack() })
        toolbarCenterBinding.subtitleText.setOnClickListener(OngoingOrderClickListener(this, 1))
        // Delivery card controls use selectors 2 to 6.
        val deliveryBinding = binding.deliveryStatus as DeliveryStatusBinding
        (deliveryBinding.lateText as TextView).setOnClickListener(OngoingOrderClickListener(this, 2))
        deliveryBinding.chatButton.setOnClickListener(OngoingOrderClickListener(this, 3))
        deliveryBinding.secondaryButton.setOnClickListener(OngoingOrderClickListener(this, 4))
        deliveryBinding.primaryButton.setOnClickListener(OngoingOrderClickListener(this, 5))
        (deliveryBinding.callButton as Button).setOnClickListener(OngoingOrderClickListener(this, 6))
        // Pick-up card controls: selector 7 for the confirm button, and a separate listener class
        // for the pick-up button.
        val pickUpBinding = binding.pickUpStatus as PickUpStatusBinding
        (pickUpBinding.confirmButton as Button).setOnClickListener(OngoingOrderClickListener(this, 7))
        (pickUpBinding.pickUpButton as Button).setOnClickListener(PickUpButtonClickListener(this))
        (binding.actionLabel as TextView).setOnClickListener(OngoingOrderClickListener(this, 8))
    }

    /**
     * Hands a Cart result under "track_order_result" to callback selector 0; the safe call skips
     * registration when no result stream is returned.
     */
    fun registerResultListeners(view: View) {
        FragmentNavUtils.getResultLiveData<Cart>(this, "track_order_result")
            ?.observe(viewLifecycleOwner, Observer { OngoingOrderCallback(this, 0).invoke(it) })
    }

    /**
     * Each stream maps to a fixed callback selector; plain Observers also receive the latest value
     * again whenever the view is recreated.
     */
    override fun observeViewModel(view: View) {
        registerResultListeners(view)
        // Selector 1 receives every order update; getOrderModeLayout reads the same LiveData's
        // current value.
        viewModel.order.observe(viewLifecycleOwner, Observer { OngoingOrderCallback(this, 1).invoke(it) })
        // Delivery and pick-up status use the two selectors of the status handler, 0 and 1.
        viewModel.deliveryStatus.observe(viewLifecycleOwner, Observer { TrackingStatusCallback(this, 0).invoke(it) })
        viewModel.pickUpStatus.observe(viewLifecycleOwner, Observer { TrackingStatusCallback(this, 1).invoke(it) })

        // These streams carry EventWrapper values and are passed through EventObserver rather than
        // straight to the callback.
        viewModel.refresh.observe(viewLifecycleOwner, EventObserver(OngoingOrderCallback(this, 6)))
        viewModel.sendShakeysStatus.observe(viewLifecycleOwner, EventObserver(OngoingOrderCallback(this, 7)))
        viewModel.cashBack.observe(viewLifecycleOwner, EventObserver(OngoingOrderCallback(this, 8)))
        // Only success states trigger selector 9, which receives Unit; any other state of the ETA
        // is ignored.
        viewModel.deliveryEta.observe(viewLifecycleOwner, Observer { if (it is SuccessState<*>) OngoingOrderCallback(this, 9).invoke(Unit) })
        viewModel.mutableOrderMissing.observe(viewLifecycleOwner, EventObserver(OngoingOrderCallback(this, 10)))
        viewModel.suspension.observe(viewLifecycleOwner, EventObserver(OngoingOrderCallback(this, 11)))
        viewModel.remainingTime.observe(viewLifecycleOwner, EventObserver(OngoingOrderCallback(this, 12)))
        // Non-success states, and data that is not an EventVoucher, reach selector 2 as null.
        viewModel.deliveryNotice.observe(viewLifecycleOwner, Observer { OngoingOrderCallback(this, 2).invoke((it as? SuccessState<*>)?.data as? EventVoucher) })

        // Prompt button results
        FragmentNavUtils.getResultLiveData<Boolean>(this, "error_order_again_key")
            ?.observe(viewLifecycleOwner, Observer { OngoingOrderCallback(this, 3).invoke(it) })

        // Results of the error prompt and the cash back prompt buttons use selectors 3, 4 and 5.
        FragmentNavUtils.getResultLiveData<Boolean>(this, "error_go_back_key")
            ?.observe(viewLifecycleOwner, Observer { OngoingOrderCallback(this, 4).invoke(it) })

        FragmentNavUtils.getResultLiveData<Boolean>(this, "order_cash_back_prompt_primary_action_key")
            ?.observe(viewLifecycleOwner, Observer { OngoingOrderCallback(this, 5).invoke(it) })
    }

    /**
     * Sets up the toolbar, creates both adapters and creates the handler that the bulk order logic
     * needs.
     */
    override fun setupViews(view: View) {

        // The subtitle starts out hidden.
        with(toolbarCenterBinding) {
            subtitleText.visibility = View.GONE
            toolbar.setNavigationIcon(2131231218)
            titleText.text = getString(2132084440)
        }

        // The adapter is kept in a field so the callbacks can submit items to it later.
        orderStatusAdapter = MultiTypeAdapter()

        with(binding.orderItemsList as RecyclerView)
        {
            adapter = orderStatusAdapter
        }

        // The voucher list lives inside the payment details include.
        secondaryAdapter = VoucherAdapter()
        with((binding.paymentDetails as PaymentDetailsBinding).voucherRecyclerView as RecyclerView) {
            adapter = secondaryAdapter
        }

        // Looper.myLooper() is null on a thread without a looper; the main looper is used in that
        // case.
        bulkOrderProcessingStatusHandler = Handler(Looper.myLooper() ?: Looper.getMainLooper())

    }

    /**
     * Gives BaseFragment the same instance as the viewModel property.
     */
    override fun getViewModel(): OngoingOrderViewModel = viewModel

    /** The names the Java handlers call: the loading dialog, a navigation, and the arrived/completed card. */
    fun m() = loadingDialog()

    /**
     * Navigates with the given directions; the fragment argument is not read.
     */
    fun p(fragment: Fragment, directions: NavDirections) = navigate(directions)

    /**
     * Routes the delivery status handler to the arrived card.
     */
    fun bindDeliveryStatus(cart: Cart?, trackingStatus: TrackingStatus) = bindArrivedStatus(cart, trackingStatus)

    /**
     * Before leaving, writes "is_multiple_order" into the previous entry's saved state, defaulting
     * to false when the argument is absent, so the previous destination can read it.
     */
    fun navigateBack() {
        FragmentNavUtils.findNavController(this).previousBackStackEntry?.savedStateHandle
            ?.set("is_multiple_order", arguments?.getBoolean("is_multiple_order") ?: false)
        // A missing current entry or destination sends the user to the tracker through an action
        // instead of popping.
        val destination = FragmentNavUtils.findNavController(this).currentBackStackEntry?.destination
        val destId = if (destination != null) destination.id else null
        if (destId == null) {
            navigate(ActionOngoingOrderFragmentToNavTracker())
            return
        }
        // In the normal case this simply pops this screen.
        FragmentNavUtils.findNavController(this).popBackStack()
    }

    /**
     * Picks the card layout that matches the current order mode, for example "pickup" gives the
     * pick-up card.
     */
    fun getOrderModeLayout(): ConstraintLayout {
        with(viewModel.order.value as Cart?) {
            // A null order, a null mode or any other string falls back to the delivery card.
            return when (this?.orderMode) {
                "delivery" -> (binding.deliveryStatus as DeliveryStatusBinding).deliveryLayout as ConstraintLayout
                "pickup" -> (binding.pickUpStatus as PickUpStatusBinding).pickUpLayout as ConstraintLayout
                else -> (binding.deliveryStatus as DeliveryStatusBinding).deliveryLayout as ConstraintLayout
            }
        }
    }

    /**
     * Shows the delivery card while an order is on its way: it shows either a bulk order warning
     * or one of three time displays.
     */
    fun bindTrackingStatus(cart: Cart?, trackingStatus: TrackingStatus) {

       with (binding.deliveryStatus as DeliveryStatusBinding) {

           // The local names swap: this local holds the card's etaText view and holds the label,
           // while the local etaText holds the card's subtitleText view and holds the time value.
           val notificationDeliveryTimeText = etaText as TextView
           val etaText = subtitleText as TextView

           // Every action button and the rider number are hidden in this state; bindArrivedStatus
           // shows some of them again.
           primaryButton.visibility = View.GONE
           secondaryButton.visibility = View.GONE
           chatButton.visibility = View.GONE
           (riderMobileText as TextView).visibility = View.GONE

           // For example, with isOnUsSuspended false and isBulkOrder false the lateness views are
           // shown; a null cart, or a null isBulkOrder, hides them, because null == false is
           // false.
           val displayLateness = !trackingStatus.isOnUsSuspended && (cart != null && cart.isBulkOrder == false)
           (noticeText as TextView).visibility = View.VISIBLE
           (etaImage as ImageView).setVisible(displayLateness)
           (lateText as TextView).setVisible(displayLateness)

           (statusImage as ImageView).setImageResource(2131231556)
           (rightIcon as ImageView).setImageResource(if (cart != null && !cart.deliveryNow) 2131230848 else 2131231001)

           // For example, with isBulkOrder true and isFinalEdt false the warning is shown and both
           // time views are hidden.
           val displayBulkOrderWarning = trackingStatus.isBulkOrder && !trackingStatus.isFinalEdt
           (bulkOrderText as TextView).setVisible(displayBulkOrderWarning)
           val displayTimeViews = !displayBulkOrderWarning
           notificationDeliveryTimeText.setVisible(displayTimeViews)
           etaText.setVisible(displayTimeViews)

           if (displayBulkOrderWarning) {
               // The flag makes re-emitted statuses post the runnable only once.
               if (!isBulkOrderProcessing) {
                   isBulkOrderProcessing = true
                   bulkOrderProcessingStatusHandler.post(bulkOrderProcessingRunnable)
               }

           } else {
               // Leaving the warning state removes any runnable that is still pending.
               stopBulkOrderProcessing()

               // A scheduled order is checked first, so a scheduled bulk order shows its arrival
               // date and time rather than the bulk edt.
               if (cart != null && !cart.deliveryNow) {
                   notificationDeliveryTimeText.text = getString(2132083131)
                   etaText.setTextSize(
                       TypedValue.COMPLEX_UNIT_PX,
                       resources.getDimensionPixelOffset(2131166519).toFloat()
                   )
                   etaText.text = cart.getFormattedDateTimeArriving(requireContext())
               } else if (cart != null && cart.isBulkOrder == true) {
                   // A bulk order with a final edt shows the edt formatted by the cart.
                   notificationDeliveryTimeText.text = getString(2132083129)
                   etaText.setTextSize(
                       TypedValue.COMPLEX_UNIT_PX,
                       resources.getDimensionPixelOffset(2131166520).toFloat()
                   )
                   etaText.text = cart.getBulkOrderFormattedTime(requireContext(), trackingStatus.edt)
               } else {
                   // An order for now gets its remaining time from the view model instead of from
                   // a fixed text.
                   notificationDeliveryTimeText.text = getString(2132083130)
                   etaText.setTextSize(
                       TypedValue.COMPLEX_UNIT_PX,
                       resources.getDimensionPixelOffset(2131166520).toFloat()
                   )
                   // Whether the device takes its time from the network
                   val isAutoTimeEnabled = try {
                       // An "auto_time" value of 1 means the device takes its time from the
                       // network; a missing setting or any other failure counts as false.
                       Settings.Global.getInt(requireContext().contentResolver, "auto_time") == 1
                   } catch (e: Exception) {
                       false
                   }
                   // The remaining time is computed for orderId using this status and the
                   // automatic time flag.
                   viewModel.computeRemainingTime(orderId, trackingStatus, isAutoTimeEnabled)
               }
           }
       }
    }

    /**
     * Puts the pick-up card in its waiting state: the pick-up button and the code hint are shown,
     * and the confirmation views are hidden.
     */
    fun bindPendingState(cart: Cart?) {

        with(binding.pickUpStatus as PickUpStatusBinding) {

            val arrival = arrivalText as TextView
            val statusText = pickUpStatusText as TextView

            (confirmButton as Button).visibility = View.GONE
            (pickUpButton as Button).visibility = View.VISIBLE
            statusText.visibility = View.VISIBLE
            (confirmPickUpTextTitle as TextView).visibility = View.GONE
            (confirmPickUpTextInfo as TextView).visibility = View.GONE
            (infoGetCode as TextView).visibility = View.VISIBLE

            // The arrival text uses the smaller size dimension, the same one used for orders for
            // now elsewhere.
            arrival.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimensionPixelOffset(2131166520).toFloat()
            )
            (pickUpStatusImage as ImageView).setImageResource(if (cart != null && !cart.deliveryNow) 2131230851 else 2131231457)

            statusText.text = getString(2132083402)
            (pickUpLocationIcon as ImageView).setImageResource(2131231455)
            arrival.text = "TODO"
        }
    }

    /**
     * Puts the pick-up card in its ready-to-confirm state: the confirm button replaces the pick-up
     * button.
     */
    fun bindEstimatedArrival(cart: Cart?) {

        with(binding.pickUpStatus as PickUpStatusBinding) {

            val statusImage = pickUpStatusImage as ImageView
            val statusText = pickUpStatusText as TextView
            val arrival = arrivalText as TextView

            // Display the confirm button
            (confirmButton as Button).visibility = View.VISIBLE
            (pickUpButton as Button).visibility = View.GONE

            (pickUpLocationIcon as ImageView).setImageResource(2131231556)

            // A scheduled order shows its arrival date and time in the larger text size.
            if (cart != null && !cart.deliveryNow) {
                statusText.text = getString(2132083136)
                arrival.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimensionPixelOffset(2131166519).toFloat()
                )
                arrival.text = cart.getFormattedDateTimeArriving(requireContext())
                statusImage.setImageResource(2131230850)
            } else {
                // Otherwise the remaining minutes and seconds are shown; a null cart sets null
                // text, which a TextView shows as empty.
                statusText.text = getString(2132083135)
                arrival.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimensionPixelOffset(2131166520).toFloat()
                )
                arrival.text = cart?.remainingMinutesAndSeconds
                statusImage.setImageResource(2131231456)
            }
        }
    }

    /**
     * Completes the order once; later calls do nothing while isCompletingOrder stays true.
     */
    fun requestCompleteOrder() {
        if (!isCompletingOrder) {
            isCompletingOrder = true
            viewModel.completeOrder()
        }
    }

    /**
     * Removing callbacks drops any pending post of the runnable; when the flag is false the
     * handler is not touched at all.
     */
    fun stopBulkOrderProcessing() {
        if (isBulkOrderProcessing) {
            isBulkOrderProcessing = false
            bulkOrderProcessingStatusHandler.removeCallbacks(bulkOrderProcessingRunnable)
        }
    }

    /**
     * Switches the delivery card to its arrived state, showing whether the order was late and when
     * it arrived.
     */
    fun bindArrivedStatus(cart: Cart?, trackingStatus: TrackingStatus) {

        with(binding.deliveryStatus as DeliveryStatusBinding) {

            (callButton as Button).visibility = View.GONE
            // The primary button and the rider number text are shown only when the rider number is
            // neither null nor empty.
            val riderMobileNumber = trackingStatus.riderMobileNumber
            primaryButton.setVisible(!riderMobileNumber.isNullOrEmpty())
            secondaryButton.visibility = View.GONE
            chatButton.visibility = View.GONE
            val riderMobileNumberForText = trackingStatus.riderMobileNumber
            (riderMobileText as TextView).setVisible(!riderMobileNumberForText.isNullOrEmpty())
            (riderMobileText as TextView).text = riderMobileNumberForText
            (noticeText as TextView).visibility = View.GONE
            (etaImage as ImageView).visibility = View.GONE
            (lateText as TextView).setVisible(trackingStatus.isLate)
            // The arrival status text replaces the notice and ETA views.
            arrivalStatusText.visibility = View.VISIBLE
            (etaText as TextView).text = getString(2132083678)

            // Stop the remaining time countdown once the order has arrived
            val timer = countdownTimerListener
            // Stops the remaining time countdown once the order has arrived; onFinish is called
            // explicitly after cancel, and the field is cleared so a later call does nothing.
            if (timer != null) {
                timer.cancel()
                countdownTimerListener?.onFinish()
                countdownTimerListener = null
            }

            // A null arrival date leaves the subtitle empty.
            val dateArrived = trackingStatus.dateArrived
            (subtitleText as TextView).text = if (dateArrived != null) {
                // Parses a date-time without a zone and keeps only the 12-hour time with its AM/PM
                // marker, so a value at 14:05 shows as "02:05 PM".
                DateFormatter.reformat(dateArrived, "yyyy-MM-dd'T'HH:mm:ss", "hh:mm a")
            } else {
                ""
            }
            (rightIcon as ImageView).setImageResource(if (cart != null && !cart.deliveryNow) 2131230845 else 2131230997)
            (statusImage as ImageView).setImageResource(if (trackingStatus.isLate) 2131230996 else 2131230995)
            // The late flag picks both the status icon above and this message.
            arrivalStatusText.text = if (trackingStatus.isLate) getString(2132083680) else getString(2132083679)
        }
    }

}
