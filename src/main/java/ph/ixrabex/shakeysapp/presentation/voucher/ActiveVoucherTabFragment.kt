/*
 * Lists the user's active vouchers in a tab, with pull-to-refresh, taps that open voucher details
 * and a button that opens the add-voucher screen. onCreateView binds four children into binding,
 * and setupViews creates voucherAdapter with the reward held by the activity-scoped MainViewModel.
 * setupListeners hooks up the adapter and views, and observeViewModel maps each voucher state onto
 * the shimmer, the list, the refresh spinner and a toast. It also watches three navigation
 * results, each cleared after use: two reload the list and one shows a snackbar. setupListeners
 * sets a handler on voucherAdapter, so setupViews has to run before it.
 */
package ph.ixrabex.shakeysapp.presentation.voucher

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.MainViewModel
import ph.ixrabex.shakeysapp.presentation.voucher.ActiveVoucherTabViewModel as ActiveVoucherViewModel
import unnamed.FragmentActiveVouchersTabBinding as CardFormBinding
import unnamed.FragmentNavUtils
import unnamed.HiltActiveVoucherTabFragment
import unnamed.VoucherAdapter
import unnamed.ViewBindingErrors
import unnamed.applyBottomInsetPadding
import androidx.viewbinding.ViewBindings
import unnamed.CloseEvent as DismissState
import unnamed.EmptyState3 as EmptyState
import unnamed.ErrorState
import unnamed.LoadingState
import unnamed.SuccessState

@AndroidEntryPoint
class ActiveVoucherTabFragment :
    HiltActiveVoucherTabFragment<ActiveVoucherViewModel>() {

    /**
     * Scoped to this fragment; every reload here goes through its fetchVouchers(true).
     */
    val viewModel: ActiveVoucherViewModel by viewModels()
    /**
     * Scoped to the activity, so other fragments in that activity get the same instance.
     */
    private val sharedViewModel: MainViewModel by activityViewModels()

    /**
     * Created in setupViews rather than injected; using it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var voucherAdapter: VoucherAdapter

    private lateinit var binding: CardFormBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(2131624054, container, false)
        // Each required child is looked up in turn; the id of the first missing one is reported
        var missingId = 2131427786
        val recyclerView = ViewBindings.findChildViewById(view, 2131427786) as RecyclerView?
        if (recyclerView != null) {
            missingId = 2131427913
            val button = ViewBindings.findChildViewById(view, 2131427913) as MaterialButton?
            if (button != null) {
                missingId = 2131429238
                val swipeRefresh = ViewBindings.findChildViewById(view, 2131429238) as SwipeRefreshLayout?
                if (swipeRefresh != null) {
                    // The root is cast before the shimmer is looked up, so a root that is not a
                    // ConstraintLayout throws even when the shimmer is missing.
                    val root = view as ConstraintLayout
                    val shimmer = ViewBindings.findChildViewById(view, 2131429648) as ShimmerFrameLayout?
                    if (shimmer != null) {
                        val cardFormBinding = CardFormBinding()
                        cardFormBinding.root = root
                        cardFormBinding.recyclerView = recyclerView
                        cardFormBinding.button = button
                        cardFormBinding.swipeRefresh = swipeRefresh
                        cardFormBinding.shimmer = shimmer
                        binding = cardFormBinding
                        root.applyBottomInsetPadding(root.paddingBottom)
                        return binding.root
                    }
                    // Unlike the other children, the shimmer's id is recorded only after its
                    // lookup fails.
                    missingId = 2131429648
                }
            }
        }
        // Reports the first missing child by resource name; binding stays unset and null is
        // returned.
        ViewBindingErrors.missingView(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
        return null
    }

    override fun setupListeners(view: View) {
        // The spinner started by the pull is stopped by the observer once a state other than
        // EmptyState or LoadingState arrives.
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.fetchVouchers(
                true
            )
        }

        voucherAdapter.onItemClick = { selectedItem ->
            val navOptions = NavOptions.Builder()
                .setLaunchSingleTop(true)
                .setEnterAnim(R.anim.bottom_in)
                .build()

            if (selectedItem.status == 2) {
                findNavController().navigate(
                    R.id.action_view_shakeys_rewards_to_voucherDetails,
                    bundleOf(
                        "voucher_details" to selectedItem,
                        "is_from_cart" to (arguments?.getBoolean("is_from_cart") == true),
                        "isUsed" to selectedItem.status
                    ),
                    navOptions
                )
            } else {
                findNavController().navigate(
                    R.id.action_view_shakeys_rewards_to_voucherDetails,
                    bundleOf(
                        "voucher_details" to selectedItem,
                        "is_from_cart" to (arguments?.getBoolean("is_from_cart") == true)
                    ),
                    navOptions
                )
            }
        }

        binding.button.setOnClickListener {
            FragmentNavUtils.safeNavigate(
                this,
                MyVoucherFragmentDirections.actionPointsHomeToAddVoucher()
            )

        }
    }

    override fun observeViewModel(view: View) {
        // The voucher list's state (as VoucherStateCallback case 0).
        viewModel.voucher.observe(viewLifecycleOwner) { state ->
            if (state != EmptyState && state != LoadingState) {
                // For DismissState the shimmer is hidden and the list shown, but the adapter keeps
                // its current list.
                if (state == DismissState) {
                    hideShimmer()
                    binding.swipeRefresh.isRefreshing = false
                } else if (state is SuccessState) {
                    showContent()
                    binding.swipeRefresh.isRefreshing = false
                    val vouchers = state.data
                    // The callback runs after the new list is committed, so scrolling happens on
                    // the updated rows.
                    voucherAdapter.submitList(vouchers) {
                        // Scrolls the voucher list back to position 0 only when the first voucher
                        // is non-null and marked selected; any other list does nothing.
                        if (vouchers.firstOrNull()?.isSelectedVoucher == true) {
                            binding.recyclerView.scrollToPosition(0)
                        }
                    }
                } else {
                    // Any state that is neither DismissState nor SuccessState lands here, but only
                    // ErrorState shows a toast.
                    showContent()
                    binding.swipeRefresh.isRefreshing = false
                    if (state is ErrorState) {
                        hideShimmer()
                        // For example, "No Records Found" in any letter case gives no toast, and
                        // "Timeout" is shown as is. A null message becomes "" here, passes the
                        // check, and shows the string resource.
                        val msg = state.error.message ?: ""
                        // An empty voucher list is not reported to the user
                        if (!msg.contains("No Records Found", ignoreCase = true)) {
                            // With no exception message, a string resource is shown instead.
                            val toastMessage = state.error.message ?: getString(2132083361)
                            Toast.makeText(requireContext(), toastMessage, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            } else if (state == EmptyState) {
                binding.shimmer.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            }
        }

        // Result of adding a voucher
        FragmentNavUtils.getResultLiveData<String?>(
            this,
            "success_add_voucher"
        )?.observe(viewLifecycleOwner) {
            // Any non-null result turns the spinner on, then the stored result is cleared and the
            // list is reloaded.
            it?.let {
                binding.swipeRefresh.isRefreshing = true
                // Setting the stored result back to null means that emission is skipped by the
                // it?.let check.
                FragmentNavUtils.setCurrentResult(this, "success_add_voucher", null)
                viewModel.fetchVouchers(true)
            }
        }

        // Refresh request for the voucher list (as VoucherStateCallback case 2)
        FragmentNavUtils.getResultLiveData<Boolean?>(
            this,
            "refresh_vouchers"
        )?.observe(viewLifecycleOwner) {
            it?.let {
                binding.swipeRefresh.isRefreshing = true
                FragmentNavUtils.setCurrentResult(this, "refresh_vouchers", null)
                // Besides reloading vouchers, this posts "refresh_cart" as true through
                // setNavigationResult.
                FragmentNavUtils.setNavigationResult(this, "refresh_cart", true)
                viewModel.fetchVouchers(true)
            }
        }

        // The voucher was already added
        FragmentNavUtils.getResultLiveData<String>(
            this,
            "voucher_already_added"
        )?.observe(viewLifecycleOwner) {
            // Any non-null value shows the snackbar. Like the two results above, this one is
            // reset afterwards.
            it?.let {
                FragmentNavUtils.setCurrentResult(this, "voucher_already_added", null)
                Snackbar.make(
                    requireView(),
                    "Voucher has been already added",
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }
    }

    override fun setupViews(view: View) {
        voucherAdapter = VoucherAdapter(false)

        binding.recyclerView.adapter = voucherAdapter
        // Reads the reward once; later changes to selectedReward are not passed to the adapter.
        voucherAdapter.reward = sharedViewModel.selectedReward.value
    }

    /**
     * Hides the shimmer and shows the list; hideShimmer does exactly the same.
     */
    fun showContent() = with(binding) {
        shimmer.isVisible = false
        recyclerView.isVisible = true
    }

    fun hideShimmer() = with(binding) {
        shimmer.isVisible = false
        recyclerView.isVisible = true
    }
}
