/*
 * Signs in through AccountRepositoryImpl against BackendStandIn, a local server started fresh for
 * each test, with the client assembled the way the app graph assembles it: OAuthInterceptor and
 * OAuthAuthenticator over SecurePreferencesManager, then BackendUrlInterceptor. Setup order
 * matters. The server starts and backend.url is set to its address, and the key store is
 * installed, all before the preferences and client are built. A good password must leave both
 * tokens stored. A wrong one must fail with a 4xx HttpException and leave no access token.
 */
package ph.ixrabex.shakeysapp.data

import backend.BackendStandIn
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ph.ixrabex.shakeysapp.data.repository.AccountRepositoryImpl
import ph.ixrabex.shakeysapp.data.repository.AppRepositoryImpl
import ph.ixrabex.shakeysapp.data.repository.OAuthRepository
import ph.ixrabex.shakeysapp.platform.cache.AppCacheDataStore
import ph.ixrabex.shakeysapp.platform.remote.BackendUrlInterceptor
import ph.ixrabex.shakeysapp.platform.remote.account.AccountRemoteDataSourceImpl
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.AuthApi
import unnamed.OAuthAuthenticator
import unnamed.OAuthInterceptor
import unnamed.ProductMapper
import unnamed.SecretConfigCache
import unnamed.SecurePreferencesManager

/** Signing in through AccountRepositoryImpl and the graph's OAuth client, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val backend = BackendStandIn()
    private lateinit var prefs: SecurePreferencesManager
    private lateinit var repository: AccountRepositoryImpl

    @Before
    fun start() {
        // Port 0 lets the server take any free port; url() then reports the one it got.
        backend.start(0)
        System.setProperty("backend.url", backend.url())
        // Reflection reaches install regardless of its visibility; it runs before
        // SecurePreferencesManager is constructed.
        Class.forName("ph.ixrabex.shakeysapp.run.InMemoryKeyStore").getDeclaredMethod("install").apply { isAccessible = true }.invoke(null)
        val context = RuntimeEnvironment.getApplication()
        prefs = SecurePreferencesManager(context)
        val oAuth = OAuthRepository(prefs)
        // As the graph's oAuth client and Retrofit (SwitchingProvider cases 10-12).
        val client = OkHttpClient.Builder().addInterceptor(OAuthInterceptor(prefs, oAuth)).authenticator(OAuthAuthenticator(prefs, oAuth))
            .connectTimeout(5L, TimeUnit.MINUTES).readTimeout(5L, TimeUnit.MINUTES).addInterceptor(BackendUrlInterceptor()).build()
        val api = Retrofit.Builder().baseUrl("https://gateway-one.example").addConverterFactory(GsonConverterFactory.create())
            .client(client).build().create(AuthApi::class.java)
        repository = AccountRepositoryImpl(AccountRemoteDataSourceImpl(api), AppRepositoryImpl(prefs, AppCacheDataStore(context)), ProductMapper(18), SecretConfigCache(prefs))
    }

    @After
    fun stop() {
        // Clearing the property and stopping the server after each test keeps one test's address
        // from reaching the next.
        System.clearProperty("backend.url")
        backend.stop()
    }

    @Test
    fun seededAccountSignsInAndKeepsItsTokens() = runBlocking {
        repository.login("seed.user@example.com", "Seed-pass-1", null)
        assertNotNull(prefs.accessToken)
        assertNotNull(prefs.refreshToken)
    }

    @Test
    fun wrongPasswordIsRefusedAndStoresNoToken() = runBlocking {
        try {
            // If login returns normally, fail() ends the test; only an HttpException is caught.
            repository.login("seed.user@example.com", "wrong-pass", null)
            fail("login went through")
        } catch (e: HttpException) {
            // Integer division rounds the status down to its hundred, for example 401 / 100 * 100
            // = 400, so any 4xx code passes.
            assertEquals(400, e.code() / 100 * 100)
        }
        // The check runs after the catch, so a refused login must not have written an access
        // token.
        assertNull(prefs.accessToken)
    }
}
