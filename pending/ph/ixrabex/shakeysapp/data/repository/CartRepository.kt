package ph.ixrabex.shakeysapp.data.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import ph.ixrabex.shakeysapp.domain.model.cart.PaymentInfo
import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartGuestRequest
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest
import ph.ixrabex.shakeysapp.domain.model.cart.request.UpdateCartDeliveryAddressRequest
import ph.ixrabex.shakeysapp.domain.model.cart.request.UpdateCartDeliveryDate
import ph.ixrabex.shakeysapp.domain.model.cart.request.UpdateCartDiscountRequest
import ph.ixrabex.shakeysapp.domain.model.cart.request.UpdateCartPickUpAddress
import ph.ixrabex.shakeysapp.platform.remote.cart.CartRemoteDataSourceImpl

import unnamed.CartHelper
import unnamed.CartLocalDataSource
import unnamed.OptionsParser
import unnamed.ProductMapper
import unnamed.SegmentsParser

/**
 * Every method hands its arguments to remoteSource unchanged and in the same order. Suspending
 * methods run the call on Dispatchers.IO and resume the caller with its result or exception.
 */
class CartRepository(
    val remoteSource: CartRemoteDataSourceImpl,
    helper: CartHelper,
    productMapper: ProductMapper,
    val localSource: CartLocalDataSource,
    optionsParser: OptionsParser,
    segmentsParser: SegmentsParser
) {
    suspend fun updatePickUpAddress(cartId: Int, pickUpAddress: UpdateCartPickUpAddress) {
    withContext(Dispatchers.IO) {
        remoteSource.updatePickUpAddress(cartId, pickUpAddress)
    }
}
    suspend fun updatePlasticFree(cartId: Int, isPlasticFree: Boolean) { withContext(Dispatchers.IO) { remoteSource.updatePlasticFree(cartId, isPlasticFree) } }
    suspend fun updateRecipientAddress(cartId: Int, recipient: SendRecipient) {
                    withContext(Dispatchers.IO) {
                        remoteSource.updateRecipientAddress(cartId, recipient)
                    }
                }
    suspend fun updateRecipientNote(cartId: Int, recipientId: Int, note: String) { withContext(Dispatchers.IO) { remoteSource.updateRecipientNote(cartId, recipientId, note) } }
    suspend fun updateSpecialInstructions(cartId: Int, instructions: String) { withContext(Dispatchers.IO) { remoteSource.updateSpecialInstructions(cartId, instructions) } }
    suspend fun addRecipientsToCart(cartId: Int, recipients: List<*>) { withContext(Dispatchers.IO) { remoteSource.addRecipientsToCart(cartId, recipients) } }
    /**
     * Results are Any?, so callers must cast to the expected type themselves.
     */
    suspend fun checkPizzaAdditionalTime(cartId: Int): Any? = withContext(Dispatchers.IO) { remoteSource.checkPizzaAdditionalTime(cartId) }
    suspend fun createCart(request: CartGuestRequest): Any? = withContext(Dispatchers.IO) { remoteSource.createCart(request) }
    suspend fun createCartItem(cartId: Int, request: CartItemRequest) { withContext(Dispatchers.IO) { remoteSource.createCartItem(cartId, request) } }
    suspend fun createCartItemWithResponse(cartId: Int, request: CartItemRequest): Any? = withContext(Dispatchers.IO) { remoteSource.createCartItemWithResponse(cartId, request) }
    suspend fun createRecipientsCartItem(cartId: Int, item: CartItem) { withContext(Dispatchers.IO) { remoteSource.createRecipientsCartItem(cartId, item) } }
    suspend fun deleteCart(cartId: Int) { withContext(Dispatchers.IO) { remoteSource.deleteCart(cartId) } }
    suspend fun deleteCartItem(cartId: Int, cartItemId: Int) { withContext(Dispatchers.IO) { remoteSource.deleteCartItem(cartId, cartItemId) } }
    suspend fun deleteRecipientCartItems(cartId: Int, recipientId: Int) { withContext(Dispatchers.IO) { remoteSource.deleteRecipientCartItems(cartId, recipientId) } }
    /**
     * A cold flow: each collector triggers a new remoteSource.getCart() call and receives exactly
     * one value. flowOn runs that call on IO while collection stays in the collector's own
     * context.
     */
    fun getCart(): Flow<Any?> = flow { emit(remoteSource.getCart()) }.flowOn(Dispatchers.IO)
    /**
     * One-shot suspend variant of getCart, with no Flow wrapper.
     */
    suspend fun getCartFromNetwork(): Any? = withContext(Dispatchers.IO) { remoteSource.getCartFromNetwork() }
    fun getCartItems(cartId: Int): Flow<Any?> = flow { emit(remoteSource.getCartItems(cartId)) }.flowOn(Dispatchers.IO)
    suspend fun getCartItemsFromNetWork(cartId: Int): Any? = withContext(Dispatchers.IO) { remoteSource.getCartItemsFromNetWork(cartId) }
    suspend fun getCartItemsWithoutState(cartId: Int): Any? = withContext(Dispatchers.IO) { remoteSource.getCartItemsWithoutState(cartId) }
    suspend fun getRecipientCartItemsFromNetwork(cartId: Int): Any? = withContext(Dispatchers.IO) { remoteSource.getRecipientCartItemsFromNetwork(cartId) }
    /**
     * This flow has no flowOn, so remoteSource.getRecipientsCartItems runs on whichever dispatcher
     * collects it, not on IO as in getCartItems.
     */
    fun getRecipientsCartItems(cartId: Int): Flow<Any?> = flow { emit(remoteSource.getRecipientsCartItems(cartId)) }
    suspend fun updateCartDeliveryDate(cartId: Int, deliveryDate: UpdateCartDeliveryDate) { withContext(Dispatchers.IO) { remoteSource.updateCartDeliveryDate(cartId, deliveryDate) } }
    suspend fun updateCartDiscount(cartId: Int, request: UpdateCartDiscountRequest) { withContext(Dispatchers.IO) { remoteSource.updateCartDiscount(cartId, request) } }
    suspend fun updateCartItem(cartId: Int, cartItemId: Int, request: CartItemRequest) { withContext(Dispatchers.IO) { remoteSource.updateCartItem(cartId, cartItemId, request) } }
    suspend fun updateCartItemInstructions(cartId: Int, cartItemId: Int, instructions: String) { withContext(Dispatchers.IO) { remoteSource.updateCartItemInstructions(cartId, cartItemId, instructions) } }
    /**
     * Both quantity and previousQuantity go to remoteSource together with items. This layer
     * applies no check or arithmetic to them, so a zero or negative value passes through as given.
     */
    suspend fun updateCartItemQuantity(cartId: Int, cartItemId: Int, quantity: Int, previousQuantity: Int, items: List<*>) { withContext(Dispatchers.IO) { remoteSource.updateCartItemQuantity(cartId, cartItemId, quantity, previousQuantity, items) } }
    suspend fun updateCartSuperCardAmount(cartId: Int, amount: Double) { withContext(Dispatchers.IO) { remoteSource.updateCartSuperCardAmount(cartId, amount) } }
    suspend fun updateCartVoucher(cartId: Int, vouchers: List<*>) { withContext(Dispatchers.IO) { remoteSource.updateCartVoucher(cartId, vouchers) } }
    suspend fun updateContactInfo(cartId: Int, firstName: String, lastName: String, email: String, mobileNumber: String, landlineNumber: String) { withContext(Dispatchers.IO) { remoteSource.updateContactInfo(cartId, firstName, lastName, email, mobileNumber, landlineNumber) } }
    suspend fun updateDeliveryAddress(cartId: Int, request: UpdateCartDeliveryAddressRequest) { withContext(Dispatchers.IO) { remoteSource.updateDeliveryAddress(cartId, request) } }
    suspend fun updatePaymentMethod(cartId: Int, paymentMethod: String, paymentInfo: PaymentInfo) { withContext(Dispatchers.IO) { remoteSource.updatePaymentMethod(cartId, paymentMethod, paymentInfo) } }
}
