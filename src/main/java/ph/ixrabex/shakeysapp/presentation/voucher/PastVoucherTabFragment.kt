/*
 * Shows the past-voucher list in a fragment with a shimmer, pull-to-refresh and a recycler.
 * onCreateView builds the binding, setupViews attaches the adapter, and setupListeners ties a
 * swipe to refreshEvent in the view model. Each refresh restarts the view model's load, and
 * observeViewModel turns its success or error state into list contents and view visibility,
 * stopping the spinner either way.
 */
package ph.ixrabex.shakeysapp.presentation.voucher

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.facebook.shimmer.ShimmerFrameLayout
import unnamed.ErrorState
import unnamed.HiltPastVoucherTabFragmentBase
import unnamed.SuccessState
import unnamed.ViewBindingErrors as ErrorHelper
import unnamed.FragmentPastVouchersTabBinding
import unnamed.applyBottomInsetPadding
import unnamed.VoucherAdapter
import unnamed.ViewFinder

class PastVoucherTabFragment : HiltPastVoucherTabFragmentBase<PastVoucherTabViewModel>() {

    /**
     * Created lazily on first access and scoped to this fragment by viewModels().
     */
    val voucherViewModel: PastVoucherTabViewModel by viewModels()

    /**
     * Set in setupViews; it must be set before a SuccessState reaches the observer, or submitList
     * throws for an uninitialized property.
     */
    lateinit var adapter: VoucherAdapter

    /**
     * Assigned only when all three child views are found.
     */
    lateinit var binding: FragmentPastVouchersTabBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(2131624120, container, false)

        // Looks up the required child views; the last id tried is reported if one is missing.
        var missingId = 2131428817
        val recyclerView = ViewFinder.findChildViewById(view, 2131428817) as RecyclerView?
        if (recyclerView != null) {
            missingId = 2131429238
            val swipeRefresh = ViewFinder.findChildViewById(view, 2131429238) as SwipeRefreshLayout?
            if (swipeRefresh != null) {
                val root = view as ConstraintLayout
                missingId = 2131429648
                val shimmer = ViewFinder.findChildViewById(view, 2131429648) as ShimmerFrameLayout?
                if (shimmer != null) {
                    binding = FragmentPastVouchersTabBinding(root, recyclerView, swipeRefresh, root, shimmer)

                    binding.coorLayout.applyBottomInsetPadding(binding.coorLayout.paddingBottom)

                    return binding.root
                }
            }
        }
        // Reached when any lookup returns null; the id is turned into its resource name for the
        // message.
        ErrorHelper.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun setupListeners(view: View) {
        // A swipe posts refreshEvent; the view model's switchMap restarts the load, and the
        // observer clears isRefreshing when the result arrives.
        binding.swipeRefresh.setOnRefreshListener { fetchData() }
    }

    /** Reloads the past vouchers. */
    fun fetchData() = voucherViewModel.refreshEvent.postValue(Unit)

    fun showContent() {
        binding.shimmer.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE

    }

    /**
     * Hides the shimmer and the list alike; only showContent makes the list visible again.
     */
    fun showEmptyState() {
        binding.shimmer.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE
    }

    override fun observeViewModel(view: View) {
        // Tied to viewLifecycleOwner, so the observer goes away with the view. States other than
        // success or error change nothing, leaving the spinner running.
        voucherViewModel.voucher.observe(viewLifecycleOwner) { value ->
            // A result stops the spinner: the list on success, the empty view on failure.
            if (value is SuccessState) {
                binding.swipeRefresh.isRefreshing = false
                showContent()
                adapter.submitList(value.data)
            } else if (value is ErrorState) {
                binding.swipeRefresh.isRefreshing = false
                showEmptyState()
            }

        }
    }

    override fun setupViews(view: View) {
        adapter = VoucherAdapter(true)
        binding.recyclerView.adapter = adapter
    }

}
