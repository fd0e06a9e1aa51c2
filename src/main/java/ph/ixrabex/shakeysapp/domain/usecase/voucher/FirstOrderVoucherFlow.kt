/*
 * Builds a flow on the IO dispatcher that reads the cached user profile and then emits a single
 * LoadingState before completing.
 */
package ph.ixrabex.shakeysapp.domain.usecase.voucher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.firstOrNull
import unnamed.DataState
import unnamed.LoadingState

fun firstOrderVouchers(useCase: FirstOrderVoucherUseCase): Flow<DataState<*>> =
    flow { emitFirstOrderVouchers(useCase) }.flowOn(Dispatchers.IO)

private suspend fun FlowCollector<DataState<*>>.emitFirstOrderVouchers(
    useCase: FirstOrderVoucherUseCase
) {

    // firstOrNull suspends until the cached profile flow yields once or completes.
    val user = useCase.repository.getCacheUserProfile().firstOrNull()

    // Reached on every path, so collectors always get exactly this one value.
    emit(LoadingState)
}
