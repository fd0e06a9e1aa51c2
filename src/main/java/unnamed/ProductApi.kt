/*
 * Declares Retrofit suspend GET calls for catalog product data. Every path begins with "/", so it
 * resolves from the root of the base URL's host. A null @Query argument leaves that parameter out
 * of the request.
 */
package unnamed

import ph.ixrabex.shakeysapp.platform.remote.product.models.LatestProductRemoteEntity
import ph.ixrabex.shakeysapp.platform.remote.product.models.SubcategoryProductsRemoteEntity
import ph.ixrabex.shakeysapp.platform.remote.product.models.storeproductexclusions.ProductExclusionRemoteEntity
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ProductApi {

    /**
     * Returns a plain list with no paging. A null isSuperCardExclusive sends no
     * is_supercard_exclusive filter at all.
     */
    @GET("/catalog/api/v1/public/categories/{category_id}/products")
    suspend fun getCategoryProducts(
        @Path("category_id") categoryId: Int,
        @Query("brand") brand: String,
        @Query("service_channels") serviceChannels: String,
        @Query("is_supercard_exclusive") isSuperCardExclusive: Boolean?,
    ): List<SubcategoryProductsRemoteEntity>


    /**
     * Every argument except isSuperCardExclusive is required. The search parameter is always sent,
     * even as an empty string.
     */
    @GET("/catalog/api/v2/public/latest/products")
    suspend fun getLatestProducts(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("ordering") ordering: String,
        @Query("brand") versionBrand: String,
        @Query("service_channels") serviceChannels: String,
        @Query("is_available") isAvailable: Boolean,
        @Query("is_supercard_exclusive") isSuperCardExclusive: Boolean?,
        @Query("in_category_menu") inCategoryMenu: Boolean,
        @Query("search") search: String,
    ): PaginatedResults<LatestProductRemoteEntity>

    /**
     * Uses the same endpoint as getLatestProducts, but with defaults. Calling it with no arguments
     * sends page=1, per_page=10, ordering=product_name, brand=shakeys, service_channels="Android
     * app,Mobile" (URL-encoded) and is_available=true. It omits is_featured, category_id, skus and
     * is_supercard_exclusive.
     */
    @GET("/catalog/api/v2/public/latest/products")
    suspend fun getFeaturedLatestProducts(
        @Query("page") page: Int = 1,
        @Query("per_page") perPage: Int = 10,
        @Query("ordering") ordering: String = "product_name",
        @Query("brand") versionBrand: String = "shakeys",
        @Query("is_featured") isFeatured: Boolean? = null,
        @Query("category_id") categoryId: Int? = null,
        @Query("service_channels") serviceChannels: String = "Android app,Mobile",
        @Query("skus") skus: String? = null,
        @Query("is_available") isAvailable: Boolean = true,
        @Query("is_supercard_exclusive") isSuperCardExclusive: Boolean? = null
    ): PaginatedResults<LatestProductRemoteEntity>

    /**
     * Fetches a single product by id from the v1 details path. The other latest-product calls use
     * v2.
     */
    @GET("/catalog/api/v1/public/latest/products/details/{product_id}")
    suspend fun getProductDetails(
        @Path("product_id") productId: Int
    ): LatestProductRemoteEntity

    /**
     * itemCodes and dateTime are each sent as one string. Their format is left to the caller.
     */
    @GET("/catalog/api/v1/public/store_exclusions")
    suspend fun getStoreExclusions(
        @Query("store_code") storeCode: String,
        @Query("item_codes") itemCodes: String,
        @Query("date") dateTime: String,
    ): List<ProductExclusionRemoteEntity>
}
