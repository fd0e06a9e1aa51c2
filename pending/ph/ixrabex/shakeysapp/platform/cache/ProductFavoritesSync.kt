package ph.ixrabex.shakeysapp.platform.cache

import androidx.paging.LoadType
import ph.ixrabex.shakeysapp.platform.remote.product.models.LatestProductRemoteEntity
import unnamed.PaginatedResults
import unnamed.RemoteKeyEntity
import unnamed.toEntity
import unnamed.toProduct

private class ProductFavoritesSync(
  private val mediator: ProductFavoritesRemoteMediator,
  private val loadType: LoadType,
  private val pageIndex: Int,
  private val pagingState: PaginatedResults<LatestProductRemoteEntity>,
) {
  public suspend operator fun invoke(): List<Any>? {
    val productDao = mediator.cacheProducts.productDao
    val remoteKeyDao = mediator.remoteKeys
    // A refresh clears the stored key and only the products matched by mediator.query.
    if (loadType == LoadType.REFRESH) {
      remoteKeyDao.deleteByKey("sync_product_favorites_key")
      productDao.delete(mediator.query)
    }

    // No next key once the last page has been reached.
    val totalPage: Int = pagingState.totalPages ?: 0
    // E.g. pageIndex 2 with totalPages 5 gives 3; missing totalPages counts as 0, ending paging.
    val nextPageIndex: Int? =
        if (pageIndex >= totalPage) {
          null
        } else {
          pageIndex + 1
        }

    remoteKeyDao.insert(
        RemoteKeyEntity(
            id = "sync_product_favorites_key",
            nextKey = nextPageIndex,
        ),
    )
    // Null results skip the insert and the sync mark but keep the key written above.
    return pagingState.results?.map { productItem -> productItem.productData.toProduct() }?.map {
      it.toEntity()
    }?.also { products ->
      productDao.insertAll(products)
      mediator.preferences.markSynced("sync_product_favorites_key")
    }
  }
}
