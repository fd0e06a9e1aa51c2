package ph.ixrabex.shakeysapp.presentation.voucher

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import unnamed.BaseFragment
import androidx.lifecycle.Observer
import unnamed.FragmentNavUtils
import unnamed.VoucherBinding
import unnamed.VoucherCallback
import unnamed.PromoPagerAdapter as VoucherPagerAdapter
import unnamed.VoucherStatusViewModel
import unnamed.VoucherViewFactory

/**
 * Hosts two voucher tabs in a pager, with the active tab first and the past tab second.
 */
class VoucherFragment : BaseFragment<VoucherStatusViewModel>() {

    private val viewModel: VoucherStatusViewModel by viewModels()
    lateinit var binding: VoucherBinding
    private lateinit var pagerAdapter: VoucherPagerAdapter

    /**
     * Called to have the fragment instantiate its user interface view.
     *
     * @param inflater The LayoutInflater object that can be used to inflate
     * any views in the fragment,
     * @param container If non-null, this is the parent view that the fragment's
     * UI should be attached to.  The fragment should not add the view itself,
     * but this can be used to generate the LayoutParams for the view.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     * from a previous saved state as given here.
     *
     * @return Return the View for the fragment's UI.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val rootView = inflater.inflate(R.layout.voucher, container, false)
        binding = VoucherBinding.bind(rootView)
        val adapter = VoucherPagerAdapter(this)
        pagerAdapter = adapter

        // Read once when the view is created, so a later change does not reach the tab built here;
        // a null value counts as not coming from the cart.
        val isFromCart = viewModel.isFromCart.value ?: false
        val activeTab =
            ActiveVoucherTabFragment().apply {
                arguments = Bundle().apply { putBoolean("is_from_cart", isFromCart) }
            }
        // The order of addFragment calls sets the tab positions: the active tab is position 0 and
        // the past tab is position 1, and the mediator labels tabs by these positions.
        adapter.addFragment(activeTab)
        pagerAdapter.addFragment(PastVoucherTabFragment())
        binding.viewPager.adapter = pagerAdapter
        // The pager adapter must be set before attach(), since TabLayoutMediator throws if the
        // pager has no adapter.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, VoucherViewFactory(inflater, this)).attach()
        return binding.root
    }

    /**
     * Set up listeners for UI interactions.
     *
     * @param view View to set up listeners.
     */
    override fun setupListeners(view: View) = Unit

    /**
     * Observe ViewModel LiveData for UI updates.
     *
     * @param view View to observe binding and events from ViewModel.
     */
    override fun observeViewModel(view: View) {
        // Observers are bound to viewLifecycleOwner, so they are dropped when the view is
        // destroyed and are not stacked when it is recreated.
        viewModel.voucherStatus.observe(
            viewLifecycleOwner,
            Observer { VoucherCallback(this, 0).invoke(it) }
        )
        // When there is no navigation result, no refresh observer is registered.
        FragmentNavUtils.getNavigationResult<Boolean>(this, "refresh_cart")?.observe(
            viewLifecycleOwner,
            Observer { VoucherCallback(this, 1).invoke(it) }
        )
    }

    /**
     * Set up the adapter for the view.
     *
     * @param view View to set up the adapter.
     */
    override fun setupViews(view: View) = Unit

    /**
     * Get the ViewModel for this view.
     *
     * @return ViewModel for this view.
     */
    override fun getViewModel(): BaseViewModel = viewModel
}
