package ph.ixrabex.shakeysapp.platform.cache

import unnamed.RemoteKeyEntity

/**
 * Internal helper that reads the stored pagination key for favorite products.
 */
private class ProductFavoritesRemoteKeyLookup(private val mediator: ProductFavoritesRemoteMediator) {
  /**
   * The id must match the one ProductFavoritesSync writes and deletes.
   */
  public suspend operator fun invoke(): RemoteKeyEntity? =
      mediator.remoteKeys.fetchByKey("sync_product_favorites_key")
}
