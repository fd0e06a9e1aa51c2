/*
 * Wraps each cached product in a ProductItem; loadProducts applies it to every paged super card
 * exclusive row.
 */
package ph.ixrabex.shakeysapp.presentation.menu.products

import ph.ixrabex.shakeysapp.platform.cache.product.models.ProductCacheEntity
import unnamed.ProductEntityMapper
import unnamed.ProductItem

internal fun ProductsViewModel.superCardExclusiveItem(entity: ProductCacheEntity): ProductItem
    = ProductItem(ProductEntityMapper.toProduct(entity))
