/*
 * Shows a swipe-refreshable promo list. The view inflates the binding, setupViews creates the
 * adapter, and the listeners and observers are then wired to it. Promo updates from this
 * fragment's own view model and user-state changes from the activity-wide MainViewModel each go to
 * a PromoTabCallback with a different number. hideShimmer swaps the loading placeholder for the
 * list.
 */
package ph.ixrabex.shakeysapp.presentation.promos

import androidx.lifecycle.Observer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.facebook.shimmer.ShimmerFrameLayout
import ph.ixrabex.shakeysapp.presentation.MainViewModel
import unnamed.BaseFragment
import unnamed.FreebieAdapter
import unnamed.FragmentPromoTabBinding
import androidx.navigation.ActionOnlyNavDirections
import unnamed.PromoTabCallback
import unnamed.PromoTabViewModel
import unnamed.ScreenButtonClick as ViewClickDispatcher
import unnamed.ScreenRefreshCallback as MultiCallback
import unnamed.applyBottomInsetPadding as updateBottomPadding

class PromoTabFragment : BaseFragment<PromoTabViewModel>() {

    /**
     * Scoped to the activity, so other fragments of the same activity get the same instance.
     */
    val sharedViewModel: MainViewModel by activityViewModels()
    @get:JvmName("viewModelInstance")
    private val viewModel: PromoTabViewModel by viewModels()
    override fun getViewModel() = viewModel

    lateinit var binding: FragmentPromoTabBinding
    lateinit var promoAdapter: FreebieAdapter
    @JvmField var isDataLoaded = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment returns the view and the framework attaches
        // it.
        binding = FragmentPromoTabBinding.inflate(inflater, container, false)
        val scrollView = binding.scrollView as NestedScrollView
        // The current bottom padding is passed as the base value.
        scrollView.updateBottomPadding(scrollView.getPaddingBottom())
        return binding.rootLayout as SwipeRefreshLayout
    }

    override fun setupListeners(view: View) {
        (binding.swipeRefreshLayout as SwipeRefreshLayout).setOnRefreshListener(MultiCallback(this, 9))
        // promoAdapter is lateinit and only assigned in setupViews, so setupViews must run before
        // this or the access throws.
        promoAdapter.itemClickListener = PromoTabCallback(this, 2)
        (binding.actionButton as Button).setOnClickListener(ViewClickDispatcher(this, 13))
    }

    override fun observeViewModel(view: View) {
        // Observing with the view lifecycle owner removes these observers when the view is
        // destroyed, so a recreated view does not add duplicates.
        viewModel.promos.observe(getViewLifecycleOwner(), Observer<Any?> { PromoTabCallback(this, 0).invoke(it) })
        sharedViewModel.userState.observe(getViewLifecycleOwner(), Observer<Any?> { PromoTabCallback(this, 1).invoke(it) })
    }

    override fun setupViews(view: View) {
        promoAdapter = FreebieAdapter(2)
        (binding.recyclerView as RecyclerView).setAdapter(promoAdapter)
    }

    /**
     * The shimmer animation is stopped before the placeholder is hidden and the list is shown.
     */
    fun hideShimmer() {
        (binding.shimmerLayout as ShimmerFrameLayout).stopShimmer()
        (binding.shimmerLayout as ShimmerFrameLayout).setVisibility(View.GONE)
        (binding.recyclerView as RecyclerView).setVisibility(View.VISIBLE)
    }
}
