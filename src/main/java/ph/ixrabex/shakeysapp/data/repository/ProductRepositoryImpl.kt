/*
 * Reads products from the local cache and the backend. Availability and validity checks go
 * straight to the remote source, while detail and cart lookups read only the cache. SKU and
 * subcategory lookups first write backend data into the cache and then emit what the cache
 * returns, so those flows always emit cached rows.
 */
package ph.ixrabex.shakeysapp.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem
import ph.ixrabex.shakeysapp.domain.model.product.Product
import ph.ixrabex.shakeysapp.domain.model.product.productavailability.ProductExclusion
import ph.ixrabex.shakeysapp.platform.cache.ProductSyncRemoteMediator
import ph.ixrabex.shakeysapp.platform.cache.product.ProductCacheDataSourceImpl
import ph.ixrabex.shakeysapp.platform.remote.product.ProductRemoteDataSourceImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import unnamed.ProductMapper
import unnamed.SecurePreferencesManager
import unnamed.SubcategoryCacheMapper
import unnamed.toEntity

@OptIn(androidx.paging.ExperimentalPagingApi::class)
class ProductRepositoryImpl(
    override val cacheDataSource: ProductCacheDataSourceImpl,
    private val remoteDataSource: ProductRemoteDataSourceImpl,
    productMapper: ProductMapper,
    dispatcher: CoroutineDispatcher,
    facadeMappers: Any?,
    private val session: SecurePreferencesManager,
    productSyncRemoteMediator: ProductSyncRemoteMediator,
    private val multiModeHelper: Any?,
    private val featureFlagsManager: Any?,
) : ProductRepository {

    override suspend fun checkProductsAvailability(
        catalogReferenceId: String,
        itemCodes: List<String>,
        menuLocationCode: String
    ): List<ProductExclusion> = withContext(Dispatchers.IO) {
            // The argument order changes here: item codes come first, then the catalog reference
            // id, then the menu location code.
            remoteDataSource.checkProductsAvailability(itemCodes, catalogReferenceId,menuLocationCode)
        }

    override suspend fun checkProductValidity(): Unit = withContext(Dispatchers.IO) {
            remoteDataSource.checkProductValidity()
        }

    override fun getProductDetail(productId: Int): Flow<Product?> = flow {
            // Emits a single cache read, which is null when the product is not cached. There is no
            // network fallback on this path.
            emit(cacheDataSource.getProductDetail(productId))
        }.flowOn(Dispatchers.IO)

    override fun getProductBySku(sku: String): Flow<Product?> = flow {
            // A product not cached yet is fetched by its SKU into the cache first, as the other loads keep theirs.
            if (cacheDataSource.getProductByItemCode(sku) == null) cacheDataSource.productDao.insertProducts(remoteDataSource.getProductBySku(sku).map { ProductMapper.toProduct(it).toEntity() })
            // Reads the cache again after the insert, so the emitted product is the stored row. If
            // the remote call throws, the flow ends with that exception instead of emitting.
            emit(cacheDataSource.getProductByItemCode(sku))
        }

    override suspend fun getProductsByCartItems(
        cartItems: List<CartItem>,
        shouldFilterDeletedData: Boolean,
    ): List<Product> = withContext(Dispatchers.IO) {
            // Cache-only lookup. shouldFilterDeletedData is passed through to the cache query
            // unchanged.
            cacheDataSource.getProductsByCartItems(cartItems, shouldFilterDeletedData)
        }

    override fun getProductsBySubcategory(
        subCategoryId: Int,
        shouldFilterDeletedData: Boolean,
        shouldFilterSoldOut: Boolean,
    ): Flow<List<Product>> = flow {
            // The category's subcategories and products are fetched into the cache first; without
            // the backend the cached ones are shown.
            runCatching { remoteDataSource.getProductsBySubcategory(subCategoryId, !shouldFilterSoldOut) }.getOrNull()?.let {
                // The remote call received the negation of shouldFilterSoldOut; for example, it
                // gets false when sold-out filtering is on. Filtering itself is applied on the
                // cache read below.
                cacheDataSource.replaceSubcategoryProducts(subCategoryId, SubcategoryCacheMapper.mapSubcategories(subCategoryId, it))
            }
            // Emitted even when the fetch failed, so a backend error yields the previously cached
            // list rather than an error.
            emit(cacheDataSource.getProductsBySubcategory(subCategoryId, shouldFilterDeletedData, shouldFilterSoldOut))
        }.flowOn(Dispatchers.IO)
}
