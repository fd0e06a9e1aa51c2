/*
 * Lets the user choose between "delivery" and "pickup" for the current cart and applies that
 * choice. A list tap calls setOrderMode. The orderMode observer then does one of three things: it
 * returns at once when shouldUpdateCart rejects the cart, it sends onChangeOrderMode using the
 * stored schedule, or it clears the schedule and navigates to the next step. The orderModeJob
 * outcome shows a closed-store dialog, a retry snackbar, or returns. Every exit (back press,
 * toolbar arrow, success) goes through returnWithResult, which hands the cart to the previous
 * entry's saved state under "success_update_cart" before popping.
 */
package ph.ixrabex.shakeysapp.presentation.cart.ordermode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.NavHostController
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import dagger.hilt.android.AndroidEntryPoint
import ph.ixrabex.shakeysapp.R
import unnamed.CardPickerState
import unnamed.FragmentChangeOrderModeBinding
import unnamed.HiltChangeOrderModeFragment
import unnamed.ToolbarLayoutBinding
import androidx.viewbinding.ViewBindings
import unnamed.ChangeOrderModeViews as ViewUtils2
import unnamed.hostContext
import unnamed.shouldUpdateCart
import unnamed.handle
import unnamed.store
import unnamed.DialogUtils
import unnamed.SnackBarUtils
import unnamed.messageName
import unnamed.onRetryAction
import unnamed.CartOrderModeNavAction
import unnamed.first
import unnamed.second
import unnamed.findSavedStateLiveData

@AndroidEntryPoint
class ChangeOrderModeFragment
    : HiltChangeOrderModeFragment<ChangeOrderModeViewModel>() {
    // The Kotlin getter for viewModel would share the JVM signature of the getViewModel override
    // below, so it is renamed to avoid the clash. Both expose the same instance.
    @get:JvmName("changeOrderModeViewModel") private val viewModel: ChangeOrderModeViewModel by viewModels()
    override fun getViewModel(): ChangeOrderModeViewModel = viewModel

    lateinit var binding: FragmentChangeOrderModeBinding
    private lateinit var toolbarCenterBinding: ToolbarLayoutBinding

    // The adapter holds plain mode strings, and these same strings are compared with the view
    // model's selection and order mode values.
    private lateinit var orderModeAdapter: CardPickerState<String>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val root = inflater.inflate(2131624063, container, false)
        // Each required child is looked up in turn; the last id tried is reported when one is missing
        var id = 2131427914
        val confirmButton = ViewBindings.findChildViewById(root, id) as Button?
        if (confirmButton != null) {
            id = 2131428022
            val contentLayout = ViewBindings.findChildViewById(root, id) as ConstraintLayout?
            if (contentLayout != null) {
                id = 2131428792
                val shimmerLayout = ViewBindings.findChildViewById(root, id) as ShimmerFrameLayout?
                if (shimmerLayout != null) {
                    id = 2131428983
                    val orderModeList = ViewBindings.findChildViewById(root, id) as RecyclerView?
                    if (orderModeList != null) {
                        id = 2131429401
                        val titleText = ViewBindings.findChildViewById(root, id) as TextView?
                        if (titleText != null) {
                            id = 2131429402
                            val messageText = ViewBindings.findChildViewById(root, id) as TextView?
                            if (messageText != null) {
                                id = 2131429538
                                val noteText = ViewBindings.findChildViewById(root, id) as TextView?
                                if (noteText != null) {
                                    id = 2131429569
                                    if (ViewBindings.findChildViewById(root, id) as TextView? != null) {
                                        // The layout root has to be a CoordinatorLayout; otherwise
                                        // this cast throws ClassCastException.
                                        val coordinatorLayout = root as CoordinatorLayout
                                        binding = FragmentChangeOrderModeBinding(
                                            coordinatorLayout, confirmButton, contentLayout, shimmerLayout,
                                            orderModeList, titleText, messageText, noteText
                                        )
                                        // The toolbar binding is taken from the same root view, so
                                        // its toolbar and app bar must be inside this layout.
                                        toolbarCenterBinding = ToolbarLayoutBinding.bind(coordinatorLayout)

                                        val navController = findNavController()
                                        // Built from the whole graph, this configuration treats
                                        // only the graph's start destination as top level, so the
                                        // toolbar shows an up arrow here.
                                        val appBarConfiguration = AppBarConfiguration(navController.graph)
                                        toolbarCenterBinding.apply {
                                            appBarConfiguration.let {
                                                toolbar.setupWithNavController(navController, it)
                                            }

                                            // AppBarLayout Configuration
                                            ViewUtils2.setupAppBarBehavior(appBarLayout)
                                        }

                                        return binding.root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }

    override fun setupViews(view: View) {
        // Toolbar
        toolbarCenterBinding.apply {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp)
            subtitleText.text = getString(R.string.title_change_order_mode)
        }

        // Order Mode Adapter
        orderModeAdapter = CardPickerState(hostContext(), isSelectable = true, false)
        binding.orderModeList.adapter = orderModeAdapter
        // These literal keys are what onItemClickListener passes to setOrderMode and what the
        // selection observer matches against.
        orderModeAdapter.items = listOf("delivery", "pickup")
    }

    override fun setupListeners(view: View) {
        orderModeAdapter.onItemClickListener = { _, orderMode ->
            viewModel.setOrderMode(orderMode)
        }

        // Tapping the background clears the selection, and the selection observer then resets the
        // adapter.
        binding.contentLayout.setOnClickListener {
            viewModel.setSelection(null)
        }

        binding.confirmButton.setOnClickListener {
            // When the cart needs updating, confirm sends onChangeOrderMode directly with a
            // request built from the cart alone, without the stored schedule. Otherwise it passes
            // the current mode to setOrderMode, the same call a list tap makes.
            if (shouldUpdateCart(viewModel.cart.value)) {
                val cartItemRequest = viewModel.cartItemRequest(viewModel.cart.value)
                viewModel.onChangeOrderMode(cartItemRequest, viewModel.orderMode.value)
            } else viewModel.setOrderMode(viewModel.orderMode.value)
        }

        // This listener replaces the one that setupWithNavController installed, so the arrow goes
        // through returnWithResult and the cart result is set.
        toolbarCenterBinding.toolbar.setNavigationOnClickListener {
            returnWithResult()
        }

        // Because the callback is bound to the view lifecycle, it is removed with the view. While
        // enabled it takes every back press and routes it through returnWithResult.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    returnWithResult()
                }
            })
    }

    override fun observeViewModel(view: View) {
        viewModel.cart.observe(viewLifecycleOwner) { event ->
            event.handle {
                // The shimmer stays visible until the first handled cart event swaps it for the
                // list.
                showContent()
            }
        }

        viewModel.orderModeJob.observe(viewLifecycleOwner) { event ->
            event.handle(
                onSuccess = { cart ->
                    if (cart.store?.isOpen == false) {
                        DialogUtils.with(requireContext())
                            .setTitle(cart.store.name)
                            .setMessage(cart.store.getOpenSchedule(requireContext()))
                            .setNegativeButton(R.string.btn_view_stores)
                            .setPositiveButton(R.string.btn_order_next_day, View.OnClickListener {
                                viewModel.clearStatus()
                            })
                            .show()
                        // Returning early skips returnWithResult, so the user stays on this screen
                        // while the store is closed.
                        return@handle
                    }
                    returnWithResult()
                },
                onError = { throwable ->
                    with(SnackBarUtils.with(requireContext())) {
                        setup(getString(R.string.snack_bar_error))
                        setAction(getString(R.string.snack_retry_action))
                    }
                        .show(binding.root, this::messageName) {
                            // The status is cleared first, and then onRetryAction receives the
                            // current orderModeJob value and the error.
                            viewModel.clearStatus()
                            onRetryAction(viewModel.orderModeJob.value, throwable)
                        }
                }
            )
        }

        viewModel.selection.observe(viewLifecycleOwner) { event ->
            event.handle { orderMode ->
                if (orderMode == null) {
                    orderModeAdapter.resetSelection()
                } else {
                    // The loop keeps the index of the last item equal to orderMode, so "pickup"
                    // gives 1. A mode not in the list leaves selection null and the adapter
                    // unchanged.
                    var selection: Int? = null
                    val items = orderModeAdapter.items
                    for (item in items) {
                        if (item == orderMode) selection = items.indexOf(item)
                    }

                    if (selection == null) return@handle
                    orderModeAdapter.setSelection(selection)
                }
            }
        }

        viewModel.orderMode.observe(viewLifecycleOwner) { event ->
            event.handle { orderMode ->
                if (!shouldUpdateCart(viewModel.cart.value)) {
                    // If the cart needs no update, the new mode is not sent and the screen returns
                    // with the cart as it is.
                    returnWithResult()
                    return@handle
                }

                val schedule = viewModel.schedule.value
                // With a stored schedule the change is sent right away, using the schedule's first
                // and second parts in the request.
                if (schedule != null) {
                    val cartItemRequest = viewModel.cartItemRequest(
                        viewModel.cart.value,
                        orderMode,
                        schedule.first,
                        schedule.second
                    )
                    viewModel.onChangeOrderMode(cartItemRequest, orderMode)
                } else {
                    // Without a schedule, the schedule is cleared and the cart is handed to the
                    // next step. A date coming back as "success_update_delivery_date" is applied
                    // by the observer below.
                    viewModel.setSchedule(null)
                    findNavController().navigate(CartOrderModeNavAction(viewModel.cart.value!!))
                }
            }
        }

        // If no saved-state live data is found for the key, nothing is observed.
        findSavedStateLiveData("success_update_delivery_date")?.observe(viewLifecycleOwner) { result ->
            val cartItemRequest = viewModel.cartItemRequest(
                viewModel.cart.value,
                "delivery",
                result.first,
                result.second
            )
            // A date result always applies the "delivery" mode, whatever was picked in the list.
            viewModel.onChangeOrderMode(cartItemRequest, "delivery")
        }

        findSavedStateLiveData("success_update_cart")?.observe(viewLifecycleOwner) {
            // When a later screen reports "success_update_cart", this screen closes too and passes
            // its own cart back.
            returnWithResult()
        }
    }

    fun showContent() {
        binding.shimmerLayout.apply {
            // The animation is stopped before the shimmer is hidden, so it does not keep running
            // off screen.
            stopShimmer()
            isGone = true
        }

        binding.orderModeList.isVisible = true
    }

    fun returnWithResult() {
        // When the cart is null, no result is written, but the screen still pops.
        if (viewModel.cart.value != null) {
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                "success_update_cart", viewModel.cart.value
            )
        }

        val navController = findNavController()
        // A plain NavController pops directly. A NavHostController is popped through
        // NavigationController.popBackStack from the imported instrumentation package.
        if (navController !is NavHostController) {
            navController.popBackStack()
            return
        }
        NavigationController.popBackStack(navController)
    }
}
