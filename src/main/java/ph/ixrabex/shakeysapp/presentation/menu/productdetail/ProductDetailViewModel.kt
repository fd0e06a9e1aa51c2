/*
 * Drives a product detail screen: it loads one product, tracks quantity and price, checks which
 * options the user has chosen, and adds or updates the matching cart item. The init block reads
 * navigation arguments from SavedStateHandle and starts loading, either by SKU through the lookup
 * use case or by posting an id to productId, which productResult follows. The screen then calls
 * initialize and updateOptionsAndPrice; these share basePrice, unitPrice, optionPricings and
 * quantity to keep optionsValid and totalPrice current. validateAndAddToCart runs the checks in a
 * fixed order and then hands off to a launched coroutine block or to createOrUpdateCartItem. Every
 * outcome is posted to a LiveData, usually wrapped in EventWrapper.
 */
package ph.ixrabex.shakeysapp.presentation.menu.productdetail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ph.ixrabex.shakeysapp.domain.model.User
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest
import ph.ixrabex.shakeysapp.domain.model.product.OptionValuePricing
import ph.ixrabex.shakeysapp.domain.model.product.Product
import ph.ixrabex.shakeysapp.domain.model.product.ProductOption
import ph.ixrabex.shakeysapp.domain.model.promov2.PromoV2
import ph.ixrabex.shakeysapp.domain.model.voucher.Reward
import ph.ixrabex.shakeysapp.domain.usecase.cart.B1t1LimitChecker
import ph.ixrabex.shakeysapp.domain.usecase.cart.CartItemSubmitter
import ph.ixrabex.shakeysapp.domain.usecase.cart.GetCartUseCase
import ph.ixrabex.shakeysapp.domain.usecase.favorites.SkuFavoritesUseCase
import ph.ixrabex.shakeysapp.domain.usecase.favorites.UpdateFavoriteProductUseCaseImpl
import ph.ixrabex.shakeysapp.domain.usecase.products.CheckProductsAvailabilityUseCaseImpl
import ph.ixrabex.shakeysapp.domain.usecase.supercardv2.SetHasTempAccessToSupercardUseCaseImpl
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import androidx.lifecycle.asLiveData
import unnamed.LimitPolicyProvider
import unnamed.RepositoryHolder5
import unnamed.IdleState as Done
import unnamed.ErrorState as Error
import unnamed.EventWrapper
import unnamed.Loading
import unnamed.AppRepositoryHolder
import unnamed.ProductLookupUseCase
import ph.ixrabex.shakeysapp.data.repository.ProductRepository
import ph.ixrabex.shakeysapp.data.repository.PromoRepository
import unnamed.SuccessState as Success
import ph.ixrabex.shakeysapp.data.repository.UserRepository
import ph.ixrabex.shakeysapp.data.repository.VoucherRepository
import unnamed.convertDateFormat
import unnamed.getCurrentDate as currentDateTime
import androidx.lifecycle.switchMap
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.MutableLiveData

class ProductDetailViewModel(
    private val productRepository: ProductRepository,
    private val menuRepository: ProductLookupUseCase,
    internal val cartItemUseCase: GetCartUseCase,
    internal val addCartItemUseCase: CartItemSubmitter,
    private val voucherRepository: VoucherRepository,
    internal val cartUseCase: B1t1LimitChecker,
    private val promoRepository: PromoRepository,
    val discountUseCase: RepositoryHolder5,
    private val productAvailabilityUseCase: CheckProductsAvailabilityUseCaseImpl,
    internal val addFavoriteUseCase: SkuFavoritesUseCase,
    internal val removeFavoriteUseCase: UpdateFavoriteProductUseCaseImpl,
    private val userRepository: UserRepository,
    val locationUseCase: AppRepositoryHolder,
    internal val checkoutRepository: LimitPolicyProvider,
    private val sessionRepository: RepositoryHolder5,
    private val voucherUseCase: RepositoryHolder5,
    private val savedStateHandle: SavedStateHandle,
    private val superCardUseCase: SetHasTempAccessToSupercardUseCaseImpl
) : BaseViewModel() {

    /**
     * Copied from isSuperCard in initialize; when true, the unit price is always basePrice plus
     * the option prices.
     */
    private var isOptionPriced: Boolean = false
    @JvmField var isNavigating = false
    var user: User? = null
    /**
     * Pricing rows that calculateOptionsPrice matches against selected option value ids; each
     * initialize call replaces the list, using an empty one for null.
     */
    @JvmField var optionPricings: List<OptionValuePricing> = emptyList()
    /**
     * Product price from initialize; unitPrice starts at the same value and updateOptionsAndPrice
     * then recomputes it, and every total is unitPrice times quantity.
     */
    internal var basePrice: Double = 0.0
    internal var unitPrice: Double = 0.0
    /**
     * Null until initialize or init posts a count; quantityState is the same mutable object, not a
     * read-only view.
     */
    internal val quantity = MutableLiveData<Int>()
    val quantityState = quantity
    private val totalPrice = MutableLiveData<Double>()
    val totalPriceState = totalPrice

    @JvmField val productId = MutableLiveData<Int>()
    /**
     * Each new id starts a new repository flow and drops the old one; a null product becomes an
     * Error holding NoSuchElementException. Because it comes from asLiveData, it only collects
     * while observed, so productResult.value stays null until an observer is attached and the flow
     * emits.
     */
    val productResult = productId.switchMap { id: Int -> productRepository.getProductDetail(id).map { EventWrapper(if (it != null) Success(it) else Error(NoSuchElementException("No Records Found"))) }.asLiveData() }

    /**
     * Whether its content is null picks the pricing branch in updateOptionsAndPrice.
     */
    private val productState = MutableLiveData<EventWrapper<Product>>()
    val productStateView = productState

    private val specialInstructions = MutableLiveData<EventWrapper<Any>>()
    val specialInstructionsView = specialInstructions

    /**
     * Read from the saved-state key, so it survives recreation; a non-null value counts toward
     * hasCartSelection in init.
     */
    @JvmField val isSuperCardVoucher = savedStateHandle.getLiveData<Boolean>("is_super_card_voucher")
    val hasCartSelection = MutableLiveData<Boolean>()

    private val unavailableItems = MutableLiveData<EventWrapper<List<*>>>()
    val unavailableItemsView = unavailableItems

    private val optionErrors = MutableLiveData<EventWrapper<Any>>()
    val optionErrorsView = optionErrors

    /** Whether the product is among the user's favourites (checkIfFavoriteBlock keeps it). */
    internal val isFavoriteProduct = MutableLiveData<Any?>()

    private val cartItemsLoaded = MutableLiveData<EventWrapper<Any>>()
    val cartItemsLoadedView = cartItemsLoaded

    var cartItemRequest: CartItemRequest? = null

    private val isFetching = MutableLiveData<EventWrapper<Boolean>>()
    val isFetchingView = isFetching

    /**
     * Reward whose promoCode applyProductVoucher puts on the cart after a successful add.
     */
    val productVoucher = savedStateHandle.getLiveData<Reward>("product_voucher")

    private val selectedOptions = MutableLiveData<EventWrapper<Any>>()
    val selectedOptionsView = selectedOptions

    /**
     * Stops at 1. Example: quantity 3 and unitPrice 150 give quantity 2 and total 300. postValue
     * applies later on the main thread, so quantityState.value keeps the old count until then.
     */
    fun decrementQuantity() {
        // A null quantity counts as 1, so nothing happens.
        if ((quantityState.value ?: 1) <= 1) return
        val newQuantity = quantityState.value?.let { it - 1 } ?: 1
        quantity.postValue(newQuantity)
        totalPrice.postValue(newQuantity * unitPrice)
    }

    fun incrementQuantity() {
        // A null quantity counts as 1, so the first tap gives 2.
        val newQuantity = quantityState.value?.let { it + 1 } ?: 2
        quantity.postValue(newQuantity)
        totalPrice.postValue(newQuantity * unitPrice)
    }

    /**
     * Lets applyCounterpartProduct switch products at most once per ViewModel.
     */
    private var hasAddedCounterpart = false
    fun applyCounterpartProduct() {
        val currentState = productResult.value?.content
        // hasSuperCard starts false, so this runs only after setSuperCardState(true, ...) and only
        // once the current product has loaded successfully.
        if (!hasAddedCounterpart && hasSuperCard.value != false && currentState is Success<*>) {
            val product = currentState.data as Product
            val counterpartId = product.productCounterpart
            if (counterpartId != null) {
                // Posting the counterpart id makes productResult load the counterpart in place of
                // the current product.
                productId.postValue(counterpartId)
                hasAddedCounterpart = true
            }
        }
    }

    var cart: Cart? = null
    /**
     * Starts false and only setSuperCardState changes it; while it is false, super card exclusive
     * options are left out of the required-option checks.
     */
    private val hasSuperCard = MutableLiveData<Boolean>(false)
    val hasSuperCardView = hasSuperCard

    private val isSuperCardPrompted = MutableLiveData<Boolean>(false)
    val isSuperCardPromptedView = isSuperCardPrompted

    /**
     * Uses setValue, so it must be called on the main thread; later checks see the new values at
     * once.
     */
    fun setSuperCardState(available: Boolean, prompted: Boolean) {
        hasSuperCard.setValue(available)
        isSuperCardPrompted.setValue(prompted)
    }

    private val optionsToInit = MutableLiveData<EventWrapper<List<ProductOption>>>()
    val optionsToInitView = optionsToInit
    /**
     * When false, validateAndAddToCart only posts isFetching(false) and returns.
     */
    var isInitialized: Boolean = true

    // Keeps the options that have a selection, dropping freebies whose linked values don't match the selected ones.
    internal fun filterSelectedOptions(options: List<ProductOption>): ArrayList<ProductOption> {
        val selected = options.filter { !(it.selectedValue == null && it.selectedValues.isEmpty()) }
        // Ids chosen in non-freebie options flagged inFreeBies; only single selections
        // (selectedValue) count, and multi-select values are ignored.
        val inFreebieIds = selected
            .filter { it.isFreeBee == false && it.inFreeBies == true }
            .map { it.selectedValue?.id }
            .filterNotNull()
            .distinct()
        return selected.filterTo(ArrayList()) { option ->
            if (option.isFreeBee == true) {
                val freebiesOf = option.freebiesOf?.distinct()
                // With at least as many chosen ids as linked ids, every link must be chosen;
                // otherwise every chosen id must be among the links. Example: freebiesOf [5,7]
                // with chosen [5] is kept (1 < 2 and 5 is linked); chosen [5,9] is dropped (2 >= 2
                // but 7 is missing). A null or empty freebiesOf is always kept.
                val mismatch = if (inFreebieIds.size >= (freebiesOf?.size ?: 0)) {
                    !freebiesOf.isNullOrEmpty() && !inFreebieIds.containsAll(freebiesOf)
                } else {
                    !freebiesOf.isNullOrEmpty() && !freebiesOf.containsAll(inFreebieIds)
                }
                !mismatch
            } else {
                true
            }
        }
    }

    /**
     * Sets the prices before calling updateOptionsAndPrice, which reads them; the quantity posted
     * here is not applied yet, so that call falls back to 1.
     */
    fun initialize(
        productPrice: Double,
        optionPricings: List<OptionValuePricing>?,
        initialOptions: List<ProductOption>?,
        isSuperCard: Boolean
    ) {
        this.isOptionPriced = isSuperCard
        this.optionPricings = optionPricings ?: emptyList()
        basePrice = productPrice
        unitPrice = productPrice

        // Only the first call sets a quantity, so an existing count, such as one posted from
        // default_product_quantity, is kept.
        if (quantity.value == null) {
            quantity.postValue(1)
        }
        updateOptionsAndPrice(initialOptions ?: emptyList())
    }

    private val discountState = MutableLiveData<EventWrapper<Any>>()
    val discountStateView = discountState

    private val deliveryOptions = MutableLiveData<EventWrapper<Any>>()
    val deliveryOptionsView = deliveryOptions

    private val errorEvents = MutableLiveData<EventWrapper<Any>>()
    val errorEventsView = errorEvents

    private val addToCartEvents = MutableLiveData<EventWrapper<Any>>()
    val addToCartEventsView = addToCartEvents

    private val cartUpdateEvents = MutableLiveData<EventWrapper<Any>>()
    val cartUpdateEventsView = cartUpdateEvents

    internal val productDetailEvents = MutableLiveData<EventWrapper<Any>>()
    val productDetailEventsView = productDetailEvents

    private val optionsValid = MutableLiveData<Boolean>()
    val optionsValidView = optionsValid

    private val errorMessage = MutableLiveData<EventWrapper<Any>>()
    val errorMessageView = errorMessage

    private val navigationEvents = MutableLiveData<EventWrapper<Any>>()
    val navigationEventsView = navigationEvents

    private val superCardPromptEvents = MutableLiveData<EventWrapper<Unit>>()
    val superCardPromptEventsView = superCardPromptEvents

    /** A super card product or meal deal for a user with no birthdate: the screen asks for one. */
    internal val isSuperCardChecked = MutableLiveData<EventWrapper<Unit>>()

    /** The buy-one-take-one limit is passed: the screen tells the user. */
    internal val b1t1LimitReached = MutableLiveData<EventWrapper<Any>>()

    private val cartItemSaved = MutableLiveData<EventWrapper<CartItem>>()
    val cartItemSavedView = cartItemSaved

    private val productInstructionState = MutableLiveData<EventWrapper<Any>>()
    val productInstructionStateView = productInstructionState

    private val cartState = MutableLiveData<EventWrapper<Any>>()
    val cartStateView = cartState

    val cartItem = savedStateHandle.getLiveData<CartItem>("cart_item")

    /**
     * Computes two outputs from the same option list: optionsValid, which tells whether the
     * selection is complete, and unitPrice/totalPrice.
     */
    fun updateOptionsAndPrice(options: List<ProductOption>) {
        // Required non-freebie options; without a super card, exclusive ones are not required.
        var mandatoryMinimumOptions = options.filter { it.isRequired && it.isFreeBee == false }
        if (hasSuperCard.value == false) {
            mandatoryMinimumOptions = mandatoryMinimumOptions.filter { !it.isSuperCardExclusive }
        }
        val selectedMandatoryOptions = mandatoryMinimumOptions.filter { option ->
            option.isFreeBee == false && (option.selectedValue != null || !option.selectedValues.isNullOrEmpty())
        }

        val freebie = options.firstOrNull { it.isFreeBee == true }
        if (freebie != null) {
            // Unlike filterSelectedOptions, only required options count here.
            val inFreebieIds = options
                .filter { option ->
                    option.isRequired && option.isFreeBee == false && option.inFreeBies == true &&
                        (option.selectedValue != null || !option.selectedValues.isNullOrEmpty())
                }
                .map { it.selectedValue?.id }
                .filterNotNull()
                .distinct()
            val requiredFreebies = options.filter { it.isFreeBee == true && it.isRequired }
            // Same matching rule as filterSelectedOptions; a null freebiesOf has size 0, so the
            // first branch applies and containsAll of an empty list makes it match.
            val matchingFreebies = requiredFreebies.filter { option ->
                if (inFreebieIds.size >= (option.freebiesOf?.size ?: 0)) {
                    inFreebieIds.containsAll(option.freebiesOf ?: emptyList())
                } else {
                    option.freebiesOf?.containsAll(inFreebieIds) == true
                }
            }
            val selectedFreebies = matchingFreebies.filter { option ->
                option.selectedValue != null || !option.selectedValues.isNullOrEmpty()
            }
            // Valid only when every mandatory option and every matching required freebie has a
            // selection; freebies whose links don't match are not required.
            optionsValid.postValue(
                mandatoryMinimumOptions.size == selectedMandatoryOptions.size &&
                    matchingFreebies.size == selectedFreebies.size
            )
        } else {
            optionsValid.postValue(mandatoryMinimumOptions.size == selectedMandatoryOptions.size)
        }

        // Example with basePrice 299 and one matched pricing worth 50: the super card or
        // loaded-productState branches give 349. With no productState and pricings summing above
        // 0, the result is 50 with no base price; if all pricings sum to 0 or less, it is 299.
        val newPrice = if (!isOptionPriced) {
            if (productStateView.value?.content == null) {
                if (optionPricings.sumOf { it.price } <= 0.0) {
                    basePrice
                } else {
                    calculateOptionsPrice(options)
                }
            } else {
                basePrice + calculateOptionsPrice(options)
            }
        } else {
            basePrice + calculateOptionsPrice(options)
        }
        unitPrice = newPrice
        // The total uses the current quantity, treating null as 1.
        totalPrice.postValue(newPrice * (quantityState.value ?: 1))
    }

    /**
     * Checks run in this order: initialization, missing required options, super card gating, the
     * prompt hand-off, the B1T1 limit, then create or update. Each stage posts its own event and
     * returns.
     */
    fun validateAndAddToCart(
        options: List<ProductOption>, validate: Boolean = false,
        shouldPrompt: Boolean = false,
    ) {
        val initialized = isInitialized
        if (!initialized) {
            isFetching.postValue(EventWrapper(initialized))
            return
        }
        // Counts required non-freebie options with neither a single nor a multi selection;
        // exclusive options count only with a super card.
        val missingMandatoryCount = if (hasSuperCard.value == true) {
            options.filter {
                it.isRequired && it.isFreeBee == false && it.selectedValue == null && it.selectedValues.size <= 0
            }.size
        } else {
            options.filter {
                !it.isSuperCardExclusive && it.isRequired && it.isFreeBee == false &&
                    it.selectedValue == null && it.selectedValues.size <= 0
            }.size
        }

        if (missingMandatoryCount > 0) {
            // apply changes the passed option objects in place, so the caller's objects get
            // initValue = true too; the screen receives them through optionsToInit.
            val updatedOptions = options.map { option -> option.apply { initValue = true } }
            optionsToInit.postValue(EventWrapper(updatedOptions))
            return
        }

        // The product must have loaded successfully; otherwise the generic error at the end is
        // posted.
        val currentState = productResult.value?.content
        if (currentState is Success<*>) {
            val product = currentState.data as Product
            // The first prompt covers an exclusive product before any prompt; the second repeats
            // it when the screen was opened from a promo, even after prompting.
            if (hasSuperCard.value == false && isSuperCardPrompted.value == false && product.isSuperCardExclusive) {
                superCardPromptEvents.postValue(EventWrapper(Unit))
                return
            }
            if (hasSuperCard.value == false && product.isSuperCardExclusive && savedStateHandle.get<Any>("promo") != null) {
                superCardPromptEvents.postValue(EventWrapper(Unit))
                return
            }
            // With shouldPrompt false this call stops after launching the prompt block; the add
            // path below runs only when the caller passes shouldPrompt = true.
            if (!shouldPrompt) {
                shouldShowBuySuperCardPrompt(product, options, validate)
                return
            }

            // When validating a single item, super card exclusive options are left out of the cart
            // item.
            val checkedOptions: ArrayList<ProductOption> = if (validate && (quantity.value ?: 1) == 1) {
                filterSelectedOptions(options).filterTo(ArrayList()) { !it.isSuperCardExclusive }
            } else {
                filterSelectedOptions(options)
            }
            val currentQuantity = quantity.value ?: 1
            // A new item compares against 0, so any quantity of 1 or more exceeds it; editing an
            // item from 2 to 2 does not.
            val exceedsCartQuantity = currentQuantity > (cartItem.value?.quantity ?: 0)
            if (hasSuperCard.value != false && !validate && exceedsCartQuantity) {
                // -1 marks an item that is not yet in the cart.
                val cartItemId = cartItem.value?.id ?: -1
                if (cartItem.value == null) {
                    addToCartEvents.postValue(EventWrapper(Loading))
                } else {
                    cartUpdateEvents.postValue(EventWrapper(Loading))
                }
                checkB1t1Limit(checkedOptions, cartItemId, product)
                return
            }
            createOrUpdateCartItem(product, checkedOptions)
            return
        }
        addToCartEvents.postValue(EventWrapper(Error(Throwable("An error occurred. Please try again later."))))
    }

    /**
     * Adds two sums. First, rows whose value ids all appear among the single selections add price
     * * quantity: selections [3,4] match a row [3] but not a row [3,8]. Then, for each option's
     * multi selections, any row sharing at least one id adds price * quantity, so one row can
     * count in both sums and for several options. A row with no value ids always matches the first
     * sum.
     */
    private fun calculateOptionsPrice(options: List<ProductOption>): Double {
        val selectedOptions = filterSelectedOptions(options)

        val optionsModel = selectedOptions.map { it.selectedValue?.id }.filterNotNull().distinct()
        var optionsPrice: Double = 0.0

        optionPricings.filter { pricing ->
            optionsModel.containsAll(pricing.productOptionValues.distinct())
        }.forEach {
            optionsPrice += it.price * it.quantity
        }

        val selectedIdsPerOption = selectedOptions.map { option ->
            option.selectedValues.map { it.id }.toSet().toList().filterNotNull()
        }
        var multiSelectPrice = 0.0
        for (selectedOptionIds in selectedIdsPerOption) {
            if (!selectedOptionIds.isNullOrEmpty()) {
                var pricingTotal = 0.0
                optionPricings.filter { pricing ->
                    val valueIds = pricing.productOptionValues.distinct()
                    selectedOptionIds.any { valueId -> valueIds.contains(valueId) }
                }.forEach {
                    pricingTotal += it.price * it.quantity
                }
                multiSelectPrice += pricingTotal
            }
        }
        return optionsPrice + multiSelectPrice
    }

    /**
     * Checks only the item being added. A null store code becomes empty, and the date is now when
     * deliveryNow is set or no date exists; otherwise the stored date is converted to the
     * space-separated format.
     */
    suspend fun checkProductAvailability(
        cart: Cart,
        currentItem: CartItemRequest
    ): Boolean {
        val items = listOf(currentItem.toCartItem())
        val storeCode = cart.storeCode ?: ""

        val deliveryDateFormatted = if (cart.deliveryNow) {
            currentDateTime("yyyy-MM-dd HH:mm:ss")
        } else {
            val deliveryDate = cart.deliveryDate
            if (deliveryDate != null) {
                deliveryDate.convertDateFormat("yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss")
            } else {
                currentDateTime("yyyy-MM-dd HH:mm:ss")
            }
        }

        val unavailableProducts = productAvailabilityUseCase.checkProductsAvailability(
            storeCode, items, deliveryDateFormatted
        )

        if (unavailableProducts.isNullOrEmpty()) {
            return true
        }

        // Done ends the add-to-cart loading state before the unavailable list is shown.
        addToCartEvents.postValue(EventWrapper(Done))
        unavailableItems.postValue(EventWrapper(unavailableProducts))
        return false
    }

    /**
     * Stops early if anything is unavailable. Only createCartItem is wrapped in try/catch; on
     * success the voucher is applied before the prompt decision, and that decision goes out inside
     * Success.
     */
    suspend fun addProductToCartSasToOne(
        cart: Cart,
        currentItem: CartItemRequest
    ) {
        val available = checkProductAvailability(
            cart, currentItem,
        )
        if (!available) return

        val checkoutFlow = flow {
            emit(try { checkoutRepository.repository.createCartItem(cart.id, currentItem); Success(Unit) } catch (e: Exception) { Error(e) })
        }
        checkoutFlow.collect { checkoutState ->
            when (checkoutState) {
                is Success<*> -> {
                    applyProductVoucher(cart)
                    // cart.orderMode is passed as the first argument.
                    val showSuperCardPrompt = updateUserHasSuperCardIfNeeded(
                        cart.orderMode,
                        currentItem.isSuperCard ?: false,
                        hasSuperCard.value == true
                    )
                    addToCartEvents.postValue(EventWrapper(Success(showSuperCardPrompt)))
                }

                is Error -> addToCartEvents.postValue(EventWrapper(checkoutState))

                else -> Unit
            }
        }
    }

    /**
     * Does nothing without a reward; a null promoCode sends an empty list.
     */
    internal suspend fun applyProductVoucher(cart: Cart) {
        val reward = productVoucher.value
        if (reward != null) {
            voucherUseCase.repository.updateCartVoucher(cart.id, listOfNotNull(reward.promoCode))
        }
    }

    /**
     * Grants temporary access only for a super card product. Returns true only when no prompt has
     * been shown yet, either flag is set, and the first argument equals "delivery".
     */
    internal suspend fun updateUserHasSuperCardIfNeeded(
        userFbid: String,
        superCardProduct: Boolean,
        hasSuperCard: Boolean
    ): Boolean {
        if (superCardProduct) {
            superCardUseCase.setHasTempAccessToSupercard(userFbid, superCardProduct, hasSuperCard)
        }
        return isSuperCardPrompted.value == false && (superCardProduct || hasSuperCard) && userFbid == "delivery"
    }

    /**
     * Picks one of three paths: no cart item creates one; an item with sendRecipients is edited in
     * memory and posted to cartItemSaved without any repository call; any other item is rebuilt as
     * a request and updated.
     */
    fun createOrUpdateCartItem(product: Product, selectedOptions: ArrayList<ProductOption>) {
        if (cartItem.value == null) {
            addToCartEvents.postValue(EventWrapper(Loading))
            createCartItemsIfNeeded(product, selectedOptions)
            return
        }

        if (!cartItem.value!!.sendRecipients.isNullOrEmpty()) {
            // Changes the CartItem held by the saved-state LiveData in place.
            val updateResponse = cartItem.value!!
            updateResponse.quantity = quantityState.value ?: 1
            updateResponse.options = updateResponse.toCartItemOptions(selectedOptions)
            // peekContent reads the instruction without consuming the event; it is empty when none
            // was set.
            updateResponse.productInstruction = productInstructionStateView.value?.peekContent() as String? ?: ""
            updateResponse.productDetails?.discountExclusions = product.discountExclusions
            cartItemSaved.postValue(EventWrapper(updateResponse))
            return
        }

        cartUpdateEvents.postValue(EventWrapper(Loading))

        // productId.value!! requires productId to have been posted, or this throws.
        val currentItem = CartItemRequest(
            productId = productId.value!!,
            quantity = quantity.value ?: 1,
            productName = product.name.orEmpty(),
            productDescription = product.description.orEmpty(),
            imageUrl = product.imageUrl,
            isSuperCard = product.isSuperCardExclusive,
            options = selectedOptions,
            productInstruction = productInstructionStateView.value?.peekContent() as String? ?: ""
        )

        updateCartItem(currentItem)
    }

    /**
     * Like the other launch helpers, any uncaught failure is posted as Error to addToCartEvents,
     * even on the update path.
     */
    private fun createCartItemsIfNeeded(product: Product, selectedOptions: ArrayList<ProductOption>) {
        viewModelScope.launch(CoroutineExceptionHandler { _, t -> addToCartEvents.postValue(EventWrapper(Error(t))) }) {
            createCartItemsBlock(product, selectedOptions)
        }
    }

    private fun updateCartItem(currentItem: CartItemRequest) {
        viewModelScope.launch(CoroutineExceptionHandler { _, t -> addToCartEvents.postValue(EventWrapper(Error(t))) }) {
            updateCartItemBlock(currentItem)
        }
    }

    /**
     * Differs from getProductDetailBySku only in the integer passed to ProductFetchCallback.
     */
    fun getFreeWelcomePizza(sku: String) {
        isFetching.postValue(EventWrapper(true))
        viewModelScope.launch(CoroutineExceptionHandler { _, t -> addToCartEvents.postValue(EventWrapper(Error(t))) }) {
            menuRepository.fetchProduct(sku).collect(unnamed.ProductFetchCallback(this@ProductDetailViewModel, 0))
        }
    }

    fun getProductDetailBySku(sku: String) {
        isFetching.postValue(EventWrapper(true))
        viewModelScope.launch(CoroutineExceptionHandler { _, t -> addToCartEvents.postValue(EventWrapper(Error(t))) }) {
            menuRepository.fetchProduct(sku).collect(unnamed.ProductFetchCallback(this@ProductDetailViewModel, 1))
        }
    }

    private fun shouldShowBuySuperCardPrompt(product: Product, options: List<ProductOption>, validate: Boolean) {
        viewModelScope.launch(CoroutineExceptionHandler { _, t -> addToCartEvents.postValue(EventWrapper(Error(t))) }) {
            shouldShowBuySuperCardPromptBlock(product, options, validate)
        }
    }

    private fun checkB1t1Limit(selectedOptions: ArrayList<ProductOption>, cartItemId: Int, product: Product) {
        viewModelScope.launch(CoroutineExceptionHandler { _, t -> addToCartEvents.postValue(EventWrapper(Error(t))) }) {
            checkB1t1LimitBlock(selectedOptions, cartItemId, product)
        }
    }

    /**
     * A promo SKU wins over a plain sku argument, which wins over product_id.
     * default_product_quantity is applied only on the sku path, and a non-numeric value becomes 1.
     */
    init {
        val promo = savedStateHandle.get<PromoV2>("promo")
        val promoSku = promo?.promoDetail?.productSku
        val sku = if (!promoSku.isNullOrEmpty()) {
            promo?.promoDetail?.productSku
        } else if (!savedStateHandle.get<String>("sku").isNullOrEmpty()) {
            if (savedStateHandle.get<String>("default_product_quantity") != null) {
                quantityState.postValue(savedStateHandle.get<String>("default_product_quantity")?.toIntOrNull() ?: 1)
            }
            savedStateHandle.get<String>("sku")
        } else {
            null
        }

        if (!sku.isNullOrEmpty()) {
            getProductDetailBySku(sku)
        } else if (savedStateHandle.get<Int>("product_id") != null) {
            savedStateHandle.get<Int>("product_id")?.let { productId.postValue(it) }
        }

        // Any one of these four saved-state signals marks the screen as opened from an existing
        // selection.
        val hasSuperCardVoucher = isSuperCardVoucher.value != null
        val hasScNo = savedStateHandle.get<CartItem>("cart_item")?.scNo != null
        val isWelcomeTreat =
            savedStateHandle.get<CartItem>("cart_item")?.productDetails?.isSuperCardWelcomeTreat == true
        val hasProductVoucher = productVoucher.value != null
        hasCartSelection.postValue(hasSuperCardVoucher || hasScNo || isWelcomeTreat || hasProductVoucher)
    }
}
