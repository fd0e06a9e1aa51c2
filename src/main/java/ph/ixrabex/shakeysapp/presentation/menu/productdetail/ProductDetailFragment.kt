/*
 * A product detail screen that inflates its binding once and reuses it if the view is created
 * again. It wires click listeners and option-adapter callbacks, and observes navigation results
 * plus LiveData from an activity-scoped MainViewModel and a fragment-scoped
 * ProductDetailViewModel. Each listener and observer hands its value to a handler object built
 * from the fragment and an integer. Products that are super cards ask the view model for the free
 * welcome pizza by SKU, while other products fill the option adapter. productOptionAdapter is
 * lateinit and assigned only in onCreateView, so setupListeners and bindProduct must run after
 * that.
 */
package ph.ixrabex.shakeysapp.presentation.menu.productdetail

import unnamed.EventObserver
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import ph.ixrabex.shakeysapp.R
import com.bumptech.glide.Glide
import unnamed.ErrorMessageHelper
import com.bumptech.glide.RequestManager
import ph.ixrabex.shakeysapp.domain.model.product.Product
import ph.ixrabex.shakeysapp.domain.model.voucher.Reward
import ph.ixrabex.shakeysapp.domain.model.voucher.RewardDetail
import ph.ixrabex.shakeysapp.presentation.MainViewModel
import unnamed.CommonCallbacks
import unnamed.HiltProductDetailFragmentBase
import unnamed.ProductDetailClickListener
import unnamed.ProductDetailObserver as ProductDetailHandler
import unnamed.ProductDetailCallback as ProductDetailObserver
import unnamed.ProductDetailToNavMenu
import unnamed.ProductOptionAdapter
import unnamed.ProductOptionCallback
import unnamed.FragmentProductDetailBinding
import unnamed.SuccessUnlockBenefitsDirections
import unnamed.findNavController
import unnamed.getNavigationResultLiveData
import androidx.navigation.NavHostController as nl3
import unnamed.setPaddingBottom
import unnamed.showSnackbar

/**
 * Hilt-backed fragment whose base class is typed on ProductDetailViewModel and gets that instance
 * through getViewModel().
 */
class ProductDetailFragment : HiltProductDetailFragmentBase<ProductDetailViewModel>() {

    /**
     * The JVM getter of this delegated property is renamed so its signature does not clash with
     * the getViewModel() override below.
     */
    @get:JvmName("viewModelInstance")

    private val viewModel: ProductDetailViewModel by viewModels()

    override fun getViewModel() = viewModel
    /**
     * Scoped to the activity, so menu visibility, cart state, user state and the super card list
     * are shared with other screens.
     */
    val sharedViewModel: MainViewModel by activityViewModels()

    /**
     * Stays non-null after the first inflate, so a recreated view reuses the same view tree
     * instead of inflating a new one.
     */
    @JvmField
    var binding: FragmentProductDetailBinding? = null

    /**
     * Built with the binding in onCreateView. Touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var productOptionAdapter: ProductOptionAdapter

    /**
     * Created once with the fragment and attached to the product name text each time the icon
     * variant is built.
     */
    private val clickableSpan = ProductNameIconSpan(this)

    /**
     * When menu visibility is true, formats the name into a resource string and overlays its final
     * characters with a coin icon and a clickable span; otherwise shows the bare name. For a
     * 20-character formatted string, the icon covers index 19 and the clickable span covers 18 to
     * 20. The formatted string needs at least two characters, or the span start becomes negative
     * and setSpan throws.
     */
    fun setTextWithIcon(productName: String, isClassic: Boolean) {
        if (sharedViewModel.menuVisibility.value == true) {
            val baseString = getString(R.string.free_welcome_treat_product_name, productName)
            val imageStart = baseString.length
            val stringWithImage = SpannableStringBuilder(baseString)
            // The same dimension is used for width and height, so the icon is drawn square.
            val width = requireContext().resources.getDimension(R.dimen.sc_product_icon_size).toInt()
            val drawable = if (isClassic) {
                requireContext().getDrawable(R.drawable.ic_classic_sc_24)
            } else {
                requireContext().getDrawable(R.drawable.ic_premium_sc_24)
            }
            // An ImageSpan draws its drawable within these bounds, so they must be set before the
            // span is built.
            drawable!!.setBounds(0, 0, width, width)

            // Centre alignment is used on R and newer; older versions fall back to baseline
            // alignment.
            val coin = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                ImageSpan(drawable, ImageSpan.ALIGN_CENTER)
            } else {
                ImageSpan(drawable, ImageSpan.ALIGN_BASELINE)
            }
            // The last character shows the icon; the last two characters are clickable
            stringWithImage.setSpan(coin, imageStart - 1, imageStart, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            stringWithImage.setSpan(clickableSpan, imageStart - 2, imageStart, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            binding!!.productName.apply {
                text = stringWithImage
                // Without this movement method, taps on the text never reach the clickable span.
                movementMethod = LinkMovementMethod.getInstance()
            }
        } else {
            binding!!.productName.text = productName
        }
    }

    /**
     * Super card products only trigger the welcome pizza fetch, and only when they carry a SKU.
     * Other products replace the adapter's options and freebies. If productOptions is null, the
     * adapter is left as it was, freebies included.
     */
    fun bindProduct(productScModel: Product) {
        if (productScModel.isSuperCardProduct()) {
            productScModel.scWelcomeTreatProductSku?.let {
                viewModel.getFreeWelcomePizza(it)
            }
        } else {
            productScModel.productOptions?.let {
                productOptionAdapter.apply {
                    // The options are copied into a new list, so the adapter does not share the
                    // product's collection.
                    options = ArrayList(it)
                    refreshOptions()
                }
                productScModel.optionValuePricing?.let { freebies ->
                    productOptionAdapter.freebies = ArrayList(freebies)
                } ?: run {
                    // With no option value pricing, freebies are reset to empty so values from an
                    // earlier product do not linger.
                    productOptionAdapter.freebies = arrayListOf<Any>()
                }
            }
        }
    }

    /**
     * The dialog's title, message and both button labels come from string resources and are passed
     * in that order.
     */
    fun showInfoDialog() {
        val title = getString(R.string.note_title)
        val message = getString(R.string.super_card_redemption_guide)
        val positiveButton = getString(R.string.info_i_understand)
        val negativeButton = getString(R.string.info_got_a_super_card)

        navigate(
            SuccessUnlockBenefitsDirections(
                title,
                message,
                positiveButton,
                negativeButton
            )
        )
    }

    /**
     * The base implementation runs first, but its return value is ignored. Inflation uses
     * attachToRoot false because the fragment manager attaches the returned view itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        if (binding == null) {
            binding = FragmentProductDetailBinding.inflate(inflater, container, false).also {
                productOptionAdapter = ProductOptionAdapter(imageLoader)
                it.optionsList.adapter = productOptionAdapter
                it.header.rootLayout.setPaddingBottom(it.header.rootLayout.paddingBottom)
                it.bottomBar.rootLayout.setPaddingBottom(it.bottomBar.rootLayout.paddingBottom)
                it.contentLayout.setPaddingBottom(it.contentLayout.paddingBottom)
            }
        }
        // On later calls this returns the root cached from the first inflate.
        return binding!!.rootLayout
    }

    /**
     * The adapter, the bottom bar's three controls, the header action, the action view and the
     * empty state each get a listener. Listeners of the same class differ only by the integer
     * passed with the fragment.
     */
    override fun setupListeners(view: View) {
        productOptionAdapter.apply {
            onChangeCallback2 = ProductOptionCallback(this@ProductDetailFragment, 0)
            subOptionCallback = ProductDetailHandler(this@ProductDetailFragment, 11)
            imageLoaderConfig = ProductOptionCallback(this@ProductDetailFragment, 1)
        }

        binding!!.bottomBar.apply {
            startIcon.setOnClickListener(ProductDetailClickListener(this@ProductDetailFragment, 0))
            endIcon.setOnClickListener(ProductDetailClickListener(this@ProductDetailFragment, 1))
            actionButton.setOnClickListener(ProductDetailClickListener(this@ProductDetailFragment, 2))
        }

        binding!!.header.actionLayout.setOnClickListener(ProductDetailClickListener(this, 3))

        binding!!.actionView.setOnClickListener(ProductDetailActionListener(this, 0))

        binding!!.emptyState.rootLayout.setOnClickListener(ProductDetailClickListener(this, 4))

        // The cart button belongs to the activity's layout. If the activity or the view is absent,
        // no listener is set.
        val rightIcon = activity?.findViewById<ImageButton>(R.id.ivMenuCart)
        rightIcon?.setOnClickListener(ProductDetailActionListener(this, 1))
    }

    /**
     * Each key is observed with the view's lifecycle owner, so observers are dropped when the view
     * is destroyed. A null LiveData for a key is skipped by the safe call. Note that
     * "cancel_buy_supercard_classic" and "cancel_buy_supercard_classic_result" are separate keys
     * with separate handlers.
     */
    fun observeResults(view: View) {
        getNavigationResultLiveData<Any?>("selected_product_sub_options")
            ?.observe(viewLifecycleOwner, Observer(ProductDetailObserver(this, 22)))
        getNavigationResultLiveData<Any?>("success_login")
            ?.observe(viewLifecycleOwner, Observer(ProductDetailHandler(this, 1)))
        getNavigationResultLiveData<Any?>("success_cart_created")
            ?.observe(viewLifecycleOwner, Observer(ProductDetailHandler(this, 3)))
        getNavigationResultLiveData<Any?>("success_register_super_card")
            ?.observe(viewLifecycleOwner, Observer(ProductDetailHandler(this, 4)))
        getNavigationResultLiveData<Any?>("success_primary_action")
            ?.observe(viewLifecycleOwner, Observer(ProductDetailHandler(this, 5)))
        getNavigationResultLiveData<Any?>("update_birth_date_result")
            ?.observe(viewLifecycleOwner, Observer(ProductDetailHandler(this, 6)))
        getNavigationResultLiveData<Any?>("error_primary_action")
            ?.observe(viewLifecycleOwner, Observer(ProductDetailHandler(this, 7)))
        getNavigationResultLiveData<Any?>("success_primary_unlock_benefits")
            ?.observe(viewLifecycleOwner, Observer(ProductDetailHandler(this, 8)))
        getNavigationResultLiveData<Any?>("success_secondary_unlock_benefits")
            ?.observe(viewLifecycleOwner, Observer(ProductDetailHandler(this, 9)))
        getNavigationResultLiveData<Any?>("success_update_product_instructions")
            ?.observe(viewLifecycleOwner, Observer(ProductDetailHandler(this, 10)))
        getNavigationResultLiveData<Any?>("error_primary_action_pna")
            ?.observe(viewLifecycleOwner, Observer(ProductDetailObserver(this, 23)))
        getNavigationResultLiveData<Any?>("error_secondary_action_pna")
            ?.observe(viewLifecycleOwner, Observer(ProductDetailObserver(this, 24)))
        getNavigationResultLiveData<Any?>("error_primary_incomplete_guest_info")
            ?.observe(viewLifecycleOwner, Observer(ProductDetailObserver(this, 25)))
        getNavigationResultLiveData<Any?>("error_primary_action_supercard")
            ?.observe(viewLifecycleOwner, Observer(ProductDetailObserver(this, 26)))
        getNavigationResultLiveData<Any?>("error_secondary_action_supercard")
            ?.observe(viewLifecycleOwner, Observer(ProductDetailObserver(this, 27)))
        getNavigationResultLiveData<Any?>("cancel_buy_supercard_classic_result")
            ?.observe(viewLifecycleOwner, Observer(ProductDetailObserver(this, 28)))
        getNavigationResultLiveData<Any?>("register_supercard")
            ?.observe(viewLifecycleOwner, Observer(ProductDetailObserver(this, 29)))
        getNavigationResultLiveData<Any?>("cancel_buy_supercard_classic")
            ?.observe(viewLifecycleOwner, Observer(ProductDetailHandler(this, 0)))
    }

    /**
     * Navigation results are subscribed first, then the shared view model's cart, super card and
     * user streams, then the fragment view model's streams. Streams wrapped in EventObserver pass
     * each value through it before the handler is invoked. Plain Observer streams hand every value
     * straight to the handler.
     */
    override fun observeViewModel(view: View) {
        observeResults(view)
        sharedViewModel.currentCartState.observe(
            viewLifecycleOwner,
            Observer(ProductDetailObserver(this, 0))
        )
        sharedViewModel.supercardList.observe(
            viewLifecycleOwner,
            Observer(ProductDetailObserver(this, 2))
        )
        sharedViewModel.userState.observe(
            viewLifecycleOwner,
            Observer(ProductDetailObserver(this, 14))
        )
        viewModel.hasCartSelection.observe(
            viewLifecycleOwner,
            Observer(ProductDetailObserver(this, 15))
        )
        viewModel.isFetchingView.observe(
            viewLifecycleOwner,
            EventObserver<Any?> { ProductDetailObserver(this, 16).invoke(it) }
        )
        viewModel.productResult.observe(
            viewLifecycleOwner,
            EventObserver<Any?> { ProductDetailEventHandler(this, 0).invoke(it) }
        )
        viewModel.productInstructionStateView.observe(
            viewLifecycleOwner,
            Observer(ProductDetailObserver(this, 17))
        )
        viewModel.optionsValidView.observe(
            viewLifecycleOwner,
            Observer(ProductDetailObserver(this, 18))
        )
        viewModel.optionsToInitView.observe(
            viewLifecycleOwner,
            EventObserver<Any?> { ProductDetailObserver(this, 19).invoke(it) }
        )
        viewModel.discountStateView.observe(
            viewLifecycleOwner,
            EventObserver<Any?> { ProductDetailObserver(this, 20).invoke(it) }
        )
        viewModel.deliveryOptionsView.observe(
            viewLifecycleOwner,
            EventObserver<Any?> { ProductDetailObserver(this, 11).invoke(it) }
        )
        viewModel.specialInstructionsView.observe(
            viewLifecycleOwner,
            EventObserver<Any?> { ProductDetailObserver(this, 21).invoke(it) }
        )
        viewModel.totalPriceState.observe(
            viewLifecycleOwner,
            Observer(ProductDetailHandler(this, 2))
        )
        viewModel.quantityState.observe(
            viewLifecycleOwner,
            Observer(ProductDetailHandler(this, 12))
        )
        // Unlike the other handlers, this one is built without a fragment reference.
        viewModel.navigationEventsView.observe(
            viewLifecycleOwner,
            EventObserver<Any?> { CommonCallbacks(23).invoke(it) }
        )
        viewModel.isSuperCardCheckedView.observe(
            viewLifecycleOwner,
            EventObserver<Any?> { ProductDetailHandler(this, 13).invoke(it) }
        )
        viewModel.cartItemSavedView.observe(
            viewLifecycleOwner,
            EventObserver<Any?> { ProductDetailHandler(this, 14).invoke(it) }
        )
        viewModel.hasSuperCardView.observe(
            viewLifecycleOwner,
            Observer(ProductDetailHandler(this, 15))
        )
        viewModel.errorEventsView.observe(
            viewLifecycleOwner,
            EventObserver<Any?> { ProductDetailHandler(this, 16).invoke(it) }
        )
        viewModel.cartUpdateEventsView.observe(
            viewLifecycleOwner,
            EventObserver<Any?> { ProductDetailObserver(this, 1).invoke(it) }
        )
        // The add's Unit (temporary super card access set) shows the info dialog (case 3); the
        // view model's loading, done and error states on this event go to the states' handler.
        viewModel.addToCartEventsView.observe(
            viewLifecycleOwner,
            EventObserver<Any?> { if (it is Unit) ProductDetailObserver(this, 3).invoke(it) else ProductDetailHandler(this, 16).invoke(it) }
        )
        viewModel.errorMessageView.observe(
            viewLifecycleOwner,
            EventObserver<Any?> { ProductDetailObserver(this, 4).invoke(it) }
        )
        viewModel.unavailableItemsView.observe(
            viewLifecycleOwner,
            EventObserver<Any?> { ProductDetailObserver(this, 5).invoke(it) }
        )
        viewModel.optionErrorsView.observe(
            viewLifecycleOwner,
            Observer(ProductDetailObserver(this, 6))
        )
        viewModel.cartItemsLoadedView.observe(
            viewLifecycleOwner,
            EventObserver<Any?> { ProductDetailObserver(this, 7).invoke(it) }
        )
        viewModel.superCardState.observe(
            viewLifecycleOwner,
            EventObserver<Any?> { ProductDetailObserver(this, 8).invoke(it) }
        )

        viewModel.superCardPromptEventsView.observe(
            viewLifecycleOwner,
            EventObserver<Any?> { ProductDetailObserver(this, 9).invoke(it) }
        )

        // The buy-one-take-one limit is passed: the limit dialog with the cart's limit texts.
        viewModel.b1t1LimitReached.observe(
            viewLifecycleOwner,
            EventObserver<Any?> {
                navigate(this, unnamed.ProductDetailToErrorB1t1DialogAction(getString(2132083218), getString(2132083217), getString(2132083185), null))
            }
        )

        viewModel.productDetailEventsView.observe(
            viewLifecycleOwner,
            EventObserver<Any?> { ProductDetailObserver(this, 10).invoke(it) }
        )

        viewModel.selectedOptionsView.observe(
            viewLifecycleOwner,
            EventObserver<Any?> { ProductDetailObserver(this, 12).invoke(it) }
        )

        viewModel.productStateView.observe(
            viewLifecycleOwner,
            EventObserver<Any?> { ProductDetailObserver(this, 13).invoke(it) }
        )
    }

    /**
     * The header title is always the free welcome pizza string, whatever product is shown.
     */
    override fun setupViews(view: View) {
        binding!!.header.title.text = getString(R.string.product_detail_free_welcome_pizza)
    }

    /**
     * Builds the snackbar text from the attached voucher, anchors it above the activity's
     * menu_items view, then leaves the screen. It pops back when the arguments mark the screen as
     * opened from a category; otherwise it navigates to the menu.
     */
    fun showRewardDialog() {
        val message = if (viewModel.productVoucher.value != null) {
            // The voucher value must be a Reward or null; any other type makes this cast throw.
            // Item names are joined with the default ", " separator, and null names become empty.
            // For example, "Fries" and "Iced Tea" give "Fries, Iced Tea".
            val reward = viewModel.productVoucher.value as Reward?
            val productBonus =
                reward?.rewardDetails?.joinToString { it.itemName.orEmpty() } ?: ""
            getString(R.string.product_detail_product_bonus, productBonus)
        } else {
            getString(R.string.product_detail_success_voucher_attached)
        }
        requireContext().showSnackbar(
            parentView = binding!!.rootLayout,
            message = message,
            anchorView = activity?.findViewById(R.id.menu_items)
        )
        if (arguments?.getBoolean("is_from_category") == true) {
            val navController = findNavController()
            // A NavHostController pops through the New Relic NavigationController wrapper; any
            // other controller pops directly. Both branches return, so the menu navigation below
            // is skipped.
            if (navController !is nl3) {
                navController.popBackStack()
                return
            }
            NavigationController.popBackStack(navController)
            return
        }
        // Reached only when the screen was not opened from a category.
        navigate(ProductDetailToNavMenu())
    }

    // Members the screen's handlers use.
    val imageLoader: RequestManager get() = Glide.with(this)

    /**
     * Returns the same fragment-scoped instance as getViewModel().
     */
    fun viewModel() = viewModel

    /** Guest details are checked against the phone number rules. */
    fun guestInfo() = phoneNumberUtil!!

    /**
     * Lets handler objects rebind a product without touching bindProduct's callers.
     */
    fun showProduct(product: Product) = bindProduct(product)

    /**
     * Delegates to ErrorMessageHelper. The result may be null, so callers must handle a missing
     * message.
     */
    fun getErrorMessage(error: Throwable?): String? = ErrorMessageHelper.getErrorMessage(error)
}
