/*
 * Fetches the sealed configuration from BackendStandIn through ZeusConfigService, then has
 * SecretConfigRepository open it and store it through SecretConfigCache. It then reads it back as
 * the current configuration. The cache starts empty, so the first read of the current config is
 * null. Only after getLatestSecretConfig does a current config exist, which shows that fetching
 * the latest also stores it.
 */
package ph.ixrabex.shakeysapp.data

import backend.BackendStandIn
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ph.ixrabex.shakeysapp.data.repository.SecretConfigRepository
import ph.ixrabex.shakeysapp.data.repository.getCurrentSecretConfig
import ph.ixrabex.shakeysapp.data.repository.getLatestSecretConfig
import ph.ixrabex.shakeysapp.platform.remote.BackendUrlInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.SecretConfigCache
import unnamed.SecretConfigService
import unnamed.SecurePreferencesManager
import unnamed.ZeusConfigService

/** The sealed app config from the stand-in, opened and stored by SecretConfigRepository. */
@RunWith(RobolectricTestRunner::class)
class SecretConfigTest {
    private val backend = BackendStandIn()
    private lateinit var repository: SecretConfigRepository

    @Before
    fun start() {
        backend.start(0)
        System.setProperty("backend.url", backend.url())
        // The key store is installed before SecurePreferencesManager is constructed.
        Class.forName("ph.ixrabex.shakeysapp.run.InMemoryKeyStore").getDeclaredMethod("install").apply { isAccessible = true }.invoke(null)
        val prefs = SecurePreferencesManager(RuntimeEnvironment.getApplication())
        val api = Retrofit.Builder().baseUrl("https://gateway-one.example").addConverterFactory(GsonConverterFactory.create())
            .client(OkHttpClient.Builder().addInterceptor(BackendUrlInterceptor()).build()).build().create(ZeusConfigService::class.java)
        repository = SecretConfigRepository(SecretConfigService(api), SecretConfigCache(prefs), null)
    }

    @After
    fun stop() {
        System.clearProperty("backend.url")
        backend.stop()
    }

    @Test
    fun latestConfigIsOpenedStoredAndReadBackAsTheCurrentOne() = runBlocking {
        // A freshly built preferences store holds no configuration, so nothing is current yet.
        assertNull(getCurrentSecretConfig(repository))
        // The !! fails the test if the fetched config cannot be returned; its client id and
        // version must be the ones the server serves.
        val latest = getLatestSecretConfig(repository, null)!!
        assertEquals("standin-client", latest.clientAuthId)
        assertEquals("1", latest.version)
        // The current config was null before the fetch, so finding the pay key and version 1 here
        // shows the fetch stored what it opened.
        val current = getCurrentSecretConfig(repository)!!
        assertEquals("standin-pay-key", current.payMayaKey)
        assertEquals("1", current.version)
    }
}
