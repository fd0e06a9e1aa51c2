/*
 * Pages product results from the remote source into the Room product cache for Paging, in one of
 * two modes set by queryType: a search by _searchQuery, or a fetch of the _favoriteProductIds.
 * Callers set the query, the ids and _forceRefresh, and load reads them again on each call. Each
 * load takes a page number from the load type and from the remote key stored under a per-mode
 * name, then fetches that page. It writes the next key and the products in one database
 * transaction, so the key and the rows it describes change together.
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

/**
 * Only REFRESH and APPEND fetch data; PREPEND ends at once because pages grow forward from page 1.
 */
@ExperimentalPagingApi
class ProductQueryRemoteMediator(
    private val remoteDataSource: ProductRemoteDataSourceImpl,
    internal val cacheDataSource: ProductCacheDataSourceImpl,
    productMapper: ProductMapper,
    dispatcher: Dispatcher,
    internal val remoteKeyCacheDao: RemoteKeyCacheDao,
    private val database: ShakeysRoomDataBase,
    internal val securePreferences: SecurePreferencesManager,
    private val queryType: Int,
) : RemoteMediator<Int, ProductCacheEntity>() {

    /**
     * While empty in search mode, load returns without fetching anything.
     */
    var _searchQuery: String = ""

    var _favoriteProductIds: List<Int> = emptyList()

    /**
     * Passed as the exclusive argument to the remote call in both modes, on every page.
     */
    var _forceRefresh: Boolean = false

    /**
     * Favourites skip the startup refresh while their key is still fresh within a one-minute
     * window; search and any other mode refresh on every start.
     */
    override suspend fun initialize(): InitializeAction {
        return when (queryType) {
            IS_FAVORITES -> {
                if (securePreferences.isExpired(
                        "sync_product_favorites_key",
                        1,
                        TimeUnit.MINUTES
                    )
                ) {
                    InitializeAction.LAUNCH_INITIAL_REFRESH
                } else {
                    InitializeAction.SKIP_INITIAL_REFRESH
                }
            }

            else -> {
                InitializeAction.LAUNCH_INITIAL_REFRESH
            }
        }
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, ProductCacheEntity>
    ): MediatorResult {
        try {

            // With no ids or no query there is nothing to fetch, and no remote key or rows change;
            // success without end of pagination leaves later loads free to run.
            when (queryType) {
                IS_FAVORITES -> {
                    if (_favoriteProductIds.isEmpty()) {
                        return MediatorResult.Success(endOfPaginationReached = false)
                    }
                }

                IS_SEARCHED -> {
                    if (_searchQuery.isEmpty()) {
                        return MediatorResult.Success(endOfPaginationReached = false)
                    }
                }
            }

            // Any queryType other than IS_FAVORITES shares the search key name and, below, the
            // search request.
            val key = when (queryType) {
                IS_FAVORITES -> {
                    "sync_product_favorites_key"
                }

                else -> {
                    SYNC_SEARCHED_PRODUCTS_KEY
                }
            }

            val pageNumber = when (loadType) {
                LoadType.REFRESH -> {
                    1
                }

                LoadType.PREPEND -> {
                    return MediatorResult.Success(endOfPaginationReached = true)
                }

                // APPEND resumes at the page the previous load stored: after page 1 the key holds
                // 2, so page 2 is fetched; with no stored key the list counts as complete.
                LoadType.APPEND -> {
                    val remoteKey = database.withTransaction {
                        remoteKeyCacheDao.fetchByKey(key)
                    }

                    val nextKey = remoteKey?.nextKey

                    nextKey ?: return MediatorResult.Success(endOfPaginationReached = true)
                }
            }

            val remoteData = when (queryType) {
                IS_FAVORITES -> {
                    remoteDataSource.getProductsBySkusPaged(
                        skus = _favoriteProductIds.map(Int::toString),
                        exclusive = _forceRefresh,
                        limit = pageNumber,
                    )
                }

                else -> {
                    remoteDataSource.searchProductsPaged(
                        query = _searchQuery,
                        page = pageNumber,
                        exclusive = _forceRefresh,
                    )
                }
            }

            database.withTransaction {
                // A favourites page: ProductFavoritesSync resets on REFRESH, stores the next page
                // (none after the last), writes the products and marks the refresh throttle.
                if (queryType == IS_FAVORITES) return@withTransaction ProductFavoritesSync(this@ProductQueryRemoteMediator, loadType, pageNumber, remoteData)()
                // The next page is stored even after the last page, because the end is signalled
                // by the return value, not by the key.
                remoteKeyCacheDao.insert(RemoteKeyCacheEntity(key, pageNumber + 1))
                // The page's products go into the cache, which the search list reads by name (a
                // product that doesn't map is left out).
                cacheDataSource.productDao.insertProducts(remoteData.results.orEmpty().mapNotNull {
                    runCatching { ProductMapper.toProduct(it.productData).toEntity() }.getOrNull()
                })
            }
            // Elvis binds tighter than >=, so a missing totalPages counts as 0 and ends paging;
            // for example, page 2 of 5 continues and page 5 of 5 ends.
            return MediatorResult.Success(endOfPaginationReached = pageNumber >= remoteData.totalPages ?: 0)
        } catch (error: Throwable) {
            // Any failure is reported as a mediator error wrapped by errorResponse under
            // "details", including one inside the transaction, which Room rolls back.
            return MediatorResult.Error(error.errorResponse("details"))
        }
    }

    /**
     * Mode values passed as queryType.
     */
    companion object {
        const val IS_SEARCHED = 1
        const val IS_FAVORITES = 0
        const val SYNC_SEARCHED_PRODUCTS_KEY = "sync_searched_products_key"
    }
}
