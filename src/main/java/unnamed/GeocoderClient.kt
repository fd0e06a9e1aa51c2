/*
 * Builds one Retrofit service for the geocode endpoint. Gson parses each reply into
 * GoogleGeocodeResponse, and every request passes through BackendUrlInterceptor before it is sent.
 */
package unnamed

import okhttp3.OkHttpClient
import ph.ixrabex.shakeysapp.platform.remote.BackendUrlInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Forward geocoding of a typed address through the Geocoding API.
 */
class GeocoderClient {
    val service: GeocoderService = Retrofit.Builder()
        .baseUrl("https://maps.googleapis.com")
        .client(OkHttpClient.Builder().addInterceptor(BackendUrlInterceptor()).build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(GeocoderService::class.java)

    interface GeocoderService {
        // The leading slash resolves the path from the host root. The address, sensor and region
        // arguments go out as query parameters.
        @GET("/maps/api/geocode/json")
        suspend fun geocode(
            @Query("address") address: String,
            @Query("sensor") sensor: Boolean,
            @Query("region") region: String
        ): GoogleGeocodeResponse
    }
}
