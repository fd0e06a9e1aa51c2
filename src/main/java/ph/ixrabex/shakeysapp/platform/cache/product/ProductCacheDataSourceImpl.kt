/*
 * Wraps the Room DAOs for cached products, categories and subcategories, and maps product entities
 * to domain products through ProductEntityMapper. A subcategory refresh runs inside
 * database.withTransaction, so clearing its old rows and inserting the new products, categories
 * and link rows commit together. Product reads are filtered by super card status before mapping.
 */
package ph.ixrabex.shakeysapp.platform.cache.product

import androidx.room.withTransaction

import ph.ixrabex.shakeysapp.platform.cache.ShakeysRoomDataBase

import ph.ixrabex.shakeysapp.platform.cache.category.CategoryDao
import ph.ixrabex.shakeysapp.platform.cache.product.models.ProductCacheEntity as Product
import unnamed.ProductDeleter as ProductDao
import unnamed.SubcategoryDao
import unnamed.ZipProductsList
import kotlinx.coroutines.flow.first
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem
import unnamed.ProductEntityMapper

class ProductCacheDataSourceImpl(
    val productDao: ProductDao,
    private val categoryDao: CategoryDao,
    private val subcategoryDao: SubcategoryDao,
    private val database: ShakeysRoomDataBase,
) {

    suspend fun replaceSubcategoryProducts(subcategoryId: Int, zipProductsList: ZipProductsList) {
        // If any insert throws, the deletes roll back too and the old subcategory data stays
        // cached.
        database.withTransaction {
            // Link rows are cleared before the category row, and written last on insert, after the
            // rows they point to.
            subcategoryDao.deleteProductCategoryProducts(subcategoryId)
            subcategoryDao.deleteOldProductCategory(subcategoryId)
            productDao.insertProducts(zipProductsList.products)
            subcategoryDao.insertProductCategories(zipProductsList.productCategories)
            subcategoryDao.insertProductCategoryProducts(zipProductsList.productCategoryProducts)
        }
    }

    /**
     * Each delete runs as its own statement, outside a transaction.
     */
    suspend fun deleteCacheProducts(){
        categoryDao.deleteAll()
        subcategoryDao.deleteSubcategories()
        subcategoryDao.deleteSubcategoryProducts()
        productDao.deleteProducts()
    }

    // Non-super-card users only get products that are not super card exclusive.
    fun getProductsBySkus(skus: List<String>, isSuperCard: Boolean) =
        if (isSuperCard) {
            // These queries return a flow, which getProductsByCartItems reads once through
            // first().
            productDao.getProductsBySkus(skus)
        } else {
            productDao.getProductsBySkusAndSuperCardExclusive(skus, false)
        }

    /**
     * Null when no row matches, because ?.let skips the mapper on a null entity.
     */
    suspend fun getProductDetail(productId: Int) = productDao.getProductById(productId)?.let(ProductEntityMapper::toProduct)

    suspend fun getProductByItemCode(sku: String) = productDao.getProductBySku(sku)?.let(ProductEntityMapper::toProduct)

    // The cached products of the cart items' skus, under the same super card rule as getProductsBySkus.
    suspend fun getProductsByCartItems(cartItems: List<CartItem>, isSuperCard: Boolean) =
        getProductsBySkus(cartItems.mapNotNull { it.productDetails?.sku }, isSuperCard).first()
            .map(ProductEntityMapper::toProduct)

    // The callers pass the category id and, as the last flag, whether exclusive products are left out.
    suspend fun getProductsBySubcategory(categoryId: Int, activeOnly: Boolean, withoutExclusives: Boolean) =
        productDao.getSubcategoryProducts(categoryId, !withoutExclusives).map(ProductEntityMapper::toProduct)

    suspend fun deleteAndInsertBySkus(products: ArrayList<Product>, skus: List<String>) {
        productDao.deleteAndInsertBySkus(products, skus)
    }

}
