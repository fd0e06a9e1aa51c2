package ph.ixrabex.shakeysapp.domain.usecase.voucher

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import unnamed.DataState
import unnamed.LoadingState

private suspend fun FlowCollector<DataState<*>>.emitFirstLoginVouchers(
    useCase: FirstLoginVoucherUseCaseImpl,
    isSeamlessThankYou: Boolean
) {

    val user = useCase.localRepository.getCacheUserProfile().firstOrNull()


    // Without a cached user, or outside the seamless thank-you path, only LoadingState is emitted.
    if (user == null || isSeamlessThankYou.not()) {
        emit(LoadingState)
        return
    }

    // Vouchers are requested only when this check returns non-null; otherwise the flow stops at
    // LoadingState.
    val verifyMechanicsExistence = useCase.repository.checkPopupEvent(
        mechanics = "UHSDJKHG"
    )

    if (verifyMechanicsExistence == null) {
        emit(LoadingState)
        return
    }

    emitAll(
        useCase.voucherRepository.firstLoginVouchers(user.email)
    )
}
