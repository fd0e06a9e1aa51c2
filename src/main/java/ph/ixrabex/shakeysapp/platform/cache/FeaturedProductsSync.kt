/*
 * Writes one fetched page of featured products into the local cache for a paging remote mediator.
 * A refresh first deletes the stored key and every cached product. Each call then stores the next
 * page index under a fixed key, maps the results to product entities, inserts them and saves a
 * sync timestamp.
 */
package ph.ixrabex.shakeysapp.platform.cache

import androidx.paging.LoadType
import ph.ixrabex.shakeysapp.platform.remote.product.models.LatestProductRemoteEntity
import unnamed.PaginatedResults
import unnamed.ProductMapper
import unnamed.RemoteKeyCacheEntity
import unnamed.toEntity

@androidx.paging.ExperimentalPagingApi
internal class FeaturedProductsSync(
  private val mediator: ProductSyncRemoteMediator,
  private val loadType: LoadType,
  private val pageIndex: Int,
  private val pagingState: PaginatedResults<LatestProductRemoteEntity>,
) {
  public suspend operator fun invoke(): List<Any>? {
    val productDao = mediator.cacheDataSource.productDao
    val remoteKeyDao = mediator.remoteKeyCacheDao
    if (loadType == LoadType.REFRESH) {
      remoteKeyDao.deleteByKey("sync_featured_products_key")
      productDao.deleteProducts()
    }

    // No next key once the last page has been reached.
    val totalPage: Int = pagingState.totalPages ?: 0
    // With pageIndex 2 and totalPages 3 the next key is 3, and with pageIndex 3 it is null. A null
    // totalPages counts as 0, so any non-negative index gives null.
    val nextPageIndex: Int? =
        if (pageIndex >= totalPage) {
          null
        } else {
          pageIndex + 1
        }

    remoteKeyDao.insert(
        RemoteKeyCacheEntity(
            "sync_featured_products_key",
            nextPageIndex,
        ),
    )
    // When results is null, nothing is inserted, no timestamp is saved and null is returned,
    // although the key above is already written.
    return pagingState.results?.map { productItem -> ProductMapper.toProduct(productItem.productData) }?.map {
      it.toEntity()
    }?.also { products ->
      productDao.insertProducts(products)
      mediator.securePreferences.saveTimestamp("sync_featured_products_key")
    }
  }
}
