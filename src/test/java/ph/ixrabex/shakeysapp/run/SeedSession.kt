package ph.ixrabex.shakeysapp.run

import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment
import ph.ixrabex.shakeysapp.data.repository.AccountRepositoryImpl
import ph.ixrabex.shakeysapp.data.repository.AppRepositoryImpl
import ph.ixrabex.shakeysapp.data.repository.CartRepository
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartGuestRequest
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest
import ph.ixrabex.shakeysapp.data.repository.OAuthRepository
import ph.ixrabex.shakeysapp.platform.cache.AppCacheDataStore
import ph.ixrabex.shakeysapp.platform.remote.BackendUrlInterceptor
import ph.ixrabex.shakeysapp.platform.remote.cart.CartRemoteDataSourceImpl
import ph.ixrabex.shakeysapp.platform.remote.account.AccountRemoteDataSourceImpl
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.AuthApi
import unnamed.CartApi
import unnamed.OAuthInterceptor
import unnamed.ProductMapper
import unnamed.SecretConfigCache
import unnamed.SecurePreferencesManager

/**
 * Signs the seeded account in as the login screen does (its tokens land in the app's secure
 * preferences); returns a Retrofit on a client that sends the signed-in user's token.
 */
internal fun signInSeedUser(): Retrofit = runBlocking {
    val context = RuntimeEnvironment.getApplication()
    val prefs = SecurePreferencesManager(context)
    val client = OkHttpClient.Builder().addInterceptor(OAuthInterceptor(prefs, OAuthRepository(prefs))).addInterceptor(BackendUrlInterceptor()).build()
    val retrofit = Retrofit.Builder().baseUrl("https://gateway-one.example").addConverterFactory(GsonConverterFactory.create())
        .client(client).build()
    AccountRepositoryImpl(AccountRemoteDataSourceImpl(retrofit.create(AuthApi::class.java)), AppRepositoryImpl(prefs, AppCacheDataStore(context)), ProductMapper(18), SecretConfigCache(prefs))
        .login("seed.user@example.com", "Seed-pass-1", null)
    retrofit
}

/** Signs the seeded account in and gives it a pick-up cart with [pizzas] cheese pizzas. */
internal fun signInWithCart(pizzas: Int) = runBlocking {
    val carts = CartRepository(CartRemoteDataSourceImpl(signInSeedUser().create(CartApi::class.java)), null, ProductMapper(8), null, null, null)
    carts.createCartItemWithResponse(carts.createCart(CartGuestRequest(orderMode = "pickup", deliveryNow = true)).id, CartItemRequest(1001, pizzas, "Cheese Pizza"))
}
