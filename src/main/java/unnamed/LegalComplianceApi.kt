/*
 * Retrofit suspend endpoints for public legal compliance data: a version per brand, and terms
 * filtered by brand, channel, platform and an optional type that is omitted from the query when
 * null.
 */
package unnamed

import retrofit2.http.GET
import retrofit2.http.Query

interface LegalComplianceApi {

    @GET("/zeus-corporate-api/api/v1/public/legal_compliance/version")
    suspend fun getVersion(
        @Query("brand") brand: String
    ): LegalVersionDto

    @GET("/zeus-corporate-api/api/v1/public/legal_compliance/terms")
    suspend fun getTerms(
        @Query("brand") brand: String,
        @Query("channel") channel: String,
        @Query("platform") platform: String,
        @Query("type") type: String?
    ): LegalComplianceDto
}
