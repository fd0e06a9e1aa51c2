package ph.ixrabex.shakeysapp.data.repository

import ph.ixrabex.shakeysapp.data.repository.toDomainOrHandle
import unnamed.toThrowableWithKey

/*
 * Retrieves vouchers from the backend for a given [guestId].
 *
 * Parameters:
 * - guestId (String): The unique identifier of the guest whose vouchers should be retrieved.
 *
 * Returns:
 * - The list of vouchers associated with the guest, or null when there are none.
 */
@Suppress("UNUSED")
internal suspend fun SuperCardV2Repository.getVouchersFromNetWork(
    guestId: String
) = try {
    superCardService.getSuperCardVouchers(guestId).vouchers?.map {
        it.toDomainOrHandle()
    }
} catch (e: Exception) {
    val throwable = e.toThrowableWithKey("message")
    // "No Records Found" returns null, the same as a missing vouchers field. Any other failure is
    // rethrown as the converted throwable, not the original exception.
    if ("No Records Found".equals(throwable.message ?: "", true)) {
        null
    } else {
        throw throwable
    }
}
