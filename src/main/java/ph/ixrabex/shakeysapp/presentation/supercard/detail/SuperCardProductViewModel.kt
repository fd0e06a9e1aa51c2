/*
 * Backs a SuperCard purchase screen where the saved "super_card_type" fixes a price and a product
 * SKU, and each action reports through its own LiveData pair. addToCart and
 * proceedToProductDetails post Loading, then fetch the product for the type's SKU.
 * createCartItemIfNeeded builds a cart request from a product and hands every cart emission to
 * CartResultCollector. That collector reads and writes the public use cases,
 * updateUserHasSuperCardIfNeeded and the mutable fields directly.
 */
package ph.ixrabex.shakeysapp.presentation.supercard.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ph.ixrabex.shakeysapp.domain.model.product.Product
import ph.ixrabex.shakeysapp.domain.usecase.cart.CartItemSubmitter
import ph.ixrabex.shakeysapp.domain.usecase.cart.GetCartUseCase
import ph.ixrabex.shakeysapp.domain.usecase.supercardv2.SetHasTempAccessToSupercardUseCaseImpl
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import unnamed.EventWrapper as BirthDateResult
import ph.ixrabex.shakeysapp.data.repository.EventRepository
import unnamed.SuccessState
import unnamed.EmptyError as Error
import unnamed.Loading
import unnamed.ProductLookupUseCase
import unnamed.emitUx
import ph.ixrabex.shakeysapp.data.repository.UserRepository

class SuperCardProductViewModel(
    private val productRepository: ProductLookupUseCase,
    val cartItemUseCase: CartItemSubmitter,
    private val observeCartUseCase: GetCartUseCase,
    savedStateHandle: SavedStateHandle,
    private val userRepository: UserRepository,
    private val superCardUseCase: SetHasTempAccessToSupercardUseCaseImpl,
    val cartRepository: EventRepository,
) : BaseViewModel() {

    @JvmField val mutableQuantity: MutableLiveData<Int> = MutableLiveData(1)
    val quantity: LiveData<Int> = mutableQuantity
    @JvmField val mutableTotalPrice: MutableLiveData<Double> = MutableLiveData()
    val totalPrice: LiveData<Double> = mutableTotalPrice
    /**
     * Drives both price and SKU selection; any value other than "Gold" or "Classic", including
     * none, takes the default branch.
     */
    internal val superCardType: MutableLiveData<String> =
        savedStateHandle.getLiveData<String>("super_card_type")
    /**
     * Read once at construction: "Gold" gives 999.0, "Classic" 699.0, anything else 0.0; later
     * changes to superCardType do not reprice.
     */
    @JvmField val superCardPrice: Double = when (superCardType.value) {
        "Gold" -> 999.0
        "Classic" -> 699.0
        else -> 0.0
    }
    val mutableAddToCart: MutableLiveData<Any> = MutableLiveData()
    val addToCart: LiveData<Any> = mutableAddToCart
    val mutableCartRequest: MutableLiveData<Any> = MutableLiveData()
    val cartRequest: LiveData<Any> = mutableCartRequest
    val mutableCartResult: MutableLiveData<Any> = MutableLiveData()
    val cartResult: LiveData<Any> = mutableCartResult
    val mutableNavigation: MutableLiveData<Any> = MutableLiveData()
    val navigation: LiveData<Any> = mutableNavigation
    internal val mutableProductDetails: MutableLiveData<Any> = MutableLiveData()
    val productDetails: LiveData<Any> = mutableProductDetails

    init {
        // Runs after the property initializers above it, so superCardPrice is already set; Gold
        // with the default quantity 1 gives a total of 999.0.
        mutableTotalPrice.value = superCardPrice * (mutableQuantity.value ?: 1)
    }

    /**
     * Fetches the SuperCard product for the selected card type and adds it to the cart.
     */
    fun addToCart(failOnInvalid: Boolean) {
        viewModelScope.launch {
            emitUx(Loading, mutableAddToCart)
            // Same mapping as proceedToProductDetails; a null or unknown type fetches "SCARDPLUS".
            val sku = when (superCardType.value) {
                "Gold" -> "SCARD-GOLD"
                "Classic" -> "SCARD-CLC"
                else -> "SCARDPLUS"
            }
            // Each value fetchProduct emits is passed to CartItemCreationCollector together with
            // failOnInvalid.
            productRepository.fetchProduct(sku).collect(
                CartItemCreationCollector(this@SuperCardProductViewModel, failOnInvalid)
            )
        }
    }

    fun createCartItemIfNeeded(
        product: Product,
        failOnInvalid: Boolean
    ) {
        viewModelScope.launch {
            // A null quantity falls back to 1, and basePrice is then set from product.price after
            // the request is built.
            val quantity = mutableQuantity.value ?: 1
            val productOptions = product.productOptions
            val cartItemRequest = product.toCartItemRequest(quantity, productOptions)
            cartItemRequest.basePrice = product.price
            // One CartResultCollector is created per call and receives every value the cart flow
            // emits, all handled against this same request and product.
            observeCartUseCase.getCartFlow().collect(
                CartResultCollector(
                    this@SuperCardProductViewModel,
                    cartItemRequest,
                    failOnInvalid,
                    product
                )
            )
        }
    }

    fun proceedToProductDetails() {
        viewModelScope.launch {
            emitUx(Loading, mutableProductDetails)
            val skuForType = when (superCardType.value) {
                "Gold" -> "SCARD-GOLD"
                "Classic" -> "SCARD-CLC"
                else -> "SCARDPLUS"
            }
            // Loading and any state other than success or error is ignored here.
            productRepository.fetchProduct(skuForType).collect {
                // SuccessState here means the lookup finished, and it opens product details.
                // Errors are posted to addToCart, not productDetails.
                if (it is SuccessState<*>) {
                    mutableProductDetails.value = BirthDateResult(it)
                } else if (it is Error) {
                    mutableAddToCart.value = BirthDateResult(Error(it.throwable))
                }
            }
        }
    }

    suspend fun updateUserHasSuperCardIfNeeded(
        orderMode: String?,
        isSuperCard: Boolean,
        isScMealDeal: Boolean
    ): Boolean {
        // Only the first cached profile is read; a null profile counts as having no active
        // SuperCard.
        val alreadyHasSuperCard = userRepository.getCacheUserProfile().first()?.hasActiveSuperCard ?: false
        // The use case runs on every call regardless of the result returned; a null orderMode is
        // passed through orEmpty().
        superCardUseCase.setHasTempAccessToSupercard(orderMode.orEmpty(), isSuperCard, isScMealDeal)
        // True only when a delivery order newly grants SuperCard access
        return !alreadyHasSuperCard && (isSuperCard || isScMealDeal) && orderMode == "delivery"
    }
}
