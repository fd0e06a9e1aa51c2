package unnamed

import retrofit2.http.GET
import retrofit2.http.Path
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

    /** One promo or news entry by id (no path for it stands in the code; the list path plus the id). */
    @GET("/promotion/api/v2/public/promotions/{id}")
    suspend fun getPromoOrNewsDetail(@Path("id") id: Int): PromoItem
}
