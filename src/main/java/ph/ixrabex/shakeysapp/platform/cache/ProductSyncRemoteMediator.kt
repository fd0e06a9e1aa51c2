/*
 * Pages featured or SuperCard-exclusive products from the remote source into the Room product
 * cache for Paging, with the mode set by syncType. Each mode has its own remote key name, used
 * both by the refresh throttle in initialize and for the stored next page. load turns the load
 * type into a page number and fetches that page. It then writes the next key and the products in
 * one transaction, so a failed write leaves neither behind.
 */
package ph.ixrabex.shakeysapp.platform.cache

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.InitializeAction
import androidx.paging.RemoteMediator.MediatorResult
import androidx.room.withTransaction
import java.util.concurrent.TimeUnit
import ph.ixrabex.shakeysapp.platform.cache.product.ProductCacheDataSourceImpl
import ph.ixrabex.shakeysapp.platform.cache.product.models.ProductCacheEntity
import ph.ixrabex.shakeysapp.platform.remote.product.ProductRemoteDataSourceImpl
import kotlinx.coroutines.CoroutineDispatcher as Dispatcher
import unnamed.ProductMapper
import unnamed.DatabaseTransactions as RemoteKeyCacheDao
import unnamed.RemoteKeyCacheEntity
import unnamed.toEntity
import unnamed.SecurePreferencesManager
import unnamed.toThrowableWithKey as errorResponse

@ExperimentalPagingApi
class ProductSyncRemoteMediator(
    private val remoteDataSource: ProductRemoteDataSourceImpl,
    internal val cacheDataSource: ProductCacheDataSourceImpl,
    productMapper: ProductMapper,
    dispatcher: Dispatcher,
    internal val remoteKeyCacheDao: RemoteKeyCacheDao,
    private val database: ShakeysRoomDataBase,
    internal val securePreferences: SecurePreferencesManager,
    private val syncType: Int,
) : RemoteMediator<Int, ProductCacheEntity>() {

    /**
     * Any syncType other than IS_FEATURED is treated as the SuperCard-exclusive mode.
     */
    private val key: String
        get() = when (syncType) {
            IS_FEATURED -> "sync_featured_products_key"
            else -> "sync_supercard_exclusive_products_key"
        }

    /**
     * The startup refresh is skipped while the mode's key is fresh: 30 seconds for featured, one
     * minute for the exclusive list.
     */
    override suspend fun initialize(): InitializeAction {
        return when (syncType) {
            IS_FEATURED -> {
                if (
                    securePreferences.isExpired(
                        key,
                        30,
                        TimeUnit.SECONDS,
                    )
                ) {
                    InitializeAction.LAUNCH_INITIAL_REFRESH
                } else {
                    InitializeAction.SKIP_INITIAL_REFRESH
                }
            }

            else -> {
                if (
                    securePreferences.isExpired(
                        key,
                        1,
                        TimeUnit.MINUTES
                    )
                ) {
                    InitializeAction.LAUNCH_INITIAL_REFRESH
                } else {
                    InitializeAction.SKIP_INITIAL_REFRESH
                }
            }
        }
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, ProductCacheEntity>
    ): MediatorResult {
        try {
            // Read once, so the same name is used for both the lookup and the write in this load.
            val key = key

            val pageNumber = when (loadType) {
                LoadType.REFRESH -> {
                    1
                }

                LoadType.PREPEND -> {
                    return MediatorResult.Success(endOfPaginationReached = true)
                }

                // APPEND continues from the page the previous load stored: after a REFRESH of page
                // 1 the key holds 2, so page 2 is fetched; with no stored key paging ends.
                LoadType.APPEND -> {
                    val remoteKey = database.withTransaction {
                        remoteKeyCacheDao.fetchByKey(key)
                    }

                    val nextKey = remoteKey?.nextKey

                    nextKey ?: return MediatorResult.Success(endOfPaginationReached = true)
                }
            }

            val remoteData = when (syncType) {
                IS_FEATURED -> remoteDataSource.getFeaturedProductsPaged(pageNumber)


                else -> remoteDataSource.getProductsSuperCardExclusivePaged(pageNumber)
            }

            database.withTransaction {
                // A featured page: FeaturedProductsSync resets on REFRESH, stores the next page
                // (none after the last), writes the products and marks the refresh throttle.
                if (syncType == IS_FEATURED) return@withTransaction FeaturedProductsSync(this@ProductSyncRemoteMediator, loadType, pageNumber, remoteData)()
                // Written even after the last page, because the end of the list is reported by the
                // returned result rather than by a missing key.
                remoteKeyCacheDao.insert(RemoteKeyCacheEntity(key, pageNumber + 1))
                // The page's products go into the cache, which the paged list reads (a product that
                // doesn't map is left out).
                cacheDataSource.productDao.insertProducts(remoteData.results.orEmpty().mapNotNull {
                    runCatching { unnamed.ProductMapper.toProduct(it.productData).toEntity() }.getOrNull()
                })
            }

            // Elvis binds tighter than >=, so a null totalPages counts as 0 and ends paging; for
            // example, page 3 of 4 continues and page 4 of 4 ends.
            return MediatorResult.Success(endOfPaginationReached = pageNumber >= remoteData.totalPages ?: 0)
        } catch (error: Throwable) {
            // Any failure, from the network call or from the rolled-back transaction, becomes a
            // mediator error wrapped by errorResponse under "details".
            return MediatorResult.Error(error.errorResponse("details"))
        }
    }

    /**
     * Only featured has a named value; any other Int selects the exclusive list.
     */
    companion object {
        const val IS_FEATURED = 0
    }
}
