/*
 * Turns each result state from a cart-related flow on the product detail screen into view-model
 * events and cart repository calls. The constructor used fixes the mode. Built with a cart, a
 * success result carries send recipients that are attached to a new cart item. Built with a
 * product, a success result carries the cart the product is added to, after birth-date,
 * send_shakeys and availability gates. In both modes, empty errors go to the view model's error
 * events, and any other state that is not success, loading or empty error is ignored.
 */
package ph.ixrabex.shakeysapp.presentation.menu.productdetail

import kotlinx.coroutines.flow.FlowCollector
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest
import ph.ixrabex.shakeysapp.domain.model.cart.request.UpdateCartDiscountRequest
import ph.ixrabex.shakeysapp.domain.model.product.Product
import unnamed.CloseEvent
import unnamed.EmptyError
import unnamed.emitUx
import unnamed.EventWrapper
import unnamed.LoadingState
import unnamed.ResultState
import unnamed.SuccessState

/**
 * The cart and product fields are mutually exclusive: each constructor sets exactly one of them
 * and leaves the other null, which is what emit branches on.
 */
class ProductDetailCartEmitter : FlowCollector<ResultState<*>> {
    val viewModel: ProductDetailViewModel
    val request: CartItemRequest
    val cart: Cart?
    val product: Product?

    constructor(
        product: Product,
        viewModel: ProductDetailViewModel,
        request: CartItemRequest
    ) {
        this.viewModel = viewModel
        this.request = request
        this.product = product
        cart = null
    }

    /**
     * Cart mode: product stays null, so emit always takes the recipients branch.
     */
    constructor(request: CartItemRequest, viewModel: ProductDetailViewModel, cart: Cart) {
        this.viewModel = viewModel
        this.request = request
        this.cart = cart
        product = null
    }

    override suspend fun emit(value: ResultState<*>) {
        val dVar: ResultState<*> = value
        // Cart mode is checked first; because no constructor sets both fields, the else branch
        // only runs for an instance built with a product.
        if (cart != null) {
            val cart2 = cart
            val event = viewModel.errorEventsView
            if (dVar is SuccessState) {
                val cartItem = request.toCartItem()
                // Each recipient in the result is mutated in place, taking the item's quantity and
                // being selected unless the item is a product voucher, then collected into a new
                // ArrayList on the item.
                cartItem.sendRecipients = ArrayList((dVar.data as Iterable<SendRecipient>).map { sendRecipient: SendRecipient ->
                    sendRecipient.quantity = cartItem.quantity
                    sendRecipient.isSelected = !cartItem.isProductVoucher()
                    sendRecipient
                })
                // The item with its recipients is created before the voucher is applied and the
                // selected-options event fires; that event carries a list of one item built again
                // from the request, not the recipient-bearing item.
                viewModel.addCartItemUseCase.cartRepository.createRecipientsCartItem(cart2.id, cartItem)
                viewModel.applyProductVoucher(cart2)
                viewModel.selectedOptionsView.setValue(
                    EventWrapper(
                        Triple(
                            cart2.orderMode,
                            cart2.id,
                            listOf(request.toCartItem())
                        )
                    )
                )
                emitUx(CloseEvent, event)
            } else if (dVar is LoadingState) {
                emitUx(LoadingState, event)
            } else if (dVar is EmptyError) {
                emitUx(EmptyError(dVar.throwable), event)
            }
        } else if (product != null) {
            val product2 = product!!
            val addCartItemUseCase = viewModel.addCartItemUseCase
            val event2 = viewModel.isSuperCardChecked
            val event3 = viewModel.errorEventsView
            if (dVar is SuccessState) {
                // A super card meal deal for a user with no birth date, when not already
                // navigating, posts loading and the super card check event, then returns before
                // any cart change.
                if (product2.isSuperCardMealDeal && viewModel.user?.birthDate.isNullOrEmpty() && !viewModel.isNavigating) {
                    event3.postValue(EventWrapper<ResultState<Any>>(LoadingState))
                    event2.postValue(EventWrapper<Unit>(Unit))
                    return
                }
                val cart3 = dVar.data as Cart
                // send_shakeys carts leave this path: isSingleSas true goes to
                // addProductToCartSasToOne, while false or null emits loading and opens special
                // instructions with the request.
                if (cart3.orderMode == "send_shakeys") {
                    if (cart3.isSingleSas == true) {
                        viewModel.addProductToCartSasToOne(
                            cart3, request
                        )
                        return
                    } else {
                        emitUx(LoadingState, event3)
                        viewModel.specialInstructionsView.setValue(EventWrapper<Any>(request))
                        return
                    }
                }
                // The same birth-date gate for super card products sits after the send_shakeys
                // check, so send_shakeys carts never reach it.
                if (product2.isSuperCardProduct() && viewModel.user?.birthDate.isNullOrEmpty() && !viewModel.isNavigating) {
                    event3.postValue(EventWrapper<ResultState<Any>>(LoadingState))
                    event2.postValue(EventWrapper<Unit>(Unit))
                    return
                }
                // If availability fails, nothing is added and no further events are sent from
                // here.
                if (!viewModel.checkProductAvailability(cart3, request)) {
                    return
                }
                // With no pending super card request, or a product that is not a super card
                // product, the request is added directly. Otherwise the super card item is created
                // first, because its response becomes the parent of the pending request, which
                // also takes this sku before being added.
                if (viewModel.cartItemRequest == null || !product2.isSuperCardProduct()) {
                    addCartItemUseCase.addCartItem(cart3.id, request)
                } else {
                    val addSuperCardItem =
                        addCartItemUseCase.cartRepository.createCartItemWithResponse(cart3.id, request)
                    viewModel.cartItemRequest?.scItemSku = request.sku
                    viewModel.cartItemRequest?.parentSuperCardCartItem = addSuperCardItem
                    addCartItemUseCase.addCartItem(cart3.id, viewModel.cartItemRequest!!)
                }
                // The product is excluded from a senior citizen or PWD discount already on the cart
                if (cart3.hasSeniorCitizenDiscount() && product2.discountExclusions?.firstOrNull {
                        it.discountExclusionCode == "8000TA"
                    } != null
                    || cart3.hasPwdDiscount() && product2.discountExclusions?.firstOrNull {
                        it.discountExclusionCode == "PWD-CO"
                    } != null) {
                    viewModel.discountUseCase.repository.updateCartDiscount(cart3.id, UpdateCartDiscountRequest())
                }
                viewModel.applyProductVoucher(cart3)
                viewModel.selectedOptionsView.setValue(
                    EventWrapper(
                        Triple(
                            cart3.orderMode,
                            cart3.id,
                            listOf(request.toCartItem())
                        )
                    )
                )
                // When this returns true, the super card state is set (the second argument is true
                // only if the prompted value is exactly TRUE, so null counts as false), the
                // counterpart product is applied and the add-to-cart event fires; otherwise a
                // close event is sent.
                if (viewModel.updateUserHasSuperCardIfNeeded(
                        cart3.orderMode,
                        product2.isSuperCardProduct(),
                        product2.isScMealDeal()
                    )
                ) {
                    viewModel.setSuperCardState(
                        true,
                        viewModel.isSuperCardPromptedView.value == java.lang.Boolean.TRUE
                    )
                    viewModel.applyCounterpartProduct()
                    event3.postValue(EventWrapper(LoadingState))
                    emitUx(Unit, viewModel.addToCartEventsView)
                } else {
                    emitUx(CloseEvent, event3)
                }
            } else if (dVar is LoadingState) {
                // Loading is posted before any gate, so it is shown even when this branch returns
                // early.
                event3.postValue(EventWrapper<ResultState<Any>>(LoadingState))
                if (product2.isSuperCardProduct() || product2.isSuperCardMealDeal) {
                    // Unlike the success branch, this gate covers super card products and meal
                    // deals together and only emits the check event.
                    if (viewModel.user?.birthDate.isNullOrEmpty() && !viewModel.isNavigating) {
                        emitUx(Unit, event2)
                        return
                    }
                }
                val cartItemRequest2 = viewModel.cartItemRequest
                // With a pending super card request and a super card product, the sku is copied
                // and both requests go to delivery options instead of the discount step.
                if (cartItemRequest2 != null && product2.isSuperCardProduct()) {
                    cartItemRequest2.scItemSku = request.sku
                    viewModel.deliveryOptionsView.setValue(
                        EventWrapper(
                            mutableListOf(
                                request,
                                cartItemRequest2
                            )
                        )
                    )
                    return
                }
                viewModel.discountStateView.setValue(EventWrapper<CartItemRequest>(request))
            } else if (dVar is EmptyError) {
                // The error is rewrapped with the same throwable.
                emitUx(EmptyError(dVar.throwable), event3)
            }
        }
    }
}
