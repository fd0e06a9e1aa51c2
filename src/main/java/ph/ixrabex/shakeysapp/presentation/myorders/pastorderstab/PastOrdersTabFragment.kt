/*
 * Shows the user's past orders as a paged list and switches between a shimmer placeholder, the
 * list and an empty-state panel according to the adapter's refresh state. setupViews creates the
 * paging adapter, and setupListeners and observeOutputs both react to its load states.
 * observeOutputs also feeds the view model's queriedOrders stream into that adapter. Four exact
 * error messages count as "nothing to show" and lead to the empty panel; any other refresh error
 * is reported once per error object. Results returned under string keys drive reordering and
 * navigation to the cart.
 */
package ph.ixrabex.shakeysapp.presentation.myorders.pastorderstab

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.MainViewModel
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import ph.ixrabex.shakeysapp.presentation.myorders.MyOrdersFragmentDirections
import unnamed.CartItemBinding
import unnamed.LoadStateFooterAdapter as InboxAdapter
import androidx.navigation.ActionOnlyNavDirections as NavActionDirections
import unnamed.PastOrderAdapter
import ph.ixrabex.shakeysapp.presentation.myorders.pastorderstab.PastOrderReOrderCallback
import unnamed.BaseFragment
import unnamed.PastOrdersHiltFragmentBase
import unnamed.PastOrdersTabViewModel as PastOrdersViewModel
import androidx.lifecycle.Observer as ResultObserver
import androidx.paging.LoadState.Error as ShimmerErrorState
import androidx.paging.LoadState.Loading as ShimmerShowState
import unnamed.FragmentPastOrdersTabBinding
import unnamed.getResult
import unnamed.AnimationCallbackHelper.showSnackbar
import unnamed.text
import unnamed.displayLayout
import unnamed.reOrder
import unnamed.ErrorState
import androidx.paging.PagingData

class PastOrdersTabFragment :
    PastOrdersHiltFragmentBase<PastOrdersViewModel>() {

    /**
     * Assigned in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentPastOrdersTabBinding

    private val ordersViewModel: PastOrdersViewModel by viewModels()
    /**
     * Hands the base class the same fragment-scoped instance this fragment observes, so both work
     * on one view model.
     */
    override fun getViewModel(): PastOrdersViewModel = ordersViewModel
    private val sharedViewModel: MainViewModel by activityViewModels()
    /**
     * Created in setupViews; setupListeners and observeOutputs dereference it, so setupViews must
     * run before either of them.
     */
    lateinit var pastOrderPagingAdapter: PastOrderAdapter
    /**
     * Last error reported through showRefreshError, compared by reference: the same Throwable
     * arriving again is not reported twice, but a new error object with an equal message is.
     */
    private var shownRefreshError: Throwable? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentPastOrdersTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun setupListeners(view: View) {
        binding.emptyView.actionView.setOnClickListener {
            // The pop runs on the main thread 200 ms after the tap; inclusive false keeps
            // homeFragment on the stack, so the user lands on it.
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    findNavController().popBackStack(R.id.homeFragment, false)
                }, 200
            )

        }

        binding.button.setOnClickListener {
        }

        pastOrderPagingAdapter.addLoadStateListener {
            // Only the refresh state is inspected here; append failures are left to the footer
            // adapter attached in setupViews.
            when (it.refresh) {
                is ShimmerErrorState -> {
                    val errorText = (it.refresh as ShimmerErrorState).error

                    // Matching is on exact message text, so an error with a null or differently
                    // worded message takes the else branch and is reported instead of showing the
                    // empty panel.
                    if (errorText.message == "Unauthorized"
                        || errorText.message == "401"
                        || errorText.message == "No Internet Connection"
                        || errorText.message == "No Records Found"
                    ) {
                        binding.swipeRefresh.isRefreshing = false
                        binding.shimmer.isVisible = false
                        binding.shimmer.stopShimmer()
                        binding.container.isVisible = false
                        binding.emptyView.isVisible = true
                        binding.emptyView.apply {
                            actionView.text = getString(R.string.order_now)
                            titleView.text = getString(R.string.empty_pastOrders_title)
                            descriptionView.text =
                                getString(R.string.empty_pastOrders_description)
                            imageView.setImageResource(R.drawable.illustration_cart)
                        }
                    } else {
                        // Any other error stops the loading and is surfaced as text once.
                        // requireContext throws if the fragment is detached when the state arrives.
                        showRefreshError(errorText)
                    }
                }
                is ShimmerShowState -> {
                    binding.shimmer.visibility = View.VISIBLE
                    binding.shimmer.startShimmer()
                    binding.container.isVisible = false
                    binding.emptyView.isVisible = false
                }
                else -> {
                    // Refresh has finished without error; a zero-item snapshot means the first
                    // page came back empty, so the empty panel replaces the list.
                    if (pastOrderPagingAdapter.snapshot().size == 0) {
                        binding.swipeRefresh.isRefreshing = false
                        binding.shimmer.isVisible = false
                        binding.shimmer.stopShimmer()
                        binding.container.isVisible = false
                        binding.emptyView.isVisible = true

                        binding.emptyView.apply {
                            actionView.text = getString(R.string.order_now)
                            titleView.text = getString(R.string.empty_pastOrders_title)
                            descriptionView.text =
                                getString(R.string.empty_pastOrders_description)
                            imageView.setImageResource(R.drawable.illustration_cart)
                        }
                    } else {
                        binding.swipeRefresh.isRefreshing = false
                        binding.shimmer.isVisible = false
                        binding.shimmer.stopShimmer()
                        binding.container.isVisible = true
                        binding.emptyView.isVisible = false
                    }
                }
            }
        }

        pastOrderPagingAdapter.presenter = PastOrderReOrderCallback(this)

        binding.swipeRefresh.setOnRefreshListener {
            // refresh() reloads from the first page; the Loading and then NotLoading states it
            // emits run the branches above, and these clear the pull-to-refresh spinner.
            pastOrderPagingAdapter.refresh()
        }
    }

    override fun observeViewModel(view: View) {
        observeOutputs(view)
        // The safe call skips observing when getResult yields null; a true value opens the cart.
        getResult<Boolean>("success_cart_created")?.observe(viewLifecycleOwner, ResultObserver {
            if (it) {
                findNavController().navigate(R.id.action_myOrdersFragment_to_cartFragment)
            }
        })

        getResult<CartItemBinding>("success_primary_action_add_to_cart")?.observe(
            viewLifecycleOwner,
            ResultObserver {
                // branchId is nullable because menuItem is, and is passed on to reOrder as it
                // stands.
                ordersViewModel.reOrder(
                    it.menuItem?.branchId,
                    it.previousOrderId
                )
            })

        getResult<CartItemBinding>("success_secondary_action_add_to_cart")?.observe(
            viewLifecycleOwner,
            ResultObserver {
                // The whole returned CartItemBinding becomes the argument of the cart destination.
                findNavController().navigate(
                    MyOrdersFragmentDirections.actionMyOrdersFragmentToCartFragment(
                        it
                    )
                )
            })
    }

    fun observeOutputs(view: View) {
        // Launched in the view lifecycle's scope, so collection is cancelled when the fragment's
        // view is destroyed.
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            // collectLatest cancels a suspended submitData for the previous PagingData as soon as
            // a newer one is emitted.
            ordersViewModel.queriedOrders.collectLatest {
                pastOrderPagingAdapter.submitData(it as PagingData<Any>)
            }
        }

        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            // Handles the same refresh states as the listener in setupListeners, so each change is
            // processed twice; showRefreshError's reference check keeps a single error from being
            // reported twice.
            pastOrderPagingAdapter.loadStateFlow.collectLatest {
                when (it.refresh) {
                    is ShimmerErrorState -> {
                        val errorText = (it.refresh as ShimmerErrorState).error

                        if (errorText.message == "Unauthorized"
                            || errorText.message == "401"
                            || errorText.message == "No Internet Connection"
                            || errorText.message == "No Records Found"
                        ) {
                            showEmptyState()
                        } else {
                            showRefreshError(errorText)
                        }
                    }
                    is ShimmerShowState -> {
                        binding.shimmer.visibility = View.VISIBLE
                        binding.shimmer.startShimmer()
                        binding.container.isVisible = false
                        binding.emptyView.isVisible = false
                    }
                    else -> {
                        if (pastOrderPagingAdapter.snapshot().size == 0) {
                            showEmptyState()
                        } else {
                            binding.swipeRefresh.isRefreshing = false
                            binding.shimmer.isVisible = false
                            binding.shimmer.stopShimmer()
                            binding.container.isVisible = true
                            binding.emptyView.isVisible = false
                        }
                    }
                }
            }
        }

        // Only an ErrorState payload triggers the snackbar and the error layout; other message
        // contents are ignored.
        ordersViewModel.mutableMessage.observe(viewLifecycleOwner) { events ->
            if (events.getContentIfNotHandled() is ErrorState) {
                showMessage()
            }
        }
    }

    override fun setupViews(view: View) {
        pastOrderPagingAdapter = PastOrderAdapter()

        // withLoadStateFooter wraps the adapter in a ConcatAdapter whose footer follows the append
        // state, and its retry reference re-runs the failed load.
        binding.recycler.adapter =
            pastOrderPagingAdapter.withLoadStateFooter(InboxAdapter(pastOrderPagingAdapter::retry))
    }

    fun showMessage() {
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the message arrives.
        val context = requireContext()
        // Falls back to the fragment root when the activity has no parent view to anchor to
        val anchorView = activity?.findViewById<View>(R.id.main_activity_parent) ?: binding.root
        // The bottom navigation view is looked up on the activity as well and may be null.
        showSnackbar(
            context,
            anchorView,
            getString(R.string.error_server),
            activity?.findViewById(R.id.nav_host_bottom_navigation)
        )
        // After the snackbar, passes a direction to the error_layout destination to displayLayout.
        displayLayout(NavActionDirections(R.id.error_layout))
    }

    /**
     * Stops the loading indicators, reveals the list and shows the error text once per error.
     */
    private fun showRefreshError(error: Throwable) {
        binding.swipeRefresh.isRefreshing = false
        binding.shimmer.isVisible = false
        binding.shimmer.stopShimmer()
        // Keeps the list visible so items already loaded stay on screen, and leaves the empty
        // panel as it was.
        binding.container.isVisible = true
        // Example: a retry that fails with a new exception object is reported again, but the same
        // object delivered by both the listener and the flow is reported only once.
        if (error !== shownRefreshError) {
            shownRefreshError = error
            text(error, requireContext(), 0)
        }
    }

    /**
     * Same result as the inline branch in setupListeners: spinner and shimmer stopped, list
     * hidden, empty panel filled with the order-now text and the cart illustration.
     */
    private fun showEmptyState() {
        binding.swipeRefresh.isRefreshing = false
        binding.shimmer.isVisible = false
        binding.shimmer.stopShimmer()
        binding.container.isVisible = false
        binding.emptyView.isVisible = true

        binding.emptyView.apply {
            actionView.text = getString(R.string.order_now)
            titleView.text = getString(R.string.empty_pastOrders_title)
            descriptionView.text = getString(R.string.empty_pastOrders_description)
            imageView.setImageResource(R.drawable.illustration_cart)
        }
    }
}
