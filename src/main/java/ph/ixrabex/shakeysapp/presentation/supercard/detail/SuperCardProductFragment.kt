/*
 * Builds the screen for buying a super card. onCreateView inflates the layout, looks up each
 * required child view by ID and assembles the fragment's binding, then connects the toolbar to
 * navigation and applies window insets. setupViews, setupListeners and observeViewModel all read
 * the lateinit binding, so they can only run after onCreateView has assigned it. Clicks, LiveData
 * updates and navigation results go to SuperCardClickListener, ProductClickListener and
 * SuperCardProductHandler instances, each told apart by an integer code. Two helpers open a
 * confirmation dialog or a prompt dialog through navigateTo.
 */
package ph.ixrabex.shakeysapp.presentation.supercard.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import ph.ixrabex.shakeysapp.presentation.MainViewModel
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysHelperCardGuestView

import unnamed.BannerBinding
import unnamed.BaseFragment
import unnamed.ConfirmationDialogArgs
import unnamed.EventObserver
import androidx.lifecycle.Observer
import unnamed.PromptDialogArgs
import unnamed.SuperCardProductClickListener as SuperCardClickListener
import unnamed.SuperCardProductAdapter
import unnamed.SuperCardProductHandler
import unnamed.ToolbarBinding
import unnamed.ErrorMessageHelper
import unnamed.setDialogShowing
import unnamed.applyBottomInset
import unnamed.applyTopInset
import unnamed.throwNullPointer

class SuperCardProductFragment : BaseFragment<SuperCardProductViewModel>() {

    /**
     * Assigned only when every required view is found in onCreateView; reading it before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentBenefitsBinding

    /**
     * Bound from the same CoordinatorLayout root as binding, so it lives as long as that view
     * does.
     */
    lateinit var toolbarSuperCardBinding: ToolbarBinding

    private val productViewModel: SuperCardProductViewModel by viewModels()

    /**
     * Scoped to the host activity, so the dialog-showing flag set in showConfirmationDialog can be
     * seen outside this fragment.
     */
    val activityViewModel: MainViewModel by activityViewModels()

    /**
     * Each adapter is created lazily on first access and then kept per fragment instance, so the
     * same adapter is attached again if the view is recreated.
     */
    val firstAdapter: SuperCardProductAdapter by lazy { SuperCardProductAdapter() }

    val secondAdapter: SuperCardProductAdapter by lazy { SuperCardProductAdapter() }

    val thirdAdapter: SuperCardProductAdapter by lazy { SuperCardProductAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The base result is ignored because this method inflates and returns its own root.
        super.onCreateView(inflater, container, savedInstanceState)
        val rootView = inflater.inflate(2131624141, container, false)
        // missingId always holds the ID of the view about to be looked up, so when a lookup fails,
        // the error message after the block names that exact view.
        var missingId = 2131427795
        // A failed lookup returns from this labelled block rather than from the function and falls
        // through to the throw after it; only a full success returns the root view from inside the
        // block.
        run bind@{
            val detailView = ViewBindings.findChildViewById<View>(rootView, 2131427795) ?: return@bind
            val detailBinding = CartButtonBinding.bind(detailView)
            missingId = 2131428520
            val infoButton = ViewBindings.findChildViewById<ImageView>(rootView, 2131428520) ?: return@bind
            missingId = 2131428927
            val composeView = ViewBindings.findChildViewById<ComposeView>(rootView, 2131428927) ?: return@bind
            missingId = 2131429071
            val scrollView = ViewBindings.findChildViewById<NestedScrollView>(rootView, 2131429071) ?: return@bind
            missingId = 2131429199
            val listsView = ViewBindings.findChildViewById<View>(rootView, 2131429199) ?: return@bind

            // Every view of the product lists layout must be present before it is bound
            var missingListId = 2131428976
            // The same pattern one level down: missingListId tracks the nested lookup, and the
            // block yields null at the first missing view instead of building
            // ProductRecyclerBinding.
            val productLists = run lists@{
                val firstRecycler =
                    ViewBindings.findChildViewById<RecyclerView>(listsView, 2131428976) ?: return@lists null
                missingListId = 2131428980
                val secondRecycler =
                    ViewBindings.findChildViewById<RecyclerView>(listsView, 2131428980) ?: return@lists null
                missingListId = 2131428987
                val thirdRecycler =
                    ViewBindings.findChildViewById<RecyclerView>(listsView, 2131428987) ?: return@lists null
                // If the container is not a ConstraintLayout, this cast throws ClassCastException
                // rather than the missing-view error.
                listsView as ConstraintLayout
                missingListId = 2131429200
                ViewBindings.findChildViewById<ConstraintLayout>(listsView, 2131429200) ?: return@lists null
                missingListId = 2131429201
                ViewBindings.findChildViewById<ConstraintLayout>(listsView, 2131429201) ?: return@lists null
                missingListId = 2131429202
                ViewBindings.findChildViewById<ConstraintLayout>(listsView, 2131429202) ?: return@lists null
                missingListId = 2131429426
                ViewBindings.findChildViewById<TextView>(listsView, 2131429426) ?: return@lists null
                missingListId = 2131429473
                ViewBindings.findChildViewById<TextView>(listsView, 2131429473) ?: return@lists null
                missingListId = 2131429497
                ViewBindings.findChildViewById<TextView>(listsView, 2131429497) ?: return@lists null
                ProductRecyclerBinding(firstRecycler, secondRecycler, thirdRecycler)
            }
            // A nested failure is reported against the list container's resources, using the
            // nested ID that was being searched when the lookup stopped.
            if (productLists == null) {
                throwNullPointer(
                    "Missing required view with ID: " + listsView.resources.getResourceName(missingListId)
                )
                return null
            }

            missingId = 2131429207
            val bannerView = ViewBindings.findChildViewById<View>(rootView, 2131429207) ?: return@bind
            val bannerBinding = BannerBinding.bind(bannerView)
            missingId = 2131429217
            val helperCardGuestView =
                ViewBindings.findChildViewById<ShakeysHelperCardGuestView>(rootView, 2131429217) ?: return@bind

            // The root must be a CoordinatorLayout, otherwise this cast throws before binding is
            // assigned.
            val root = rootView as CoordinatorLayout
            binding = FragmentBenefitsBinding(
                root,
                detailBinding,
                infoButton,
                composeView,
                scrollView,
                productLists,
                bannerBinding,
                helperCardGuestView,
            )
            // ToolbarBinding is bound from the root, so the toolbar views have to be inside the
            // inflated layout.
            toolbarSuperCardBinding = ToolbarBinding.bind(root)

            val navController = findNavController()
            // Building the configuration from the whole graph makes the graph's start destination
            // the only top-level one, so other destinations get an up button whose clicks
            // setupWithNavController handles.
            val appBarConfiguration = AppBarConfiguration(navController.graph)
            toolbarSuperCardBinding.toolbar.setupWithNavController(navController, appBarConfiguration)
            applyTopInset(toolbarSuperCardBinding.webimgLogo)
            toolbarSuperCardBinding.toolbar.setNavigationIcon(2131231218)

            val bindingScrollView = binding.scrollView
            // The view's existing bottom padding is passed as the base value for the inset.
            applyBottomInset(bindingScrollView, bindingScrollView.paddingBottom)
            val detailRoot = binding.superCardDetailContainer.root
            applyBottomInset(detailRoot, detailRoot.paddingBottom)
            return binding.root
        }
        // Reached only when an outer lookup returned from the bind block; getResourceName turns
        // the numeric ID into a readable resource name for the message.
        throwNullPointer("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
        return null
    }

    /**
     * SuperCardClickListener codes 0, 1 and 2 are attached to the info button, banner and helper
     * card guest view, 3 to the plus button and 4 to the minus button. ProductClickListener codes
     * 0 and 1 are attached to the primary and secondary buttons. Only the integer selects the
     * behavior, so a code must not be reused for a different view.
     */
    override fun setupListeners(view: View) {
        with(binding) {
            infoButton.setOnClickListener(SuperCardClickListener(this@SuperCardProductFragment, 0))
            bannerBinding.root.setOnClickListener(SuperCardClickListener(this@SuperCardProductFragment, 1))
            helperCardGuestView.binding.root.setOnClickListener(
                SuperCardClickListener(this@SuperCardProductFragment, 2)
            )
        }
        val detail = binding.superCardDetailContainer
        detail.quantityMinus.setOnClickListener(SuperCardClickListener(this, 4))
        detail.quantityPlus.setOnClickListener(SuperCardClickListener(this, 3))
        detail.primaryButton.setOnClickListener(ProductClickListener(this, 0))
        detail.secondaryButton.setOnClickListener(ProductClickListener(this, 1))
    }

    /**
     * Each result key gets its own handler code, from 8 to 14. When getNavigationResult returns
     * null, that key is skipped. The observers are bound to viewLifecycleOwner, so they are
     * removed when the view is destroyed.
     */
    fun setupResultListener(view: View) {
        getNavigationResult("success_login")
            ?.observe(viewLifecycleOwner, Observer { SuperCardProductHandler(this, 8).invoke(it) })
        getNavigationResult("success_cart_created")
            ?.observe(viewLifecycleOwner, Observer { SuperCardProductHandler(this, 9).invoke(it) })
        getNavigationResult("success_primary_action")
            ?.observe(viewLifecycleOwner, Observer { SuperCardProductHandler(this, 10).invoke(it) })
        getNavigationResult("success_secondary_action")
            ?.observe(viewLifecycleOwner, Observer { SuperCardProductHandler(this, 11).invoke(it) })
        getNavigationResult("update_birth_date_result")
            ?.observe(viewLifecycleOwner, Observer { SuperCardProductHandler(this, 12).invoke(it) })
        getNavigationResult("success_primary_unlock_benefits")
            ?.observe(viewLifecycleOwner, Observer { SuperCardProductHandler(this, 13).invoke(it) })
        getNavigationResult("success_secondary_unlock_benefits")
            ?.observe(viewLifecycleOwner, Observer { SuperCardProductHandler(this, 14).invoke(it) })
    }

    /**
     * Result listeners are registered first. superCardType, totalPrice and quantity use plain
     * Observers with codes 0 to 2, so each new view receives their latest value again. The
     * remaining streams go through EventObserver with codes 3 to 7.
     */
    override fun observeViewModel(view: View) {
        setupResultListener(view)
        getViewModel().superCardType.observe(viewLifecycleOwner, Observer { SuperCardProductHandler(this, 0).invoke(it) })
        getViewModel().totalPrice.observe(viewLifecycleOwner, Observer { SuperCardProductHandler(this, 1).invoke(it) })
        getViewModel().quantity.observe(viewLifecycleOwner, Observer { SuperCardProductHandler(this, 2).invoke(it) })
        getViewModel().addToCart.observe(viewLifecycleOwner, EventObserver(SuperCardProductHandler(this, 3)))
        getViewModel().cartRequest.observe(viewLifecycleOwner, EventObserver(SuperCardProductHandler(this, 4)))
        getViewModel().cartResult.observe(viewLifecycleOwner, EventObserver(SuperCardProductHandler(this, 5)))
        getViewModel().navigation.observe(viewLifecycleOwner, EventObserver(SuperCardProductHandler(this, 6)))
        getViewModel().productDetails.observe(viewLifecycleOwner, EventObserver(SuperCardProductHandler(this, 7)))
    }

    /**
     * Which adapter goes to which recycler is fixed here, and each adapter instance lives as long
     * as the fragment.
     */
    override fun setupViews(view: View) {
        val productLists = binding.productLists
        productLists.thirdRecycler.adapter = firstAdapter
        productLists.secondRecycler.adapter = secondAdapter
        productLists.firstRecycler.adapter = thirdAdapter

        // The primary button starts enabled but hidden, so making it visible is all that is needed
        // before it can be used.
        binding.superCardDetailContainer.primaryButton.isEnabled = true

        // Initial state: only the secondary button is shown, and the quantity controls and primary
        // button are hidden.
        val detail = binding.superCardDetailContainer
        detail.quantityPlus.visibility = View.GONE
        detail.quantityText.visibility = View.GONE
        detail.quantityMinus.visibility = View.GONE
        detail.primaryButton.visibility = View.GONE
        detail.secondaryButton.visibility = View.VISIBLE
    }

    /**
     * Returns the fragment-scoped view model, as the BaseFragment type parameter requires.
     */
    override fun getViewModel(): SuperCardProductViewModel = productViewModel

    /**
     * The shared flag is set before navigating, so it is already true when the confirmation dialog
     * opens.
     */
    fun showConfirmationDialog() {
        activityViewModel.setDialogShowing(true)
        val title = getString(2132084176)
        val message = getString(2132083917)
        val button = getString(2132083369)
        navigateTo(this, ConfirmationDialogArgs(title, message, button))
    }

    /** The card was added to the cart. */
    fun handleCloseEvent() = showConfirmationDialog()

    /** The card gave a delivery order its first supercard access. */
    fun onEventReceived() = showPromptDialog()

    /**
     * Passes the throwable, which may be null, straight to ErrorMessageHelper and returns its
     * result unchanged.
     */
    fun getErrorMessage(error: Throwable?): String? = ErrorMessageHelper.getErrorMessage(error)

    /**
     * Unlike showConfirmationDialog, this does not set the dialog-showing flag on the activity
     * view model.
     */
    fun showPromptDialog() {
        val title = getString(2132084186)
        val message = getString(2132084187)
        val primaryButton = getString(2132084240)
        val secondaryButton = getString(2132083365)
        navigateTo(this, PromptDialogArgs(title, message, primaryButton, secondaryButton))
    }
}
