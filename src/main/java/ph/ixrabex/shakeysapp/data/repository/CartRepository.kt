/*
 * Exposes cart operations as suspend functions and flows, and each one switches to Dispatchers.IO
 * before it reaches the network. A call takes one of three routes: a direct call on
 * remoteSource.api, a top-level helper imported under a *Piece alias, or a same-named *Body
 * function. Results come back as a Cart through toCart or as CartItem lists through CartMappers.
 * getCartItems wraps its list in UI states and emits EmptyState3 before the data, so a collector
 * can show a placeholder first.
 */
package ph.ixrabex.shakeysapp.data.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import ph.ixrabex.shakeysapp.domain.model.cart.PaymentInfo
import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItemOption
import unnamed.EmptyError
import unnamed.EmptyState3
import unnamed.CartMappers
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartGuestRequest
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest
import ph.ixrabex.shakeysapp.domain.model.cart.request.UpdateCartDeliveryAddressRequest
import ph.ixrabex.shakeysapp.domain.model.cart.request.UpdateCartDeliveryDate
import ph.ixrabex.shakeysapp.domain.model.cart.request.UpdateCartDiscountRequest
import ph.ixrabex.shakeysapp.domain.model.cart.request.UpdateCartPickUpAddress
import ph.ixrabex.shakeysapp.platform.remote.cart.CartRemoteDataSourceImpl

import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.domain.model.cart.PizzaAdditionalTime
import ph.ixrabex.shakeysapp.data.repository.updateCartItem as updateCartItemPiece
import ph.ixrabex.shakeysapp.data.repository.updateCartDeliveryDate as updateCartDeliveryDatePiece
import ph.ixrabex.shakeysapp.data.repository.updateCartDiscount as updateCartDiscountPiece
import ph.ixrabex.shakeysapp.data.repository.updateCartItemInstructions as updateCartItemInstructionsPiece
import ph.ixrabex.shakeysapp.data.repository.updatePickUpAddress as updatePickUpAddressPiece
import ph.ixrabex.shakeysapp.data.repository.updatePlasticFree as updatePlasticFreePiece
import ph.ixrabex.shakeysapp.data.repository.updateRecipientAddress as updateRecipientAddressPiece
import ph.ixrabex.shakeysapp.data.repository.updateSpecialInstructions as updateSpecialInstructionsPiece
import ph.ixrabex.shakeysapp.data.repository.updateCartSuperCardAmount as updateCartSuperCardAmountPiece
import ph.ixrabex.shakeysapp.data.repository.updateCartVoucher as updateCartVoucherPiece
import ph.ixrabex.shakeysapp.data.repository.updateDeliveryAddress as updateDeliveryAddressPiece
import ph.ixrabex.shakeysapp.data.repository.updatePaymentMethod as updatePaymentMethodPiece
import ph.ixrabex.shakeysapp.data.repository.updateContactInfo as updateContactInfoPiece
import unnamed.CartItemRemoteRequest
import unnamed.ErrorState
import unnamed.LoadingState
import unnamed.ProductMapper
import unnamed.SuccessState
import unnamed.UpdateRecipientNoteRequest
import unnamed.toThrowableWithKey

/**
 * Only remoteSource is declared with val; the other parameters are plain constructor arguments and
 * are not kept as properties.
 */
class CartRepository(
    val remoteSource: CartRemoteDataSourceImpl,
    helper: Any?,
    productMapper: ProductMapper,
    localSource: Any?,
    optionsParser: Any?,
    segmentsParser: Any?
) {
    /**
     * The helper is called through its Piece alias because an unqualified updatePickUpAddress with
     * these argument types would resolve to this member and recurse forever. The other update*
     * wrappers use the same aliasing.
     */
    suspend fun updatePickUpAddress(cartId: Int, pickUpAddress: UpdateCartPickUpAddress) {
    withContext(Dispatchers.IO) {
        updatePickUpAddressPiece(cartId, pickUpAddress)
    }
}
    suspend fun updatePlasticFree(cartId: Int, isPlasticFree: Boolean) { withContext(Dispatchers.IO) { updatePlasticFreePiece(cartId, isPlasticFree) } }
    suspend fun updateRecipientAddress(cartId: Int, recipient: SendRecipient) {
                    withContext(Dispatchers.IO) {
                        updateRecipientAddressPiece(cartId, recipient)
                    }
                }
    /**
     * The arguments go in the order recipientId, note, cartId, which does not fit this member's
     * (Int, Int, String) signature, so the call resolves to another updateRecipientNote instead of
     * recursing. Reordering them to match would make the method call itself.
     */
    suspend fun updateRecipientNote(cartId: Int, recipientId: Int, note: String) { withContext(Dispatchers.IO) { updateRecipientNote(recipientId, note, cartId) } }
    suspend fun updateSpecialInstructions(cartId: Int, instructions: String) { withContext(Dispatchers.IO) { updateSpecialInstructionsPiece(cartId, instructions) } }
    /**
     * Each element is cast to SendRecipient while the list is built, so a single element of
     * another type throws ClassCastException before AddRecipientsToCartBody runs.
     */
    suspend fun addRecipientsToCart(cartId: Int, recipients: List<*>) { withContext(Dispatchers.IO) { AddRecipientsToCartBody(cartId, recipients.map { it as SendRecipient }) } }
    suspend fun checkPizzaAdditionalTime(cartId: Int): PizzaAdditionalTime = withContext(Dispatchers.IO) { CheckPizzaAdditionalTimeBody(cartId) }
    suspend fun createCart(request: CartGuestRequest): Cart = withContext(Dispatchers.IO) { CreateCartBody(request) }
    suspend fun createCartItem(cartId: Int, request: CartItemRequest) { withContext(Dispatchers.IO) { CreateCartItemBody(cartId, request) } }
    suspend fun createCartItemWithResponse(cartId: Int, request: CartItemRequest): Int? = withContext(Dispatchers.IO) { CreateCartItemWithResponseBody(cartId, request) }
    /**
     * Only the item's quantity and productId are sent; any options or instructions on the CartItem
     * are not part of this request.
     */
    suspend fun createRecipientsCartItem(cartId: Int, item: CartItem) { withContext(Dispatchers.IO) { remoteSource.api.addCartItemOnly(cartId, CartItemRemoteRequest(quantity = item.quantity, productId = item.productId)) } }
    suspend fun deleteCart(cartId: Int) { withContext(Dispatchers.IO) { remoteSource.api.deleteCart(cartId) } }
    suspend fun deleteCartItem(cartId: Int, cartItemId: Int) { withContext(Dispatchers.IO) { remoteSource.api.deleteCartItem(cartId, cartItemId) } }
    /**
     * The recipient to delete is identified by wrapping recipientId in UpdateRecipientNoteRequest.
     */
    suspend fun deleteRecipientCartItems(cartId: Int, recipientId: Int) { withContext(Dispatchers.IO) { remoteSource.api.deleteRecipient(cartId, UpdateRecipientNoteRequest(recipientId)) } }
    /**
     * This is a cold flow with a single emission: each collection fetches again, and a null remote
     * cart emits null through the safe call. flowOn keeps the fetch on IO without changing the
     * collector's context.
     */
    fun getCart(): Flow<Cart?> = flow { emit(remoteSource.cart()?.toCart()) }.flowOn(Dispatchers.IO)
    suspend fun getCartFromNetwork(): Cart? = withContext(Dispatchers.IO) { remoteSource.cart()?.toCart() }
    /** As getRecipientsCartItems: EmptyState3 first, then the items, LoadingState for none, or EmptyError. */
    fun getCartItems(cartId: Int): Flow<Any?> = flow {
        emit(EmptyState3)
        // The try covers the fetch and the mapping, so a failure is emitted as a value and the
        // flow still completes. For example, an empty list from the server yields LoadingState
        // rather than SuccessState(emptyList()).
        emit(try { getCartItemsFromNetWork(cartId).let { if (it.isNotEmpty()) SuccessState(it) else LoadingState } } catch (t: Throwable) { EmptyError(t.toThrowableWithKey("details")) })
    }.flowOn(Dispatchers.IO)
    /**
     * Generic types are erased at runtime, so this cast checks only that the mapper returned a
     * List. An element of another type fails later, where it is read as a CartItem.
     */
    suspend fun getCartItemsFromNetWork(cartId: Int): List<CartItem> = withContext(Dispatchers.IO) { CartMappers.toCartItems(remoteSource.cartItems(cartId)) as List<CartItem> }
    suspend fun getCartItemsWithoutState(cartId: Int): List<CartItem> = withContext(Dispatchers.IO) { getCartItemsWithoutStateBody(cartId) }
    suspend fun getRecipientCartItemsFromNetwork(cartId: Int): List<SendRecipient> = withContext(Dispatchers.IO) { getRecipientCartItemsFromNetworkBody(cartId) }
    /**
     * Unlike getCartItems there is no flowOn here, so the body runs in the collector's context
     * unless it switches dispatchers itself. It emits through the collector passed as this.
     */
    fun getRecipientsCartItems(cartId: Int): Flow<Any?> = flow { getRecipientsCartItemsBody(cartId, this) }
    suspend fun updateCartDeliveryDate(cartId: Int, deliveryDate: UpdateCartDeliveryDate) { withContext(Dispatchers.IO) { updateCartDeliveryDatePiece(cartId, deliveryDate) } }
    suspend fun updateCartDiscount(cartId: Int, request: UpdateCartDiscountRequest) { withContext(Dispatchers.IO) { updateCartDiscountPiece(cartId, request) } }
    suspend fun updateCartItem(cartId: Int, cartItemId: Int, request: CartItemRequest) { withContext(Dispatchers.IO) { updateCartItemPiece(cartId, cartItemId, request) } }
    suspend fun updateCartItemInstructions(cartId: Int, cartItemId: Int, instructions: String) { withContext(Dispatchers.IO) { updateCartItemInstructionsPiece(cartId, cartItemId, instructions) } }
    /**
     * A null items list stays null through the safe call; otherwise each element is cast to
     * CartItemOption. The helper takes productId and the options before quantity and cartItemId,
     * and that order also keeps the call from matching this member.
     */
    suspend fun updateCartItemQuantity(cartId: Int, cartItemId: Int, quantity: Int, productId: Int, items: List<*>?) { withContext(Dispatchers.IO) { updateCartItemQuantity(cartId, productId, items?.map { it as CartItemOption }, quantity, cartItemId) } }
    suspend fun updateCartSuperCardAmount(cartId: Int, amount: Double) { withContext(Dispatchers.IO) { updateCartSuperCardAmountPiece(cartId, amount) } }
    /**
     * Voucher entries are cast to String, so a non-string element throws before anything is sent.
     */
    suspend fun updateCartVoucher(cartId: Int, vouchers: List<*>) { withContext(Dispatchers.IO) { updateCartVoucherPiece(cartId, vouchers.map { it as String }) } }
    /**
     * The helper receives cartId last, after the contact fields, unlike the member's own parameter
     * order.
     */
    suspend fun updateContactInfo(cartId: Int, orderMode: String, lastName: String, firstName: String, contactNumber: String, email: String) { withContext(Dispatchers.IO) { updateContactInfoPiece(orderMode, lastName, firstName, contactNumber, email, cartId) } }
    suspend fun updateDeliveryAddress(cartId: Int, request: UpdateCartDeliveryAddressRequest) { withContext(Dispatchers.IO) { updateDeliveryAddressPiece(cartId, request) } }
    suspend fun updatePaymentMethod(cartId: Int, paymentMethod: String, paymentInfo: PaymentInfo) { withContext(Dispatchers.IO) { updatePaymentMethodPiece(cartId, paymentMethod, paymentInfo) } }
}

/** The name the decompiled pieces give this repository. */
typealias CartRepositoryImpl = CartRepository
