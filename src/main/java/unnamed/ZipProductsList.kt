package unnamed

import ph.ixrabex.shakeysapp.platform.cache.product.models.ProductCacheEntity
import ph.ixrabex.shakeysapp.platform.cache.product.models.ProductSubcategoryCrossRef
import ph.ixrabex.shakeysapp.platform.cache.product.models.SubcategoryCacheEntity

/**
 * One subcategory page zipped for the cache: its products, its subcategories and the links
 * between them, written together by ProductCacheDataSourceImpl.replaceSubcategoryProducts.
 */
data class ZipProductsList(
    val products: List<ProductCacheEntity>,
    val productCategories: List<SubcategoryCacheEntity>,
    val productCategoryProducts: List<ProductSubcategoryCrossRef>,
)
