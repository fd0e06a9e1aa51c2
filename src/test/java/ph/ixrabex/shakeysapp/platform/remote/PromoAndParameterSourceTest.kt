/*
 * Each test runs against a BackendStandIn whose url is published through the "backend.url" system
 * property. Retrofit APIs are built with BackendUrlInterceptor and Gson, then wrapped in the promo
 * and parameter data sources. The assertions show which items those sources keep and in what
 * order.
 */
package ph.ixrabex.shakeysapp.platform.remote

import backend.BackendStandIn
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import ph.ixrabex.shakeysapp.platform.remote.parameter.ParameterRemoteDataSourceImpl
import ph.ixrabex.shakeysapp.platform.remote.promov2.PromoV2RemoteDataSourceImpl
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.ParameterApi
import unnamed.PromoApi

/** Promos, news and the address pickers' lists, fetched from the backend stand-in and filtered or sorted by the app. */
class PromoAndParameterSourceTest {
    private val backend = BackendStandIn()

    @Before
    fun start() {
        backend.start(0)
        // Set only after start, so url() reflects the running server.
        System.setProperty("backend.url", backend.url())
    }

    @After
    fun stop() {
        // Cleared before the backend stops, so a later test cannot reach the stopped server.
        System.clearProperty("backend.url")
        backend.stop()
    }

    // As the graph's Retrofit for these APIs, without the sign-in interceptors these public endpoints don't need.
    private fun <T> api(type: Class<T>): T = Retrofit.Builder().baseUrl("https://gateway-one.example")
        .client(OkHttpClient.Builder().addInterceptor(BackendUrlInterceptor()).build())
        .addConverterFactory(GsonConverterFactory.create()).build().create(type)

    @Test
    fun onlyDeliveryTaggedPromosAndNewsAreShown() = runBlocking {
        val source = PromoV2RemoteDataSourceImpl(api(PromoApi::class.java))
        // Promos keep ids 1 and 2 and news keeps 3. The combined call lists the promos first, then
        // the news.
        assertEquals(listOf(1, 2), source.getPromos().map { it.id })
        assertEquals(listOf(3), source.getNews().map { it.id })
        assertEquals(listOf(1, 2, 3), source.getPromosAndNews().map { it.id })
    }

    @Test
    fun citiesOfAProvinceAreSortedAndNoPopUpGivesNull() = runBlocking {
        val source = ParameterRemoteDataSourceImpl(api(ParameterApi::class.java))
        // Cities come back sorted by name.
        assertEquals(listOf("Hillview", "Northtown"), source.cities("PRV-N").map { it.name })
        // A province with no pop-up event gives null rather than an empty object.
        assertNull(source.checkPopUpEvent("PRV-N"))
    }
}
