package ph.ixrabex.shakeysapp.data.repository

import ph.ixrabex.shakeysapp.domain.model.supercard.FreeBie as VoucherDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.EmptyError
import unnamed.IdleState
import unnamed.JsonDataState
import unnamed.LoadingState
import unnamed.SuccessState
import ph.ixrabex.shakeysapp.data.repository.toDomainOrHandle
import unnamed.toThrowableWithKey

/*
 * Retrieves all vouchers associated with a specific guest by their guestId.
 *
 * Parameters:
 * - guestId (String): The unique identifier of the guest.
 *
 * Returns:
 * - The guest's list of vouchers.
 */
internal fun SuperCardV2Repository.getVouchers(
    guestId: String
): Flow<JsonDataState<List<VoucherDetails?>>?> = flow {

    emit(IdleState)

    val state: JsonDataState<List<VoucherDetails?>> = try {
        val vouchers = superCardService
            .getSuperCardVouchers(guestId)
            .vouchers
            ?.map { VoucherRemoteEntity -> VoucherRemoteEntity.toDomainOrHandle() }

        when {
            // A null list and an empty list both become LoadingState, so SuccessState always holds
            // at least one entry.
            vouchers.isNullOrEmpty() -> LoadingState
            else -> SuccessState(vouchers)
        }
    } catch (e: Throwable) {
        // The "message" key is compared case-insensitively. A null message is treated as empty, so
        // it falls through to EmptyError.
        if ("No Records Found".equals(e.toThrowableWithKey("message").message ?: "", true)) {
            LoadingState
        } else {
            EmptyError(e.toThrowableWithKey("message"))
        }
    }
    emit(state)
}
