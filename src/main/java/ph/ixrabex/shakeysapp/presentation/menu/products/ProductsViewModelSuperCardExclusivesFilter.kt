/*
 * Returns the result of isBuy1Take1MilkTeaProducts() for this entity unchanged.
 */
package ph.ixrabex.shakeysapp.presentation.menu.products

import ph.ixrabex.shakeysapp.platform.cache.product.models.ProductCacheEntity

internal fun ProductCacheEntity.isBuy1Take1MilkTeaProductsFilter(): Boolean =
    isBuy1Take1MilkTeaProducts()
