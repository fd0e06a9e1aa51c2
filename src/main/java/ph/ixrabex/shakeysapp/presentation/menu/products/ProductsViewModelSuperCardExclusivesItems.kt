/*
 * Maps a cached product to a ProductItem through ProductEntityMapper.toProduct, exactly as
 * superCardExclusiveItem does.
 */
package ph.ixrabex.shakeysapp.presentation.menu.products

import ph.ixrabex.shakeysapp.platform.cache.product.models.ProductCacheEntity
import unnamed.ProductEntityMapper
import unnamed.ProductItem

internal fun ProductsViewModel.superCardExclusiveListItem(
    entity: ProductCacheEntity
): ProductItem {
    return ProductItem(ProductEntityMapper.toProduct(entity))
}
