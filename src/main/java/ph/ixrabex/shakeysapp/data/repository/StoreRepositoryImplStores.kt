/*
 * Streams the pickup store list to a flow collector as a loading state, then a success or error
 * state.
 */
package ph.ixrabex.shakeysapp.data.repository

import kotlinx.coroutines.flow.FlowCollector
import ph.ixrabex.shakeysapp.domain.model.store.Store
import unnamed.ConverterUtils
import unnamed.EmptyError
import unnamed.LoadingState
import unnamed.ResultState
import unnamed.SuccessState
import unnamed.toThrowableWithKey

suspend fun stores(repository: StoreRepository, collector: FlowCollector<ResultState<List<Store>>>, storeFields: String, isOrderReservation: Boolean?) {
    collector.emit(LoadingState)
    val state: ResultState<List<Store>> = try {
        // The fulfilment type is fixed to pickup; each raw store is converted to a domain Store.
        val list = repository.store.stores(storeFields, isOrderReservation, "pickup")
            .map { ConverterUtils.toStore(it) }
        SuccessState(list)
    } catch (t: Throwable) {
        // Any failure, including a conversion error, is emitted as an EmptyError rather than
        // thrown.
        EmptyError(t.toThrowableWithKey("details"))
    }
    collector.emit(state)
}
