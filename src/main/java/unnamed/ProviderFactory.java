/*
 * Resolves one dependency per instance: the index chosen at construction picks a switch case in
 * get, and that case builds its object from two collaborators. Values bound elsewhere are read
 * through provider fields of the RetainedComponent, while API, DAO and preference providers and
 * factory methods such as createUserRepository come from the RepositoryFactory. Nothing is
 * resolved when the factory is built, since every lookup and cast happens inside get. The cases
 * layer by type: APIs go into remote data sources, those and caches go into repositories, and
 * repositories go into use cases.
 */
package unnamed;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import retrofit2.Retrofit;

import ph.ixrabex.shakeysapp.data.repository.AccountRepositoryImpl;
import ph.ixrabex.shakeysapp.data.repository.CartRepository;
import ph.ixrabex.shakeysapp.data.repository.CategoryRepository;
import ph.ixrabex.shakeysapp.data.repository.GeocodeRepository;
import ph.ixrabex.shakeysapp.data.repository.GuestFavoritesRepository;
import ph.ixrabex.shakeysapp.data.repository.GuestPublicRepository;
import ph.ixrabex.shakeysapp.data.repository.GuestRecipientRepository;
import ph.ixrabex.shakeysapp.data.repository.LegalComplianceRepository;
import ph.ixrabex.shakeysapp.data.repository.OrderModeEntityMapper;
import ph.ixrabex.shakeysapp.data.repository.OrderModeMapper;
import ph.ixrabex.shakeysapp.data.repository.OrderModeRepositoryImpl;
import ph.ixrabex.shakeysapp.data.repository.PayMayaRepository;
import ph.ixrabex.shakeysapp.data.repository.PolygonRepository;
import ph.ixrabex.shakeysapp.data.repository.ProductRepository;
import ph.ixrabex.shakeysapp.data.repository.ProductRepositoryImpl;
import ph.ixrabex.shakeysapp.data.repository.PromoRepository;
import ph.ixrabex.shakeysapp.data.repository.StoreRepositoryImpl;
import ph.ixrabex.shakeysapp.data.repository.SuperCardV2Repository;
import ph.ixrabex.shakeysapp.data.repository.TrackingRepositoryImpl;
import ph.ixrabex.shakeysapp.data.repository.VoucherRepository;
import ph.ixrabex.shakeysapp.data.repository.VoucherRepositoryImpl;
import ph.ixrabex.shakeysapp.domain.usecase.account.LogoutUseCaseImpl;
import ph.ixrabex.shakeysapp.domain.usecase.cart.BestPairedProductsUseCase;
import ph.ixrabex.shakeysapp.domain.usecase.cart.FreeCartItemCreator;
import ph.ixrabex.shakeysapp.domain.usecase.cart.GetCartUseCase;
import ph.ixrabex.shakeysapp.domain.usecase.products.CheckProductsAvailabilityUseCaseImpl;
import ph.ixrabex.shakeysapp.domain.usecase.pushnotification.StartPushNotificationUseCaseImpl;
import ph.ixrabex.shakeysapp.domain.usecase.supercardv2.GetLatestSuperCardV2AndSyncUseCaseImpl;
import ph.ixrabex.shakeysapp.domain.usecase.supercardv2.SuperCardsV2UseCase;
import ph.ixrabex.shakeysapp.domain.usecase.user.ForcedAutoLogoutUseCaseImpl;
import ph.ixrabex.shakeysapp.platform.cache.ShakeysRoomDataBase;
import ph.ixrabex.shakeysapp.platform.cache.ProductSyncRemoteMediator;
import ph.ixrabex.shakeysapp.platform.cache.category.CategoryCache;
import ph.ixrabex.shakeysapp.platform.cache.category.CategoryDao;
import ph.ixrabex.shakeysapp.platform.cache.guest.recipient.GuestRecipientCache;
import ph.ixrabex.shakeysapp.platform.cache.guest.recipient.GuestRecipientDao;
import ph.ixrabex.shakeysapp.platform.cache.ordermode.OrderModeCache;
import ph.ixrabex.shakeysapp.platform.cache.ordermode.OrderModeDao;
import ph.ixrabex.shakeysapp.platform.cache.product.ProductCacheDataSourceImpl;
import ph.ixrabex.shakeysapp.platform.cache.voucher.VoucherDao;
import ph.ixrabex.shakeysapp.platform.cache.voucher.VoucherCacheDataSource;
import ph.ixrabex.shakeysapp.platform.remote.account.AccountRemoteDataSourceImpl;
import ph.ixrabex.shakeysapp.platform.remote.cart.CartRemoteDataSourceImpl;
import ph.ixrabex.shakeysapp.platform.remote.category.CategoryRemoteDataSourceImpl;
import ph.ixrabex.shakeysapp.platform.remote.paymaya.PayMayaRemoteDataSourceImpl;
import ph.ixrabex.shakeysapp.platform.remote.polygon.PolygonRemoteDataSourceImpl;
import ph.ixrabex.shakeysapp.platform.remote.product.ProductRemoteDataSourceImpl;
import ph.ixrabex.shakeysapp.platform.remote.promov2.PromoV2RemoteDataSourceImpl;
import ph.ixrabex.shakeysapp.platform.remote.store.StoreRemoteDataSourceImpl;
import ph.ixrabex.shakeysapp.platform.remote.tracking.RdsOrderStatusRemoteDataSourceImpl;
import ph.ixrabex.shakeysapp.platform.remote.tracking.SdsOrderStatusRemoteDataSourceImpl;

// Creates the dependency selected by the provider index given at construction.
public final class ProviderFactory implements Provider<Object> {
    /**
     * Supplies API, DAO and preference providers plus factory methods; createUserRepository alone
     * is called by nine cases (1, 16, 38, 52, 53, 54, 55, 62, 68), once per get.
     */
    public final RepositoryFactory component;
    /**
     * Holds provider fields for repositories, caches and remote sources; cases read them with get
     * and cast the result, so whether a value is shared depends on those providers, not on this
     * class.
     */
    public final RetainedComponent singletons;
    /**
     * Selects the switch case in get. Valid values are 0 to 68. The number-to-type mapping is
     * fixed by the switch, so renumbering a case changes what every holder of that number
     * receives.
     */
    public final int providerIndex;

    /**
     * Only stores its arguments and checks nothing, so an index with no case is noticed only at
     * the first get.
     */
    public ProviderFactory(RepositoryFactory component, RetainedComponent singletons, int providerIndex) {
        this.component = component;
        this.singletons = singletons;
        this.providerIndex = providerIndex;
    }

    /**
     * Builds a new object on every call for its case; this class keeps no cache of what it
     * returns.
     */
    @Override
    public final Object get() {
        RetainedComponent singletonComponent = singletons;
        RepositoryFactory repositoryFactory = component;
        // Any index with no case below, such as 0, 32 or 69, falls past the switch to the
        // AssertionError.
        int index = providerIndex;
        // Each case casts provider results to the exact constructor parameter type. A provider
        // that yields a different type fails with ClassCastException at this call, not when the
        // factory is constructed.
        // Cases 0, 32, 33, 36, 42, 44, 51, 60, 61, 65 and 66 built classes that exist nowhere in
        // the tree and that no binding reads; they are gone.
        switch(index){
            case 1:
                // Four collaborators come from singleton providers and four from RepositoryFactory
                // methods; their order must match the LogoutUseCaseImpl constructor.
                return new LogoutUseCaseImpl((AccountRepositoryImpl)singletonComponent.accountRepositoryProvider.get(), repositoryFactory.createUserRepository(), (OrderModeRepositoryImpl)singletonComponent.orderModeRepositoryProvider.get(), repositoryFactory.orderRepository(), (GuestRecipientRepository)singletonComponent.guestRecipientRepositoryProvider.get(), repositoryFactory.pushNotificationRepository(), (GuestFavoritesRepository)singletonComponent.guestFavoritesRepositoryProvider.get(), (VoucherRepository)singletonComponent.voucherRepositoryProvider.get());
            case 2:
                // A new ProductMapper is created on each call rather than shared, and the local
                // cache comes from createLocalCache, the same method case 28 calls.
                return new AccountRepositoryImpl((AccountRemoteDataSourceImpl)singletonComponent.accountRemoteDataSourceProvider.get(), repositoryFactory.createLocalCache(), new ProductMapper(18), (SecretConfigCache)repositoryFactory.secretConfigCacheProvider.get());
            case 3:
                return new AccountRemoteDataSourceImpl((AuthApi)repositoryFactory.provideAuthApiProvider.get());
            case 4:
                // The cache comes from the singletons while the API and preferences come from the
                // RepositoryFactory; both mappers are created afresh per call.
                return new OrderModeRepositoryImpl((OrderModeCache)singletonComponent.orderModeCacheProvider.get(), (OrderTypeApi)repositoryFactory.provideOrderTypeApiProvider.get(), new OrderModeEntityMapper(), new OrderModeMapper(), (SecurePreferencesManager)repositoryFactory.preferencesManagerProvider.get());
            case 5:
                return new OrderModeCache((OrderModeDao)repositoryFactory.orderModeDaoProvider.get());
            case 6:
                // Reads the same provideOrderTypeApiProvider as case 4, so both wrap whatever API
                // object that provider yields.
                return new SourceHolder((OrderTypeApi)repositoryFactory.provideOrderTypeApiProvider.get());
            case 7:
                // The third and fourth constructor slots receive null as passed here.
                return new GuestRecipientRepository((GuestRecipientCache)singletonComponent.guestRecipientCacheProvider.get(), (GuestRecipientApi)singletonComponent.guestRecipientRemoteSourceProvider.get(), null, null, (SecurePreferencesManager)repositoryFactory.preferencesManagerProvider.get());
            case 8:
                return new GuestRecipientCache((GuestRecipientDao)repositoryFactory.guestRecipientDaoProvider.get());
            case 9:
                // Returns the API object itself, not a wrapper; the cast is its only check.
                return (GuestRecipientApi)repositoryFactory.provideGuestRecipientApiProvider.get();
            case 10:
                return new GuestFavoritesRepository((GuestFavoritesCache)singletonComponent.guestFavoritesCacheProvider.get(), (GuestFavoritesRemoteSource)singletonComponent.guestFavoritesRemoteSourceProvider.get(), new ProductMapper(13), null, (SecurePreferencesManager)repositoryFactory.preferencesManagerProvider.get());
            case 11:
                return new GuestFavoritesCache((QueryConverters)repositoryFactory.guestFavoritesDaoProvider.get());
            case 12:
                return new GuestFavoritesRemoteSource((GuestFavoritesApi)repositoryFactory.provideGuestFavoritesApiProvider.get());
            case 13:
                // Reads voucherDaoProvider and casts it to VoucherCacheDataSource, the type case
                // 15 builds; case 15 itself reads a different field, voucherDaoContractProvider.
                return new VoucherRepositoryImpl((RewardsRemoteDataSource)singletonComponent.rewardsRemoteDataSourceProvider.get(), (VoucherCacheDataSource)singletonComponent.voucherDaoProvider.get(), new VoucherResponseMapper(), new EqualityPolicy(21), new ConverterUtils(18), new AppSupport(18), (SecurePreferencesManager)repositoryFactory.preferencesManagerProvider.get());
            case 14:
                return new RewardsRemoteDataSource((RewardsApi)repositoryFactory.provideRewardsApiProvider.get());
            case 15:
                // Dispatchers.getIO() returns the shared kotlinx IO dispatcher, so cache work here
                // is handed to that dispatcher.
                return new VoucherCacheDataSource((VoucherDao)repositoryFactory.voucherDaoContractProvider.get(), Dispatchers.getIO());
            case 16:
                // Cases 16, 23, 39, 43 and 67 all read the cart repository provider, so changing
                // what it returns affects each of them.
                return new GetCartUseCase((CartRepository)singletonComponent.cartRepositoryProvider.get(), repositoryFactory.createUserRepository());
            case 17:
                // The mapper and helper slots (EntityMapper, EventCartMapper, TrackingHelper,
                // AppEventsHelper) are unused by CartRepository and exist nowhere: null.
                return new CartRepository((CartRemoteDataSourceImpl)singletonComponent.cartRemoteDataSourceProvider.get(), null, new ProductMapper(8), null, null, null);
            case 18:
                // The only argument is the cart API from the RepositoryFactory.
                return new CartRemoteDataSourceImpl((CartApi)repositoryFactory.provideCartApiProvider.get());
            case 19:
                // Reads the same secretConfigCacheProvider as case 2.
                return new PayMayaRepository((PayMayaRemoteDataSourceImpl)singletonComponent.paymayaRemoteDataSourceProvider.get(), new AppSupport(16), (SecretConfigCache)repositoryFactory.secretConfigCacheProvider.get());
            case 20:
                // Takes two separate APIs, the payment token API first and then the PayMaya API.
                return new PayMayaRemoteDataSourceImpl((PaymentTokenApi)repositoryFactory.providePaymentTokenApiProvider.get(), (PayMayaApi)repositoryFactory.providePayMayaApiProvider.get());
            case 21:
                // Its API comes from a singleton provider of the type that case 22 returns.
                return new LegalComplianceRepository((LegalComplianceApi)singletonComponent.legalComplianceRemoteSourceProvider.get(), new ConverterUtils(14), new AppSupport(14));
            case 22:
                // The repository calls the API itself; this provider hands it the API.
                return (LegalComplianceApi)repositoryFactory.provideLegalComplianceApiProvider.get();
            case 23:
                // Combines two use cases with the cart repository; their types are those built by
                // cases 16 and 24.
                return new FreeCartItemCreator((GetCartUseCase)singletonComponent.getCartUseCaseProvider.get(), (ProductLookupUseCase)singletonComponent.productLookupUseCaseProvider.get(), (CartRepository)singletonComponent.cartRepositoryProvider.get());
            case 24:
                // Also reads the product repository provider, in addition to the cases listed at
                // case 37.
                return new ProductLookupUseCase((ProductRepository)singletonComponent.productRepositoryProvider.get());
            case 25: {
                // The locals collect the nine constructor arguments in the order the call at the
                // end of this case passes them.
                ProductCacheDataSourceImpl productCache = (ProductCacheDataSourceImpl)singletonComponent.productCacheDataSourceProvider.get();
                ProductRemoteDataSourceImpl productRemote = (ProductRemoteDataSourceImpl)singletonComponent.productRemoteDataSourceProvider.get();
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                ProductMapper productMapper = new ProductMapper(17);
                Object facadeMappers = null;
                SecurePreferencesManager preferences = (SecurePreferencesManager)repositoryFactory.preferencesManagerProvider.get();
                // Unlike the other singleton reads, the sync mediator comes from a method on the
                // RetainedComponent rather than a provider field.
                ProductSyncRemoteMediator syncMediator = singletonComponent.productSyncRemoteMediator();
                // ProductRepositoryImpl never reads its multi-mode helper slot (Any?), so it gets
                // null rather than the merged MultiModeHelper holder.
                Object multiModeHelper = null;
                Dispatchers.getIO();
                Object statusChecker = null;
                // Three of the nine slots (facade mappers, multi-mode helper, status checker) are
                // null.
                return new ProductRepositoryImpl(productCache, productRemote, productMapper, dispatcher, facadeMappers, preferences, syncMediator, multiModeHelper, statusChecker);
            }
            case 26:
                // The products, categories and subcategories DAOs, then the database itself.
                return new ProductCacheDataSourceImpl((ProductDeleter)repositoryFactory.productDaoProvider.get(), (CategoryDao)repositoryFactory.categoryDaoProvider.get(), (SubcategoryDao)repositoryFactory.subcategoryDaoProvider.get(), (ShakeysRoomDataBase)repositoryFactory.database.get());
            case 27:
                return new ProductRemoteDataSourceImpl((ProductApi)repositoryFactory.provideProductsApiProvider.get());
            case 28:
                // Five of the nine slots receive null; the non-null ones are the API, the local
                // cache and two new mappers.
                return new SuperCardV2Repository((SuperCardApi)singletonComponent.superCardRemoteSourceProvider.get(), repositoryFactory.createLocalCache(), null, null, null, new EqualityPolicy(19), null, null, new ActivateResultMapper());
            case 29:
                // As case 22: the repository calls the API itself.
                return (SuperCardApi)repositoryFactory.provideSuperCardApiProvider.get();
            case 30:
                // Its API comes from a singleton provider of the type that case 31 returns.
                return new GuestPublicRepository((VirtualPartyRequestApi)singletonComponent.guestPublicRemoteSourceProvider.get());
            case 31:
                // As case 22: the repository calls the API itself.
                return (VirtualPartyRequestApi)repositoryFactory.provideVirtualPartyRequestApiProvider.get();
            case 34:
                // The second slot receives null.
                return new PolygonRepository((PolygonRemoteDataSourceImpl)singletonComponent.polygonRemoteDataSourceProvider.get(), null, new AppMiscHelper(19));
            case 35:
                // Takes two APIs: the polygon API first, then the store additional-config API.
                return new PolygonRemoteDataSourceImpl((PolygonApi)repositoryFactory.providePolygonApiProvider.get(), (StoreAdditionalConfigApi)repositoryFactory.provideStoreAdditionalConfigApiProvider.get());
            case 37:
                // Cases 37, 38, 48 and 62 all depend on the product repository
                // provider. Changing what it returns affects each of them.
                return new CheckProductsAvailabilityUseCaseImpl((ProductRepository)singletonComponent.productRepositoryProvider.get());
            case 38:
                // Joins the product repository with three RepositoryFactory results: the user
                // repository, the app-preferences use case and the screen-flow provider.
                return new BestPairedProductsUseCase((ProductRepository)singletonComponent.productRepositoryProvider.get(), repositoryFactory.createUserRepository(), repositoryFactory.appPreferencesUseCase(), repositoryFactory.screenFlowProvider());
            case 39:
                // Like cases 43 and 67, it wraps the cart repository alone.
                return new CartItemSource((CartRepository)singletonComponent.cartRepositoryProvider.get());
            case 40:
                // Both mappers are created afresh on each call.
                return new StoreRepositoryImpl((StoreRemoteDataSourceImpl)singletonComponent.storeRemoteDataSourceProvider.get(), new ConverterUtils(19), new ResponseMapper(15));
            case 41:
                return new StoreRemoteDataSourceImpl((StoreApi)repositoryFactory.provideStoreApiProvider.get());
            case 43:
                return new PhoneNumberValidator((CartRepository)singletonComponent.cartRepositoryProvider.get());
            case 45:
                // Pairs the category cache with the remote source and reads the same
                // preferencesManagerProvider as cases 4, 7, 10, 13 and 25.
                return new CategoryRepository((CategoryCache)singletonComponent.categoryCacheProvider.get(), (CategoryRemoteDataSourceImpl)singletonComponent.categoryRemoteDataSourceProvider.get(), new AppMiscHelper(8), new ConverterUtils(8), (SecurePreferencesManager)repositoryFactory.preferencesManagerProvider.get());
            case 46:
                // Reads the same categoryDaoProvider as case 26.
                return new CategoryCache((CategoryDao)repositoryFactory.categoryDaoProvider.get());
            case 47:
                return new CategoryRemoteDataSourceImpl((CategoryApi)repositoryFactory.provideCategoryApiProvider.get());
            case 48:
                return new ProductPagingSourceFactory((ProductRepository)singletonComponent.productRepositoryProvider.get());
            case 49:
                // The mapper is created afresh on each call.
                return new PromoRepository((PromoV2RemoteDataSourceImpl)singletonComponent.promoRemoteDataSourceProvider.get(), new ResponseMapper(17));
            case 50:
                return new PromoV2RemoteDataSourceImpl((PromoApi)repositoryFactory.providePromoApiProvider.get());
            case 52:
                // Cases 52 and 53 share the SuperCard repository provider; the third slot here
                // receives null.
                return new GetLatestSuperCardV2AndSyncUseCaseImpl((SuperCardV2Repository)singletonComponent.superCardV2RepositoryProvider.get(), repositoryFactory.createUserRepository(), null);
            case 53:
                return new SuperCardsV2UseCase((SuperCardV2Repository)singletonComponent.superCardV2RepositoryProvider.get(), repositoryFactory.createUserRepository());
            case 54:
                // This case calls appPreferencesRepository, not createUserRepository, for its first
                // argument.
                return new ForcedAutoLogoutUseCaseImpl(repositoryFactory.appPreferencesRepository(), repositoryFactory.createUserRepository());
            case 55:
                // Reads the same pushNotificationRepository method as case 1.
                return new StartPushNotificationUseCaseImpl(repositoryFactory.pushNotificationRepository(), repositoryFactory.createUserRepository());
            case 56:
                // The third argument comes from valueHolderProvider cast to DirectionsApi, the
                // type case 59 produces.
                return new TrackingRepositoryImpl((SdsOrderStatusRemoteDataSourceImpl)singletonComponent.sdsOrderStatusRemoteDataSourceProvider.get(), (RdsOrderStatusRemoteDataSourceImpl)singletonComponent.rdsOrderStatusRemoteDataSourceProvider.get(), (DirectionsApi)singletonComponent.valueHolderProvider.get());
            case 57:
                return new SdsOrderStatusRemoteDataSourceImpl((SdsOrderApi)repositoryFactory.provideSdsOrderApiProvider.get());
            case 58:
                return new RdsOrderStatusRemoteDataSourceImpl((DeliveryApi)repositoryFactory.provideDeliveryApiProvider.get());
            case 59:
                // Retrofit.create makes a new dynamic proxy implementing the interface on each
                // call, using the retrofitProvider instance for base URL and converters.
                return (DirectionsApi)((Retrofit)repositoryFactory.retrofitProvider.get()).create(DirectionsApi.class);
            case 62:
                // Takes the product repository and the user repository, in that order.
                return new RepositoryWrapper2((ProductRepository)singletonComponent.productRepositoryProvider.get(), repositoryFactory.createUserRepository());
            case 63:
                // Its client comes from a singleton provider cast to the type that case 64 builds.
                return new GeocodeRepository((GeocoderClient)singletonComponent.geocodeRemoteSourceProvider.get());
            case 64:
                // Needs no arguments, so it builds without touching either collaborator.
                return new GeocoderClient();
            case 67:
                return new LimitPolicyProvider((CartRepository)singletonComponent.cartRepositoryProvider.get());
            case 68:
                // Takes only the user repository from the RepositoryFactory.
                return new GetCacheUserProfileUseCase(repositoryFactory.createUserRepository());
        }

        // Reached only for an index outside 0 to 68, since every case returns. The index is
        // carried in the error.
        throw new AssertionError(index);
    }
}
