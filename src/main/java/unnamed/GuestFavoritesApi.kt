package unnamed

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The guest's favourite products (written from the callers; the tree named this API but held none).
 * The paths start with a slash, so Retrofit resolves them from the host root.
 */
interface GuestFavoritesApi {
    @GET("/guest/api/v1/guests/{guest_id}/favorites")
    suspend fun getFavorites(@Path("guest_id") guestId: Int): List<GuestFavoriteRemoteEntity>

    @POST("/guest/api/v1/guests/{guest_id}/favorites")
    suspend fun createFavorite(
        @Path("guest_id") guestId: Int,
        @Body request: GuestFavoriteRemoteRequest
    ): GuestFavoriteRemoteEntity

    /** No result; a non-2xx response surfaces as an exception. */
    @DELETE("/guest/api/v1/guests/{guest_id}/favorites/{item_code}")
    suspend fun deleteFavorite(@Path("guest_id") guestId: Int, @Path("item_code") itemCode: String)
}
