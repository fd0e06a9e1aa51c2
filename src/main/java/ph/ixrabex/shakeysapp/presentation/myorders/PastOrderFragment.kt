/*
 * Displays one past order: it inflates and binds its layout by hand, then fills in special
 * instructions, payment lines and the re-order controls from a PastOrderDetail. setupViews,
 * setupListeners, observeViewModel and the helpers all read binding and toolbarCenterBinding,
 * which are lateinit and assigned only in onCreateView, so that method has to run before any of
 * them. Data comes from LiveData on the view model and from navigation results, and each observer
 * passes its value to PastOrderResultHandler with its own integer tag, 0 to 7. Toolbar and system
 * back both go through navigateBack, which hands the is_multiple_order flag to the previous screen
 * before popping.
 */
package ph.ixrabex.shakeysapp.presentation.myorders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.pastorder.PastOrderDetail
import ph.ixrabex.shakeysapp.presentation.MainViewModel
import ph.ixrabex.shakeysapp.presentation.cart.CartItemSectionAdapter
import androidx.activity.OnBackPressedCallback
import unnamed.HiltPastOrderBaseFragment
import ph.ixrabex.shakeysapp.presentation.myorders.ReOrderDeliveryClickListener as ReOrderClickListener
import unnamed.tvSubtitle
import unnamed.toolbarContainer
import unnamed.submitList
import unnamed.adapterContext
import unnamed.FragmentNavUtils
import unnamed.FragmentPastOrderBinding
import androidx.lifecycle.Observer
import unnamed.LayoutSpecialInstructionsBinding
import androidx.navigation.ActionOnlyNavDirections as NavAction
import unnamed.PastOrderResultHandler
import unnamed.PaymentDetailsBinding
import unnamed.PriceFormatter
import unnamed.ToolbarLayoutBinding as ToolbarCenterBinding
import unnamed.AnimationCallbackHelper as UiHelpers
import unnamed.ViewBindingErrors
import unnamed.ViewFinder
import unnamed.ViewVisibility
import unnamed.PaymentDetailsVoucherAdapter as VoucherAdapter

class PastOrderFragment : HiltPastOrderBaseFragment<PastOrderViewModel>() {

    /**
     * The JVM getter is renamed because a property named viewModel would otherwise compile to
     * getViewModel(), which clashes with the override of that name further down.
     */
    @get:JvmName("viewModelInstance")
    private val viewModel by viewModels<PastOrderViewModel>()
    /**
     * Scoped to the hosting activity, so the same instance is shared with other fragments of that
     * activity instead of being created per fragment.
     */
    private val sharedViewModel by activityViewModels<MainViewModel>()

    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentPastOrderBinding
    lateinit var toolbarCenterBinding: ToolbarCenterBinding
    lateinit var cartItemAdapter: CartItemSectionAdapter
    lateinit var paymentDetailsVoucherAdapter: VoucherAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class's result is ignored; the view returned is the layout inflated on the next
        // line.
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val rootView = inflater.inflate(2131624119, container, false)
        // Bind the views by hand; the last id tried is reported if one is missing.
        var missingId = 2131427965
        // The lookups are nested, so the binding is built only when every required view exists;
        // the first null lookup stops the chain.
        val btnReOrder = ViewFinder.findView(rootView, 2131427965) as Button?
        if (btnReOrder != null) {
            missingId = 2131428621
            val rootContent = ViewFinder.findView(rootView, 2131428621) as NestedScrollView?
            if (rootContent != null) {
                missingId = 2131428787
                val specialInstructionsView = ViewFinder.findView<View>(rootView, 2131428787)
                if (specialInstructionsView != null) {
                    val specialInstructions = LayoutSpecialInstructionsBinding.bind(specialInstructionsView)
                    missingId = 2131428816
                    val shimmerLoading = ViewFinder.findView(rootView, 2131428816) as ShimmerFrameLayout?
                    if (shimmerLoading != null) {
                        missingId = 2131428822
                        val paymentDetailsView = ViewFinder.findView<View>(rootView, 2131428822)
                        if (paymentDetailsView != null) {
                            val paymentDetails = PaymentDetailsBinding.bind(paymentDetailsView)
                            missingId = 2131428823
                            // This view and the ones checked at 85 and 93 are looked up only to
                            // confirm they exist; they are not stored in the binding.
                            if (ViewFinder.findView<View>(rootView, 2131428823) != null) {
                                missingId = 2131428824
                                if ((ViewFinder.findView(rootView, 2131428824) as Space?) != null) {
                                    missingId = 2131428982
                                    val cartRecyclerView = ViewFinder.findView(rootView, 2131428982) as RecyclerView?
                                    if (cartRecyclerView != null) {
                                        missingId = 2131429420
                                        val tvDeliveryOrderPolicy = ViewFinder.findView(rootView, 2131429420) as TextView?
                                        if (tvDeliveryOrderPolicy != null) {
                                            missingId = 2131429477
                                            if ((ViewFinder.findView(rootView, 2131429477) as TextView?) != null) {
                                                // The layout's root must be a CoordinatorLayout, or
                                                // this cast throws ClassCastException.
                                                val root = rootView as CoordinatorLayout
                                                binding = FragmentPastOrderBinding(
                                                    root, btnReOrder, rootContent, specialInstructions,
                                                    shimmerLoading, paymentDetails, cartRecyclerView, tvDeliveryOrderPolicy
                                                )
                                                // The toolbar binding is bound on the whole root, so
                                                // the toolbar is expected inside this fragment's own
                                                // layout.
                                                toolbarCenterBinding = ToolbarCenterBinding.bind(root)
                                                val navController = FragmentNavUtils.navController(this)
                                                // The graph's start destination counts as top-level;
                                                // setupViews later replaces the navigation icon with
                                                // a close icon.
                                                val appBarConfiguration = AppBarConfiguration(navController.graph)
                                                toolbarCenterBinding.toolbar.setupWithNavController(navController, appBarConfiguration)
                                                toolbarCenterBinding.toolbarContainer.visibility = View.VISIBLE
                                                return binding.root as CoordinatorLayout
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed, and the message names the resource for the id held in
        // missingId at that point.
        ViewBindingErrors.throwMissingView(
            "Missing required view with ID: " + rootView.resources.getResourceName(missingId)
        )
        return null
    }

    override fun setupViews(view: View) {
        toolbarCenterBinding.toolbar.setNavigationIcon(R.drawable.ic_close)
        toolbarCenterBinding.tvSubtitle.text = getString(R.string.past_order_page_title)
        // Created here instead of at construction because it needs the context, which is available
        // only once the fragment is attached.
        cartItemAdapter = CartItemSectionAdapter(adapterContext(), false, true)
        paymentDetailsVoucherAdapter = VoucherAdapter()
        (binding.cartRecyclerView as RecyclerView).adapter = cartItemAdapter
        (binding.paymentDetails.voucherRecyclerView as RecyclerView).adapter = paymentDetailsVoucherAdapter
    }

    override fun getViewModel(): PastOrderViewModel = viewModel

    /**
     * The shimmer is stopped and then hidden before the content is shown, so the loading state and
     * the order details are never visible together.
     */
    fun showContent() {
        (binding.shimmerLoading as ShimmerFrameLayout).stopShimmer()
        (binding.shimmerLoading as ShimmerFrameLayout).visibility = View.GONE
        (binding.rootContent as NestedScrollView).visibility = View.VISIBLE
    }

    fun bindPastOrderDetail(pastOrderDetail: PastOrderDetail) {
        with(binding.specialInstructions) {
            (primaryView as Group).visibility = View.VISIBLE
            val specialInstruction = pastOrderDetail.specialInstruction
            // Only null or "" falls back to "N/A"; an instruction of " " is shown as it is and
            // looks blank.
            specialInstructionText.text = if (!specialInstruction.isNullOrEmpty()) {
                pastOrderDetail.specialInstruction
            } else {
                "N/A"
            }
        }

        // On this screen the donation and voucher title rows are always hidden; the voucher list
        // is shown only when the order has cart vouchers.
        with(binding.paymentDetails) {
            (donateLabel as TextView).visibility = View.GONE
            (donateText as TextView).visibility = View.GONE
            voucherTitle.visibility = View.GONE
            voucherLabel.visibility = View.GONE

            val cartVouchers = pastOrderDetail.fixedAndPercentageCartVouchers
            ViewVisibility.setVisible(voucherRecyclerView as RecyclerView, cartVouchers.isNotEmpty())

            // Each label and its amount use the same predicate, so they are shown and hidden as a
            // pair.
            ViewVisibility.setVisible(seniorDiscountLabel, pastOrderDetail.hasSeniorCitizenDiscount())
            ViewVisibility.setVisible(seniorDiscountText, pastOrderDetail.hasSeniorCitizenDiscount())
            ViewVisibility.setVisible(pwdDiscountLabel, pastOrderDetail.hasPwdDiscount())
            ViewVisibility.setVisible(pwdDiscountText, pastOrderDetail.hasPwdDiscount())
            ViewVisibility.setVisible(superCardLabel as TextView, pastOrderDetail.hasPayWithSuperCardPoints())
            // In this block primaryView is the payment-details super card amount, not the special
            // instructions group.
            ViewVisibility.setVisible(primaryView as TextView, pastOrderDetail.hasPayWithSuperCardPoints())

            paymentDetailsVoucherAdapter.submitList(cartVouchers)

            // A null amount gives "". Otherwise the formatted value gets a prefix, so if
            // PriceFormatter returns "120.00" the text is "- ₱ 120.00". Deductions carry the minus
            // sign; the donation and change-for amounts below do not.
            seniorDiscountText.text = pastOrderDetail.seniorDiscountAmount?.let {
                PriceFormatter.format(it)
            }?.let {
                "- \u20b1 " + it
            } ?: ""

            pwdDiscountText.text = pastOrderDetail.pwdDiscountAmount?.let {
                PriceFormatter.format(it)
            }?.let {
                "- \u20b1 " + it
            } ?: ""

            (donateText as TextView).text = pastOrderDetail.donateAmount?.let {
                PriceFormatter.format(it)
            }?.let {
                "\u20b1 " + it
            } ?: ""

            paymentMethodText.text = pastOrderDetail.paymentMethodLabel
            // The text is empty when paymentInfo is null or when it has no change-for amount.
            codChangeText.text = pastOrderDetail.paymentInfo?.codChangeForAmount?.let {
                PriceFormatter.format(it)
            }?.let {
                "\u20b1 " + it
            } ?: ""

            (primaryView as TextView).text = pastOrderDetail.superCardAmount?.let {
                PriceFormatter.format(it)
            }?.let {
                "- \u20b1 " + it
            } ?: ""
        }

        // The comparison is exact and case-sensitive, so "Delivery" or any pickup mode hides the
        // policy text and the button. A cancelled delivery hides them too.
        val shouldShowButtons = pastOrderDetail.orderMode == "delivery" && !pastOrderDetail.isCancelled
        ViewVisibility.setVisible(binding.tvDeliveryOrderPolicy as TextView, shouldShowButtons)
        ViewVisibility.setVisible(binding.btnReOrder as Button, shouldShowButtons)
    }

    override fun setupListeners(view: View) {
        // The toolbar close icon and the system back button share navigateBack, so both pass the
        // flag back.
        toolbarCenterBinding.toolbar.setNavigationOnClickListener { navigateBack() }

        // The callback is enabled from the start and tied to the view lifecycle, so it is removed
        // when the view is destroyed and does not outlive it.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) { override fun handleOnBackPressed() = navigateBack() })

        (binding.btnReOrder as Button).setOnClickListener(ReOrderClickListener(this))
    }

    fun navigateBack() {
        // The flag is written before popping, because after popBackStack previousBackStackEntry
        // would point to a different entry. If there is no previous entry, nothing is written; a
        // missing argument sends false.
        FragmentNavUtils.navController(this).previousBackStackEntry?.savedStateHandle?.set(
            "is_multiple_order",
            arguments?.getBoolean("is_multiple_order") ?: false
        )
        FragmentNavUtils.navController(this).popBackStack()
    }

    fun observeCartEvents(view: View) {
        // resultLiveData may return null, in which case no observer is registered for that key;
        // tags 0 to 2 identify the three result keys.
        FragmentNavUtils.resultLiveData<Any?>(this, "success_cart_created")
            ?.observe(viewLifecycleOwner, Observer { PastOrderResultHandler(this, 0).invoke(it) })

        FragmentNavUtils.resultLiveData<Any?>(this, "success_primary_action_add_to_cart")
            ?.observe(viewLifecycleOwner, Observer { PastOrderResultHandler(this, 1).invoke(it) })

        FragmentNavUtils.resultLiveData<Any?>(this, "success_secondary_action_add_to_cart")
            ?.observe(viewLifecycleOwner, Observer { PastOrderResultHandler(this, 2).invoke(it) })
    }

    override fun observeViewModel(view: View) {
        // Navigation-result observers are registered together with the view model observers, all
        // bound to the view lifecycle.
        observeCartEvents(view)
        getViewModel().pastOrderDetail
            .observe(viewLifecycleOwner, Observer { PastOrderResultHandler(this, 3).invoke(it) })
        getViewModel().cartUiPrompt
            .observe(viewLifecycleOwner, Observer { PastOrderResultHandler(this, 4).invoke(it) })
        getViewModel().multipleCartOption
            .observe(viewLifecycleOwner, Observer { PastOrderResultHandler(this, 5).invoke(it) })
        getViewModel().deliveryOrPickupMode
            .observe(viewLifecycleOwner, Observer { PastOrderResultHandler(this, 6).invoke(it) })
        getViewModel().addToCartRejection
            .observe(viewLifecycleOwner, Observer { PastOrderResultHandler(this, 7).invoke(it) })
    }

    fun showSnackbar() {
        val context = requireContext()
        // The snackbar is anchored to the activity's cartBar when one exists, otherwise to this
        // fragment's root.
        val anchorView = activity?.findViewById<View>(R.id.cartBar) ?: (binding.root as CoordinatorLayout)
        UiHelpers.showSnackbar(
            context,
            anchorView,
            getString(R.string.past_order_page_snackbar_message),
            activity?.findViewById<View>(2131428321)
        )
        // The app navigates away right after the snackbar is requested, so the snackbar must be
        // hosted by the activity-level views passed above, not by this fragment.
        navigateTo(NavAction(2131427580))
    }
}
