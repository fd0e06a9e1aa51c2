package unnamed

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The directions lookup for the rider's route (TrackingRepositoryImpl.getRiderCoordinates); the
 * tree named only its call, getRoute(origin, destination, mode), answered as a TrackingUpdate.
 */
interface DirectionsApi {
    @GET("/maps/api/directions/json")
    suspend fun getRoute(
        @Query("origin") origin: String,
        @Query("destination") destination: String,
        @Query("mode") mode: String
    ): TrackingUpdate
}
