/*
 * Retrofit interface whose suspend call fetches the configuration endpoint and returns the
 * response parsed as ZeusConfig.
 */
package unnamed

import retrofit2.http.GET

interface ZeusConfigService {
    @GET("/zeus-config/v1/configuration")
    suspend fun getConfiguration(): ZeusConfig
}
