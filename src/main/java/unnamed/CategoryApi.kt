/*
 * Retrofit lookups of the public catalog's categories, filtered by brand and service channels,
 * ordered as requested.
 */
package unnamed

import retrofit2.http.GET
import retrofit2.http.Query

interface CategoryApi {

    @GET("/catalog/api/v1/public/categories")
    suspend fun getCategories(
        @Query("brand") brand: String,
        @Query("ordering") ordering: String,
        @Query("service_channels") serviceChannels: String,
        @Query("per_page") perPage: Int
    ): PaginatedResults<CategoryRemoteEntity>

    /**
     * Same endpoint with a code filter; Retrofit drops a null code from the query.
     */
    @GET("/catalog/api/v1/public/categories")
    suspend fun getCategoryByCode(
        @Query("brand") brand: String,
        @Query("ordering") ordering: String,
        @Query("service_channels") serviceChannels: String,
        @Query("code") code: String?,
        @Query("per_page") perPage: Int
    ): PaginatedResults<CategoryRemoteEntity>
}
