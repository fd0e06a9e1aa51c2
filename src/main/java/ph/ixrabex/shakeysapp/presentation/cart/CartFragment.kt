package ph.ixrabex.shakeysapp.presentation.cart

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient
import ph.ixrabex.shakeysapp.domain.model.paymaya.PayMayaLinkCard
import ph.ixrabex.shakeysapp.domain.model.User
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.MainViewModel
import unnamed.CartListAdapter as BenefitsAdapter
import unnamed.CartClickListener
import unnamed.CartToSavedLocationsAction
import unnamed.CartQuantityAction
import unnamed.FragmentAction
import unnamed.FragmentNavUtils
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem
import unnamed.CartEventHandler
import unnamed.CartFragmentActionHandler
import unnamed.CartFragmentCallback
import unnamed.EventObserver
import unnamed.FragmentCartBinding
import unnamed.BaseFragment
import androidx.lifecycle.Observer
import unnamed.LinkCardAdapter
import unnamed.OptionsAdapter
import unnamed.PaymentDetailsVoucherAdapter
import unnamed.SuccessState
import unnamed.LoadingState
import unnamed.CartSwipeHelper as SwipeHelper

/**
 * The cart: its items, the delivery or pickup details, discounts and vouchers, the payment
 * method and the place-order bar. The observers and click listeners hold the screen's logic;
 * this class owns the views, the adapters and the view states they switch between.
 */
class CartFragment : BaseFragment<CartViewModel>() {

    lateinit var binding: FragmentCartBinding

    private val cartViewModel: CartViewModel by viewModels()
    val sharedViewModel: MainViewModel by activityViewModels()

    lateinit var cartItemAdapter: CartItemSectionAdapter
    lateinit var cartPaymentMethodAdapter: OptionsAdapter
    lateinit var linkCardAdapter: LinkCardAdapter
    lateinit var availableVouchersAdapter: BenefitsAdapter
    lateinit var bestPairedProductsAdapter: BenefitsAdapter
    lateinit var paymentDetailsVoucherAdapter: PaymentDetailsVoucherAdapter
    lateinit var itemSwipeHandler: SwipeHelper

    override fun getViewModel(): CartViewModel = cartViewModel

    /** The loaded cart, or null before it has loaded or after it failed. */
    fun getCart(): Cart? = (cartViewModel.cart.value as? SuccessState)?.data as? Cart

    fun getSendRecipients(): List<SendRecipient>? = getCart()?.sendRecipients

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentCartBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun setupViews(view: View) {
        cartItemAdapter = CartItemSectionAdapter(Glide.with(this), true, false)
        binding.contentBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.contentBinding.recyclerView.adapter = cartItemAdapter
        cartItemAdapter.incrementAction = CartQuantityAction(this, 0)
        cartItemAdapter.decrementAction = CartQuantityAction(this, 1)
        // The row's remove button removes the item; its instructions open the item's product to edit.
        cartItemAdapter.deliverySection = object : FragmentAction {
            override fun invoke(p1: Any?): Any? = removeCartItem(p1 as CartItem)
        }
        cartItemAdapter.pastOrderSection = CartFragmentCallback(this, 12)
        // A recipient's edit opens its details; its delete removes the recipient's items.
        cartItemAdapter.sendRecipientSection = CartFragmentCallback(this, 14)
        cartItemAdapter.pastRecipientSection = object : FragmentAction {
            override fun invoke(p1: Any?): Any? = cartViewModel.deleteRecipientCarItems(p1 as SendRecipient, getSendRecipients()?.size ?: 1)
        }
        itemSwipeHandler = SwipeHelper(this, requireContext(), binding.contentBinding.recyclerView)
        cartPaymentMethodAdapter = OptionsAdapter(Glide.with(this), 0)
        binding.sectionsBinding.paymentMethodList.adapter = cartPaymentMethodAdapter
        cartPaymentMethodAdapter.onItemClick = CartActionHandler(this, 0)
        linkCardAdapter = LinkCardAdapter(false, "large_icon")
        binding.sectionsBinding.linkCardList.adapter = linkCardAdapter
        availableVouchersAdapter = BenefitsAdapter()
        bestPairedProductsAdapter = BenefitsAdapter()
        paymentDetailsVoucherAdapter = PaymentDetailsVoucherAdapter()
        binding.summary.voucherList.adapter = paymentDetailsVoucherAdapter
    }

    override fun setupListeners(view: View) {
        binding.cardForm.placeOrderButton.setOnClickListener(CartClickListener(this, 3))
        binding.specialInstruction.setOnClickListener(CartClickListener(this, 11))
        binding.deliveryDateTitle.setOnClickListener(CartClickListener(this, 12))
        // The delivery address's Change opens the saved locations for this cart.
        binding.deliveryDetails.actionText.setOnClickListener { getCart()?.let { navigate(CartToSavedLocationsAction(it)) } }
        binding.summary.voucherList.setOnClickListener(CartClickListener(this, 8))
        binding.plasticFreeSwitch.setOnCheckedChangeListener(PlasticFreeCheckListener(this))
        // "Try again" (CartFragmentCallback 1 names it when the cart failed to load): case 5 loads the cart again, as none is loaded.
        binding.emptyView.actionView.setOnClickListener(CartClickListener(this, 5))
        // The discount row opens the senior/PWD discount screen with the items' exclusions; its card
        // points row (the container that CartFragmentCallback 1 fills) opens the points screen (case 4).
        binding.discount.root.setOnClickListener { getCart()?.let { CartEventHandler(this, 23).invoke(it) } }
        binding.discount.container.setOnClickListener(CartClickListener(this, 4))
        // A send-to-others cart's header opens the recipients summary (its edit, note and remove).
        binding.deliveryTitle.setOnClickListener(CartClickListener(this, 10))
        // The discount's remove button takes the senior/PWD card off the cart.
        binding.discount.checkIcon.setOnClickListener(SeniorPwdDiscountClickListener(this))
        // The contact row opens the contact form (the listener's default case); the payment row the payment methods (case 0).
        binding.root.findViewById<View>(R.id.tv_cart_contact_details).setOnClickListener(CartClickListener(this, 13))
        binding.root.findViewById<View>(R.id.tv_cart_select_payment_method).setOnClickListener(CartClickListener(this, 0))
    }

    override fun observeViewModel(view: View) {
        cartViewModel.cart.observe(viewLifecycleOwner, Observer { CartFragmentCallback(this, 1).invoke(it) })
        cartViewModel.availableVouchersLiveData.observe(viewLifecycleOwner, Observer { CartEventHandler(this, 21).invoke(it) })
        cartViewModel.cartItems.observe(viewLifecycleOwner, Observer { CartFragmentCallback(this, 7).invoke(it) })
        cartViewModel.cartSendRecipients.observe(viewLifecycleOwner, Observer { CartActionHandler(this, 1).invoke(it) })
        cartViewModel.bestPairedProductsLiveData.observe(viewLifecycleOwner, Observer { CartEventHandler(this, 18).invoke(it) })
        cartViewModel.paymentMethods.observe(viewLifecycleOwner, Observer { CartEventHandler(this, 28).invoke(it) })
        cartViewModel.loadingDialog.observe(viewLifecycleOwner, Observer { CartEventHandler(this, 27).invoke(it) })
        cartViewModel.showStoreNotServicingToast.observe(viewLifecycleOwner, EventObserver(CartEventHandler(this, 0)))
        cartViewModel.invalidRewardDetail.observe(viewLifecycleOwner, EventObserver(CartEventHandler(this, 1)))
        cartViewModel.storeAdditionalTime.observe(viewLifecycleOwner, EventObserver(CartEventHandler(this, 4)))
        cartViewModel.pizzaAdditionalTime.observe(viewLifecycleOwner, EventObserver(CartEventHandler(this, 5)))
        cartViewModel.totalAdditionalTime.observe(viewLifecycleOwner, EventObserver(CartEventHandler(this, 6)))
        cartViewModel.storeUnavailableRecipient.observe(viewLifecycleOwner, EventObserver(CartFragmentActionHandler(this, 20)))
        cartViewModel.showStoreExclusion.observe(viewLifecycleOwner, EventObserver(CartFragmentActionHandler(this, 25)))
        cartViewModel.otherStoreServiceable.observe(viewLifecycleOwner, EventObserver(CartFragmentActionHandler(this, 27)))
        cartViewModel.doublePaymentError.observe(viewLifecycleOwner, EventObserver(CartFragmentCallback(this, 6)))
        // The backend's Play Integrity verdict on a refused order: a blocking dialog.
        cartViewModel.cartErrorLiveData.observe(viewLifecycleOwner, EventObserver(CartFragmentActionHandler(this, 19)))
        // A cart that another screen saved (special instructions, cash on delivery) is shown again.
        FragmentNavUtils.getNavigationResult<Cart>(this, "success_update_cart")?.observe(viewLifecycleOwner, Observer { CartFragmentActionHandler(this, 0).invoke(it) })
        // A card picked on the saved cards (or handed on by the payment methods) becomes the card the cart pays with.
        FragmentNavUtils.getNavigationResult<PayMayaLinkCard>(this, "paymaya_link_card")?.observe(viewLifecycleOwner, Observer { CartFragmentActionHandler(this, 5).invoke(it) })
        FragmentNavUtils.getNavigationResult<Cart>(this, "success_update_delivery_date")?.observe(viewLifecycleOwner, Observer { CartFragmentActionHandler(this, 22).invoke(it) })
        // A screen that changed the cart on the backend (discount, send a note) has it loaded again.
        FragmentNavUtils.getNavigationResult<Boolean>(this, "refresh_cart")?.observe(viewLifecycleOwner, Observer { CartFragmentActionHandler(this, 2).invoke(it) })
        // Removing the discount: the screen waits while it runs; the cart then shows without it.
        cartViewModel.removeDiscountEvent.observe(viewLifecycleOwner, EventObserver<Any> { if (it == LoadingState) loadingDialog.show() else loadingDialog.dismiss() })
        // A recipient removed on the recipients summary: its items leave the cart.
        FragmentNavUtils.getNavigationResult<SendRecipient>(this, "remove_recipient")?.observe(viewLifecycleOwner, Observer { recipient ->
            recipient ?: return@Observer
            FragmentNavUtils.setCurrentResult(this, "remove_recipient", null)
            cartViewModel.deleteRecipientCarItems(recipient, getSendRecipients()?.size ?: 1)
        })
        // Place order (CartClickListener 3): the loaded cart is validated and ordered.
        cartViewModel.checkoutEvent.observe(viewLifecycleOwner, EventObserver { cart: Cart -> cartViewModel.validateCheckout(cart, false) })
        cartViewModel.voucherCheckoutEvent.observe(viewLifecycleOwner, EventObserver { cart: Cart -> cartViewModel.validateCheckout(cart, false) })
        // The signed-in user (CartFragmentActionHandler 26): the points row and the points screen read it.
        sharedViewModel.userState.observe(viewLifecycleOwner, Observer { CartFragmentActionHandler(this, 26).invoke(it) })
        cartViewModel.getCart()
    }

    /** Removes a cart item: its quantity goes to 0, which the view model turns into a delete. */
    fun removeCartItem(cartItem: CartItem) {
        val count = (cartViewModel.cartItems.value as? SuccessState<*>)?.data as? List<*>
        cartViewModel.updateCartItemQuantity(getCart()?.orderMode ?: "", cartItem, 0, count?.size ?: 1, false, getSendRecipients())
    }

    /** Shows the loaded cart and hides the shimmer and the empty state. */
    fun showCartContent() {
        binding.shimmer.stopShimmer()
        binding.shimmer.visibility = View.GONE
        binding.emptyView.root.visibility = View.GONE
        binding.nestedScroll.visibility = View.VISIBLE
        binding.cardForm.summaryContainer.visibility = View.VISIBLE
    }

    /** Shows the empty cart, with nothing to order. */
    fun showEmptyCart() {
        binding.shimmer.visibility = View.GONE
        binding.nestedScroll.visibility = View.GONE
        binding.cardForm.summaryContainer.visibility = View.GONE
        binding.emptyView.root.visibility = View.VISIBLE
    }

    fun showItemsList() {
        binding.productBinding.shimmerLayout.visibility = View.GONE
        binding.productBinding.rootLayout.visibility = View.VISIBLE
    }

    fun showLoadedState() {
        binding.contentBinding.shimmerLayout.visibility = View.GONE
        binding.contentBinding.recyclerView.visibility = View.VISIBLE
    }

    fun showPaymentDetailsLoaded() {
        binding.sectionsBinding.paymentMethodShimmer.stopShimmer()
        binding.sectionsBinding.paymentMethodShimmer.visibility = View.GONE
        binding.sectionsBinding.paymentMethodList.visibility = View.VISIBLE
    }

    /** Shows the selected discount card: its kind, holder and number. */
    fun showPaymentSummary(cardType: String, holderName: String?, cardNumber: String?) {
        binding.discount.selectedCardLayout.root.visibility = View.VISIBLE
        binding.discount.valueText.text = listOfNotNull(cardType, holderName, cardNumber).joinToString("\n")
    }

    /** The place-order button carries the message and is enabled only when ordering can go on. */
    fun setPlaceOrderState(message: String, enabled: Boolean) {
        binding.cardForm.placeOrderButton.text = message
        binding.cardForm.placeOrderButton.isEnabled = enabled
    }

    fun selectRecipient(sendRecipient: SendRecipient) {
        val index = getSendRecipients()?.indexOf(sendRecipient) ?: -1
        if (index >= 0) {
            cartItemAdapter.selectedPosition = index
            cartItemAdapter.notifyDataSetChanged()
        }
    }

    /** Fills the contact shown on the cart from the signed-in user. */
    fun bindUserInfo(user: User) {
        binding.deliveryDetails.labelText.text = "${user.firstName} ${user.lastName}"
    }

    /** Navigates only while this screen is the current destination, so a double tap is ignored. */
    fun Fragment.safeNavigate(directions: NavDirections) {
        val navController = findNavController()
        if (navController.currentDestination?.getAction(directions.actionId) != null) {
            navController.navigate(directions)
        }
    }
}
