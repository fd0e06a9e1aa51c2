package ph.ixrabex.shakeysapp.data.repository

import unnamed.UpdateCartVoucherRemoteRequest

/**
 *@desc This file contains the extension function of CartRepository relating to calling the update
 * cart voucher endpoint
 */

suspend fun CartRepository.updateCartVoucher(
    cartId: Int,
    vouchers: List<String>?,
) {
    // A null voucher list is passed as is, not turned into an empty list.
    val updateCartVoucherRemoteRequest = UpdateCartVoucherRemoteRequest(
        voucherCodes = vouchers,
    )
    remoteSource.api.updateCartVoucher(cartId, updateCartVoucherRemoteRequest)
}
