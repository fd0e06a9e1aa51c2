package ph.ixrabex.shakeysapp.data.repository

import kotlinx.coroutines.flow.Flow
import ph.ixrabex.shakeysapp.platform.remote.store.StoreRemoteDataSourceImpl

/**
 * Stores: the store list, a location's store operation and a store's on-us suspension. Each
 * result is the mapped value or an error status. Implemented by StoreRepositoryImpl.
 */
interface StoreRepository {
    val store: StoreRemoteDataSourceImpl

    fun stores(customerGroup: String, showStore: Boolean? = null): Flow<Any>
    suspend fun checkStoreOperation(latitude: String, longitude: String): Any
    suspend fun checkOnUsSuspension(storeId: String): Any
}
