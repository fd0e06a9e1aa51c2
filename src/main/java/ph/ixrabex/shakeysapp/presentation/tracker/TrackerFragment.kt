/*
 * Shows active orders in a refreshable list, with a shimmer placeholder and an empty-state view,
 * all driven by TrackerViewModel. onCreateView builds the binding and every other method reads it,
 * so they can only run after it. setupViews creates trackerAdapter, which setupListeners then
 * writes to, so setupViews must come first. Orders reload on each resume and reach the screen only
 * through LiveData observers, each passed to a TrackerFragmentHandler built with a different
 * index.
 */
package ph.ixrabex.shakeysapp.presentation.tracker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import com.facebook.shimmer.ShimmerFrameLayout
import ph.ixrabex.shakeysapp.presentation.MainViewModel
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEmptyView
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import unnamed.FragmentTrackerBinding
import unnamed.CartViewModels
import unnamed.EventObserver
import unnamed.FragmentNavUtils
import unnamed.ActiveOrderAdapter as TrackerAdapter
import unnamed.TrackerBaseFragment
import unnamed.TrackerClickListener
import unnamed.TrackerFragmentHandler
import unnamed.ScreenRefreshCallback as MultiCallback
import unnamed.ScreenBackCallback as ActionDispatcher

class TrackerFragment : TrackerBaseFragment<TrackerViewModel>() {

    val viewModel: TrackerViewModel by viewModels()
    /**
     * activityViewModels scopes MainViewModel to the host activity, so this is the same instance
     * the activity's other fragments receive.
     */
    val activityViewModel: MainViewModel by activityViewModels()

    /**
     * lateinit: any access before onCreateView has assigned it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentTrackerBinding
    lateinit var trackerAdapter: TrackerAdapter
    @JvmField var isInitSingleOrder = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the container adds the returned view itself.
        val view = inflater.inflate(2131624148, container, false)
        // Binds every required child view; the first missing one is reported by its resource name
        var missingId = 2131427909
        val button = ViewBindings.findChildViewById<Button>(view, 2131427909)
        if (button != null) {
            missingId = 2131428249
            val emptyView = ViewBindings.findChildViewById<ShakeysEmptyView>(view, 2131428249)
            if (emptyView != null) {
                missingId = 2131428621
                val contentLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131428621)
                if (contentLayout != null) {
                    missingId = 2131428794
                    val shimmerLayout = ViewBindings.findChildViewById<ShimmerFrameLayout>(view, 2131428794)
                    if (shimmerLayout != null) {
                        missingId = 2131428981
                        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, 2131428981)
                        if (recyclerView != null) {
                            missingId = 2131429238
                            val refreshLayout = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, 2131429238)
                            if (refreshLayout != null) {
                                missingId = 2131429403
                                // This view is only checked for presence; the binding keeps no
                                // reference to it.
                                if (ViewBindings.findChildViewById<TextView>(view, 2131429403) != null) {
                                    missingId = 2131429574
                                    val textView = ViewBindings.findChildViewById<TextView>(view, 2131429574)
                                    if (textView != null) {
                                        // The layout's root must be a CoordinatorLayout, or this
                                        // cast throws ClassCastException.
                                        val root = view as CoordinatorLayout
                                        binding = FragmentTrackerBinding(
                                            root,
                                            button,
                                            emptyView,
                                            contentLayout,
                                            shimmerLayout,
                                            recyclerView,
                                            refreshLayout,
                                            textView,
                                        )
                                        return root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the full
        // package:type/name form of that id.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, both the first one after creation and each return from another
        // screen.
        viewModel.refreshOrders()
    }

    override fun setupListeners(view: View) {
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and is
        // not stacked up when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            ActionDispatcher(this, 15),
        )

        binding.emptyView.actionView.setOnClickListener(
            TrackerClickListener(this, 0)
        )

        binding.button.setOnClickListener(
            TrackerClickListener(this, 1)
        )

        // Depends on setupViews having created trackerAdapter; otherwise the lateinit access
        // throws.
        trackerAdapter.onItemClick = TrackerFragmentHandler(this, 0)

        binding.refreshLayout.setOnRefreshListener(
            MultiCallback(this, 19)
        )
    }

    override fun observeViewModel(view: View) {
        // Null values, and events whose getContentIfNotHandled returns null, never reach the
        // handler.
        viewModel.vouchers.observe(
            viewLifecycleOwner,
            Observer { it?.getContentIfNotHandled()?.let { cart -> TrackerFragmentHandler(this, 1).invoke(cart) } },
        )

        viewModel.activeOrders.observe(
            viewLifecycleOwner,
            Observer { TrackerFragmentHandler(this, 2).invoke(it) },
        )

        // Unlike the vouchers observer, this one calls the handler even when
        // getContentIfNotHandled returns null, so handler 3 must accept null.
        viewModel.error.observe(
            viewLifecycleOwner,
            Observer { TrackerFragmentHandler(this, 3).invoke(it.getContentIfNotHandled()) },
        )

        // With no current back-stack entry nothing is observed; otherwise any value put under
        // is_multiple_order in this entry's saved state reaches handler 4.
        findNavController().currentBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
            savedStateHandle.getLiveData<Boolean>("is_multiple_order")
                .observe(
                    viewLifecycleOwner,
                    Observer { TrackerFragmentHandler(this, 4).invoke(it) },
                )
        }

        // When getSavedState returns null, no observer is attached for this key.
        FragmentNavUtils.getSavedState<Boolean>(this, "order_cash_back_prompt_primary_action_key")?.observe(
            viewLifecycleOwner,
            Observer { TrackerFragmentHandler(this, 5).invoke(it) },
        )

        // Observed with viewLifecycleOwner, so the observer is dropped together with the view.
        CartViewModels.trackingOrderStatusNotifs.observe(
            viewLifecycleOwner,
            EventObserver { TrackerFragmentHandler(this, 6).invoke(it) },
        )
    }

    override fun setupViews(view: View) {
        // Runs before any data arrives, so the list and shimmer stay hidden until the observers
        // show orders.
        showEmptyState()
        // A new adapter is made on each call, so a recreated view gets a fresh one.
        trackerAdapter = TrackerAdapter(2)
        binding.recyclerView.adapter = trackerAdapter
        // Example: with the argument true the flag becomes true; on a later call with the argument
        // missing, the check is skipped and the flag stays true.
        if (!isInitSingleOrder) {
            isInitSingleOrder = arguments?.getBoolean("is_init_single_order") ?: false
        }
    }

    fun navigateNext() {
        // A null previous entry means this fragment is at the bottom of the back stack, so there
        // is nothing to pop to.
        val resultBackstack = findNavController().previousBackStackEntry

        if (resultBackstack == null) {
            // Navigates to a fixed destination with an empty bundle and no NavOptions.
            findNavController().navigate(
                2131427556,
                bundleOf(),
                null,
            )
            return
        }

        findNavController().popBackStack()
    }

    fun showEmptyState() {
        // Stops the refresh spinner and hides and stops the shimmer, so no loading indicator stays
        // visible behind the empty view.
        binding.refreshLayout.isRefreshing = false
        binding.shimmer.setVisibility(8)
        binding.shimmer.stopShimmer()
        binding.contentLayout.setVisibility(8)
        binding.emptyView.visibility = View.VISIBLE

        // The empty view's button text, title, description and image are set again from resources
        // on each call.
        binding.emptyView.run {
            actionView.text = getString(2132082760)
            titleView.text = getString(2132083198)
            descriptionView.text = getString(2132083199)
            imageView.setImageResource(2131231426)
        }
    }
}
