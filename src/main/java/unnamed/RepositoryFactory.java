/*
 * Builds the app's singleton dependencies for Hilt and assembles repositories, data sources and
 * use cases from them. The constructor wraps one SwitchingProvider per binding in DoubleCheck, so
 * nothing is created until the first get(), and every later get() on that provider returns the
 * same object. Each factory method then pulls these singletons and combines them into new
 * repository objects, so repositories are not shared between calls while their APIs, DAOs, Gson
 * and preferences manager are. It also gives Hilt the builders for retained-activity and service
 * components, passing itself so those components reach the same singletons.
 */
package unnamed;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.components.ServiceComponent;
import android.app.Service;
import ph.ixrabex.shakeysapp.presentation.services.WorkManagerInitializer;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Set;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import com.google.gson.Gson;

import ph.ixrabex.shakeysapp.data.repository.AppRepository;
import ph.ixrabex.shakeysapp.data.repository.EventRepository;
import ph.ixrabex.shakeysapp.data.repository.OAuthRepository;
import ph.ixrabex.shakeysapp.data.repository.OrderRepository;
import ph.ixrabex.shakeysapp.data.repository.ParameterRepositoryImpl;
import ph.ixrabex.shakeysapp.data.repository.UserRepository;
import ph.ixrabex.shakeysapp.data.repository.UserRepositoryImpl;
import ph.ixrabex.shakeysapp.domain.usecase.supercardv2.SetHasTempAccessToSupercardUseCaseImpl;
import ph.ixrabex.shakeysapp.data.repository.AppRepositoryImpl;
import ph.ixrabex.shakeysapp.platform.cache.AppCacheDataStore;
import ph.ixrabex.shakeysapp.platform.cache.facebook.FacebookCacheDataSourceImpl;
import ph.ixrabex.shakeysapp.platform.cache.guest.addresses.GuestAddressCache;
import ph.ixrabex.shakeysapp.platform.cache.guest.addresses.GuestAddressDao;
import ph.ixrabex.shakeysapp.platform.cache.parameter.PaymentOptionCache;
import ph.ixrabex.shakeysapp.platform.cache.user.UserDao;
import ph.ixrabex.shakeysapp.platform.cache.user.UserDaoWrapper;
import ph.ixrabex.shakeysapp.platform.remote.order.OrderRemoteDataSourceImpl;
import ph.ixrabex.shakeysapp.platform.remote.parameter.ParameterRemoteDataSourceImpl;
import ph.ixrabex.shakeysapp.platform.remote.pushnotification.PushNotificationRemoteDataSourceImpl;
import ph.ixrabex.shakeysapp.platform.remote.user.UserRemoteDataSourceImpl;

public final class RepositoryFactory implements SingletonComponent, GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint, WorkManagerInitializer.EntryPoint {
    /**
     * Module passed to ApplicationContextModule_ProvideContextFactory.provideContext whenever a
     * method here needs the application Context.
     */
    public final ApplicationContextModule application;
    /**
     * Points at this instance itself and is assigned before any provider is created.
     */
    public final RepositoryFactory self;
    /**
     * Shared preferences singleton: createLocalCache, createParameterRepository,
     * createUserRepository, orderRepository and pushNotificationRepository all cast its value to
     * SecurePreferencesManager.
     */
    public final Provider preferencesManagerProvider;
    /**
     * Gson singleton, shared by the Facebook cache in facebookRepository and the order store in
     * pushNotificationRepository.
     */
    public final Provider gson;
    public final Provider database;
    /**
     * Cast to UserDao and wrapped in a new UserDaoWrapper on every createUserRepository call.
     */
    public final Provider userDao;
    public final Provider converterFactoryProvider;
    /**
     * Singleton OAuthRepository, passed as the last argument of every UserRepositoryImpl built
     * here.
     */
    public final Provider oAuthRepositoryProvider;
    public final Provider okHttpClientProvider;
    public final Provider retrofitProvider;
    /**
     * Together with networkClient, it feeds the UserRemoteDataSourceImpl built in
     * createUserRepository.
     */
    public final Provider guestApi;
    public final Provider networkClient;
    public final Provider oAuthClientProvider;
    public final Provider oAuthRetrofitProvider;
    public final Provider provideAuthApiProvider;
    /**
     * AppCacheDataStore singleton, used by createLocalCache and by the Facebook cache in
     * facebookRepository.
     */
    public final Provider cacheStore;
    public final Provider secretConfigCacheProvider;
    public final Provider orderModeDaoProvider;
    public final Provider provideOrderTypeApiProvider;
    public final Provider guestAddressDao;
    /**
     * Cast to GuestAddressApi and passed directly to orderRepository, while its DAO counterpart is
     * wrapped in a GuestAddressCache.
     */
    public final Provider guestAddressApi;
    public final Provider guestRecipientDaoProvider;
    public final Provider provideGuestRecipientApiProvider;
    public final Provider categoryDaoProvider;
    public final Provider provideCategoryApiProvider;
    public final Provider recommendationClientProvider;
    public final Provider recommendationRetrofitProvider;
    /**
     * Built from SwitchingProvider case 23. Like scopedProvider29, provider32, provider69 and
     * provider70, its field name carries its integer.
     */
    public final Provider provider23;
    public final Provider voucherDaoContractProvider;
    /**
     * Every AppRepository from analyticsPreferencesRepository receives this one instance.
     */
    public final Provider cleverTapProvider;
    public final Provider playIntegrityDataSourceProvider;
    public final Provider scopedProvider29;
    public final Provider phoneNumberUtilProvider;
    public final Provider provider32;
    /**
     * Binding 33. Its value is the first argument of the OrderRemoteDataSourceImpl built in
     * createOrderRepository.
     */
    public final Provider orderApi;
    public final Provider sdsRetrofitProvider;
    public final Provider orderDataSource;
    public final Provider provideCartApiProvider;
    public final Provider mayaClientProvider;
    public final Provider mayaRetrofitProvider;
    public final Provider providePaymentTokenApiProvider;
    public final Provider providePayMayaApiProvider;
    public final Provider parameterApi;
    /**
     * Its value is cast to PaymentOptionDao in createParameterRepository.
     */
    public final Provider parameterDataSource;
    public final Provider provideLegalComplianceApiProvider;
    public final Provider productDaoProvider;
    public final Provider productCategoryDaoProvider;
    public final Provider provideProductsApiProvider;
    public final Provider searchHistoryDaoProvider;
    public final Provider cerebroClientProvider;
    public final Provider cerebroRetrofitProvider;
    public final Provider provideSuperCardApiProvider;
    public final Provider provideVirtualPartyRequestApiProvider;
    public final Provider polygonClientProvider;
    public final Provider polygonRetrofitProvider;
    public final Provider providePolygonApiProvider;
    public final Provider provideStoreAdditionalConfigApiProvider;
    /**
     * Passed untyped as the first argument of EventRepository in facebookRepository; a null value
     * fails the getClass() check there.
     */
    public final Provider configHolder;
    public final Provider provideStoreApiProvider;
    public final Provider provideRewardsApiProvider;
    public final Provider providePromoApiProvider;
    public final Provider configClientProvider;
    public final Provider configRetrofitProvider;
    public final Provider zeusConfigServiceProvider;
    public final Provider secretConfigServiceProvider;
    public final Provider secretConfigRepositoryProvider;
    public final Provider provideSdsOrderApiProvider;
    public final Provider provideDeliveryApiProvider;
    public final Provider provider69;
    public final Provider provider70;
    public final Provider subcategoryDaoProvider;
    public final Provider databaseTransactionsProvider;
    public final Provider guestFavoritesDaoProvider;
    public final Provider provideGuestFavoritesApiProvider;
    /** The same providers as database and preferencesManagerProvider. */
    public final Provider roomDataBaseProvider;
    public final Provider preferencesStoreProvider;

    /**
     * No get() is called in this constructor. DoubleCheck defers each SwitchingProvider until its
     * first get(), so the field order below is not the order in which objects are created.
     */
    public RepositoryFactory(ApplicationContextModule appModule) {
        // Assigned first so it is already set when each SwitchingProvider receives this.
        this.self = this;
        this.application = appModule;
        // Each provider gets its own integer, 0 through 71 (44, 59 and 71, DAOs that the database
        // lacks, are gone), and each integer is used once. Field
        // names do not follow the integers (userDao gets 2, guestApi 4, oAuthRepository 8). When
        // renaming or moving a field, keep its integer.
        this.preferencesManagerProvider = DoubleCheck.provider(new SwitchingProvider(this, 0));
        this.gson = DoubleCheck.provider(new SwitchingProvider(this, 1));
        // database (3) is wrapped before userDao (2). Either order works, because both stay
        // unbuilt until a get().
        this.database = DoubleCheck.provider(new SwitchingProvider(this, 3));
        // Example: the first userDao.get() runs SwitchingProvider case 2 once inside DoubleCheck;
        // a later get(), such as the next createUserRepository call, returns that same DAO.
        this.userDao = DoubleCheck.provider(new SwitchingProvider(this, 2));
        this.converterFactoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 6));
        this.oAuthRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 8));
        this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider(this, 7));
        this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider(this, 5));
        this.guestApi = DoubleCheck.provider(new SwitchingProvider(this, 4));
        this.networkClient = DoubleCheck.provider(new SwitchingProvider(this, 9));
        this.oAuthClientProvider = DoubleCheck.provider(new SwitchingProvider(this, 12));
        this.oAuthRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(this, 11));
        this.provideAuthApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 10));
        this.cacheStore = DoubleCheck.provider(new SwitchingProvider(this, 13));
        // Every binding here is a singleton: 14, 29, 30, 62 and 63 were wrapped with
        // ScopedProvider.scoped, all the others with StringBuilderUtils.create (both DoubleCheck).
        this.secretConfigCacheProvider = DoubleCheck.provider(new SwitchingProvider(this, 14));
        this.orderModeDaoProvider = DoubleCheck.provider(new SwitchingProvider(this, 15));
        this.provideOrderTypeApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 16));
        this.guestAddressDao = DoubleCheck.provider(new SwitchingProvider(this, 17));
        this.guestAddressApi = DoubleCheck.provider(new SwitchingProvider(this, 18));
        this.guestRecipientDaoProvider = DoubleCheck.provider(new SwitchingProvider(this, 19));
        this.provideGuestRecipientApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 20));
        this.categoryDaoProvider = DoubleCheck.provider(new SwitchingProvider(this, 21));
        this.provideCategoryApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 22));
        this.recommendationClientProvider = DoubleCheck.provider(new SwitchingProvider(this, 25));
        this.recommendationRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(this, 24));
        this.provider23 = DoubleCheck.provider(new SwitchingProvider(this, 23));
        this.voucherDaoContractProvider = DoubleCheck.provider(new SwitchingProvider(this, 26));
        this.cleverTapProvider = DoubleCheck.provider(new SwitchingProvider(this, 27));
        this.playIntegrityDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 30));
        this.scopedProvider29 = DoubleCheck.provider(new SwitchingProvider(this, 29));
        this.phoneNumberUtilProvider = DoubleCheck.provider(new SwitchingProvider(this, 31));
        this.provider32 = DoubleCheck.provider(new SwitchingProvider(this, 32));
        this.orderApi = DoubleCheck.provider(new SwitchingProvider(this, 33));
        this.sdsRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(this, 35));
        this.orderDataSource = DoubleCheck.provider(new SwitchingProvider(this, 34));
        this.provideCartApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 36));
        this.mayaClientProvider = DoubleCheck.provider(new SwitchingProvider(this, 39));
        this.mayaRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(this, 38));
        this.providePaymentTokenApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 37));
        this.providePayMayaApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 40));
        this.parameterApi = DoubleCheck.provider(new SwitchingProvider(this, 41));
        this.parameterDataSource = DoubleCheck.provider(new SwitchingProvider(this, 42));
        this.provideLegalComplianceApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 43));
        this.productDaoProvider = DoubleCheck.provider(new SwitchingProvider(this, 45));
        this.productCategoryDaoProvider = DoubleCheck.provider(new SwitchingProvider(this, 46));
        this.provideProductsApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 47));
        this.searchHistoryDaoProvider = DoubleCheck.provider(new SwitchingProvider(this, 48));
        this.cerebroClientProvider = DoubleCheck.provider(new SwitchingProvider(this, 51));
        this.cerebroRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(this, 50));
        this.provideSuperCardApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 49));
        this.provideVirtualPartyRequestApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 52));
        this.polygonClientProvider = DoubleCheck.provider(new SwitchingProvider(this, 55));
        this.polygonRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(this, 54));
        this.providePolygonApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 53));
        this.provideStoreAdditionalConfigApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 56));
        this.configHolder = DoubleCheck.provider(new SwitchingProvider(this, 57));
        this.provideStoreApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 58));
        this.provideRewardsApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 60));
        this.providePromoApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 61));
        // These five are wrapped from 66 down to 62, the reverse of their integers; DoubleCheck's
        // laziness makes that order irrelevant.
        this.configClientProvider = DoubleCheck.provider(new SwitchingProvider(this, 66));
        this.configRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(this, 65));
        this.zeusConfigServiceProvider = DoubleCheck.provider(new SwitchingProvider(this, 64));
        this.secretConfigServiceProvider = DoubleCheck.provider(new SwitchingProvider(this, 63));
        this.secretConfigRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 62));
        this.provideSdsOrderApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 67));
        this.provideDeliveryApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 68));
        this.provider69 = DoubleCheck.provider(new SwitchingProvider(this, 69));
        this.provider70 = DoubleCheck.provider(new SwitchingProvider(this, 70));
        // The last four integers are 72 to 75; across this constructor, 28, 44, 59 and 71 are
        // never passed to a SwitchingProvider.
        this.subcategoryDaoProvider = DoubleCheck.provider(new SwitchingProvider(this, 72));
        this.databaseTransactionsProvider = DoubleCheck.provider(new SwitchingProvider(this, 73));
        this.guestFavoritesDaoProvider = DoubleCheck.provider(new SwitchingProvider(this, 74));
        this.provideGuestFavoritesApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 75));
        // Reusing the DoubleCheck instance, rather than wrapping a new SwitchingProvider(this, 3),
        // keeps a single database object behind both fields.
        this.roomDataBaseProvider = this.database;
        this.preferencesStoreProvider = this.preferencesManagerProvider;
    }

    /**
     * Builds a new AppRepositoryImpl on each call around the shared preferences manager and cache
     * store; createParameterRepository and appPreferencesRepository each call it.
     */
    public final AppRepositoryImpl createLocalCache() {
        return new AppRepositoryImpl((SecurePreferencesManager) this.preferencesManagerProvider.get(), (AppCacheDataStore) this.cacheStore.get());
    }

    /**
     * Every call builds a fresh data source. The four mapper slots are unused (Any?): null.
     */
    public final OrderRepository createOrderRepository() {
        // Each call returns a new OrderRepository and data source over the shared orderApi and
        // orderDataSource values. Unlike orderRepository, the first argument here is an order data
        // source and no preferences manager is passed.
        return new OrderRepository(
                new OrderRemoteDataSourceImpl((OrderApi) this.orderApi.get(), (SdsCatalogApi) this.orderDataSource.get()),
                null,
                null,
                null,
                null
        );
    }

    /**
     * Called by facebookRepository and screenFlowProvider, so each of them gets its
     * own AppRepository.
     */
    public final AppRepository analyticsPreferencesRepository() {
        // AppRepository's analytics calls cast its delegate to CleverTapAPI.
        return new AppRepository((com.clevertap.android.sdk.CleverTapAPI) this.cleverTapProvider.get());
    }

    /**
     * Dependencies are fetched in a fixed order: the config holder first, then the cache store and
     * Gson. A new Facebook cache and a new analytics AppRepository are built on each call.
     */
    public final EventRepository facebookRepository() {
        // EventRepository's Facebook variant takes its event logger as Any?.
        Object cleverTapConfig = this.configHolder.get();
        // getClass() is called only so that a null from configHolder throws NullPointerException
        // here, before the cache store or Gson is requested.
        cleverTapConfig.getClass();

        AppCacheDataStore cacheStoreVal = (AppCacheDataStore) this.cacheStore.get();
        Gson gsonVal = (Gson) this.gson.get();

        FacebookCacheDataSourceImpl facebookCacheDataSourceImpl =
                new FacebookCacheDataSourceImpl(cacheStoreVal, gsonVal);
        // Because this comes from analyticsPreferencesRepository, the EventRepository's
        // AppRepository wraps the CleverTap singleton, not the local cache.
        AppRepository appRepository = this.analyticsPreferencesRepository();

        return new EventRepository(cleverTapConfig, facebookCacheDataSourceImpl, appRepository);
    }

    /**
     * The parameter repository (11 arguments), unlike the user repository of createUserRepository.
     */
    public final ParameterRepositoryImpl createParameterRepository() {
        // Both reads of this provider return the same SecurePreferencesManager: once for the
        // payment option cache and once as the tenth argument.
        Provider sharedPreferencesProvider = this.preferencesManagerProvider;

        // Argument order: remote source, payment option cache, a new local cache, two
        // ResponseMapper instances, four nulls, preferences manager, null.
        return new ParameterRepositoryImpl(
                new ParameterRemoteDataSourceImpl((ParameterApi) this.parameterApi.get()),
                new PaymentOptionCache((PaymentOptionDao) this.parameterDataSource.get(), (SecurePreferencesManager) sharedPreferencesProvider.get()),
                this.createLocalCache(),
                new ResponseMapper(17),
                new ResponseMapper(8),
                null,
                null,
                null,
                null,
                (SecurePreferencesManager) sharedPreferencesProvider.get(),
                null
        );
    }

    /**
     * appPreferencesRepository and createUserRepository build new instances for this use case;
     * appPreferencesUseCase reads the same preference store through the context.
     */
    public final SetHasTempAccessToSupercardUseCaseImpl createSuperCardUseCase() {
        // Java evaluates the three arguments left to right, so the local-cache AppRepository is
        // built first, then the UserRepositoryImpl, then the context-based use case. Each is new
        // on every call.
        return new SetHasTempAccessToSupercardUseCaseImpl(
                this.appPreferencesRepository(),
                this.createUserRepository(),
                this.appPreferencesUseCase()
        );
    }

    /**
     * Builds a new UserRepositoryImpl on each call: a new DAO wrapper and remote data source over
     * shared singletons, ProductMapper(21) as the fifth argument, then the shared preferences
     * manager and OAuthRepository. profileStore and createSuperCardUseCase both call this.
     */
    public final UserRepository createUserRepository() {
        return new UserRepositoryImpl(
                new UserDaoWrapper((UserDao) this.userDao.get()),
                new UserRemoteDataSourceImpl((GuestApi) this.guestApi.get(), (NetworkClient) this.networkClient.get()),
                null,
                null,
                new ProductMapper(21),
                (SecurePreferencesManager) this.preferencesManagerProvider.get(),
                (OAuthRepository) this.oAuthRepositoryProvider.get()
        );
    }

    /**
     * Each AppPreferencesUseCase reads the app's preference store through the context.
     */
    public final AppPreferencesUseCase appPreferencesUseCase() {
        // The Context comes from the module in the application field, so every instance gets the
        // same application Context.
        return new AppPreferencesUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(this.application));
    }

    /**
     * Returns a new OrderRepository on each call, filled from the guest address DAO and API
     * singletons and the preferences manager.
     */
    public final OrderRepository orderRepository() {
        return new OrderRepository(
                new GuestAddressCache((GuestAddressDao) this.guestAddressDao.get()),
                (GuestAddressApi) this.guestAddressApi.get(),
                null,
                null,
                (SecurePreferencesManager) this.preferencesManagerProvider.get()
        );
    }

    /**
     * The remote source and PushOrderTransactionStore each read sharedPreferences separately. The
     * two-argument EventRepository constructor is a different one from the three-argument call in
     * facebookRepository.
     */
    public final EventRepository pushNotificationRepository() {
        // Needs both the preferences manager and the application Context, which is obtained the
        // same way as in appPreferencesUseCase.
        PushNotificationRemoteDataSourceImpl pushNotificationRemoteDataSourceImpl = new PushNotificationRemoteDataSourceImpl(
                (SecurePreferencesManager) this.preferencesManagerProvider.get(),
                ApplicationContextModule_ProvideContextFactory.provideContext(this.application)
        );
        // This is a second get() on the same DoubleCheck, so this store and the remote source hold
        // one SecurePreferencesManager.
        PushOrderTransactionStore pushOrderStore = new PushOrderTransactionStore(
                (SecurePreferencesManager) this.preferencesManagerProvider.get(),
                (Gson) this.gson.get()
        );
        return new EventRepository(pushNotificationRemoteDataSourceImpl, pushOrderStore);
    }

    /**
     * This AppRepository wraps a new local cache, unlike analyticsPreferencesRepository, which wraps a
     * remote source.
     */
    public final AppRepository appPreferencesRepository() {
        // createSuperCardUseCase calls this, so the AppRepository in its first argument is never
        // shared with another use case.
        return new AppRepository(this.createLocalCache());
    }

    /** The signed-in user's cached profile, read by the profile-flow use cases. */
    public final UserRepository profileStore() {
        // Adds nothing to createUserRepository: each call yields a separate UserRepositoryImpl
        // over the same DAO, APIs and preferences.
        return this.createUserRepository();
    }

    /**
     * Each ScreenFlowProvider gets a new AppRepository from analyticsPreferencesRepository.
     */
    public final ScreenFlowProvider screenFlowProvider() {
        // The CleverTap instance inside is the shared singleton, even though the AppRepository
        // wrapping it is new.
        return new ScreenFlowProvider(this.analyticsPreferencesRepository());
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Hilt reaches this through the ActivityRetainedComponentBuilder entry point that this
        // class implements, and the builder is handed this factory.
        return RetainedComponent.builder(this);
    }

    // The services' component (the messaging service reads this factory through it).
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        // Each call returns a new anonymous builder that keeps no state of its own.
        return new ServiceComponentBuilder() {
            @Override
            public ServiceComponentBuilder service(Service service) {
                // The Service argument is dropped and the builder is returned unchanged, so the
                // built component knows only this factory.
                return this;
            }

            @Override
            public ServiceComponent build() {
                // RepositoryFactory.this names the outer factory; a bare this here would mean the
                // anonymous builder. Each build() call makes a new ControllerHolder.
                return new ControllerHolder(RepositoryFactory.this);
            }
        };
    }

    // No module sets the flag, so Hilt keeps its default for fragments' getContext().
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        // Collections.emptySet() is immutable, so callers cannot add a flag to it.
        return Collections.emptySet();
    }
}
