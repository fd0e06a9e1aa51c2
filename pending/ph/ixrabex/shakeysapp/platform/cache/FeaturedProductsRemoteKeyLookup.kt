package ph.ixrabex.shakeysapp.platform.cache

import unnamed.RemoteKeyEntity

/**
 * Internal helper that reads the stored pagination key for featured products.
 */
private class FeaturedProductsRemoteKeyLookup(private val mediator: FeaturedProductsRemoteMediator) {
  /**
   * The id must match the one FeaturedProductsSync writes and deletes.
   */
  public suspend operator fun invoke(): RemoteKeyEntity? =
      mediator.remoteKeys.fetchByKey("sync_featured_products_key")
}
