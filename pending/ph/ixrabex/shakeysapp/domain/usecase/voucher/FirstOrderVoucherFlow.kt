package ph.ixrabex.shakeysapp.domain.usecase.voucher

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull
import unnamed.DataState
import unnamed.LoadingState

private suspend fun FlowCollector<DataState<*>>.emitFirstOrderVouchers(
    useCase: FirstOrderVoucherUseCaseImpl
) {

    val user = useCase.repository.getCacheUserProfile().firstOrNull()

    // Always emits exactly one LoadingState, whatever the cached profile holds.
    emit(LoadingState)
}
