/*
 * Each suspend function sends one GET under /parameter/api/v1/all and returns the parsed body, and
 * each argument becomes a query-string parameter of that request. Retrofit throws on a failed call
 * instead of returning a value.
 */
package unnamed

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Parameters served under /parameter/api/v1/all: app version, country codes, pop-up events,
 * provinces, cities and payment options.
 */
interface ParameterApi {

    /**
     * Only the latest version for the given platform value is returned, as one object rather than
     * a list.
     */
    @GET("/parameter/api/v1/all/app_versions/latest")
    suspend fun fetchAppVersion(
        @Query("platform") platform: String
    ): AppVersionRemoteEntity

    @GET("/parameter/api/v1/all/country_codes")
    suspend fun countryCodes(): List<CountryCodeRemoteEntity>

    /**
     * All four filters are sent on every call; is_active goes as true or false.
     */
    @GET("/parameter/api/v1/all/popup_events")
    suspend fun getPopUpEvents(
        @Query("is_active") isActive: Boolean,
        @Query("brand") brand: String,
        @Query("platform") platform: String,
        @Query("area_code") areaCode: String
    ): List<PopupEventRemoteEntity>

    @GET("/parameter/api/v1/all/provinces")
    suspend fun provinces(): List<ProvinceRemoteEntity>

    @GET("/parameter/api/v1/all/cities")
    suspend fun cities(
        @Query("province") provinceCode: String
    ): List<CityRemoteEntity>

    /**
     * All four query values are passed through as given, with no defaults.
     */
    @GET("/parameter/api/v1/all/payment_options")
    suspend fun paymentOptions(
        @Query("brand") brand: String,
        @Query("channel") channel: String,
        @Query("ordering") ordering: String,
        @Query("lang") lang: String
    ): List<PaymentOptionDto>
}
