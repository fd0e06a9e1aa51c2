/*
 * Shows the active orders tab: it inflates the binding, puts an ActiveOrderAdapter on the recycler
 * view, and passes each value from the tab view model's orders LiveData to a new
 * ActiveOrdersStateHandler. setupViews must run before setupListeners, because setupListeners
 * reads the lateinit adapter. showEmptyState hides the content, ends refresh and shimmer, and
 * fills the empty view, whose action button moves the orders pager to index 1.
 */
package ph.ixrabex.shakeysapp.presentation.myorders.activeorderstab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.MainViewModel
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import unnamed.ActiveOrderAdapter
import unnamed.ActiveOrdersStateHandler
import unnamed.BaseFragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import unnamed.FragmentActiveOrdersTabBinding

class ActiveOrdersTabFragment : BaseFragment<ActiveOrdersTabViewModel>() {

    /**
     * Scoped to this fragment; getViewModel hands the same instance to the base class.
     */
    private val tabViewModel: ActiveOrdersTabViewModel by viewModels()

    init {
        // The activity-scoped view model lazy is created but not kept
        activityViewModels<MainViewModel>()
    }

    /**
     * Assigned in onCreateView; any read before that throws.
     */
    lateinit var binding: FragmentActiveOrdersTabBinding

    lateinit var activeOrderAdapter: ActiveOrderAdapter

    override fun getViewModel(): BaseViewModel = tabViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Passes false because the fragment manager attaches the returned root itself.
        binding = FragmentActiveOrdersTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun setupListeners(view: View) {
        // The ?. makes the click do nothing when the activity has no view with this id.
        binding.emptyView.actionView.setOnClickListener { requireActivity().findViewById<ViewPager2>(R.id.view_pager_orders)?.currentItem = 1 }

        // With inclusive false, every destination above homeFragment is popped and homeFragment
        // stays.
        binding.button.setOnClickListener { findNavController().popBackStack(R.id.homeFragment, false) }

        // Throws if setupViews has not yet assigned activeOrderAdapter.
        activeOrderAdapter.listener = ActiveOrdersStateHandler(this, 1)

        binding.refreshLayout.setOnRefreshListener(ActiveOrdersRefreshListener(this))
    }

    override fun observeViewModel(view: View) {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed; each emission
        // builds a fresh handler.
        tabViewModel.orders.observe(viewLifecycleOwner, Observer { ActiveOrdersStateHandler(this, 0).invoke(it) })
    }

    override fun setupViews(view: View) {

        activeOrderAdapter = ActiveOrderAdapter(0)
        binding.recyclerView.adapter = activeOrderAdapter
    }

    fun showEmptyState() {
        binding.apply {
            refreshLayout.isRefreshing = false
            shimmerLayout.apply {
                isVisible = false
                stopShimmer()
            }

            contentLayout.visibility = View.GONE
            emptyView.visibility = View.VISIBLE
            // The action label matches the click handler, which moves the pager to index 1.
            emptyView.actionView.text = getString(R.string.all_orders)
            emptyView.titleView.text = getString(R.string.title_empty_active_orders)
            emptyView.descriptionView.text = getString(R.string.description_empty_active_orders)
            emptyView.imageView.setImageResource(R.drawable.ic_empty_active_orders)
        }
    }
}
