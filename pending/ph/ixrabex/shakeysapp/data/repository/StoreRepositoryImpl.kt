package ph.ixrabex.shakeysapp.data.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import ph.ixrabex.shakeysapp.platform.remote.store.StoreRemoteDataSourceImpl
import unnamed.ConverterUtils
import unnamed.ResponseMapper

class StoreRepositoryImpl(
    override val store : StoreRemoteDataSourceImpl,
    private val converterUtils: ConverterUtils,
    private val responseMapper: ResponseMapper
) : StoreRepository {

    /**
     * Cold flow: the request runs again on every collection. The domain list and the error or
     * failure messages all arrive through this same flow, so collectors must handle both kinds of
     * value. flowOn keeps the request off the collector's thread.
     */
    override fun stores(customerGroup: String, showStore: Boolean?): Flow<Any> = flow {
        converterUtils.callApi<StoresResponse>(
            apiCall = { store.getStores(customerGroup, showStore) },
            onSuccess = { response -> emit(responseMapper.mapListOfStoresToDomain(response.results)) },
            onError = { code, errorBody -> emit(responseMapper.messageApiError(code, errorBody))},
            onFail = { throwable -> emit(responseMapper.messageApiFail(throwable))}
        )
    }.flowOn(Dispatchers.IO)

    /**
     * Returns the mapped value directly. On error only the HTTP code is mapped and the error body
     * is dropped.
     */
    override suspend fun checkStoreOperation(latitude: String,
                                    longitude: String): Any = withContext(Dispatchers.IO) {
        converterUtils.callApi<StoreCheckWhiteList>(
            apiCall = {  store.checkStoreOperation(latitude, longitude) },
            onSuccess = { response -> responseMapper.mapToStoreOperation(response) },
            onError = { code, _ -> responseMapper.mapToErrorStatus(code) },
            onFail = { responseMapper.mapToFailStatus() }
        )
    }

    /**
     * Same shape as checkStoreOperation, but on success only response.data is mapped.
     */
    override suspend fun checkOnUsSuspension(storeId: String): Any = withContext(Dispatchers.IO) {
        converterUtils.callApi<OnUsResponse>(
            apiCall = {  store.checkOnUsSuspension(storeId) },
            onSuccess = { response -> responseMapper.mapToOnUsResponse(response.data) },
            onError = { code, _ -> responseMapper.mapToErrorStatus(code) },
            onFail = { responseMapper.mapToFailStatus() }
        )
    }
}
