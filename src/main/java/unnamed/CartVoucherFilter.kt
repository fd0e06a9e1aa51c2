/*
 * Filters the cart's voucher codes in memory and sends the result to the repository from a
 * coroutine.
 */
package unnamed

import ph.ixrabex.shakeysapp.data.repository.CartRepository
import ph.ixrabex.shakeysapp.domain.model.cart.CartVoucher

/**
 * Updates the cart's vouchers, leaving out the given voucher code
 */
class CartVoucherFilter(val repository: CartRepository) {

    suspend fun updateVouchersExcluding(
        cartId: Int,
        vouchers: List<CartVoucher>,
        codeToRemove: String
    ) {
        // Vouchers with a null code are dropped and every copy of codeToRemove is removed; for
        // example, [A, null, B, A] without A sends [B].
        repository.updateCartVoucher(
            cartId,
            vouchers.mapNotNull { it.voucherCode }.filterNot { it == codeToRemove }
        )
    }

}
