/*
 * Shows a voucher's details and reacts to voucher, cart and navigation-result events by clearing
 * the cart or voucher and moving to the order, store or home destinations. onCreateView inflates
 * the layout and ties the toolbar to the nav controller. The overridden setupViews, setupListeners
 * and observeViewModel hooks then wire the button and the observers. State is shared through two
 * view models: a fragment-scoped VoucherDetailsViewModel and an activity-scoped MainViewModel,
 * whose selected reward is cleared once a reward of promo type 1 or 2 is loaded.
 */
package ph.ixrabex.shakeysapp.presentation.voucher

import android.os.Bundle
import unnamed.BaseFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController

import ph.ixrabex.shakeysapp.R
import unnamed.ToolbarBinding
import ph.ixrabex.shakeysapp.presentation.voucher.FragmentVoucherDetailsBinding as VoucherTicketLayoutBinding
import ph.ixrabex.shakeysapp.domain.model.voucher.Reward
import ph.ixrabex.shakeysapp.presentation.MainViewModel
import android.widget.Toast
import unnamed.AnimationCallbackHelper as UiHelpers
import unnamed.ErrorState
import unnamed.SuccessState

class VoucherDetailsFragment : BaseFragment<VoucherDetailsViewModel>() {

    val viewModel: VoucherDetailsViewModel by viewModels()
    /**
     * Scoped to the host activity, so clearing the selected reward here also affects every other
     * screen that reads this MainViewModel.
     */
    private val activityViewModel: MainViewModel by activityViewModels()
    /**
     * Assigned in onCreateView; any use before that throws an uninitialized-property exception.
     */
    private lateinit var binding: VoucherTicketLayoutBinding
    private lateinit var toolbarVoucherBinding: ToolbarBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = VoucherTicketLayoutBinding.inflate(inflater, container, false)
        // Bound to the same root as the voucher layout, so that layout must contain the toolbar's
        // views.
        toolbarVoucherBinding = ToolbarBinding.bind(binding.root)
        val navController = findNavController()
        toolbarVoucherBinding.toolbar.setupWithNavController(
            navController,
            AppBarConfiguration(navController.graph)
        )
        ViewInsets.applyTopInset(toolbarVoucherBinding.appBar)
        // The layout's current bottom padding is passed in as the base for the bottom inset.
        ViewInsets.applyBottomInset(binding.layout, binding.layout.paddingBottom)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // peekContent reads the event without consuming it, so the voucherResult observer still
        // sees it; repeating the check on resume shows the layout again when the user returns.
        val result = viewModel.voucherResult.value?.peekContent()
        if (result is SuccessState<*> && result.data is Reward) {
            // Only promo types 1 and 2 clear the reward and show the layout; any other type leaves
            // visibility as it is.
            when ((result.data as Reward).promoTypeId) {
                1, 2 -> {
                    activityViewModel.setSelectedReward(null)
                    binding.layout.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun setupViews(view: View) {
        toolbarVoucherBinding.toolbar.setNavigationIcon(R.drawable.ic_chevron_left_24)
    }

    fun handleBackNavigation() {
        if (viewModel.cartRefreshed.value == true) {
            // The "refresh_cart" flag is stored before popping so the previous destination can
            // read it when it resumes.
            signalPreviousDestination("refresh_cart", true)
            findNavController().popBackStack()
        } else {
            navigate(ActionOnlyNavDirections(R.id.homeFragment))
        }
    }

    override fun setupListeners(view: View) {
        // Each tap runs both calls in this order.
        binding.button.setOnClickListener {
            viewModel.useVoucher()
            viewModel.deleteCartAndClearVoucher()
        }
    }

    override fun observeViewModel(view: View) {
        observeCartEvents(view)
        activityViewModel.cartVoucher.observe(viewLifecycleOwner) { event ->
            AppLogger.d("Remove voucher", "event $event")
        }

        viewModel.voucherRemoved.observe(viewLifecycleOwner) {
            AppLogger.d("Remove voucher", "$it")
            // Comparing with true treats both null and false as no removal.
            if (it == true) {
                viewModel.clearCartRefreshed()
            }
        }

        viewModel.voucherDetails.observe(viewLifecycleOwner) { }
        viewModel.voucherDetailsEvent.observe(viewLifecycleOwner) { it?.let(binding::show) }

        viewModel.voucherResult.observe(viewLifecycleOwner) { event ->
            val error = event?.peekContent()
            // A failed load only shows its message; the success branch below is skipped.
            if (error is ErrorState) Toast.makeText(requireContext(), error.error.message, Toast.LENGTH_SHORT).show()
            if (error is SuccessState<*> && error.data is Reward) {
                when ((error.data as Reward).promoTypeId) {
                    1, 2 -> {
                        activityViewModel.setSelectedReward(null)
                        binding.layout.visibility = View.VISIBLE
                    }

                }
            }
        }
        viewModel.loading.observe(viewLifecycleOwner) { }
        viewModel.cartMutable.observe(viewLifecycleOwner) { }
        viewModel.success.observe(viewLifecycleOwner) { }
        viewModel.message.observe(viewLifecycleOwner) { message ->
            message?.let {
                // Depends on this exact text coming from the view model; if the wording changes,
                // this branch never runs.
                if (it.contains("Voucher has been applied to the cart!")) {
                    viewModel.deleteCartAndClearVoucher()
                    val result = viewModel.voucherResult.value?.peekContent()
                    // With a Reward loaded, the snackbar path navigates home; otherwise
                    // handleBackNavigation picks between popping and going home.
                    if (result is SuccessState<*> && result.data is Reward) {
                        showRewardSnackbar(result.data as Reward)
                    } else {
                        handleBackNavigation()
                    }
                }
            }
        }
        viewModel.cartItems.observe(viewLifecycleOwner) { cartItems ->
            cartItems?.let {
                val items = it
                // An empty cart list does not signal the previous screen or navigate.
                if (items.isNotEmpty()) {
                    signalPreviousDestination("refresh_cart", true)
                    binding.button.goto(R.id.action_voucherDetailsFragment_to_orderFragment)
                }
            }
        }
    }

    fun showRewardSnackbar(reward: Reward) {
        val context = requireContext()
        // Falls back to this fragment's root when the activity has no rootLayout view.
        val rootView = activity?.findViewById<View>(R.id.rootLayout) ?: binding.root
        // For details named "Pizza" and "Soda" this gives "Pizza, Soda"; null details give an
        // empty string.
        val itemNames = reward.rewardDetails?.map { it.itemName }?.joinToString() ?: ""
        val message = getString(R.string.voucher_applied_items, itemNames)
        UiHelpers.showSnackbar(
            context,
            rootView,
            message,
            activity?.findViewById(R.id.bottomNavigation)
        )
        navigate(ActionOnlyNavDirections(R.id.action_global_homeFragment))
    }

    fun observeCartEvents(view: View) {
        getNavigationResult<Boolean>("success_primary_action_add_to_cart")?.observe(viewLifecycleOwner) { }
        getNavigationResult<Boolean>("success_secondary_action_add_to_cart")?.observe(viewLifecycleOwner) {
            if(it == true){
                viewModel.deleteCartAndClearVoucher()
                binding.button.goto(R.id.action_voucherDetailsFragment_to_orderFragment)
            }
        }
        // Runs on any value, including false, unlike the secondary add-to-cart result, which needs
        // true.
        getNavigationResult<Boolean>("success_cart_created")?.observe(viewLifecycleOwner) {
            viewModel.deleteCartAndClearVoucher()
            binding.button.goto(R.id.action_voucherDetailsFragment_to_orderFragment)
        }
        getNavigationResult<Boolean>("voucher_info_prompt_result")?.observe(viewLifecycleOwner) {
            AppLogger.d("Remove voucher", "voucher_info_prompt_result $it")
            // True only deletes the cart; false or null sends the user to the store screen.
            if(it == true){
                viewModel.deleteCart()
            }else{
                binding.button.goto(R.id.action_voucherDetailsFragment_to_storeFragment)
            }
        }
    }
}
