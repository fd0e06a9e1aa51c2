/*
 * Implements StoreRepository by passing each call, together with this repository, on to top-level
 * functions of the same name. The store list is emitted from a flow on Dispatchers.IO, while the
 * operation and suspension checks run inside withContext(Dispatchers.IO).
 */
package ph.ixrabex.shakeysapp.data.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import ph.ixrabex.shakeysapp.platform.remote.store.StoreRemoteDataSourceImpl
import ph.ixrabex.shakeysapp.domain.model.store.Store
import unnamed.ResultState

class StoreRepositoryImpl(
    override val store : StoreRemoteDataSourceImpl,
    private val converterUtils: Any?,
    private val responseMapper: Any?
) : StoreRepository {

    override fun stores(customerGroup: String, showStore: Boolean?): Flow<Any> = flow<ResultState<List<Store>>> {
        // The four-argument call resolves to a top-level stores function rather than this
        // two-parameter member, and the flow collector is passed in to emit the results.
        stores(this@StoreRepositoryImpl, this, customerGroup, showStore)
    }.flowOn(Dispatchers.IO)

    override suspend fun checkStoreOperation(latitude: String,
                                    longitude: String): Any = withContext(Dispatchers.IO) {
        checkStoreOperation(this@StoreRepositoryImpl, latitude, longitude)
    }

    /** The active on-us suspension of the store, or Unit when there is none. */
    override suspend fun checkOnUsSuspension(storeId: String): Any = withContext(Dispatchers.IO) {
        checkOnUsSuspension(this@StoreRepositoryImpl, storeId) ?: Unit
    }
}
