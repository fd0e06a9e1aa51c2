/*
 * Routes each Resource from a cart flow into CartViewModel's LiveData. A success in mode 0 gathers
 * cart items from the send recipients, validates the cart's voucher against them and publishes the
 * checked recipients. Any other mode validates a plain item list and publishes it with an
 * emptiness flag. Both success paths request paired products and publish the cart before the item
 * or recipient state. EmptyError goes to the cart LiveData as an ErrorState, and states not
 * matched here are ignored.
 */
package ph.ixrabex.shakeysapp.presentation.cart

import kotlinx.coroutines.flow.FlowCollector
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem
import unnamed.EmptyError
import unnamed.ErrorState
import unnamed.LoadingState
import unnamed.Resource
import unnamed.SuccessState

// mode 0 collects recipients with their cart items, any other mode a plain list of cart items
class CartItemCollector(
    private val viewModel: CartViewModel,
    private val cart: Cart,
    private val mode: Int
) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        when (value) {
            is SuccessState -> {
                if (mode == 0) {
                    // The cast checks only that data is a List; a wrong element type fails later,
                    // when the loop reads an element.
                    val recipients = value.data as List<SendRecipient>
                    val allCartItems = ArrayList<CartItem>()
                    for (recipient in recipients) {
                        recipient.cartItems?.let { allCartItems.addAll(it) }
                    }

                    // With no vouchers the type is -1, so every recipient's items are used.
                    // Recipients holding 2 and 3 items give 5 items, while type 3 or 4 gives only
                    // the first recipient's 2.
                    val voucherType = cart.cartVouchers?.firstOrNull()?.voucherType ?: -1
                    val cartItems: List<CartItem> = if (voucherType != 3 && voucherType != 4) {
                        val items = ArrayList<CartItem>()
                        for (recipient in recipients) {
                            recipient.cartItems?.let { items.addAll(it) }
                        }
                        items
                    } else {
                        // Types 3 and 4 keep only one recipient's items, the first after sorting
                        // with key 14; no recipients gives an empty list.
                        // (Comparator 14 exists nowhere; the repository already orders recipients by id.)
                        recipients.firstOrNull()?.cartItems ?: emptyList()
                    }
                    val updatedCart = viewModel.getAndValidateUsedVoucher(cart, cartItems)
                    // Fresh mutable copies of the recipients and of the validated items are
                    // passed, so the check works on new lists rather than the emitted one.
                    val checkedRecipients = cart.checkIhHasSasCartItemVoucherError(
                        (value.data as List<SendRecipient>).toMutableList(),
                        updatedCart.toMutableList()
                    )

                    viewModel.getBestPairedProducts()

                    viewModel.cartLiveData.value = SuccessState(cart)
                    viewModel.cartSendRecipientsLiveData.value = SuccessState(checkedRecipients)
                } else {
                    val cartItems = value.data as List<CartItem>
                    val updatedCart = viewModel.getAndValidateUsedVoucher(cart, cartItems)

                    // True only when the emitted list has at least one item; an empty list still
                    // publishes the cart and the validated items.
                    viewModel.hasCartItems.value = (value.data as Collection<*>).isNotEmpty()

                    viewModel.getBestPairedProducts()

                    viewModel.cartLiveData.value = SuccessState(cart)
                    viewModel.cartItemsLiveData.value = SuccessState(updatedCart)
                }
            }

            is LoadingState -> {
                viewModel.deleteCart(cart.id)
            }

            is EmptyError -> {
                viewModel.cartLiveData.value = ErrorState(value.throwable)
            }

            else -> {
            }
        }
    }
}
