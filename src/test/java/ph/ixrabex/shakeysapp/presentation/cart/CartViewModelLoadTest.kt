package ph.ixrabex.shakeysapp.presentation.cart

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import backend.BackendStandIn
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ph.ixrabex.shakeysapp.MainApplication
import ph.ixrabex.shakeysapp.data.repository.AccountRepositoryImpl
import ph.ixrabex.shakeysapp.data.repository.AppRepositoryImpl
import ph.ixrabex.shakeysapp.data.repository.CartRepository
import ph.ixrabex.shakeysapp.data.repository.OAuthRepository
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartGuestRequest
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest
import ph.ixrabex.shakeysapp.platform.cache.AppCacheDataStore
import ph.ixrabex.shakeysapp.platform.remote.BackendUrlInterceptor
import ph.ixrabex.shakeysapp.platform.remote.account.AccountRemoteDataSourceImpl
import ph.ixrabex.shakeysapp.platform.remote.cart.CartRemoteDataSourceImpl
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.AuthApi
import unnamed.CartApi
import unnamed.OAuthAuthenticator
import unnamed.OAuthInterceptor
import unnamed.ProductMapper
import unnamed.RepositoryFactory
import unnamed.RetainedComponent
import unnamed.ScreenStateHolder
import unnamed.SecretConfigCache
import unnamed.SecurePreferencesManager
import unnamed.SuccessState

/** The cart screen's view model, as the app's graph builds it, loads the signed-in user's cart from the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CartViewModelLoadTest {
    /**
     * One backend per test instance; stop shuts it down after each test.
     */
    private val backend = BackendStandIn()

    @After
    fun stop() {
        // Cleared so the address does not outlive this test's backend.
        System.clearProperty("backend.url")
        backend.stop()
    }

    @Test
    fun getCartDeliversTheServedCartAndItsItems() {
        // Started before its url is read.
        backend.start(0)
        System.setProperty("backend.url", backend.url())
        // The in-memory key store is installed before SecurePreferencesManager is created.
        Class.forName("ph.ixrabex.shakeysapp.run.InMemoryKeyStore").getDeclaredMethod("install").apply { isAccessible = true }.invoke(null)
        val context = RuntimeEnvironment.getApplication()
        val prefs = SecurePreferencesManager(context)
        val oAuth = OAuthRepository(prefs)
        // OkHttp runs application interceptors in the order they were added, so the OAuth
        // interceptor sees each request before BackendUrlInterceptor. The authenticator is asked
        // only when a response comes back 401.
        val retrofit = Retrofit.Builder().baseUrl("https://gateway-one.example").addConverterFactory(GsonConverterFactory.create())
            .client(OkHttpClient.Builder().addInterceptor(OAuthInterceptor(prefs, oAuth)).authenticator(OAuthAuthenticator(prefs, oAuth))
                .readTimeout(1L, TimeUnit.MINUTES).addInterceptor(BackendUrlInterceptor()).build()).build()
        // Only the remote source is supplied; the other dependencies are null.
        val carts = CartRepository(CartRemoteDataSourceImpl(retrofit.create(CartApi::class.java)), null, ProductMapper(8), null, null, null)
        // Login runs first, with the same prefs object the OAuth interceptor was given, so the
        // cart calls after it go out for the seed user.
        val cartId = runBlocking {
            AccountRepositoryImpl(AccountRemoteDataSourceImpl(retrofit.create(AuthApi::class.java)),
                AppRepositoryImpl(prefs, AppCacheDataStore(context)), ProductMapper(18), SecretConfigCache(prefs))
                .login("seed.user@example.com", "Seed-pass-1", null)
            val cart = carts.createCart(CartGuestRequest(orderMode = "pickup", deliveryNow = true))
            // Adds product 1001 with quantity 2, the exact pair the assertion below expects.
            carts.createCartItemWithResponse(cart.id, CartItemRequest(1001, 2, "Cheese Pizza"))
            // The new cart's id is what the view model must report.
            cart.id
        }

        // The view model comes from the app's graph, not from the hand-built repositories.
        val graph = (context as MainApplication).generatedComponent() as RepositoryFactory
        val viewModel = ScreenStateHolder(graph, RetainedComponent(graph, null), SavedStateHandle())
            .getHiltViewModelMap()[CartViewModel::class.java]!!.get() as CartViewModel
        // Polls for up to 100 rounds, about five seconds in all. Each round idles Robolectric's
        // main looper by 50 ms of its clock and sleeps 50 ms of real time, so background calls can
        // return.
        for (i in 0 until 100) {
            // Stops as soon as the items have loaded. If they never load, the casts below fail.
            if (viewModel.cartItems.value is SuccessState<*>) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }

        // The cart LiveData holds the cart made above.
        assertEquals(cartId, ((viewModel.cart.value as SuccessState<*>).data as Cart).id)
        @Suppress("UNCHECKED_CAST")
        val items = (viewModel.cartItems.value as SuccessState<*>).data as List<CartItem>
        assertEquals(listOf(1001 to 2), items.map { it.productId to it.quantity })
        // A direct network read returns the same cart id.
        assertEquals(cartId, runBlocking { carts.getCartFromNetwork() }?.id)
    }
}
