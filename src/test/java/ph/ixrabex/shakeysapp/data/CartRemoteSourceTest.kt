/*
 * Checks that CartRemoteDataSourceImpl asks the carts endpoint for carts not yet ordered and
 * returns the one with the highest id. An OkHttp interceptor answers every request with a fixed
 * JSON body and records the URL that was asked, so Retrofit, Gson and the data source run for real
 * without a network call.
 */
package ph.ixrabex.shakeysapp.data

import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import ph.ixrabex.shakeysapp.platform.remote.cart.CartRemoteDataSourceImpl
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.CartApi

class CartRemoteSourceTest {

    @Test
    fun theOpenCartIsTheOneWithTheHighestId() = runBlocking {
        var asked: HttpUrl? = null
        // The interceptor never calls chain.proceed, so no request leaves the process; the fixed
        // body is returned for any path.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            asked = chain.request().url
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"count":3,"results":[{"id":7},{"id":12},{"guest_id":5}]}""".toResponseBody("application/json".toMediaType()))
                .build()
        }.build()
        val api = Retrofit.Builder().baseUrl("https://gateway-one.example").client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(CartApi::class.java)

        // Of the results with ids 7 and 12 and the one carrying only guest_id, 12 is the highest;
        // the !! fails the test if cart() returns null.
        assertEquals(12, CartRemoteDataSourceImpl(api).cart()!!.id)
        // Both the path and is_ordered=false are checked.
        assertEquals("/zeus-order-v2/api/v1/public/carts", asked!!.encodedPath)
        assertEquals("false", asked!!.queryParameter("is_ordered"))
    }
}
