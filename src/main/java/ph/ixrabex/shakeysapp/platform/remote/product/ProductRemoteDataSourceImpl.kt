/*
 * Wraps a product API client and reshapes its responses for the app: catalogue queries by featured
 * flag, SKU, subcategory, exclusivity or search text, plus store exclusion lookups and a
 * reachability probe. Most methods call getFeaturedLatestProducts with different filters. They
 * then pass each returned product's options through filterProductOptions, which changes the
 * response objects in place. The paged variants also drop products with no in-menu category and
 * turn a null results list into an empty one.
 */
package ph.ixrabex.shakeysapp.platform.remote.product

import ph.ixrabex.shakeysapp.platform.remote.product.models.LatestProductRemoteEntity
import ph.ixrabex.shakeysapp.platform.remote.product.models.ProductOptionRemoteEntity
import ph.ixrabex.shakeysapp.platform.remote.product.models.ProductRemoteEntity
import ph.ixrabex.shakeysapp.platform.remote.product.models.SubcategoryProductsRemoteEntity
import ph.ixrabex.shakeysapp.domain.model.product.productavailability.ProductExclusion
import unnamed.PaginatedResults
import unnamed.ProductApi

class ProductRemoteDataSourceImpl internal constructor(
    private val api: ProductApi
) {

    /**
     * limit is forwarded as the page number, not as a page size.
     */
    suspend fun getFeaturedProductsPaged(
        limit: Int
    ): PaginatedResults<LatestProductRemoteEntity> {
        return api.getFeaturedLatestProducts(
            page = limit,
            isSuperCardExclusive = null,
            isFeatured = true
        ).apply {
            // A product stays only if its categories list is non-null and at least one entry has
            // inMenu exactly true. Categories of [inMenu=false, inMenu=null] are dropped.
            results = results
                ?.filter {
                    it.productData.categories?.any { m -> m.inMenu == true } == true
                }
                ?.onEach {
                    // onEach replaces productOption on the same product objects and keeps the
                    // filtered list, which is then assigned back to results.
                    it.productData.productOption = filterProductOptions(it.productData.productOption)
                } ?: emptyList()
        }
    }

    // The store's exclusions among the item codes on the given date (GET store_exclusions).
    suspend fun checkProductsAvailability(itemCodes: List<String>, storeCode: String, date: String): List<ProductExclusion> =
        api.getStoreExclusions(storeCode, itemCodes.joinToString(","), date).map {
            // A missing id becomes 0. The other fields are copied unchanged.
            ProductExclusion(it.id ?: 0, it.storeCode, it.itemCode, it.updatedAt, it.createdAt, it.status)
        }

    // No validity endpoint exists: asks the catalogue for one product, so an unreachable or failing
    // catalogue throws.
    suspend fun checkProductValidity() {
        api.getFeaturedLatestProducts(perPage = 1)
    }

    // Keeps only the option types the app can render.
    private fun filterProductOptions(
        options: List<ProductOptionRemoteEntity>?
    ): List<ProductOptionRemoteEntity>? {
        return options?.filter {
            // Any other option type, including a null one, is removed. A null options list stays
            // null instead of becoming empty.
            it.optionType == "radio" ||
            it.optionType == "checkbox" ||
            it.optionType == "single_product" ||
            it.optionType == "multiple_product"
        }
    }

    suspend fun getProduct(
        productId: Int
    ): ProductRemoteEntity? {
        // Returns the detail response's productData as is, which may be null. Its options are not
        // filtered here, unlike the list methods.
        return api.getProductDetails(productId).productData
    }


    suspend fun getProductBySku(sku: String): List<ProductRemoteEntity> {
        // The single SKU is sent unchanged. A null results list yields an empty list.
        return api.getFeaturedLatestProducts(
            skus = sku,
        ).results?.map {
            it.productData.apply {
                // apply returns the same entity after its options are replaced, so map collects
                // the mutated product objects.
                productOption = filterProductOptions(productOption)
            }
        } ?: emptyList()
    }

    suspend fun getProductsBySkus(
        skus: List<String>,
        exclusive: Boolean,
        limit: Int
    ): List<ProductRemoteEntity> {
        // The SKUs are joined with commas, so ["A1","B2"] is sent as "A1,B2". limit sets perPage
        // here.
        return (api.getFeaturedLatestProducts(
            perPage = limit,
            skus = skus.joinToString(","),
            isSuperCardExclusive = if (exclusive) null else false,
        ).results)?.map {
            it.productData.apply {
                productOption = filterProductOptions(productOption)
            }
        } ?: emptyList()
    }

    suspend fun getProductsBySkusPaged(
        skus: List<String>,
        exclusive: Boolean,
        limit: Int
    ): PaginatedResults<LatestProductRemoteEntity> {
        return api.getFeaturedLatestProducts(
            skus = skus.joinToString(","),
            page = limit,
            isSuperCardExclusive = if (exclusive) null else false
        ).apply {
            // Applies the same in-menu filter and option trimming as the featured list.
            results = results
                ?.filter {
                    it.productData.categories?.any { m -> m.inMenu == true } == true
                }
                ?.onEach {
                    it.productData.productOption = filterProductOptions(it.productData.productOption)
                } ?: emptyList()
        }
    }

    suspend fun getProductsBySubcategory(
        categoryId: Int,
        exclusive: Boolean,
    ): List<SubcategoryProductsRemoteEntity> {
        return api.getCategoryProducts(
            categoryId = categoryId,
            brand = "shakeys",
            serviceChannels = "Android app,Mobile",
            isSuperCardExclusive = if (exclusive) null else false
        ).map { outer ->
            outer.copy(
                products = outer.products?.map {
                    // Each product is mutated inside map and returned as is. Only the outer entity
                    // is copied, and a null products list stays null.
                    it.productData.productOption = filterProductOptions(it.productData.productOption)
                    it
                }
            )
        }
    }

    suspend fun getProductsSuperCardExclusivePaged(
        limit: Int
    ): PaginatedResults<LatestProductRemoteEntity> {
        return api.getFeaturedLatestProducts(
            page = limit,
            isSuperCardExclusive = true
        ).apply {
            // Unlike the SKU methods, this one always asks for exclusive products by passing true.
            results = results
                ?.filter {
                    it.productData.categories?.any { m -> m.inMenu == true } == true
                }
                ?.onEach {
                    it.productData.productOption = filterProductOptions(it.productData.productOption)
                } ?: emptyList()
        }
    }

    suspend fun searchProductsPaged(query: String, page: Int, exclusive: Boolean): PaginatedResults<LatestProductRemoteEntity> {
        return api.getLatestProducts(
            page = page,
            versionBrand = "shakeys",
            serviceChannels = "Android app,Mobile",
            isAvailable = true,
            isSuperCardExclusive = if (exclusive) null else false,
            inCategoryMenu = true,
            search = query,
            perPage = 10,
            ordering = "product_name",
        ).apply {
            // No client-side in-menu check is done here; inCategoryMenu=true is sent instead.
            // Pages hold 10 results ordered by product_name.
            results = results
                ?.onEach {
                it.productData.productOption = filterProductOptions(it.productData.productOption)
            } ?: emptyList()
        }
    }

}
