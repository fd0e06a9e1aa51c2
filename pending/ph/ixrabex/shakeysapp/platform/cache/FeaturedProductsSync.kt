package ph.ixrabex.shakeysapp.platform.cache

import androidx.paging.LoadType
import ph.ixrabex.shakeysapp.platform.remote.product.models.LatestProductRemoteEntity
import unnamed.PaginatedResults
import unnamed.RemoteKeyEntity
import unnamed.toEntity
import unnamed.toProduct

private class FeaturedProductsSync(
  private val mediator: FeaturedProductsRemoteMediator,
  private val loadType: LoadType,
  private val pageIndex: Int,
  private val pagingState: PaginatedResults<LatestProductRemoteEntity>,
) {
  public suspend operator fun invoke(): List<Any>? {
    val productDao = mediator.cacheProducts.productDao
    val remoteKeyDao = mediator.remoteKeys
    // A refresh clears the stored key and every cached product before this page is written.
    if (loadType == LoadType.REFRESH) {
      remoteKeyDao.deleteByKey("sync_featured_products_key")
      productDao.deleteAll()
    }

    // No next key once the last page has been reached.
    val totalPage: Int = pagingState.totalPages ?: 0
    // E.g. pageIndex 3 with totalPages 3 gives null; missing totalPages counts as 0, ending
    // paging.
    val nextPageIndex: Int? =
        if (pageIndex >= totalPage) {
          null
        } else {
          pageIndex + 1
        }

    remoteKeyDao.insert(
        RemoteKeyEntity(
            id = "sync_featured_products_key",
            nextKey = nextPageIndex,
        ),
    )
    // Null results skip the insert and the sync mark but keep the key written above.
    return pagingState.results?.map { productItem -> productItem.productData.toProduct() }?.map {
      it.toEntity()
    }?.also { products ->
      productDao.insertAll(products)
      mediator.preferences.markSynced("sync_featured_products_key")
    }
  }
}
