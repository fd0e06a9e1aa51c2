/*
 * Contract for product lookups. A single product, found by id or by sku, comes as a Flow of a
 * nullable Product, and a subcategory's products come as a Flow of a list. Availability checks and
 * cart-item lookups are one-shot suspend calls, with flags to leave out deleted or sold-out
 * products.
 */
package ph.ixrabex.shakeysapp.data.repository

import kotlinx.coroutines.flow.Flow
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem
import ph.ixrabex.shakeysapp.domain.model.product.Product
import ph.ixrabex.shakeysapp.domain.model.product.productavailability.ProductExclusion
import ph.ixrabex.shakeysapp.platform.cache.product.ProductCacheDataSourceImpl

/**
 * Products: the cached catalogue and the store availability check. Implemented by
 * ProductRepositoryImpl.
 */
interface ProductRepository {
    /**
     * Exposes the concrete cache class rather than an interface.
     */
    val cacheDataSource: ProductCacheDataSourceImpl

    /**
     * Takes the item codes together with the catalogue reference and the menu location they are
     * checked against.
     */
    suspend fun checkProductsAvailability(
        catalogReferenceId: String,
        itemCodes: List<String>,
        menuLocationCode: String
    ): List<ProductExclusion>

    suspend fun checkProductValidity()
    fun getProductDetail(productId: Int): Flow<Product?>
    fun getProductBySku(sku: String): Flow<Product?>
    suspend fun getProductsByCartItems(cartItems: List<CartItem>, shouldFilterDeletedData: Boolean): List<Product>
    fun getProductsBySubcategory(
        subCategoryId: Int,
        shouldFilterDeletedData: Boolean,
        shouldFilterSoldOut: Boolean,
    ): Flow<List<Product>>
}
