/*
 * Shows a promo's detail screen, where the user sets up the promo's product and adds it to the
 * cart or updates an existing cart entry. onCreateView builds a PromoDetailBinding and the option
 * adapter once, and keeps them for later views. Click handlers and LiveData observers then link
 * the binding to three view models: this fragment's promo model, a fragment-scoped product-detail
 * model and the activity-scoped MainViewModel. Results from screens opened from here come back
 * under saved-state keys observed in observeResults. Many failure paths end in
 * showErrorAndPopBack, which shows a generic error and leaves the screen.
 */
package ph.ixrabex.shakeysapp.presentation.promos

import unnamed.EventObserver

import android.animation.LayoutTransition
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import java.util.concurrent.TimeUnit
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.product.Product
import ph.ixrabex.shakeysapp.domain.model.product.ProductOption
import ph.ixrabex.shakeysapp.domain.model.promov2.PromoV2
import unnamed.PaymentStateUserUnlinked
import unnamed.PromoDetailsClickListener
import unnamed.PromoDetailsEventHandler
import unnamed.PromoOptionsChanged
import unnamed.ReadMoreSpan
import unnamed.SuccessState
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.presentation.MainViewModel
import ph.ixrabex.shakeysapp.presentation.menu.productdetail.ProductDetailViewModel
import unnamed.AnimationCallbackHelper
import androidx.navigation.NavController
import unnamed.BaseFragment
import unnamed.CartButtonBinding
import unnamed.ExceptionUtils
import unnamed.FragmentNavUtils
import unnamed.InfoPanelBinding
import unnamed.ProductOptionAdapter
import unnamed.PromoDetailBinding
import unnamed.SectionBinding
import unnamed.PromoViewFinder as ViewFinder
import unnamed.ViewUtils2
import unnamed.setPaddingBottom

/**
 * BaseFragment receives promoViewModel through getViewModel, so the base class and this class
 * share the same promo model instance.
 */
class PromoDetailsFragment : BaseFragment<PromoDetailViewModel>() {

    /**
     * The viewModels() delegate scopes this model to this fragment, so it survives configuration
     * changes but not removal of the fragment.
     */
    private val promoViewModel by viewModels<PromoDetailViewModel>()
    /**
     * This model is also scoped to this fragment, so it is not the instance used by any other
     * screen that creates a ProductDetailViewModel.
     */
    val productDetailViewModel by viewModels<ProductDetailViewModel>()
    /**
     * The activity scope lets other fragments see the share flag, the promotion, the transaction
     * mode and the cart state that this screen reads and writes.
     */
    val sharedViewModel: MainViewModel by activityViewModels()
    /**
     * This is assigned only in onCreateView, and only while it is null; nothing here sets it back
     * to null. Every later use asserts non-null with !!, so any handler that runs before
     * onCreateView finishes throws a NullPointerException.
     */
    @JvmField var binding: PromoDetailBinding? = null
    /**
     * This is created alongside binding in onCreateView; touching it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var productOptionAdapter: ProductOptionAdapter

    override fun getViewModel() = promoViewModel

    /**
     * The snackbar uses binding!!.root, so binding must exist. The activity's bottom navigation
     * view is passed along and may be null when the activity has none. The snackbar is requested
     * before navigating away.
     */
    fun showErrorAndPopBack() {
        AnimationCallbackHelper.showSnackbar(
            requireContext(),
            binding!!.root,
            getString(R.string.error_generic),
            activity?.findViewById(R.id.bottom_nav_view)
        )
        FragmentNavUtils.getNavController(this).apply {
            // NavController pops through NavigationController; any other controller navigates
            // up.
            if (this is NavController) NavigationController.popBackStack(this) else navigateUp()
        }
    }

    /**
     * Super card products leave the adapter untouched and only request the free welcome pizza by
     * its SKU; nothing happens when that SKU is null. Other products fill the adapter from
     * productOptions. When productOptions is null, the adapter keeps its previous options and
     * freebies.
     */
    fun bindProductOptions(selectedProduct: Product) {
        with(productDetailViewModel) {
            if (selectedProduct.isSuperCardProduct) {
                val freePizzaId = selectedProduct.scWelcomeTreatProductSku
                if (freePizzaId != null) {
                    getFreeWelcomePizza(freePizzaId)
                }
            } else {
                selectedProduct.productOptions?.let { options ->
                    productOptionAdapter.options = ArrayList(options)
                    productOptionAdapter.refreshOptions()
                    // The freebies are set after refreshOptions. A null optionValuePricing gives
                    // an empty list, so earlier freebies are cleared.
                    productOptionAdapter.freebies = selectedProduct.optionValuePricing?.let {
                        ArrayList(it)
                    } ?: arrayListOf<Any>()
                }
            }
        }
    }

    /**
     * The layout is built only on the first call. Later calls return the same root, so the view
     * state from before is kept.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view returned by the base class is not used; the root returned here comes from the
        // layout inflated below.
        super.onCreateView(inflater, container, savedInstanceState)
        if (binding == null) {
            // The layout is inflated with attachToRoot false because the fragment manager adds the
            // returned view to the container itself.
            val rootView = inflater.inflate(2131624126, container, false)

            // Reports a child view that is absent from the inflated layout
            fun missingView(parent: View, id: Int): View? {
                // If fail returns, missingView returns null, and each lookup below returns that
                // from onCreateView before binding is assigned.
                ExceptionUtils.fail(
                    "Missing required view with ID: " + parent.resources.getResourceName(id)
                )
                return null
            }

            // Each required child is looked up in turn. The first missing one ends onCreateView,
            // so no half-built binding is ever stored.
            val cartButtonView = ViewFinder.findChild(rootView, 2131427794)
                ?: return missingView(rootView, 2131427794)
            val cartButton = CartButtonBinding.bind(cartButtonView)
            val actionButton = ViewFinder.findChild(rootView, 2131427947) as Button?
                ?: return missingView(rootView, 2131427947)
            val sectionView = ViewFinder.findChild(rootView, 2131428000)
                ?: return missingView(rootView, 2131428000)
            val section = SectionBinding.bind(sectionView)
            val headerImage = ViewFinder.findChild(rootView, 2131428528) as ImageView?
                ?: return missingView(rootView, 2131428528)
            // The inflated root must be a ConstraintLayout, or this cast throws a
            // ClassCastException.
            val rootLayout = rootView as ConstraintLayout
            val infoView = ViewFinder.findChild(rootView, 2131428924)
                ?: return missingView(rootView, 2131428924)
            // The info panel's children are searched within infoView, not the whole root.
            val firstGroup = ViewFinder.findChild(infoView, 2131427335) as Group?
                ?: return missingView(infoView, 2131427335)
            val secondGroup = ViewFinder.findChild(infoView, 2131427336) as Group?
                ?: return missingView(infoView, 2131427336)
            val infoImage = ViewFinder.findChild(infoView, 2131428496) as ImageView?
                ?: return missingView(infoView, 2131428496)
            // The result is not kept; this lookup only checks that the view exists.
            ViewFinder.findChild(infoView, 2131428569) as TextView?
                ?: return missingView(infoView, 2131428569)
            ViewFinder.findChild(infoView, 2131428920) as ConstraintLayout?
                ?: return missingView(infoView, 2131428920)
            val infoLayout = infoView as ConstraintLayout
            val firstText = ViewFinder.findChild(infoView, 2131429334) as TextView?
                ?: return missingView(infoView, 2131429334)
            ViewFinder.findChild(infoView, 2131429386) as TextView?
                ?: return missingView(infoView, 2131429386)
            val secondText = ViewFinder.findChild(infoView, 2131429403) as TextView?
                ?: return missingView(infoView, 2131429403)
            val thirdText = ViewFinder.findChild(infoView, 2131429409) as TextView?
                ?: return missingView(infoView, 2131429409)
            val fourthText = ViewFinder.findChild(infoView, 2131429496) as TextView?
                ?: return missingView(infoView, 2131429496)
            ViewFinder.findChild(infoView, 2131429498) as TextView?
                ?: return missingView(infoView, 2131429498)
            val fifthText = ViewFinder.findChild(infoView, 2131429502) as TextView?
                ?: return missingView(infoView, 2131429502)
            ViewFinder.findChild(infoView, 2131429504) as TextView?
                ?: return missingView(infoView, 2131429504)
            val sixthText = ViewFinder.findChild(infoView, 2131429533) as TextView?
                ?: return missingView(infoView, 2131429533)
            // The InfoPanelBinding takes the panel's views in this constructor order, followed by
            // 4.
            val infoPanel = InfoPanelBinding(
                firstGroup, secondGroup, infoImage, infoLayout, firstText, secondText,
                thirdText, fourthText, fifthText, sixthText, 4
            )
            val bannerImage = ViewFinder.findChild(rootView, 2131428925) as ImageView?
                ?: return missingView(rootView, 2131428925)
            val optionsList = ViewFinder.findChild(rootView, 2131428988) as RecyclerView?
                ?: return missingView(rootView, 2131428988)
            val contentLayout = ViewFinder.findChild(rootView, 2131429072) as ConstraintLayout?
                ?: return missingView(rootView, 2131429072)
            val scrollView = ViewFinder.findChild(rootView, 2131429076) as NestedScrollView?
                ?: return missingView(rootView, 2131429076)
            val firstLabel = ViewFinder.findChild(rootView, 2131429455) as MaterialTextView?
                ?: return missingView(rootView, 2131429455)
            val secondLabel = ViewFinder.findChild(rootView, 2131429456) as MaterialTextView?
                ?: return missingView(rootView, 2131429456)
            val thirdLabel = ViewFinder.findChild(rootView, 2131429506) as MaterialTextView?
                ?: return missingView(rootView, 2131429506)
            val fourthLabel = ViewFinder.findChild(rootView, 2131429507) as MaterialTextView?
                ?: return missingView(rootView, 2131429507)
            binding = PromoDetailBinding(
                rootLayout, cartButton, actionButton, section, headerImage, infoPanel,
                bannerImage, optionsList, contentLayout, scrollView, firstLabel,
                secondLabel, thirdLabel, fourthLabel
            )
            // The adapter is created together with the binding, so both last for the same time.
            // Super card mode is always on for this screen.
            productOptionAdapter = ProductOptionAdapter(getAdapterDependency()).apply {
                setSuperCardMode(true)
            }
            // The options list shows the same adapter instance that setupListeners and
            // onViewCreated attach their callbacks to.
            binding!!.optionsList.adapter = productOptionAdapter
            binding!!.detailsHolder.root.let { it.setPaddingBottom(it.paddingBottom) }

            binding!!.cartButton.root.let { it.setPaddingBottom(it.paddingBottom) }
            binding!!.footer.let { it.setPaddingBottom(it.paddingBottom) }

            // Both branches return binding!!.root, so the first call and later calls hand back the
            // same view.
            return binding!!.root
        }
        return binding!!.root
    }

    /**
     * The same views also get click listeners in onViewCreated. A view keeps only the last
     * listener set, so the order in which BaseFragment calls these methods decides which listener
     * runs.
     */
    override fun setupListeners(view: View) = with(binding!!) {

        actionButton.setOnClickListener {
            navigateToPassedLocation()
        }

        productOptionAdapter.apply {
            // The price label appears only when the new price differs from the original. For
            // example, with an original of 299, a new price of 349 shows red text and 249 shows
            // green. Equal prices hide the label.
            onChangeCallback = { newPrice, originalPrice ->
                if (newPrice != originalPrice) binding!!.cartButton.productPrice.run {
                    visibility = View.VISIBLE
                    text = newPrice.toCurrency()
                    setTextColor(if (newPrice > originalPrice) primaryRed else accentGreen)
                } else binding!!.cartButton.productPrice.visibility = View.GONE
            }
            // Only values whose isActive is exactly true are kept, so a null isActive counts as
            // inactive. The kept values are sorted by sequence, placed in a copy of the option,
            // and sent to the sub-option screen with the option's selection limit.
            subOptionCallback = { option: ProductOption ->
                val optionValues =
                    ArrayList(option.productOptionValues.filter { it.isActive == true }
                        .sortedBy { it.sequence })
                val action = ProductDetailFragmentDirections.actionToSubOption(
                    option.copy(productOptionValues = optionValues),
                    option.multiSelectionCountLimit.toInt()
                )

                FragmentNavUtils.getNavController(this@PromoDetailsFragment).navigate(action)
            }
        }

        cartButton.apply {
            shareIcon.run {
                setOnClickListener {
                    // This only sets the flag on the shared model; no dialog is shown from here.
                    sharedViewModel.showShareDialog = true
                }
            }

            backIcon.run {
                setOnClickListener {
                    FragmentNavUtils.getNavController(this@PromoDetailsFragment).navigateUp()
                }
            }

            // editMode.isEdit chooses between updating the cart entry and adding a new one. Both
            // paths need the adapter to be valid; when it is not, only the error snackbar appears.
            // orderTimeFrameId comes from the same editMode.
            addButton.setOnClickListener {
                productDetailViewModel.editMode.let {
                    when (it.isEdit) {
                        true -> cartEntry().let { entry ->
                            if (productOptionAdapter.isValid) {
                                with(productDetailViewModel) {
                                    when (entry) {
                                        is CartEntry.CartProduct -> updateCartItem(
                                            entry,
                                            it.orderTimeFrameId
                                        )
                                        is CartEntry.CartBundle -> updateBundle(
                                            entry,
                                            it.orderTimeFrameId
                                        )
                                        // cartEntry returns null when editMode has neither a
                                        // product nor a bundle, and then nothing happens.
                                        null -> Unit
                                    }
                                }
                            } else {
                                AnimationCallbackHelper.showSnackbar(
                                    requireContext(),
                                    detailsHolder.root,
                                    getString(R.string.error_state_msg),
                                    activity?.findViewById(R.id.bottom_nav_view)
                                )
                            }
                        }
                        false -> cartEntry().let { entry ->
                            if (productOptionAdapter.isValid) {
                                with(productDetailViewModel) {
                                    when (entry) {
                                        is CartEntry.CartProduct -> addToCart(
                                            entry,
                                            it.orderTimeFrameId
                                        )
                                        is CartEntry.CartBundle -> addToCart(
                                            entry,
                                            it.orderTimeFrameId
                                        )
                                        null -> Unit
                                    }
                                }
                            } else {
                                AnimationCallbackHelper.showSnackbar(
                                    requireContext(),
                                    detailsHolder.root,
                                    getString(R.string.error_state_msg),
                                    activity?.findViewById(R.id.bottom_nav_view)
                                )
                            }
                        }
                    }
                }
            }
        }
        // Setting any listener makes the layout clickable, so taps on its empty areas are consumed
        // and do not reach the views behind it.
        detailsHolder.layout.setOnClickListener {
            // Dummy on click listener for the whole layout.
        }
    }

    override fun setupViews(view: View) {
        // layoutContainer must already have a LayoutTransition, for example from
        // animateLayoutChanges in the layout. If it does not, this call throws.
        val transition = binding!!.layoutContainer.layoutTransition
        // Turning on CHANGING animates bounds changes of children whose size changes, such as the
        // footer when it expands.
        transition.enableTransitionType(LayoutTransition.CHANGING)
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and is
     * registered again for the next view.
     */
    override fun observeViewModel(view: View) = with(promoViewModel) {
        promo.observe(
            viewLifecycleOwner,
            EventObserver(::handlePromoResultVM)
        )

        // Any change in the order time frame turns the ready state on; the value itself is not
        // used.
        orderTimeFrame.observe(viewLifecycleOwner) { areLocContainersReady.turnState(true) }

        with(productDetailViewModel) {
            product.observe(viewLifecycleOwner, EventObserver(::bindHolderView))

            isEditMode.observe(viewLifecycleOwner, ::bindEditMode)

            selectedProduct.observe(viewLifecycleOwner, EventObserver(::bindProductOptions))

            isValidChange.observe(viewLifecycleOwner, EventObserver(::bindValidChange))

            totalCalc.observe(viewLifecycleOwner, EventObserver {
                // The third item of the triple is the total. For example, a third of 598 gives
                // "ADD TO CART " followed by 598 as currency.
                binding!!.cartButton.addButton.text = "ADD TO CART ${it.third.toCurrency()}"
            })

            addResult.observe(viewLifecycleOwner, ::handleAddItemResult)

            updateResult.observe(viewLifecycleOwner, ::handleUpdateResult)

            bundleResult.observe(viewLifecycleOwner, EventObserver(::handleAddResult))

            cartProductOptionPrice.observe(viewLifecycleOwner, EventObserver(::showPickerSheet))

            cartProductSubOptionsSelectionError.observe(
                viewLifecycleOwner,
                EventObserver { showOptionsSelectionError() }
            )

            productOptionValuesSelectionError.observe(
                viewLifecycleOwner,
                EventObserver(::showOptionValuesSelectionError)
            )

            // The footer only ever grows here. If details_height is 400 px and the footer is 250
            // px tall, it animates to 400; at 400 or taller nothing happens.
            sharedViewModel.shouldExpand.observe(viewLifecycleOwner) {
                val height = resources.getDimensionPixelSize(R.dimen.details_height)
                binding!!.footer.apply {
                    if (getCurrentHeight() < height.toFloat()) {
                        AnimationCallbackHelper.animateHeight(
                            this,
                            to = height
                        )
                    }
                }
            }

            // An empty product, an empty bundle, an error and a close request all lead to the same
            // error-and-back path.
            isEmpty.observe(viewLifecycleOwner, EventObserver { showErrorAndPopBack() })

            isBundleEmpty.observe(viewLifecycleOwner, EventObserver { showErrorAndPopBack() })

            error.observe(viewLifecycleOwner, EventObserver { showErrorAndPopBack() })

            closeScreen.observe(viewLifecycleOwner, EventObserver { showErrorAndPopBack() })
        }
    }

    /**
     * Each key is read from the navigation saved state. When the helper returns null for a key,
     * nothing is observed for it. onViewCreated calls this before setting its own listeners.
     */
    fun observeResults(view: View) {
        FragmentNavUtils.getSavedStateLiveData<OptionValue>(this, "selected_product_sub_options")
            ?.observe(viewLifecycleOwner, ::bindOptionValueToSuperOption)

        FragmentNavUtils.getSavedStateLiveData<Boolean>(this, "success_login")
            ?.observe(viewLifecycleOwner) { handleSuccessLoginResult() }

        FragmentNavUtils.getSavedStateLiveData<Boolean>(this, "success_cart_created")
            ?.observe(viewLifecycleOwner) { handlePnaCreatedResult() }

        // Keys without a dedicated handler leave the screen through showErrorAndPopBack; a
        // success dialog's or notice's primary action stays here (PromoDetailsEventHandler 1).
        FragmentNavUtils.getSavedStateLiveData<Boolean>(this, "success_primary_action")
            ?.observe(viewLifecycleOwner) { PromoDetailsEventHandler(this, 1)(it) }

        FragmentNavUtils.getSavedStateLiveData<SCLandingDestination>(
            this,
            "error_primary_action_supercard"
        )
            ?.observe(viewLifecycleOwner, ::handleErrorNavigation)

        FragmentNavUtils.getSavedStateLiveData<Boolean>(this, "error_primary_action")
            ?.observe(viewLifecycleOwner, ::handleErrorAction)

        FragmentNavUtils.getSavedStateLiveData<Boolean>(this, "success_register_super_card")
            ?.observe(viewLifecycleOwner) { PromoDetailsEventHandler(this, 4)(it) }

        FragmentNavUtils.getSavedStateLiveData<Boolean>(this, "error_primary_action_pna")
            ?.observe(viewLifecycleOwner) { showErrorAndPopBack() }

        FragmentNavUtils.getSavedStateLiveData<Boolean>(this, "error_secondary_action_pna")
            ?.observe(viewLifecycleOwner) { showErrorAndPopBack() }

        FragmentNavUtils.getSavedStateLiveData<Boolean>(
            this,
            "error_primary_incomplete_guest_info"
        )
            ?.observe(viewLifecycleOwner) { showErrorAndPopBack() }

        FragmentNavUtils.getSavedStateLiveData<Boolean>(this, "update_birth_date_result")
            ?.observe(viewLifecycleOwner, ::handleAddSCStatusResult)
    }

    /**
     * When the result succeeds, a toast is shown and the promo is fetched again; when it fails,
     * the screen shows the error and leaves.
     */
    private fun handleAddSCStatusResult(success: Boolean) {
        if (success) {
            val message = "Fetching Super Card details"
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            promoViewModel.getPromoById()
        } else {
            showErrorAndPopBack()
        }
    }

    /**
     * When the error came from an offer option, only the user is refreshed if signed in. Otherwise
     * a landing source is built from the destination's flags and the app navigates there.
     */
    private fun handleErrorNavigation(landingDestination: SCLandingDestination) {
        if (landingDestination.fromOfferOption) {
            promoViewModel.refreshUserIfAuthenticated()
        } else {
            SuperCardLandingSource.fromQuickAction(
                landingDestination.hasSuperCardAccess,
                landingDestination.landingDestination,
                showSnackBar = landingDestination.showSnackBar
            ).run {
                FragmentNavUtils.getNavController(this@PromoDetailsFragment).navigateToLanding(
                    this
                )
            }
        }
    }

    private fun handleErrorAction(retry: Boolean) {
        // Retrying runs the cart-created flow again.
        if (retry) handlePnaCreatedResult() else showErrorAndPopBack()
    }

    private fun bindOptionValueToSuperOption(optionValue: OptionValue?) {
        // A null value clears the adapter's selected sub-option.
        productOptionAdapter.selectedSubOptionValue = optionValue
    }

    /**
     * Clearing the validation result first means handleSuccessLoginResult cannot show an old
     * result. Nothing else runs when the shared promotion has no content.
     */
    private fun navigateToPassedLocation() =
        with(promoViewModel) {
            productsValidationResult.value = null
            sharedViewModel.apply {
                promotion.value?.peekContent()?.run {
                    refreshLocation()
                    // If any of the five flags marks the store unavailable, a recheck is
                    // requested; otherwise the order label is set to "for now".
                    if (
                        isHoliday || isOutside || isLocationNotServicedByStore ||
                        isStoreNotServicedByCurrentMode || isClosed
                    ) {
                        promoViewModel.setShouldRecheck()
                    } else {
                        currentOF.value = this@PromoDetailsFragment.getString(R.string.order_for_now)
                    }
                    passedLocation.apply {
                        // A passed location of type 204 keeps the current transaction mode; any
                        // other type replaces it.
                        if (type != 204) {
                            transactionMode.value = type.toTransactionMode()
                        }
                    }

                    // The product list is checked with the transaction mode as it stands after the
                    // step above.
                    checkProductListProfile(transactionMode.value)
                }
            }
        }

    /**
     * Each call registers another observer on ofLabel for the current view, so every later label
     * change runs all the observers registered so far.
     */
    private fun handlePnaCreatedResult() =
        with(promoViewModel) {
            sharedViewModel.apply {
                ofLabel.observe(viewLifecycleOwner) {
                    // When a signed-in user has a recheck pending, "pna_created" is sent back to
                    // the previous screen and nothing else runs for that change.
                    if (loginResult.value.peekContent().isLogin && shouldRecheck.value) {
                        setResultFromChildFragment(
                            previousKey = "pna_created",
                            result = true
                        )
                        return@observe
                    }

                    this@PromoDetailsFragment.apply {
                        when {
                            // If any unavailability check is true, the notice screen opens with
                            // the navigation landing type for signed-in users and the ordering
                            // type otherwise. If none is true, the offer landing opens.
                            isHoliday() || isOutside() || isClosed() || isNotServiced()
                                || isNotServicedMode() -> displayPna(
                                landingType = when {
                                    loginResult.value.peekContent().isLogin -> SuperCardLandingSource.TYPE_NAVIGATION
                                    else -> SuperCardLandingSource.TYPE_ORDERING
                                },
                                lostBenefits = false,
                                fromsclanding = true,
                                isHoliday = isHoliday(),
                                isOutsideFence = isOutside(),
                                isStoreClosed = isClosed(),
                                notServicedByStore = isNotServiced(),
                                notServicedByStoreMode = isNotServicedMode(),
                                promoId = getId()
                            )
                            else -> onOfferLandingDestination(true)
                        }
                    }
                }
            }
        }

    private fun handleSuccessLoginResult() = with(promoViewModel) {
        // The stored validation result is shown only when one is present.
        productsValidationResult.value?.let { displayProductValidationResult(it.peekContent()) }
    }

    private fun handleAddItemResult(result: String) =
        with(sharedViewModel) {
            // Nothing is shown while the shared productId has no value.
            productId.value?.run {
                val message = getMessage(result)
                // TimeUnit.SECONDS.toSeconds(3) is 3, so both durations are 3. The first callback
                // goes back a screen. The second parses result as JSON and adds it again with the
                // current order time frame, which must be present or the !! throws.
                invalidProductSnackBar(
                    this@PromoDetailsFragment,
                    message.first,
                    TimeUnit.SECONDS.toSeconds(3),
                    TimeUnit.SECONDS.toSeconds(3),
                    true,
                    promoViewModel.itemCount.value?.toLong(),
                    message.second, {
                        FragmentNavUtils.getNavController(this@PromoDetailsFragment).popBackStack()
                    }, {
                        addToCart(result.fromJson(), orderTimeFrameId.value.peekContent()!!)
                    }
                )
            }
        }

    private fun handleUpdateResult(result: String) =
        with(sharedViewModel) {
            productId.value?.run {
                val message = getMessage(result, isUpdate = true)
                // Unlike an add, an update passes no item count and has no retry. Dismissing pops
                // back to and including the previous entry's destination, which throws if there is
                // no previous entry.
                invalidProductSnackBar(
                    this@PromoDetailsFragment,
                    message.first,
                    TimeUnit.SECONDS.toSeconds(3),
                    TimeUnit.SECONDS.toSeconds(3),
                    true,
                    null,
                    message.second, {
                        FragmentNavUtils.getNavController(this@PromoDetailsFragment).apply {
                            popBackStack(previousBackStackEntry?.destination?.id!!, true)
                        }
                    }
                )
            }
        }

    /**
     * The result value is not used. The back stack pops to nav_main and keeps it, then the shared
     * cart is refreshed.
     */
    private fun handleAddResult(result: Boolean) {
        FragmentNavUtils.getNavController(this).popBackStack(R.id.nav_main, false)
        sharedViewModel.refreshCart()
    }

    private fun showOptionsSelectionError() {
        AnimationCallbackHelper.showSnackbar(
            requireContext(),
            binding!!.cartButton.root,
            getString(R.string.option_value_missing, ""),
            activity?.findViewById(R.id.bottom_nav_view)
        )
    }

    private fun showOptionValuesSelectionError(errors: ArrayList<String?>) {
        AnimationCallbackHelper.showSnackbar(
            requireContext(),
            binding!!.cartButton.root,
            getString(R.string.option_value_missing, " and ").format(errors.toCsv()).dropLast(1),
            activity?.findViewById(R.id.bottom_nav_view)
        )
    }

    /**
     * A null pair is ignored. When the second item is true, the price text is left as it is, and
     * only the details holder is bound.
     */
    private fun bindHolderView(productWithOptions: Pair<ProductHolder, Boolean>?) {
        productWithOptions?.let { item ->
            with(item.first) {
                if (!item.second) binding!!.cartButton.productPrice.text =
                    product.f_price?.toCurrency()
                binding!!.detailsHolder.bindProductDetail(product, pouch, showQuantity)
            }
        }
    }

    /**
     * A product in editMode comes before a bundle. When there is neither, the result is null and
     * the add button does nothing. The quantity and instructions are read from the details holder
     * at the time of the click.
     */
    private fun cartEntry() = productDetailViewModel.editMode.let {
        with(binding!!.detailsHolder) {
            when {
                it.product != null ->
                    it.product.bindToCartProduct(
                        quantity = quantity.currentInt(),
                        specialInstructions = specialInstructions(),
                        soldOut = it.product.product.soldOut
                    )
                it.bundle != null ->
                    it.bundle.bindToCartBundle(
                        quantity = quantity.currentInt(),
                        specialInstructions = specialInstructions()
                    )
                else -> null
            }
        }
    }

    /**
     * Only a product edit changes the UI. A bundle-only edit leaves the adapter out of edit mode
     * and the quantity unchanged. A null quantity passes null to setQuantityText.
     */
    private fun bindEditMode(editMode: Pair<CartProductDetail?, CartBundleDetail?>) {
        if (editMode.first != null) {
            productOptionAdapter.isEdit = true
            binding!!.detailsHolder.quantity.setQuantityText(
                editMode.first?.cartProduct?.quantity?.toString()
            )
            val notes = editMode.first?.cartProduct?.specialInstructions
            if (notes != null) {
                binding!!.detailsHolder.instructions2.setInstructionText(notes)
            }
        }
    }

    /**
     * Alpha is lowered only in the disabled branch; the enabled branch leaves alpha as it is.
     */
    private fun bindValidChange(value: Boolean) {
        with(binding!!.cartButton) {
            when {
                value -> {
                    addButton.isEnabled = true
                    addButton.strokeColor = primaryRed
                    addButton.fillColor = getColorState(addButton.context, R.color.button_enabled)
                    addButton.turnColor(R.color.white)
                }
                else -> {
                    addButton.isEnabled = false
                    addButton.strokeColor = secondaryGrey
                    addButton.run {
                        fillColor = getColorState(addButton.context, R.color.button_disabled)
                        turnColor(R.color.secondaryGrey)
                        alpha = ViewUtils2.opacityDisabled
                    }
                }
            }
        }
    }

    /**
     * Without an argument, the sheet opens in CHANGE_NUMBER mode with zero and empty data. The
     * child fragment manager ties the sheet to this fragment under the tag "picker_data".
     */
    private fun showPickerSheet(
        data: Pair<
                PickerDataDialogFragment.PickerSheetDataType,
                Triple<Long, String?, ArrayList<ProductOptionValue>>
                > = Pair(
            PickerDataDialogFragment.PickerSheetDataType.CHANGE_NUMBER,
            Triple(0L, "", arrayListOf())
        )
    ) = CartPickerDataDialogFragment.newInstance(data).show(childFragmentManager, "picker_data")

    // The handlers of this screen (PromoDetailsClickListener, PromoDetailsEventHandler,
    // ReadMoreSpan), wired once the view exists: the description's read-less and read-more links.
    @JvmField val primaryActionListener = ReadMoreSpan(this, 0)
    @JvmField val secondaryActionListener = ReadMoreSpan(this, 1)

    /**
     * Saved-state results are registered first, then click listeners that may replace those from
     * setupListeners, then the product-detail observers.
     */
    override fun onViewCreated(view: View) {
        observeResults(view)
        with(binding!!) {
            terms.setOnClickListener(PromoDetailsClickListener(this@PromoDetailsFragment, 0))
            cartButton.decrementButton.setOnClickListener(PromoDetailsClickListener(this@PromoDetailsFragment, 1))
            cartButton.incrementButton.setOnClickListener(PromoDetailsClickListener(this@PromoDetailsFragment, 2))
            cartButton.addButton.setOnClickListener(PromoDetailsClickListener(this@PromoDetailsFragment, 3))
            actionButton.setOnClickListener(PromoDetailsClickListener(this@PromoDetailsFragment, 4))
        }
        // This callback is separate from onChangeCallback, which setupListeners sets on the same
        // adapter.
        productOptionAdapter.onChangeCallback2 = PromoOptionsChanged(this)
        with(productDetailViewModel) {
            // The product of the promo's SKU binds its name, price and options (observer 18 takes
            // the loaded product as its bind state).
            productResult.observe(viewLifecycleOwner) { event ->
                val state = event.peekContent()
                // Success data is wrapped again before handler 18 receives it; any other state is
                // passed on unchanged.
                PromoDetailsEventHandler(this@PromoDetailsFragment, 18)(if (state is SuccessState<*>) PaymentStateUserUnlinked(state.data) else state)
            }
            optionsValidView.observe(viewLifecycleOwner) { PromoDetailsEventHandler(this@PromoDetailsFragment, 19)(it) }
            totalPriceState.observe(viewLifecycleOwner) { PromoDetailsEventHandler(this@PromoDetailsFragment, 24)(it) }
            quantityState.observe(viewLifecycleOwner) { PromoDetailsEventHandler(this@PromoDetailsFragment, 25)(it) }
            // Adding to the cart: its progress and errors (26), and without a cart the item goes to
            // the order mode screen (22), which creates the cart with it.
            addToCartEventsView.observe(viewLifecycleOwner, EventObserver<Any?> { PromoDetailsEventHandler(this@PromoDetailsFragment, 26)(it) })
            discountStateView.observe(viewLifecycleOwner, EventObserver<Any?> { PromoDetailsEventHandler(this@PromoDetailsFragment, 22)(it) })
            // The cart is replaced only on success, so loading or error states keep the last cart.
            sharedViewModel.cartState.observe(viewLifecycleOwner) { if (it is SuccessState<*>) cart = it.data as Cart? }
        }
    }

    /** Shows the promo (observer 17), then its description, with a read-more link when long. */
    fun handlePromoResultVM(promo: PromoV2) {
        PromoDetailsEventHandler(this, 17)(promo)
        // The read-more handler is called directly with descriptionView, as if the view had been
        // clicked, before the description is made visible.
        secondaryActionListener.onClick(binding!!.descriptionView)
        binding!!.descriptionView.visibility = View.VISIBLE
        binding!!.terms.visibility = View.VISIBLE
    }
}
