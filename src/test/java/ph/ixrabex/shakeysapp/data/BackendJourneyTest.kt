package ph.ixrabex.shakeysapp.data

import backend.BackendStandIn
import com.google.gson.Gson
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ph.ixrabex.shakeysapp.data.repository.AccountRepositoryImpl
import ph.ixrabex.shakeysapp.data.repository.AppRepositoryImpl
import ph.ixrabex.shakeysapp.data.repository.CartRepository
import ph.ixrabex.shakeysapp.data.repository.OAuthRepository
import ph.ixrabex.shakeysapp.data.repository.OrderRepository
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartGuestRequest
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest
import ph.ixrabex.shakeysapp.domain.model.request.RegisterFormRequest
import ph.ixrabex.shakeysapp.platform.cache.AppCacheDataStore
import ph.ixrabex.shakeysapp.platform.remote.BackendUrlInterceptor
import ph.ixrabex.shakeysapp.platform.remote.account.AccountRemoteDataSourceImpl
import ph.ixrabex.shakeysapp.platform.remote.cart.CartRemoteDataSourceImpl
import ph.ixrabex.shakeysapp.platform.remote.category.CategoryRemoteDataSourceImpl
import ph.ixrabex.shakeysapp.platform.remote.order.OrderRemoteDataSourceImpl
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.AuthApi
import unnamed.CartApi
import unnamed.CategoryApi
import unnamed.OAuthAuthenticator
import unnamed.OAuthInterceptor
import unnamed.OrderApi
import unnamed.ProductApi
import unnamed.ProductMapper
import unnamed.SdsCatalogApi
import unnamed.SecretConfigCache
import unnamed.SecurePreferencesManager

/**
 * The app's jobs end to end against the backend stand-in: register, activate and sign in, browse
 * the menu, fill a cart, be refused on placing the order, list the seeded account's orders.
 * Carts go through the app's CartRepository; orders through the remote data source (their
 * repository is still pending), and through the Retrofit APIs where the data source has no such call yet.
 */
@RunWith(RobolectricTestRunner::class)
class BackendJourneyTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own server.
     */
    private val backend = BackendStandIn()
    private lateinit var prefs: SecurePreferencesManager
    private lateinit var retrofit: Retrofit
    private lateinit var account: AccountRepositoryImpl

    @Before
    fun start() {
        // Port 0 conventionally asks for any free port, so the address is read back from url()
        // instead of being fixed.
        backend.start(0)
        // Set before the client exists and cleared in stop, so the address does not linger into
        // other test classes.
        System.setProperty("backend.url", backend.url())
        // Looked up by name and invoked by reflection with access opened, so it works even when
        // the class or method is not public. It runs before the preferences below are created.
        Class.forName("ph.ixrabex.shakeysapp.run.InMemoryKeyStore").getDeclaredMethod("install").apply { isAccessible = true }.invoke(null)
        val context = RuntimeEnvironment.getApplication()
        prefs = SecurePreferencesManager(context)
        val oAuth = OAuthRepository(prefs)
        // As the graph's oAuth client and Retrofit (SwitchingProvider cases 10-12).
        val client = OkHttpClient.Builder().addInterceptor(OAuthInterceptor(prefs, oAuth)).authenticator(OAuthAuthenticator(prefs, oAuth))
            .connectTimeout(5L, TimeUnit.MINUTES).readTimeout(5L, TimeUnit.MINUTES).addInterceptor(BackendUrlInterceptor()).build()
        // Every API the tests create comes from this Retrofit, so all of them share the client's
        // token handling and five-minute timeouts.
        retrofit = Retrofit.Builder().baseUrl("https://gateway-one.example").addConverterFactory(GsonConverterFactory.create())
            .client(client).build()
        // The repository used for register, activate and login. Login leaves the tokens in prefs,
        // which the first test checks.
        account = AccountRepositoryImpl(AccountRemoteDataSourceImpl(retrofit.create(AuthApi::class.java)),
            AppRepositoryImpl(prefs, AppCacheDataStore(context)), ProductMapper(18), SecretConfigCache(prefs))
    }

    @After
    fun stop() {
        System.clearProperty("backend.url")
        backend.stop()
    }

    @Test
    fun newAccountRegistersActivatesWithTheOtpAndSignsIn() = runBlocking {
        val email = "new.user@example.com"
        val console = ByteArrayOutputStream()
        val out = System.out
        System.setOut(PrintStream(console, true))
        try {
            account.register(RegisterFormRequest("Nia", "New", email, "9170000099", "63", "PH", "New-pass-12"))
        } finally {
            System.setOut(out)
        }
        // \Q and \E quote the email so its dots match literally, and the six digits after
        // "(registration): " are the code. The !! fails the test if no such line was printed.
        val otp = Regex("""OTP for \Q$email\E \(registration\): (\d{6})""").find(console.toString())!!.groupValues[1]

        // A sign-in before activation must end in an HTTP error whose body names ACCOUNT_INACTIVE;
        // a successful sign-in reaches fail().
        try {
            account.login(email, "New-pass-12", null)
            fail("an account not yet activated signed in")
        } catch (e: HttpException) {
            assertTrue(e.response()!!.errorBody()!!.string().contains("ACCOUNT_INACTIVE"))
        }
        // After activating with the captured code, the same credentials succeed and both tokens
        // are stored.
        account.activateAccount(email, otp)
        account.login(email, "New-pass-12", null)
        assertNotNull(prefs.accessToken)
        assertNotNull(prefs.refreshToken)
    }

    @Test
    fun menuListsTheCategoriesAndTheirProducts() = runBlocking {
        val categories = CategoryRemoteDataSourceImpl(retrofit.create(CategoryApi::class.java)).getCategories()
        // The order of the codes is checked, not only which codes are present.
        assertEquals(listOf("PIZZA", "PASTA", "DRINKS", "CARD", "SUPERCARD"), categories.map { it.code })

        val pizza = CategoryRemoteDataSourceImpl(retrofit.create(CategoryApi::class.java)).getCategoryByCode("PIZZA")!!
        // The pizza category's id drives the product query. Products come back grouped in
        // sections, which are flattened below, with a section's null product list treated as
        // empty.
        val sections = retrofit.create(ProductApi::class.java).getCategoryProducts(pizza.id!!, "shakeys", "Android app,Mobile", null)
        val products = sections.flatMap { it.products.orEmpty() }.map { it.productData }
        assertEquals(listOf("Cheese Pizza", "Garden Pizza"), products.map { it.name })
        // The delta of 0.0 demands exactly 399.0, the unit price the cart test multiplies.
        assertEquals(399.0, products.first().price!!, 0.0)
    }

    @Test
    fun cartHoldsTheItemAndTotalsPriceTimesQuantity() = runBlocking {
        account.login("seed.user@example.com", "Seed-pass-1", null)
        val cartId = fillCart(quantity = 3)

        val cart = carts().getCartFromNetwork()!!
        assertEquals(cartId, cart.id)
        // For quantity 3, 399.0 × 3 = 1197.0 is expected for both subtotal and total, so the test
        // expects no fee or discount on a pick-up cart.
        assertEquals(399.0 * 3, cart.subtotalPrice!!, 0.0)
        assertEquals(399.0 * 3, cart.totalPrice!!, 0.0)
        // Each item is reduced to a (product id, quantity) pair, so the cart must hold exactly one
        // line: product 1001, quantity 3.
        assertEquals(listOf(1001 to 3), carts().getCartItemsFromNetWork(cartId).map { it.productId to it.quantity })
    }

    @Test
    fun placingTheOrderIsRefusedByTheIntegrityVerdict() = runBlocking {
        account.login("seed.user@example.com", "Seed-pass-1", null)
        fillCart(quantity = 1)
        // The cart is read straight from the remote data source, and its cart field is set to its
        // own id before it is sent.
        val cart = CartRemoteDataSourceImpl(retrofit.create(CartApi::class.java)).cart()!!.apply { this.cart = id }
        try {
            // The order body is that cart serialized to JSON with Gson and posted through the raw
            // Retrofit call.
            retrofit.create(OrderApi::class.java).createOrder(Gson().toJson(cart).toRequestBody("application/json".toMediaType()))
            fail("the order went through")
        } catch (e: HttpException) {
            // The refusal must be a 400 whose body carries the integrity error in both upper-case
            // and lower-case form. The body is passed as the assertion message so a failure shows
            // it.
            assertEquals(400, e.code())
            val body = e.response()!!.errorBody()!!.string()
            assertTrue(body, body.contains("\"ANDROID_INTEGRITY_ERROR\"") && body.contains("\"android_integrity_error\""))
        }
        // No ongoing order may refer to this cart, so the refused order left nothing behind.
        assertTrue(orders().getOngoingOrders().none { it.cart == cart.id })
    }

    @Test
    fun seededAccountListsItsActiveAndPastOrders() = runBlocking {
        account.login("seed.user@example.com", "Seed-pass-1", null)
        assertEquals(listOf("processing"), orders().getOngoingOrders().map { it.status })
        // Only the remote data source is supplied to the repository. Page 1 must contain both a
        // completed and a cancelled order, compared as a set so order and repeats do not matter.
        val past = OrderRepository(orders(), null, null, null, null).getPastOrdersPagedV2(1)
        assertEquals(setOf("completed", "cancelled"), past.map { it.orderStatus }.toSet())
    }

    /**
     * Each call builds a fresh data source over the shared Retrofit, so it uses whatever tokens
     * the last login stored.
     */
    private fun orders() =
        OrderRemoteDataSourceImpl(retrofit.create(OrderApi::class.java), retrofit.create(SdsCatalogApi::class.java))

    /**
     * Builds the cart repository with just the remote data source and a mapper; its other
     * dependencies are null.
     */
    private fun carts() = CartRepository(CartRemoteDataSourceImpl(retrofit.create(CartApi::class.java)), null, ProductMapper(8), null, null, null)

    /** A pick-up cart with one Cheese Pizza line; returns the cart's id. */
    private suspend fun fillCart(quantity: Int): Int {
        // A pick-up cart ordered for now. Its mode is checked before the item is added.
        val cart = carts().createCart(CartGuestRequest(orderMode = "pickup", deliveryNow = true))
        assertEquals("pickup", cart.orderMode)
        val itemId = carts().createCartItemWithResponse(cart.id, CartItemRequest(1001, quantity, "Cheese Pizza"))
        // Any id other than -1 counts as the line having been added.
        assertTrue(itemId != -1)
        return cart.id
    }
}
