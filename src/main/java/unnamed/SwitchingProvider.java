/*
 * Builds objects for a Dagger component, picking by the index given at construction: a preferences
 * store, JSON tools, the Room database and its DAOs, several OkHttp clients each with its own
 * interceptor and authenticator pair, Retrofit instances, API interfaces made from them, and
 * analytics, phone-number, Places and integrity helpers. A get() call runs its case afresh and
 * pulls dependencies through the owner's provider fields. An API case reaches a Retrofit provider,
 * which reaches a converter and a client provider, which reach the preferences and OAuth
 * repository providers. Owner and index are the only state; whether dependents share one instance
 * rests on how the owner wraps these providers.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import android.content.Context;

import com.clevertap.android.sdk.CleverTapAPI;
import com.clevertap.android.sdk.CleverTapInstanceConfig;
import com.facebook.appevents.AppEventsLogger;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Arrays;
import kotlin.jvm.functions.Function0;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.net.PlacesClient;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import okhttp3.OkHttpClient;

import ph.ixrabex.shakeysapp.platform.remote.BackendUrlInterceptor;

import ph.ixrabex.shakeysapp.data.datasource.PlayIntegrityDataSourceImpl;
import ph.ixrabex.shakeysapp.data.repository.OAuthRepository;
import ph.ixrabex.shakeysapp.data.repository.PlayIntegrityRepositoryImpl;
import ph.ixrabex.shakeysapp.data.repository.SecretConfigRepository;
import ph.ixrabex.shakeysapp.platform.cache.AppCacheDataStore;
import ph.ixrabex.shakeysapp.platform.cache.ShakeysRoomDataBase;
import ph.ixrabex.shakeysapp.platform.cache.guest.addresses.GuestAddressDao;
import ph.ixrabex.shakeysapp.platform.cache.guest.recipient.GuestRecipientDao;
import ph.ixrabex.shakeysapp.platform.cache.ordermode.OrderModeDao;
import ph.ixrabex.shakeysapp.platform.cache.user.UserDao;
import ph.ixrabex.shakeysapp.platform.cache.voucher.VoucherDao;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The result type is Object, so each caller casts it. An index paired with the wrong consumer
 * fails there with a ClassCastException rather than inside get().
 */
public final class SwitchingProvider implements Provider<Object> {
    /**
     * Source of the application module used for every Context lookup, of the database provider,
     * and of the provider fields that other cases chain through. Those fields are read at call
     * time, so they must be set before get() first runs.
     */
    public final RepositoryFactory owner;
    /**
     * Chooses the case in get(); being final, one instance builds the same kind of object on every
     * call.
     */
    public final int index;

    public SwitchingProvider(RepositoryFactory owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final Object get() {
        // Each case builds its object on the spot and nothing is cached in this class, so two
        // calls for index 7 produce two distinct OkHttpClient objects.
        switch (index) {
            case 0:
                // Gets the application Context through the Hilt module factory, which rejects a
                // null context with a NullPointerException.
                return new SecurePreferencesManager(ApplicationContextModule_ProvideContextFactory.provideContext(owner.application));

            case 1: {
                Gson gson = new GsonBuilder()
                        .serializeNulls()
                        .disableHtmlEscaping()
                        .create();
                return gson;
            }

            case 2: {
                // owner.database yields Object, so the cast is needed before the DAO accessor can
                // be called; every DAO case below follows the same pattern.
                ShakeysRoomDataBase base = (ShakeysRoomDataBase) owner.database.get();
                UserDao dao = base.userDao();
                // Throws NullPointerException if the accessor returned null, so consumers never
                // receive a null DAO from this case.
                Preconditions.checkNotNullFromProvides(dao);
                return dao;
            }

            case 3: {
                // The third argument names the database file in the app's databases directory.
                // Changing it makes Room open a new, empty file and leaves the old data unread.
                RoomDatabase.Builder<ShakeysRoomDataBase> builder = Room.databaseBuilder(ApplicationContextModule_ProvideContextFactory.provideContext(owner.application), ShakeysRoomDataBase.class, "shakeys_database");
                ShakeysRoomDataBase.Companion migrations = ShakeysRoomDataBase.Companion;
                // Migrations chain step by step. If the schema version declared on the database
                // class is 51, a device at version 43 runs the eight steps 43→44 through 50→51 in
                // order, while one at 39 has no path and falls to the destructive fallback below.
                builder.addMigrations(migrations.getMIGRATION_40_41(), migrations.getMIGRATION_41_42(), migrations.getMIGRATION_42_43(),
                        migrations.getMIGRATION_43_44(), migrations.getMIGRATION_44_45(), migrations.getMIGRATION_45_46(),
                        migrations.getMIGRATION_46_47(), migrations.getMIGRATION_47_48(), migrations.getMIGRATION_48_49(),
                        migrations.getMIGRATION_49_50(), migrations.getMIGRATION_50_51());
                // Without a migration path the tables are dropped and made again, on upgrade and
                // downgrade alike.
                builder.fallbackToDestructiveMigration(true);
                // build() does not open the file. Room opens it, and runs any migration, on first
                // access through a DAO, so a failed migration surfaces there rather than here.
                return builder.build();
            }

            case 4:
                // Retrofit turns the annotated interface into a proxy whose calls go through the
                // Retrofit instance from retrofitProvider; the cast only narrows the Object
                // result.
                return (GuestApi) ((Retrofit) owner.retrofitProvider.get()).create(GuestApi.class);

            case 5: {
                // Pairs the shared converter factory with the client from okHttpClientProvider.
                // The same builder shape recurs in later cases, varying only the base URL and the
                // client provider field.
                Converter.Factory factory = (Converter.Factory) owner.converterFactoryProvider.get();
                OkHttpClient client = (OkHttpClient) owner.okHttpClientProvider.get();
                // For each request and response body type, Retrofit tries its built-in converters
                // first and then this factory.
                return new Retrofit.Builder().baseUrl("https://gateway-one.example").addConverterFactory(factory).client(client).build();
            }

            case 6:
                // Uses a default Gson, not the one built in case 1, so null fields are omitted and
                // characters such as < are escaped in bodies.
                return GsonConverterFactory.create(new GsonBuilder().create());

            case 7: {
                SecurePreferencesManager preferences = (SecurePreferencesManager) owner.preferencesManagerProvider.get();
                OAuthRepository repository = (OAuthRepository) owner.oAuthRepositoryProvider.get();
                // Application interceptors run in the order added, so AccessTokenInterceptor sees
                // each request before BackendUrlInterceptor. OkHttp consults the authenticator
                // when a response comes back 401. The one-minute call timeout caps the whole call,
                // retries and redirects included.
                OkHttpClient client = new OkHttpClient.Builder()
                        .connectTimeout(1L, TimeUnit.MINUTES)
                        .readTimeout(1L, TimeUnit.MINUTES)
                        .writeTimeout(1L, TimeUnit.MINUTES)
                        .callTimeout(1L, TimeUnit.MINUTES)
                        .addInterceptor(new AccessTokenInterceptor(preferences, repository))
                        .authenticator(new AccessTokenAuthenticator(preferences, repository))
                        .addInterceptor(new BackendUrlInterceptor())
                        .build();
                Preconditions.checkNotNullFromProvides(client);
                return client;
            }

            case 8:
                // Takes its preferences through preferencesManagerProvider, the same field the
                // client cases read before handing this repository to their interceptors.
                return new OAuthRepository((SecurePreferencesManager) owner.preferencesManagerProvider.get());

            case 9:
                // Built on retrofitProvider, unlike the AuthApi below, which goes through
                // oAuthRetrofitProvider and so through a different client.
                return (NetworkClient) ((Retrofit) owner.retrofitProvider.get()).create(NetworkClient.class);

            case 10:
                return (AuthApi) ((Retrofit) owner.oAuthRetrofitProvider.get()).create(AuthApi.class);

            case 11: {
                Converter.Factory factory = (Converter.Factory) owner.converterFactoryProvider.get();
                OkHttpClient client = (OkHttpClient) owner.oAuthClientProvider.get();
                // Differs from case 5 only in taking its client from oAuthClientProvider.
                return new Retrofit.Builder().baseUrl("https://gateway-one.example").addConverterFactory(factory).client(client).build();
            }

            case 12: {
                SecurePreferencesManager preferences = (SecurePreferencesManager) owner.preferencesManagerProvider.get();
                OAuthRepository repository = (OAuthRepository) owner.oAuthRepositoryProvider.get();
                // Only the connect and read timeouts are raised, to five minutes. The write
                // timeout stays at OkHttp's ten-second default and there is no overall call
                // timeout. OAuthInterceptor is added first, so it runs before
                // BackendUrlInterceptor.
                OkHttpClient client = new OkHttpClient.Builder()
                        .addInterceptor(new OAuthInterceptor(preferences, repository))
                        .authenticator(new OAuthAuthenticator(preferences, repository))
                        .connectTimeout(5L, TimeUnit.MINUTES)
                        .readTimeout(5L, TimeUnit.MINUTES)
                        .addInterceptor(new BackendUrlInterceptor())
                        .build();
                Preconditions.checkNotNullFromProvides(client);
                return client;
            }

            case 13:
                return new AppCacheDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(owner.application));

            case 14:
                return new SecretConfigCache((SecurePreferencesManager) owner.preferencesManagerProvider.get());

            case 15: {
                ShakeysRoomDataBase base = (ShakeysRoomDataBase) owner.database.get();
                OrderModeDao dao = base.orderModeDao();
                Preconditions.checkNotNullFromProvides(dao);
                return dao;
            }

            case 16:
                return (OrderTypeApi) ((Retrofit) owner.oAuthRetrofitProvider.get()).create(OrderTypeApi.class);

            case 17: {
                ShakeysRoomDataBase base = (ShakeysRoomDataBase) owner.database.get();
                GuestAddressDao dao = base.guestAddressDao();
                Preconditions.checkNotNullFromProvides(dao);
                return dao;
            }

            case 18:
                return (GuestAddressApi) ((Retrofit) owner.retrofitProvider.get()).create(GuestAddressApi.class);

            case 19: {
                ShakeysRoomDataBase base = (ShakeysRoomDataBase) owner.database.get();
                GuestRecipientDao dao = base.guestRecipientDao();
                Preconditions.checkNotNullFromProvides(dao);
                return dao;
            }

            case 20:
                return (GuestRecipientApi) ((Retrofit) owner.retrofitProvider.get()).create(GuestRecipientApi.class);

            case 21: {
                ShakeysRoomDataBase base = (ShakeysRoomDataBase) owner.database.get();
                // This accessor's result is held as Object and returned unchanged; the null check
                // still applies.
                Object dao = base.categoryDao();
                Preconditions.checkNotNullFromProvides(dao);
                return dao;
            }

            case 22:
                return (CategoryApi) ((Retrofit) owner.retrofitProvider.get()).create(CategoryApi.class);

            case 23:
                // Served by recommendationRetrofitProvider, which is separate from the main and
                // OAuth Retrofit fields.
                return (ProductRecommendationApi) ((Retrofit) owner.recommendationRetrofitProvider.get()).create(ProductRecommendationApi.class);

            case 24: {
                Converter.Factory factory = (Converter.Factory) owner.converterFactoryProvider.get();
                OkHttpClient client = (OkHttpClient) owner.recommendationClientProvider.get();
                // Same converter and host as case 5; only the client differs, taken from
                // recommendationClientProvider.
                return new Retrofit.Builder().baseUrl("https://gateway-one.example").addConverterFactory(factory).client(client).build();
            }

            case 25: {
                SecurePreferencesManager preferences = (SecurePreferencesManager) owner.preferencesManagerProvider.get();
                OAuthRepository repository = (OAuthRepository) owner.oAuthRepositoryProvider.get();
                // Same timeouts and layout as case 7, but SessionInterceptor and
                // SessionAuthenticator take the place of the access-token pair.
                OkHttpClient client = new OkHttpClient.Builder()
                        .connectTimeout(1L, TimeUnit.MINUTES)
                        .readTimeout(1L, TimeUnit.MINUTES)
                        .writeTimeout(1L, TimeUnit.MINUTES)
                        .callTimeout(1L, TimeUnit.MINUTES)
                        .addInterceptor(new SessionInterceptor(preferences, repository))
                        .authenticator(new SessionAuthenticator(preferences, repository))
                        .addInterceptor(new BackendUrlInterceptor())
                        .build();
                Preconditions.checkNotNullFromProvides(client);
                return client;
            }

            case 26: {
                ShakeysRoomDataBase base = (ShakeysRoomDataBase) owner.database.get();
                VoucherDao dao = base.voucherDetailsDao();
                Preconditions.checkNotNullFromProvides(dao);
                return dao;
            }

            case 27: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(owner.application);
                // Each account value passes through Crypto.decrypt before use. The three results
                // go to createInstance as account id, token and region, in that order.
                String accountId = Crypto.decrypt("");
                String accountToken = Crypto.decrypt("");
                String accountRegion = Crypto.decrypt("");
                CleverTapInstanceConfig config = CleverTapInstanceConfig.createInstance(context, accountId, accountToken, accountRegion);
                // Users are identified by phone number, and the SDK logs nothing.
                config.setIdentityKeys("Phone");
                config.setDebugLevel(-1);
                // instanceWithConfig ties the SDK instance to this config, so the identity key and
                // log level set above take effect for it.
                CleverTapAPI cleverTap = CleverTapAPI.instanceWithConfig(context, config);
                // In-app notifications stay suspended until the app resumes them; an analytics-only
                // instance has none to suspend.
                if (!config.isAnalyticsOnly()) {
                    cleverTap.suspendInAppNotifications();
                }
                return cleverTap;
            }

            case 29:
                // The repository receives its data source through playIntegrityDataSourceProvider
                // rather than building one itself.
                return new PlayIntegrityRepositoryImpl((PlayIntegrityDataSource) owner.playIntegrityDataSourceProvider.get());

            case 30:
                return new PlayIntegrityDataSourceImpl(ApplicationContextModule_ProvideContextFactory.provideContext(owner.application));

            case 31: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(owner.application);
                // Creates a new PhoneNumberUtil on each call; the library reads its metadata
                // through the given Context.
                return PhoneNumberUtil.createInstance(context);
            }

            case 32: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(owner.application);
                // Initialization failures are ignored; client creation below throws its own.
                try {
                    // Because of this check, initialize runs until it first succeeds, and later
                    // calls go straight to createClient. If initialize throws, the next call tries
                    // again.
                    if (!Places.isInitialized()) {
                        Places.initialize(context, "");
                    }
                } catch (Throwable ignored) {
                }
                PlacesClient client;
                // Holding the Places class monitor serializes client creation with any other code
                // that locks the same object, so two threads calling get() create their clients
                // one at a time.
                synchronized (Places.class) {
                    client = Places.createClient(context);
                }
                return client;
            }

            case 33:
                return (OrderApi) ((Retrofit) owner.retrofitProvider.get()).create(OrderApi.class);

            case 34:
                return (SdsCatalogApi) ((Retrofit) owner.sdsRetrofitProvider.get()).create(SdsCatalogApi.class);

            case 35: {
                Converter.Factory factory = (Converter.Factory) owner.converterFactoryProvider.get();
                OkHttpClient client = (OkHttpClient) owner.okHttpClientProvider.get();
                // Same client and converter fields as case 5 with a different base URL, so only
                // the host changes for calls made through this Retrofit.
                return new Retrofit.Builder().baseUrl("https://gateway-two.example").addConverterFactory(factory).client(client).build();
            }

            case 36:
                return (CartApi) ((Retrofit) owner.retrofitProvider.get()).create(CartApi.class);

            case 37:
                // Built on its own Retrofit provider field, which no other case here uses.
                return (PaymentTokenApi) ((Retrofit) owner.mayaRetrofitProvider.get()).create(PaymentTokenApi.class);

            case 38: {
                Converter.Factory factory = (Converter.Factory) owner.converterFactoryProvider.get();
                OkHttpClient client = (OkHttpClient) owner.mayaClientProvider.get();
                // The client comes from a dedicated provider field rather than from one of the
                // token-bearing clients above.
                return new Retrofit.Builder().baseUrl("https://pg.maya.ph").addConverterFactory(factory).client(client).build();
            }

            case 39: {
                // No authenticator is set, so a 401 response goes back to the caller without a
                // retry. LoggingInterceptor is added first and so sees each request before
                // BackendUrlInterceptor handles it. The write timeout stays at OkHttp's ten-second
                // default.
                OkHttpClient client = new OkHttpClient.Builder()
                        .addInterceptor(new LoggingInterceptor())
                        .connectTimeout(2L, TimeUnit.MINUTES)
                        .readTimeout(2L, TimeUnit.MINUTES)
                        .addInterceptor(new BackendUrlInterceptor())
                        .build();
                Preconditions.checkNotNullFromProvides(client);
                return client;
            }

            case 40:
                return (PayMayaApi) ((Retrofit) owner.retrofitProvider.get()).create(PayMayaApi.class);

            case 41:
                return (ParameterApi) ((Retrofit) owner.oAuthRetrofitProvider.get()).create(ParameterApi.class);

            case 42: {
                ShakeysRoomDataBase base = (ShakeysRoomDataBase) owner.database.get();
                Object dao = base.paymentOptionDao();
                Preconditions.checkNotNullFromProvides(dao);
                return dao;
            }

            case 43:
                return (LegalComplianceApi) ((Retrofit) owner.oAuthRetrofitProvider.get()).create(LegalComplianceApi.class);


            case 45: {
                ShakeysRoomDataBase base = (ShakeysRoomDataBase) owner.database.get();
                Object dao = base.productDao();
                Preconditions.checkNotNullFromProvides(dao);
                return dao;
            }

            case 46: {
                ShakeysRoomDataBase base = (ShakeysRoomDataBase) owner.database.get();
                Object dao = base.productCategoryDao();
                Preconditions.checkNotNullFromProvides(dao);
                return dao;
            }

            case 47:
                return (ProductApi) ((Retrofit) owner.oAuthRetrofitProvider.get()).create(ProductApi.class);

            case 48: {
                ShakeysRoomDataBase base = (ShakeysRoomDataBase) owner.database.get();
                Object dao = base.searchHistoryDao();
                Preconditions.checkNotNullFromProvides(dao);
                return dao;
            }

            case 49:
                return (SuperCardApi) ((Retrofit) owner.cerebroRetrofitProvider.get()).create(SuperCardApi.class);

            case 50: {
                Converter.Factory factory = (Converter.Factory) owner.converterFactoryProvider.get();
                OkHttpClient client = (OkHttpClient) owner.cerebroClientProvider.get();
                return new Retrofit.Builder().baseUrl("https://gateway-three.example").addConverterFactory(factory).client(client).build();
            }

            case 51: {
                SecurePreferencesManager preferences = (SecurePreferencesManager) owner.preferencesManagerProvider.get();
                // One CerebroTokenProvider serves both the interceptor and the authenticator, so
                // any token state it holds is common to both.
                CerebroTokenProvider tokenProvider = new CerebroTokenProvider((SecurePreferencesManager) owner.preferencesManagerProvider.get());
                OkHttpClient client = new OkHttpClient.Builder()
                        .addInterceptor(new CerebroInterceptor(tokenProvider, preferences))
                        .authenticator(new CerebroAuthenticator(tokenProvider, preferences))
                        .connectTimeout(5L, TimeUnit.MINUTES)
                        .readTimeout(5L, TimeUnit.MINUTES)
                        .addInterceptor(new BackendUrlInterceptor())
                        .build();
                // As in the other client cases, a null client would throw here before reaching
                // cerebroClientProvider's consumers.
                Preconditions.checkNotNullFromProvides(client);
                return client;
            }

            case 52:
                return (VirtualPartyRequestApi) ((Retrofit) owner.oAuthRetrofitProvider.get()).create(VirtualPartyRequestApi.class);

            case 53:
                return (PolygonApi) ((Retrofit) owner.polygonRetrofitProvider.get()).create(PolygonApi.class);

            case 54: {
                Converter.Factory factory = (Converter.Factory) owner.converterFactoryProvider.get();
                OkHttpClient client = (OkHttpClient) owner.polygonClientProvider.get();
                return new Retrofit.Builder().baseUrl("https://gateway-four.example").addConverterFactory(factory).client(client).build();
            }

            case 55: {
                SecurePreferencesManager preferences = (SecurePreferencesManager) owner.preferencesManagerProvider.get();
                OAuthRepository repository = (OAuthRepository) owner.oAuthRepositoryProvider.get();
                // Same one-minute timeouts as case 7, with GuestInterceptor and GuestAuthenticator
                // in place of the access-token pair.
                OkHttpClient client = new OkHttpClient.Builder()
                        .connectTimeout(1L, TimeUnit.MINUTES)
                        .readTimeout(1L, TimeUnit.MINUTES)
                        .writeTimeout(1L, TimeUnit.MINUTES)
                        .callTimeout(1L, TimeUnit.MINUTES)
                        .addInterceptor(new GuestInterceptor(preferences, repository))
                        .authenticator(new GuestAuthenticator(preferences, repository))
                        .addInterceptor(new BackendUrlInterceptor())
                        .build();
                Preconditions.checkNotNullFromProvides(client);
                return client;
            }

            case 56:
                return (StoreAdditionalConfigApi) ((Retrofit) owner.retrofitProvider.get()).create(StoreAdditionalConfigApi.class);

            case 57:
                // Returns a function rather than a logger. Each invoke() creates a new
                // AppEventsLogger from the application Context, so nothing is built until a caller
                // asks.
                return (Function0<AppEventsLogger>) () -> AppEventsLogger.newLogger(ApplicationContextModule_ProvideContextFactory.provideContext(owner.application));

            case 58:
                return (StoreApi) ((Retrofit) owner.retrofitProvider.get()).create(StoreApi.class);


            case 60:
                return (RewardsApi) ((Retrofit) owner.oAuthRetrofitProvider.get()).create(RewardsApi.class);

            case 61:
                return (PromoApi) ((Retrofit) owner.oAuthRetrofitProvider.get()).create(PromoApi.class);

            case 62:
                return new SecretConfigRepository((SecretConfigService) owner.secretConfigServiceProvider.get(), (SecretConfigCache) owner.secretConfigCacheProvider.get(), null);

            case 63:
                // Wraps the ZeusConfigService from zeusConfigServiceProvider. Case 64 creates that
                // interface from configRetrofitProvider, and the Retrofit in case 65 takes its
                // client from configClientProvider.
                return new SecretConfigService((ZeusConfigService) owner.zeusConfigServiceProvider.get());

            case 64:
                return (ZeusConfigService) ((Retrofit) owner.configRetrofitProvider.get()).create(ZeusConfigService.class);

            case 65: {
                Converter.Factory factory = (Converter.Factory) owner.converterFactoryProvider.get();
                OkHttpClient client = (OkHttpClient) owner.configClientProvider.get();
                // Same converter and host as case 5; only the client differs, taken from
                // configClientProvider.
                return new Retrofit.Builder().baseUrl("https://gateway-one.example").addConverterFactory(factory).client(client).build();
            }

            case 66: {
                SecurePreferencesManager preferences = (SecurePreferencesManager) owner.preferencesManagerProvider.get();
                OAuthRepository repository = (OAuthRepository) owner.oAuthRepositoryProvider.get();
                // Five-minute connect and read timeouts as in case 12, with TokenInterceptor
                // running before BackendUrlInterceptor and TokenAuthenticator answering 401
                // responses.
                OkHttpClient client = new OkHttpClient.Builder()
                        .addInterceptor(new TokenInterceptor(preferences, repository))
                        .authenticator(new TokenAuthenticator(preferences, repository))
                        .connectTimeout(5L, TimeUnit.MINUTES)
                        .readTimeout(5L, TimeUnit.MINUTES)
                        .addInterceptor(new BackendUrlInterceptor())
                        .build();
                Preconditions.checkNotNullFromProvides(client);
                return client;
            }

            case 67:
                // Like most order, store and loyalty interfaces here, this one goes through
                // retrofitProvider and its client from okHttpClientProvider, as case 5 builds it.
                return (SdsOrderApi) ((Retrofit) owner.retrofitProvider.get()).create(SdsOrderApi.class);

            case 68:
                return (DeliveryApi) ((Retrofit) owner.retrofitProvider.get()).create(DeliveryApi.class);

            case 69:
                return (LoyaltyApi) ((Retrofit) owner.retrofitProvider.get()).create(LoyaltyApi.class);

            case 70:
                return (NotificationApi) ((Retrofit) owner.retrofitProvider.get()).create(NotificationApi.class);


            case 72:
                // The DAO is taken from the same database provider as the earlier DAO cases, so it
                // works against the same migrated schema.
                return ((ShakeysRoomDataBase) owner.database.get()).subcategoryDao();

            case 73:
                return ((ShakeysRoomDataBase) owner.database.get()).remoteKeysDao();

            case 74:
                return ((ShakeysRoomDataBase) owner.database.get()).guestFavoritesDao();

            case 75:
                // Like the other guest interfaces in this class, GuestFavoritesApi goes through
                // retrofitProvider rather than the OAuth Retrofit.
                return (GuestFavoritesApi) ((Retrofit) owner.retrofitProvider.get()).create(GuestFavoritesApi.class);

            default:
                // Any index without a case ends here. AssertionError(Object) turns the index into
                // its message, so index 99 fails with the message 99.
                throw new AssertionError(this.index);
        }
    }
}
