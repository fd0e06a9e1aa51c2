/*
 * Emits the first-login vouchers for the cached user's email, running on the IO dispatcher. A
 * single LoadingState is emitted instead when there is no cached user, when isSeamlessThankYou is
 * false, or when the popup event check returns null.
 */
package ph.ixrabex.shakeysapp.domain.usecase.voucher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import unnamed.DataState
import unnamed.LoadingState

fun firstLoginVouchers(useCase: FirstLoginVoucherUseCase, isSeamlessThankYou: Boolean): Flow<Any?> =
    flow { emitFirstLoginVouchers(useCase, isSeamlessThankYou) }.flowOn(Dispatchers.IO)

private suspend fun FlowCollector<Any?>.emitFirstLoginVouchers(
    useCase: FirstLoginVoucherUseCase,
    isSeamlessThankYou: Boolean
) {

    val user = useCase.localRepository.getCacheUserProfile().firstOrNull()


    if (user == null || isSeamlessThankYou.not()) {
        emit(LoadingState)
        return
    }

    val verifyMechanicsExistence = useCase.repository.checkPopupEvent(
        popupEventCode = "UHSDJKHG"
    )

    // Only a non-null popup event result lets the voucher request go ahead.
    if (verifyMechanicsExistence == null) {
        emit(LoadingState)
        return
    }

    // Forwards every emission of the repository's voucher flow unchanged.
    emitAll(
        useCase.voucherRepository.firstLoginVouchers(user.email)
    )
}
