package unnamed;

import com.google.gson.Gson;

import ph.ixrabex.shakeysapp.data.repository.AppRepository;
import ph.ixrabex.shakeysapp.data.repository.EventRepository;
import ph.ixrabex.shakeysapp.data.repository.OAuthRepository;
import ph.ixrabex.shakeysapp.data.repository.OrderRepository;
import ph.ixrabex.shakeysapp.data.repository.UserRepository;
import ph.ixrabex.shakeysapp.domain.usecase.supercardv2.SetHasTempAccessToSupercardUseCaseImpl;
import ph.ixrabex.shakeysapp.platform.cache.CacheStore;
import ph.ixrabex.shakeysapp.platform.cache.facebook.FacebookCacheDataSourceImpl;
import ph.ixrabex.shakeysapp.platform.cache.guest.addresses.GuestAddressCache;
import ph.ixrabex.shakeysapp.platform.cache.guest.addresses.GuestAddressDao;
import ph.ixrabex.shakeysapp.platform.cache.parameter.PaymentOptionCache;
import ph.ixrabex.shakeysapp.platform.cache.user.UserDao;
import ph.ixrabex.shakeysapp.platform.cache.user.UserDaoWrapper;
import ph.ixrabex.shakeysapp.platform.remote.clevertap.CleverTapRemoteSource;
import ph.ixrabex.shakeysapp.platform.remote.order.OrderRemoteDataSourceImpl;
import ph.ixrabex.shakeysapp.platform.remote.parameter.ParameterRemoteDataSourceImpl;
import ph.ixrabex.shakeysapp.platform.remote.pushnotification.PushNotificationRemoteDataSourceImpl;
import ph.ixrabex.shakeysapp.platform.remote.user.UserRemoteDataSourceImpl;

/**
 * Holds the providers and builds repositories from them. Each create method returns new objects on
 * every call. Only what the providers return can be shared between them.
 */
public final class RepositoryFactory extends AppComponent {
    public final AppModule application;
    public final RepositoryFactory self;
    public final LazyProvider sharedPreferences;
    public final LazyProvider gson;
    public final LazyProvider provider3;
    public final LazyProvider userDao;
    public final LazyProvider provider6;
    public final LazyProvider oAuthRepository;
    public final LazyProvider provider7;
    public final LazyProvider provider5;
    public final LazyProvider guestApi;
    public final LazyProvider networkClient;
    public final LazyProvider provider12;
    public final LazyProvider provider11;
    public final LazyProvider provider10;
    public final LazyProvider cacheStore;
    public final LazyProvider scopedProvider14;
    public final LazyProvider provider15;
    public final LazyProvider provider16;
    public final LazyProvider guestAddressDao;
    public final LazyProvider guestAddressApi;
    public final LazyProvider provider19;
    public final LazyProvider provider20;
    public final LazyProvider provider21;
    public final LazyProvider provider22;
    public final LazyProvider provider25;
    public final LazyProvider provider24;
    public final LazyProvider provider23;
    public final LazyProvider provider26;
    public final LazyProvider clevertapInstance;
    public final LazyProvider scopedProvider30;
    public final LazyProvider scopedProvider29;
    public final LazyProvider provider28;
    public final LazyProvider provider31;
    public final LazyProvider provider32;
    public final LazyProvider orderApi;
    public final LazyProvider provider35;
    public final LazyProvider orderDataSource;
    public final LazyProvider provider36;
    public final LazyProvider provider39;
    public final LazyProvider provider38;
    public final LazyProvider provider37;
    public final LazyProvider provider40;
    public final LazyProvider parameterApi;
    public final LazyProvider parameterDataSource;
    public final LazyProvider provider43;
    public final LazyProvider provider44;
    public final LazyProvider provider45;
    public final LazyProvider provider46;
    public final LazyProvider provider47;
    public final LazyProvider provider48;
    public final LazyProvider provider51;
    public final LazyProvider provider50;
    public final LazyProvider provider49;
    public final LazyProvider provider52;
    public final LazyProvider provider55;
    public final LazyProvider provider54;
    public final LazyProvider provider53;
    public final LazyProvider provider56;
    public final LazyProvider configHolder;
    public final LazyProvider provider58;
    public final LazyProvider provider59;
    public final LazyProvider provider60;
    public final LazyProvider provider61;
    public final LazyProvider provider66;
    public final LazyProvider provider65;
    public final LazyProvider provider64;
    public final LazyProvider scopedProvider63;
    public final LazyProvider scopedProvider62;
    public final LazyProvider provider67;
    public final LazyProvider provider68;
    public final LazyProvider provider69;
    public final LazyProvider provider70;
    public final LazyProvider provider71;

    public RepositoryFactory(AppModule appModule) {
        // The providers receive this before all fields are assigned. A provider used during
        // construction would therefore see the later fields still null.
        this.self = this;
        this.application = appModule;
        // Each provider gets its own integer, 0 through 71, and each integer is used once. Field
        // names do not follow the integers (userDao gets 2, guestApi 4, oAuthRepository 8). When
        // renaming or moving a field, keep its integer.
        this.sharedPreferences = StringBuilderUtils.create(this, 0);
        this.gson = StringBuilderUtils.create(this, 1);
        this.provider3 = StringBuilderUtils.create(this, 3);
        this.userDao = StringBuilderUtils.create(this, 2);
        this.provider6 = StringBuilderUtils.create(this, 6);
        this.oAuthRepository = StringBuilderUtils.create(this, 8);
        this.provider7 = StringBuilderUtils.create(this, 7);
        this.provider5 = StringBuilderUtils.create(this, 5);
        this.guestApi = StringBuilderUtils.create(this, 4);
        this.networkClient = StringBuilderUtils.create(this, 9);
        this.provider12 = StringBuilderUtils.create(this, 12);
        this.provider11 = StringBuilderUtils.create(this, 11);
        this.provider10 = StringBuilderUtils.create(this, 10);
        this.cacheStore = StringBuilderUtils.create(this, 13);
        // Only 14, 29, 30, 62 and 63 are wrapped with ScopedProvider.scoped around a
        // SwitchingProvider. All the others come from StringBuilderUtils.create.
        this.scopedProvider14 = ScopedProvider.scoped(new SwitchingProvider(this, 14));
        this.provider15 = StringBuilderUtils.create(this, 15);
        this.provider16 = StringBuilderUtils.create(this, 16);
        this.guestAddressDao = StringBuilderUtils.create(this, 17);
        this.guestAddressApi = StringBuilderUtils.create(this, 18);
        this.provider19 = StringBuilderUtils.create(this, 19);
        this.provider20 = StringBuilderUtils.create(this, 20);
        this.provider21 = StringBuilderUtils.create(this, 21);
        this.provider22 = StringBuilderUtils.create(this, 22);
        this.provider25 = StringBuilderUtils.create(this, 25);
        this.provider24 = StringBuilderUtils.create(this, 24);
        this.provider23 = StringBuilderUtils.create(this, 23);
        this.provider26 = StringBuilderUtils.create(this, 26);
        this.clevertapInstance = StringBuilderUtils.create(this, 27);
        this.scopedProvider30 = ScopedProvider.scoped(new SwitchingProvider(this, 30));
        this.scopedProvider29 = ScopedProvider.scoped(new SwitchingProvider(this, 29));
        this.provider28 = StringBuilderUtils.create(this, 28);
        this.provider31 = StringBuilderUtils.create(this, 31);
        this.provider32 = StringBuilderUtils.create(this, 32);
        this.orderApi = StringBuilderUtils.create(this, 33);
        this.provider35 = StringBuilderUtils.create(this, 35);
        this.orderDataSource = StringBuilderUtils.create(this, 34);
        this.provider36 = StringBuilderUtils.create(this, 36);
        this.provider39 = StringBuilderUtils.create(this, 39);
        this.provider38 = StringBuilderUtils.create(this, 38);
        this.provider37 = StringBuilderUtils.create(this, 37);
        this.provider40 = StringBuilderUtils.create(this, 40);
        this.parameterApi = StringBuilderUtils.create(this, 41);
        this.parameterDataSource = StringBuilderUtils.create(this, 42);
        this.provider43 = StringBuilderUtils.create(this, 43);
        this.provider44 = StringBuilderUtils.create(this, 44);
        this.provider45 = StringBuilderUtils.create(this, 45);
        this.provider46 = StringBuilderUtils.create(this, 46);
        this.provider47 = StringBuilderUtils.create(this, 47);
        this.provider48 = StringBuilderUtils.create(this, 48);
        this.provider51 = StringBuilderUtils.create(this, 51);
        this.provider50 = StringBuilderUtils.create(this, 50);
        this.provider49 = StringBuilderUtils.create(this, 49);
        this.provider52 = StringBuilderUtils.create(this, 52);
        this.provider55 = StringBuilderUtils.create(this, 55);
        this.provider54 = StringBuilderUtils.create(this, 54);
        this.provider53 = StringBuilderUtils.create(this, 53);
        this.provider56 = StringBuilderUtils.create(this, 56);
        this.configHolder = StringBuilderUtils.create(this, 57);
        this.provider58 = StringBuilderUtils.create(this, 58);
        this.provider59 = StringBuilderUtils.create(this, 59);
        this.provider60 = StringBuilderUtils.create(this, 60);
        this.provider61 = StringBuilderUtils.create(this, 61);
        this.provider66 = StringBuilderUtils.create(this, 66);
        this.provider65 = StringBuilderUtils.create(this, 65);
        this.provider64 = StringBuilderUtils.create(this, 64);
        this.scopedProvider63 = ScopedProvider.scoped(new SwitchingProvider(this, 63));
        this.scopedProvider62 = ScopedProvider.scoped(new SwitchingProvider(this, 62));
        this.provider67 = StringBuilderUtils.create(this, 67);
        this.provider68 = StringBuilderUtils.create(this, 68);
        this.provider69 = StringBuilderUtils.create(this, 69);
        this.provider70 = StringBuilderUtils.create(this, 70);
        this.provider71 = StringBuilderUtils.create(this, 71);
    }

    /**
     * A new FileStore2 is built on each call from whatever the sharedPreferences and cacheStore
     * providers return at that moment.
     */
    public final FileStore2 createLocalCache() {
        return new FileStore2((SecurePreferencesManager) this.sharedPreferences.get(), (CacheStore) this.cacheStore.get());
    }

    /**
     * Every call builds a fresh data source and fresh mappers. The two TrackingHelper instances
     * are separate objects.
     */
    public final OrderRepository createOrderRepository() {
        return new OrderRepository(
                new OrderRemoteDataSourceImpl((OrderApi) this.orderApi.get(), (OrderDataSource) this.orderDataSource.get()),
                new EventCartMapper(new TrackingHelper()),
                new TrackingHelper(),
                new ModelMapper(16),
                new EventCartMapper(16)
        );
    }

    /**
     * Called by createFacebookRepository and createScreenFlowProvider, so each of them gets its
     * own AppRepository.
     */
    public final AppRepository createClevertapRepository() {
        return new AppRepository(
                new CleverTapRemoteSource((com.clevertap.android.sdk.a) this.clevertapInstance.get(), this.application.applicationContext)
        );
    }

    public final EventRepository createFacebookRepository() {
        Object object = InstanceProvider.DEFAULT;
        ConfigHolder cleverTapConfig = (ConfigHolder) this.configHolder.get();
        // getClass() throws NullPointerException when the provider returns null. A missing config
        // therefore fails here, before any repository is built.
        cleverTapConfig.getClass();
        InstanceProvider instanceProvider = new InstanceProvider();
        instanceProvider.config = cleverTapConfig;

        CacheStore cacheStoreVal = (CacheStore) this.cacheStore.get();
        Gson gsonVal = (Gson) this.gson.get();

        FacebookCacheDataSourceImpl facebookCacheDataSourceImpl =
                new FacebookCacheDataSourceImpl(cacheStoreVal, gsonVal);
        AppRepository appRepository = this.createClevertapRepository();

        return new EventRepository(instanceProvider, facebookCacheDataSourceImpl, appRepository);
    }

    /**
     * This 11-argument UserRepository constructor is a different one from the 7-argument call in
     * createUserRepository. Argument order and types decide which constructor runs.
     */
    public final UserRepository createParameterRepository() {
        LazyProvider sharedPreferencesProvider = this.sharedPreferences;

        return new UserRepository(
                new ParameterRemoteDataSourceImpl((ParameterApi) this.parameterApi.get()),
                new PaymentOptionCache((ParameterDao) this.parameterDataSource.get(), (SecurePreferencesManager) sharedPreferencesProvider.get()),
                this.createLocalCache(),
                new ResponseMapper(17),
                new ResponseMapper(8),
                new ModelMapper(6),
                new EntityMapper(16),
                new DtoMapper(9),
                new ValueMapper(16),
                (SecurePreferencesManager) sharedPreferencesProvider.get(),
                new ListMapper(16)
        );
    }

    /**
     * createRepository runs twice here, once directly and once inside createAppUseCase. The use
     * case and AppUseCase therefore hold different AppRepository and FileStore2 instances.
     */
    public final SetHasTempAccessToSupercardUseCaseImpl createSuperCardUseCase() {
        return new SetHasTempAccessToSupercardUseCaseImpl(
                this.createRepository(),
                this.createUserRepository(),
                this.createAppUseCase()
        );
    }

    /**
     * Combines the local user DAO, the remote user source and the OAuth repository. All three come
     * from providers, while the mappers are new on each call.
     */
    public final UserRepository createUserRepository() {
        return new UserRepository(
                new UserDaoWrapper((UserDao) this.userDao.get()),
                new UserRemoteDataSourceImpl((GuestApi) this.guestApi.get(), (NetworkClient) this.networkClient.get()),
                new FacadeMappers(21),
                new AppEventsHelper(),
                new ProductMapper(21),
                (SecurePreferencesManager) this.sharedPreferences.get(),
                (OAuthRepository) this.oAuthRepository.get()
        );
    }

    /**
     * Each AppUseCase gets its own AppRepository from createRepository.
     */
    public final AppUseCase createAppUseCase() {
        return new AppUseCase(this.createRepository());
    }

    /**
     * Returns an OrderRepository built with the five-argument guest-address constructor, which
     * differs from the one in createOrderRepository.
     */
    public final OrderRepository createGuestRepository() {
        return new OrderRepository(
                new GuestAddressCache((GuestAddressDao) this.guestAddressDao.get()),
                new TypedWrapper((GuestAddressApi) this.guestAddressApi.get()),
                new TrackingHelper(),
                new FacadeMappers(13),
                (SecurePreferencesManager) this.sharedPreferences.get()
        );
    }

    /**
     * The remote source and PushOrderStore each read sharedPreferences separately. The
     * two-argument EventRepository constructor is a different one from the three-argument call in
     * createFacebookRepository.
     */
    public final EventRepository createPushNotificationRepository() {
        PushNotificationRemoteDataSourceImpl pushNotificationRemoteDataSourceImpl = new PushNotificationRemoteDataSourceImpl(
                (SecurePreferencesManager) this.sharedPreferences.get(),
                this.application.applicationContext
        );
        PushOrderStore pushOrderStore = new PushOrderStore(
                (SecurePreferencesManager) this.sharedPreferences.get(),
                (Gson) this.gson.get()
        );
        return new EventRepository(pushNotificationRemoteDataSourceImpl, pushOrderStore);
    }

    /**
     * This AppRepository wraps a new local cache, unlike createClevertapRepository, which wraps a
     * remote source.
     */
    public final AppRepository createRepository() {
        return new AppRepository(this.createLocalCache());
    }

    /**
     * Each ScreenFlowProvider gets a new AppRepository from createClevertapRepository.
     */
    public final ScreenFlowProvider createScreenFlowProvider() {
        return new ScreenFlowProvider(this.createClevertapRepository());
    }
}
