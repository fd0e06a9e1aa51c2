package ph.ixrabex.shakeysapp.data.repository

import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import ph.ixrabex.shakeysapp.platform.cache.ProductSyncRemoteMediator
import ph.ixrabex.shakeysapp.platform.cache.product.ProductCacheDataSourceImpl
import ph.ixrabex.shakeysapp.platform.remote.product.ProductRemoteDataSourceImpl
import kotlinx.coroutines.Dispatchers
import unnamed.Dispatcher
import unnamed.FacadeMappers
import unnamed.FeatureFlagsManager
import unnamed.MultiModeHelper
import unnamed.ProductMapper
import unnamed.SecurePreferencesManager

class ProductRepositoryImpl(
    private val cacheDataSource: ProductCacheDataSourceImpl,
    private val remoteDataSource: ProductRemoteDataSourceImpl,
    productMapper: ProductMapper,
    dispatcher: Dispatcher,
    facadeMappers: FacadeMappers,
    private val session: SecurePreferencesManager,
    productSyncRemoteMediator: ProductSyncRemoteMediator,
    private val multiModeHelper: MultiModeHelper,
    private val featureFlagsManager: FeatureFlagsManager,
) {

    suspend fun checkProductsAvailability(
        catalogReferenceId: String,
        itemCodes: ArrayList<String>,
        menuLocationCode: String
    ) = withContext(Dispatchers.IO) {
            remoteDataSource.checkProductsAvailability(itemCodes, catalogReferenceId,menuLocationCode)
        }

    suspend fun checkProductValidity(): Unit = withContext(Dispatchers.IO) {
            remoteDataSource.checkProductValidity()
        }

    fun getProductDetail(productId: Int) = flow {
            emit(cacheDataSource.getProductDetail(productId))
        }.flowOn(Dispatchers.IO)

    fun getProductBySku(sku: String) = flow {
            emit(cacheDataSource.getProductByItemCode(sku))
        }

    suspend fun getProductsByCartItems(
        cartItems: List<CartItem>,
        shouldFilterDeletedData: Boolean,
    ) = withContext(Dispatchers.IO) {
            cacheDataSource.getProductsByCartItems(cartItems, shouldFilterDeletedData)
        }

    fun getProductsBySubcategory(
        subCategoryId: Int,
        shouldFilterDeletedData: Boolean,
        shouldFilterSoldOut: Boolean,
    ) = flow {
            emit(cacheDataSource.getProductsBySubcategory(subCategoryId, shouldFilterDeletedData, shouldFilterSoldOut))
        }.flowOn(Dispatchers.IO)
}
