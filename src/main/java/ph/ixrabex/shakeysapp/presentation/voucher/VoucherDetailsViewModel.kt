/*
 * Loads a voucher for the details screen and reports the outcome through LiveData. The voucher
 * either arrives ready-made in the saved state or is looked up by code. In the lookup,
 * getVoucherDetails reads the first cart emission, gathers the cart's items through
 * getAllCartItems and asks the reward use case to check the code against them. It then turns a
 * valid reward into VoucherDetails, fetching the reward's product first when its type is 1 or 2.
 * Each branch of that check ends by posting loading false, together with a success flag, an error
 * text or both, and mapVoucher merges one code into the voucher codes a cart already holds.
 */
package ph.ixrabex.shakeysapp.presentation.voucher

import androidx.lifecycle.LiveData
import ph.ixrabex.shakeysapp.domain.model.cart.CartVoucher
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem
import ph.ixrabex.shakeysapp.domain.model.voucher.Reward
import ph.ixrabex.shakeysapp.domain.model.product.Product
import ph.ixrabex.shakeysapp.domain.model.voucher.VoucherDetails
import ph.ixrabex.shakeysapp.domain.usecase.cart.GetCartUseCase
import ph.ixrabex.shakeysapp.domain.usecase.voucher.GetRewardUseCaseImpl
import ph.ixrabex.shakeysapp.domain.usecase.voucher.GetVoucherListUseCaseImpl
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import unnamed.CartVoucherFilter
import unnamed.CartItemSource
import unnamed.LimitPolicyProvider
import unnamed.ProductLookupUseCase
import unnamed.RepositoryHolder5
import ph.ixrabex.shakeysapp.data.repository.VoucherRepository
import unnamed.ErrorState
import unnamed.SuccessState
import unnamed.EventWrapper
import unnamed.ResultState
import unnamed.VoucherErrorHandler

@HiltViewModel
class VoucherDetailsViewModel @Inject constructor(
    internal val cartUseCase: GetCartUseCase,
    private val cartRepository: CartItemSource,
    private val sendRecipientRepository: LimitPolicyProvider,
    internal val voucherRepository: VoucherRepository,
    internal val getVoucherDetailsUseCase: GetRewardUseCaseImpl,
    internal val voucherMapper: RepositoryHolder5,
    private val productRepository: ProductLookupUseCase,
    internal val resourceProvider: CartVoucherFilter,
    savedStateHandle: SavedStateHandle,
    private val getVoucherCodeUseCase: GetVoucherListUseCaseImpl,
) : BaseViewModel() {

    private val _voucherDetails = MutableLiveData<VoucherDetails?>()
    val voucherDetails: LiveData<VoucherDetails?> = _voucherDetails

    private val _error = MutableLiveData<String?>()
    val error: LiveData<String?> = _error

    /**
     * Left public and mutable; deleteCart and deleteCartAndClearVoucher null it, and cartMutable
     * exposes it read-only.
     */
    val _cart = MutableLiveData<Cart?>()

    private val _success = MutableLiveData<Boolean?>()
    val success: LiveData<Boolean?> = _success

    private val _voucherDetailsEvent = MutableLiveData<VoucherDetails?>()
    /**
     * Typed as MutableLiveData, so observers outside this class can also write it.
     */
    val voucherDetailsEvent: MutableLiveData<VoucherDetails?> = _voucherDetailsEvent
    /**
     * Stays live against the saved-state key, so a later write to "is_from_cart" reaches
     * observers.
     */
    val isFromCart = savedStateHandle.getLiveData<Boolean>("is_from_cart")

    @JvmField internal val _isLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _isLoading

    private val _isMessage = MutableLiveData<String?>()
    val message: LiveData<String?> = _isMessage
    /**
     * Sent in every rewards request; since it is a var, callers can change it before calling
     * getVoucherDetails.
     */
    internal var countryCode = "ph"

    private val _cartItems = MutableLiveData<List<CartItem>>()
    val cartItems: LiveData<List<CartItem>> = _cartItems

    /**
     * A voucher passed in the saved state takes precedence, and its code is then never looked up.
     * With neither key present, nothing is loaded.
     */
    init {
        val getPassedVoucher = savedStateHandle.get<VoucherDetails>("voucher_details")
        if (getPassedVoucher != null) {
            _voucherDetailsEvent.value = getPassedVoucher
        } else {
            val code = savedStateHandle.get<String>("voucher_code")
            code?.let { getVoucherDetails(it) }
        }

    }

    /**
     * Send-mode carts read their items per recipient from the network; any other order mode reads
     * the cart's items directly by cart id.
     */
    private suspend fun getAllCartItems(cart: Cart, cartTab: Int): List<CartItem> {
        return if (cart.orderMode == "send_shakeys") {
            // Cart tabs 3 and 4 count as view-all; getCartItems passes a promo type in this slot.
            val isViewAllMode = cartTab == 3 || cartTab == 4
            val allSendRecipient = sendRecipientRepository.repository.getRecipientCartItemsFromNetwork(cart.id)

            // Elvis binds tighter than >, so this is (size ?: 0) > 1. Example: 2 recipients on tab
            // 3 gives true; 1 recipient, or null recipients (0), on tab 3 gives false.
            val singleMode = cart.sendRecipients?.size ?: 0 > 1 && isViewAllMode

            if (singleMode) {
                // The first recipient's items are used (the recipients carry no sender mark to
                // sort by), and with no recipients the list is empty.
                allSendRecipient.firstOrNull()?.cartItems.orEmpty()
            } else {
                // Example: recipients holding 2, null and 3 items yield one flat list of 5.
                allSendRecipient.flatMap { it.cartItems.orEmpty() }
            }
        } else {
            cartRepository.repository.getCartItemsWithoutState(cart.id)
        }
    }

    /**
     * Shows the loading flag before the cart read, so the spinner covers both network steps.
     */
    fun getVoucherDetails(code: String) {
        viewModelScope.launch(VoucherErrorHandler(this, 0)) {
            _isLoading.postValue(true)
            // Only the first emission is read; any other state than SuccessState leaves cart null,
            // and that path ends as "Cart is empty".
            val cart = (cartUseCase.getCartFlow().first() as? SuccessState)?.data
            // The first cart voucher's type picks the tab; no voucher falls back to 0, which is
            // not a view-all tab.
            val cartTab = cart?.cartVouchers?.firstOrNull()?.voucherType

            val cartItems = cart?.let { getAllCartItems(it, cartTab ?: 0) }.orEmpty()
            if (cartItems.isNotEmpty()) {
                getVoucherDetailsUseCase.getReward(cart!!.getRewardsRequest(voucherCode = code, cartItems = cartItems.toMutableList(), countryCode = countryCode))
                    .collect { result ->
                        when (result) {
                            is SuccessState<*> -> {
                                (result.data as? Reward)?.let { reward ->
                                    when (reward.promoTypeId.takeIf { reward.isValid }) {
                                        // takeIf turns an invalid reward's type into null, so it
                                        // skips both typed branches and falls to the error branch.
                                        // Types 1 and 2 need a product lookup before anything is
                                        // shown.
                                        1,
                                        2 -> {
                                            addProductVoucherToCart(
                                                cart = cart,
                                                reward = reward,
                                                voucherId = reward.promoId.orEmpty(),
                                                promoCode = code,
                                            )
                                        }

                                        is Int -> {
                                            // Any other type of a valid reward is shown straight
                                            // from the reward's own fields.
                                            val voucherDetails =
                                                reward.toVoucherDetails(code)
                                            _voucherDetailsEvent.value = voucherDetails
                                            _success.postValue(true)
                                            _isLoading.postValue(false)
                                        }

                                        else -> {
                                            // Reached only for an invalid reward or a null type;
                                            // it posts the reward detail's error text and leaves
                                            // success unset.
                                            _isLoading.postValue(false)
                                            _error.postValue(reward.rewardDetail()?.errorMessage)
                                        }
                                    }

                                } ?: run {
                                    // Runs when the success data is not a Reward.
                                    _success.postValue(false)
                                    _isLoading.postValue(false)
                                    _error.postValue("Something Went Wrong. Please try Again.")
                                }
                            }

                            is ErrorState -> {
                                // A failed check posts no error text here.
                                _success.postValue(false)
                                _isLoading.postValue(false)
                            }
                        }
                    }
            } else {
                // Also covers a cart that could not be read, since that reaches this point with no
                // items.
                _success.postValue(false)
                _isLoading.postValue(false)
                _error.postValue("Cart is empty")
            }
        }
    }


    // The details screen's state: the use-voucher result (SuccessState or ErrorState), and whether
    // the cart changed (the previous screen then refreshes it).
    @JvmField internal val _voucherDetailsMutable = MutableLiveData<EventWrapper<ResultState<*>>>()
    val voucherResult: LiveData<EventWrapper<ResultState<*>>> = _voucherDetailsMutable
    val cartRefreshed = MutableLiveData<Boolean>()
    val voucherRemoved = MutableLiveData<Boolean>()
    val cartMutable: LiveData<Cart?> = _cart

    /** A cart with a senior citizen or PWD discount refused the voucher. */
    @JvmField internal val _discountConflict = MutableLiveData<EventWrapper<Unit>>()

    /** Removing a voucher already on the cart. */
    @JvmField internal val _removeVoucherState = MutableLiveData<EventWrapper<ResultState<*>>>()

    /** The use-voucher chain's loading state (closed once a removal ends, or its error). */
    @JvmField internal val loadingMutable = MutableLiveData<EventWrapper<ResultState<*>>>()

    /** The empty-cart path's result and errors; the screen reads them with the other results. */
    val errorMutable: MutableLiveData<EventWrapper<ResultState<*>>> get() = _voucherDetailsMutable

    /**
     * Called after the screen has handled a cart refresh, so the same true value is not handled
     * twice.
     */
    fun clearCartRefreshed() {
        cartRefreshed.value = false
    }

    /** Checks the shown voucher against the current cart and applies it, or removes it when it is on the cart already. */
    fun useVoucher() {
        // Each launcher runs its body in viewModelScope under a VoucherErrorHandler given this
        // view model and a tag: 1 here and for validation, 0 for removal, 2 for the empty-cart
        // check.
        viewModelScope.launch(VoucherErrorHandler(this, 1)) { useVoucherBody() }
    }

    internal fun removeCartVoucher(cart: Cart) {
        viewModelScope.launch(VoucherErrorHandler(this, 0)) { removeCartVoucherBody(cart) }
    }

    internal fun validatePromoAndGetRewards(promoCode: String, cart: Cart, items: List<*>, promoTypeId: Int) {
        viewModelScope.launch(VoucherErrorHandler(this, 1)) { validatePromoAndGetRewardsBody(promoCode, cart, items, promoTypeId) }
    }

    internal fun validateVoucherForEmptyCart(details: VoucherDetails) {
        viewModelScope.launch(VoucherErrorHandler(this, 2)) { validateVoucherForEmptyCartBody(details) }
    }

    /** The cart's items that a voucher of [promoTypeId] applies to; the type stands as the cart tab. */
    internal suspend fun getCartItems(cart: Cart, promoTypeId: Int): List<CartItem> = getAllCartItems(cart, promoTypeId)

    /** Drops the cart this screen read, so the next use reads it afresh. */
    fun deleteCartAndClearVoucher() {
        // setValue, so this must be called on the main thread.
        _cart.value = null
    }

    /** Deletes the current cart (the user agreed to start over for this voucher). */
    fun deleteCart() {
        viewModelScope.launch {
            // A network cart of null deletes nothing but still counts as success and clears _cart.
            // Any exception, from the read or the delete, posts the generic error instead.
            runCatching { resourceProvider.repository.getCartFromNetwork()?.let { resourceProvider.repository.deleteCart(it.id) } }
                .onSuccess { _cart.value = null }
                .onFailure { _error.value = "Something Went Wrong. Please try Again." }
        }
    }

    /**
     * Builds the voucher shown for a product reward from the fetched product. Without a reward
     * detail or item code it posts a failed lookup.
     */
    internal suspend fun addProductVoucherToCart(
        cart: Cart?,
        reward: Reward,
        voucherId: String,
        promoCode: String,
    ) {
        // The reward's item code names the product whose name and text the details will show.
        val rewardDetail = reward.rewardDetail()
        // return leaves the whole function, so no product is fetched.
        val rewardItemCode = rewardDetail?.itemCode ?: run {
            _success.postValue(false)
            _isLoading.postValue(false)
            _error.postValue("Something Went Wrong. Please try Again.")
            return
        }

        // Every emission is handled on its own: a Product success shows the details, and any other
        // emission posts the failure trio.
        productRepository.fetchProduct(rewardItemCode).collect { resource ->
            // The lookup gives EmptyError when no product has the reward's item code.
            val productDetails = (resource as? SuccessState<*>)?.data as? Product
            if (productDetails != null) {
                    _voucherDetailsEvent.value =
                        reward.toVoucherDetails(promoCode, productDetails.name, productDetails.description)

                    _success.postValue(true)
                    _isLoading.postValue(false)
            } else {
                    _success.postValue(false)
                    _isLoading.postValue(false)
                    _error.postValue("Something Went Wrong. Please try Again.")
            }
        }
    }

}

/**
 * The voucher shown for a looked-up reward; a product reward shows its product's name and text.
 */
private fun Reward.toVoucherDetails(code: String, title: String? = null, text: String? = null) = VoucherDetails(
    dateStart = "",
    dateClaimed = null,
    couponCode = code,
    termsConditions = details.orEmpty(),
    dateEnd = expirationDate,
    segment = 0,
    header = promoName.orEmpty(),
    title = title ?: promoName.orEmpty(),
    description = text ?: details.orEmpty(),
    isDinein = false,
    status = 0,
    tags = tags.orEmpty(),
    promoTypeId = promoTypeId,
)

/** Puts [code] on the cart [cartId] beside the codes it already holds; the backend checks it. */
internal suspend fun RepositoryHolder5.mapVoucher(cartId: Int, code: String) {
    // The existing codes come from the network cart, not from cartId; vouchers without a code are
    // dropped.
    val codes = repository.getCartFromNetwork()?.cartVouchers.orEmpty().mapNotNull { it.voucherCode }
    // distinct keeps the list free of repeats: ["A"] plus "A" stays ["A"], and ["A"] plus "B"
    // becomes ["A", "B"].
    repository.updateCartVoucher(cartId, (codes + code).distinct())
}

