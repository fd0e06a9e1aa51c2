package ph.ixrabex.shakeysapp.data.repository

import kotlinx.coroutines.flow.FlowCollector
import ph.ixrabex.shakeysapp.domain.model.store.Store
import unnamed.ResultState
import unnamed.toStore
import unnamed.toThrowableWithKey

suspend fun stores(repository: StoreRepository, collector: FlowCollector<ResultState<List<Store>>>, storeFields: String, isOrderReservation: Boolean?) {
    collector.emit(ResultState.Loading)
    try {
        val list = repository.store.stores(storeFields, isOrderReservation, "pickup")
            .map { it.toStore() }
        collector.emit(ResultState.SuccessState(list))
    } catch (t: Throwable) {
        collector.emit(ResultState.EmptyError(t.toThrowableWithKey("details")))
    }
}
