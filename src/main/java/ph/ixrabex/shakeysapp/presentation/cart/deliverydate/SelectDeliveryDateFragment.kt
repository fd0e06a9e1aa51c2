/*
 * Hosts the cart step where the user picks a fulfilment mode and a date and time before checkout.
 * onCreate feeds the cart items from the arguments into the fragment-scoped view model, and
 * onCreateView builds the bindings and wires the toolbar to navigation. onViewCreated then
 * attaches click listeners, and observeViewModel subscribes to the shared and local view models
 * and to navigation results. Every click and observed value is passed to a SelectDeliveryDateClick
 * or DeliveryDateCallback built from this fragment and its own integer. ExceptionUtils,
 * FragmentNavUtils and ViewUtils are aliases of the same DeliveryDateViews class.
 */
package ph.ixrabex.shakeysapp.presentation.cart.deliverydate

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest
import ph.ixrabex.shakeysapp.presentation.MainViewModel
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysDropDownMenu
import unnamed.AppUtils
import unnamed.BaseFragment
import unnamed.BaseSelectDeliveryDateBinding
import unnamed.DeliveryDateCallback
import unnamed.SelectDeliveryDateClick as DeliveryDateClickListener
import unnamed.EventObserver
import unnamed.DeliveryDateViews as ExceptionUtils
import unnamed.ToolbarConfiguration as FileStore2
import unnamed.SelectDeliveryDateBinding as FragmentBinding
import unnamed.DeliveryDateViews as FragmentNavUtils
import androidx.lifecycle.Observer
import unnamed.NavigateUpFallback
import unnamed.NavGraphUtils as NavigationGraph
import unnamed.ToolbarAccountBinding as SegmentFinderDelegate
import unnamed.DeliveryDateCalendar as ServiceFactory
import androidx.navigation.ui.NavigationUI as ToolbarUtils
import unnamed.ViewFinder
import unnamed.DeliveryDateViews as ViewUtils
import unnamed.facebookPurchaseState

class SelectDeliveryDateFragment : BaseFragment<SelectDeliveryDateViewModel>() {

    /**
     * Assigned only when onCreateView finds all three required child views, so any member that
     * reads it needs that call to have succeeded.
     */
    lateinit var binding: FragmentBinding

    /**
     * The JvmName rename keeps the property's generated getter from clashing on the JVM with the
     * getViewModel() override below.
     */
    @get:JvmName("selectDeliveryDateViewModel") private val viewModel: SelectDeliveryDateViewModel by viewModels()

    override fun getViewModel(): SelectDeliveryDateViewModel = viewModel
    /**
     * Scoped to the host activity, so its selected reward, user state and purchase state are
     * shared with the activity's other fragments.
     */
    val activityViewModel: MainViewModel by activityViewModels()
    /**
     * Both of these lateinit bindings are set together with binding in onCreateView and have the
     * same precondition.
     */
    lateinit var baseSelectDeliveryDateBinding: BaseSelectDeliveryDateBinding
    lateinit var toolbarAccountBinding: SegmentFinderDelegate
    /**
     * Holds the Lazy wrapper itself, not its result, so callers read .value; the ServiceFactory
     * instance runs only on the first such read.
     */
    @JvmField val dateAdapter = lazy(ServiceFactory(11))
    @JvmField val timeAdapter = lazy(ServiceFactory(12))

    /**
     * Writes into both bindings, so it must not run before onCreateView has assigned binding and
     * baseSelectDeliveryDateBinding.
     */
    fun setModeTexts(
        pickUpText: String,
        deliveryText: String,
        titleText: String,
        subtitleText: String
    ) {
        (binding.tvPickUpMode as TextView).text = pickUpText
        (binding.tvDeliveryMode as TextView).text = deliveryText
        (baseSelectDeliveryDateBinding.tvTitle as TextView).text = titleText
        baseSelectDeliveryDateBinding.tvSubtitle.text = subtitleText
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If there are no arguments or no array under this key, the view model's cartItemRequests
        // keeps whatever value it already had.
        arguments?.getParcelableArray("cart_item_requests")?.let { parcelables ->
            val requests = parcelables
                .mapNotNull { it as? CartItemRequest }
            // Elements that are not CartItemRequest are dropped, so a three-element array holding
            // one foreign parcelable posts a list of two.
            viewModel.cartItemRequests.setValue(requests)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflater's root view is used and the super result is discarded.
        super.onCreateView(inflater, container, savedInstanceState)
        activity?.let { AppUtils.setLightStatusBar(it) }

        // Inflated without attaching; the container only supplies layout params.
        val root = inflater.inflate(R.layout.fragment_select_delivery_date, container, false)
        // Id reported if one of the required child views is not found
        var missingId = R.id.btnCheckout
        (ViewFinder.findChildViewById(root, R.id.btnCheckout) as Button?)
            ?.let {
                // missingId is advanced before each lookup, so the message names the first absent
                // view: if btnCheckout exists but tvDeliveryMode does not, the id reported is
                // tvDeliveryMode.
                missingId = R.id.tvDeliveryMode
                (ViewFinder.findChildViewById(root, R.id.tvDeliveryMode) as TextView?)?.let { tv1 ->
                    missingId = R.id.tvPickUpMode
                    (ViewFinder.findChildViewById(root, R.id.tvPickUpMode) as TextView?)?.let { tv2 ->
                        binding = FragmentBinding(
                            root as CoordinatorLayout, it, tv1, tv2
                        )
                        // Both bind calls use the same root, so the layout must be a
                        // CoordinatorLayout that also holds the views these bindings expect.
                        baseSelectDeliveryDateBinding = BaseSelectDeliveryDateBinding.bind(root)
                        toolbarAccountBinding =
                            SegmentFinderDelegate.bind(binding.root as CoordinatorLayout)
                        val navController = FragmentNavUtils.findNavController(this)
                        val graph = navController.graph
                        val topLevelDestinations = HashSet<Int>()
                        // Only the graph's start destination is treated as top level, so on every
                        // other destination the toolbar offers up navigation.
                        topLevelDestinations.add(NavigationGraph.findStartDestination(graph).info.id)
                        // FileStore2 is passed in as the configuration argument, built from the
                        // top-level set and a NavigateUpFallback.
                        ToolbarUtils.setupWithNavController(
                            toolbarAccountBinding.toolbar as Toolbar,
                            navController,
                            FileStore2(11, topLevelDestinations, NavigateUpFallback(7), false)
                        )

                        (toolbarAccountBinding.toolbar as Toolbar).setNavigationIcon(R.drawable.ic_arrow_back)

                        // Re-apply the button's own margins (0 where it has none)
                        val checkoutButton = binding.btnCheckout as Button
                        // Each margin falls back to 0 when the layout params are null or are not
                        // MarginLayoutParams.
                        val buttonLeftMargin =
                            (checkoutButton.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
                        val buttonTopMargin =
                            (checkoutButton.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
                        val buttonRightMargin =
                            (checkoutButton.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0
                        val buttonBottomMargin =
                            (checkoutButton.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
                        ViewUtils.applyMargins(
                            checkoutButton,
                            buttonLeftMargin,
                            buttonTopMargin,
                            buttonRightMargin,
                            buttonBottomMargin
                        )
                        return binding.root as CoordinatorLayout
                    }
                }
            }
        // Reached only when one of the nested lookups returned null.
        ExceptionUtils.fail("Missing required view with ID: " + root.resources.getResourceName(missingId))
        return null
    }

    /**
     * Styles only the chosen option: the unselected layout's background and the unselected image
     * are left as they are, and only the other label is reset to white.
     */
    fun setSelectedStyle(
        selectedLayout: ConstraintLayout,
        selectedTv: TextView,
        tvUnselected: TextView,
        selectedImageView: ImageView
    ) {

        val teal = requireContext().getColor(R.color.teal)
        val white = requireContext().getColor(R.color.white)
        selectedLayout.setBackgroundResource(R.drawable.rounded_width)
        selectedTv.setTextColor( teal)
        tvUnselected.setTextColor(white)
        // SRC_IN keeps the image's alpha mask and replaces its colours with teal.
        selectedImageView.setColorFilter(teal, PorterDuff.Mode.SRC_IN)
    }

    /**
     * Each listener is given this fragment and a different integer, ranging from 0 to 9 across the
     * ten views, and the integer is the only thing that tells the listeners apart.
     */
    override fun onViewCreated(view: View) {
     (toolbarAccountBinding.ivAccount  as ImageView).setOnClickListener(DeliveryDateClickListener(this, 2))
        (baseSelectDeliveryDateBinding.layoutFirstOption as ConstraintLayout).setOnClickListener(DeliveryDateClickListener(this, 3 ));
         baseSelectDeliveryDateBinding.layoutSecondOption.setOnClickListener(DeliveryDateClickListener(this, 4))

            (baseSelectDeliveryDateBinding.dateDropDown as ShakeysDropDownMenu).setEndIconOnClickListener(DeliveryDateClickListener(this, 5))

            (baseSelectDeliveryDateBinding.timeDropDown as ShakeysDropDownMenu).setEndIconOnClickListener(DeliveryDateClickListener(this, 6))

            (baseSelectDeliveryDateBinding.dateDropDown as ShakeysDropDownMenu).autoComplete.setOnClickListener(DeliveryDateClickListener(this, 7))


            (baseSelectDeliveryDateBinding.timeDropDown as ShakeysDropDownMenu).autoComplete.setOnClickListener(DeliveryDateClickListener(this, 8))


            (baseSelectDeliveryDateBinding.btnConfirm as Button).setOnClickListener(DeliveryDateClickListener(this, 9))

       (binding.btnCheckout  as Button).setOnClickListener(DeliveryDateClickListener(this, 0))
        (baseSelectDeliveryDateBinding.tvAction  as TextView).setOnClickListener(DeliveryDateClickListener(this, 1))
    }

        /**
         * Intentionally empty.
         */
        override fun setupViews(view: View) = Unit

    /**
     * Each navigation result is observed only when getNavigationResult returns non-null, and the
     * observation ends when the view lifecycle is destroyed.
     */
    fun observeErrors(view: View) {
        FragmentNavUtils.getNavigationResult(this, "error_primary_action_pna")?.observe(
            viewLifecycleOwner,
            Observer { DeliveryDateCallback(this, 0).invoke(it) }
        )
        FragmentNavUtils.getNavigationResult(this, "error_secondary_action_pna")?.observe(
            viewLifecycleOwner,
            Observer { DeliveryDateCallback(this, 1).invoke(it) }
        )
        FragmentNavUtils.getNavigationResult(this, "temporarily_unavailable_result")?.observe(
            viewLifecycleOwner,
            Observer { DeliveryDateCallback(this, 2).invoke(it) }
        )
    }

    /**
     * Called after the view exists, since every subscription is tied to viewLifecycleOwner; error
     * results are registered first through observeErrors.
     */
    override fun observeViewModel(view: View) {
        observeErrors(view)
        activityViewModel.selectedReward.observe(viewLifecycleOwner, Observer { DeliveryDateCallback(this, 3).invoke(it) })
        activityViewModel.userState.observe(viewLifecycleOwner, Observer { DeliveryDateCallback(this, 14).invoke(it) })
        activityViewModel.facebookPurchaseState.observe(viewLifecycleOwner, Observer { DeliveryDateCallback(this, 20).invoke(it) })
        viewModel.cartGuestRequest.observe(viewLifecycleOwner, Observer { DeliveryDateCallback(this, 21).invoke(it) })
        viewModel.dateErrorRes.observe(viewLifecycleOwner, Observer { DeliveryDateCallback(this, 22).invoke(it) })
        viewModel.timeErrorRes.observe(viewLifecycleOwner, Observer { DeliveryDateCallback(this, 23).invoke(it) })
        // The view model's event streams go through EventObserver, while its state values such as
        // dateErrorRes and isDeliveryMode use plain Observer.
        viewModel.cartReset.observe(viewLifecycleOwner, EventObserver(DeliveryDateCallback(this, 24)))
        viewModel.isDeliveryMode.observe(viewLifecycleOwner, Observer { DeliveryDateCallback(this, 25).invoke(it) })
        viewModel.recipientError.observe(viewLifecycleOwner, EventObserver(DeliveryDateCallback(this, 26)))
        viewModel.missingDate.observe(viewLifecycleOwner, EventObserver(DeliveryDateCallback(this, 27)))
        viewModel.errorMessage.observe(viewLifecycleOwner, EventObserver(DeliveryDateCallback(this, 4)))
        viewModel.serviceError.observe(viewLifecycleOwner, EventObserver(DeliveryDateCallback(this, 5)))
        viewModel.storeUnavailable.observe(viewLifecycleOwner, EventObserver(DeliveryDateCallback(this, 6)))
        viewModel.invalidDate.observe(viewLifecycleOwner, EventObserver(DeliveryDateCallback(this, 7)))
        viewModel.pendingEvents.observe(viewLifecycleOwner, EventObserver(DeliveryDateCallback(this, 8)))
        viewModel.productExclusions.observe(viewLifecycleOwner, EventObserver(DeliveryDateCallback(this, 9)))
        viewModel.messageEvents.observe(viewLifecycleOwner, EventObserver(DeliveryDateCallback(this, 10)))
        viewModel.deliveryDate.observe(viewLifecycleOwner, EventObserver(DeliveryDateCallback(this, 11)))
        viewModel.unavailableItems.observe(viewLifecycleOwner, EventObserver(DeliveryDateCallback(this, 12)))
        // These navigation result keys are set by other destinations; a missing result source
        // leaves that key unobserved.
        FragmentNavUtils.getNavigationResult(this, "change_delivery_address")?.observe(
            viewLifecycleOwner,
            Observer { DeliveryDateCallback(this, 13).invoke(it) }
        )
        FragmentNavUtils.getNavigationResult(this, "change_recipient_address")?.observe(
            viewLifecycleOwner,
            Observer { DeliveryDateCallback(this, 15).invoke(it) }
        )
        FragmentNavUtils.getNavigationResult(this, "update_send_recipient")?.observe(
            viewLifecycleOwner,
            Observer { DeliveryDateCallback(this, 16).invoke(it) }
        )
        FragmentNavUtils.getNavigationResult(this, "delete_send_recipient")?.observe(
            viewLifecycleOwner,
            Observer { DeliveryDateCallback(this, 17).invoke(it) }
        )
        FragmentNavUtils.getNavigationResult(this, "change_delivery_time")?.observe(
            viewLifecycleOwner, Observer { DeliveryDateCallback(this, 18).invoke(it) }
        )
        FragmentNavUtils.getNavigationResult(this, "success_update_cart")?.observe(
            viewLifecycleOwner,
            Observer { DeliveryDateCallback(this, 19).invoke(it) }
        )
    }
}
