/*
 * Fetches promo and news banners through PromoRepository, PromoV2RemoteDataSourceImpl and PromoApi
 * from BackendStandIn. BackendUrlInterceptor is on the client and backend.url holds the server's
 * address. It collects every state the flow emits and inspects only the last. That state must
 * carry exactly two promo banners and at least one news banner.
 */
package ph.ixrabex.shakeysapp.data

import backend.BackendStandIn
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import ph.ixrabex.shakeysapp.data.repository.PromoRepository
import ph.ixrabex.shakeysapp.domain.model.promov2.PromoBannerModel
import ph.ixrabex.shakeysapp.platform.remote.BackendUrlInterceptor
import ph.ixrabex.shakeysapp.platform.remote.promov2.PromoV2RemoteDataSourceImpl
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.PromoApi
import unnamed.ResponseMapper
import unnamed.SuccessState

/** The promo and news banners through PromoRepository, against the backend stand-in. */
class PromoBannersTest {
    private val backend = BackendStandIn()

    @Before
    fun start() {
        backend.start(0)
        // The property is set right after the server starts, before any client is built in the
        // test.
        System.setProperty("backend.url", backend.url())
    }

    @After
    fun stop() {
        System.clearProperty("backend.url")
        backend.stop()
    }

    @Test
    fun promosWithDetailsAndNewsBecomeBanners() = runBlocking {
        val api = Retrofit.Builder().baseUrl("https://gateway-one.example").addConverterFactory(GsonConverterFactory.create())
            .client(OkHttpClient.Builder().addInterceptor(BackendUrlInterceptor()).build()).build().create(PromoApi::class.java)
        // toList collects until the flow completes, so every emitted state is gathered before the
        // checks.
        val states = PromoRepository(PromoV2RemoteDataSourceImpl(api), ResponseMapper(17)).getPromoAndNewsBanners(false).toList()

        // The cast fails the test when the final state is not a SuccessState; earlier states are
        // not examined.
        val banners = (states.last() as SuccessState<*>).data as List<*>
        assertEquals(2, banners.count { it is PromoBannerModel.PromoV2 })
        assertTrue(banners.any { it is PromoBannerModel.NewsV2 })
    }
}
