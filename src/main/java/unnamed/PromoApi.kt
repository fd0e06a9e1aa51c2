package unnamed

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Promos and news under /promotion/api/v2; the slug picks "promo", "news" or "all".
 */
interface PromoApi {

    @GET("/promotion/api/v2/public/promotions")
    suspend fun getPromo(
        @Query("organization") organization: String,
        @Query("brand") brand: String,
        @Query("slug") slug: String
    ): List<PromoItem>

    @GET("/promotion/api/v2/public/promotions")
    suspend fun getNews(
        @Query("organization") organization: String,
        @Query("brand") brand: String,
        @Query("slug") slug: String
    ): List<PromoItem>

    @GET("/promotion/api/v2/public/promotions")
    suspend fun getAll(
        @Query("organization") organization: String,
        @Query("brand") brand: String,
        @Query("slug") slug: String
    ): List<PromoItem>
}
