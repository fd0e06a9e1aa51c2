/*
 * Builds Places-related service objects on demand, and each instance is fixed by its constructor
 * to one of three recipes numbered by kind. The three fields hold different dependency types for
 * each kind, so get() casts them back according to kind. A dependency passed to the wrong
 * constructor shows up only as a ClassCastException inside get(). Kind 0 yields a ClientFactory,
 * kind 1 a RepositoryFactory, and kind 2 assembles a PlacesRequestHandler from a large object
 * graph. Kind 2 itself creates a kind-1 provider inside that graph, so the recipes feed each
 * other.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.libraries.places.internal.zzbut;
import com.google.android.libraries.places.internal.zzqs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PlacesServiceProvider
        implements ContextAccessor {

    /**
     * Selects the branch in get(): 0, 1, or the default branch for any other value. Only the
     * constructors set it, to 0, 1 or 2.
     */
    public final int kind;
    public final DependencySource first;
    public final DependencySource second;
    public final DependencySource third;

    /**
     * Kind 0 stores the LazyProvider in first, the ConfigProvider in second and the ContextHolder
     * in third, matching the casts in case 0.
     */
    public PlacesServiceProvider(ConfigProvider configProvider, ContextHolder holder, LazyProvider lazyProvider) {
        this.kind = 0;
        this.second = configProvider;
        this.third = holder;
        this.first = lazyProvider;
    }

    /**
     * Kind 1 keeps the argument order. get() reads the two LazyProviders for a ConfigSource and a
     * DeferredCallbackHolder, and the ProviderBuilder for a CacheProvider.
     */
    public PlacesServiceProvider(LazyProvider lazyA, LazyProvider lazyB, ProviderBuilder builder) {
        this.kind = 1;
        this.first = lazyA;
        this.second = lazyB;
        this.third = builder;
    }

    /**
     * In kind 2, first holds a ServiceFactory2 whose own provider and dependency fields are read
     * in get(). The second field supplies the application context and the third supplies the
     * Places configuration.
     */
    public PlacesServiceProvider(ContextProvider2 contextProvider, ServiceFactory2 serviceFactory, ContextHolder holder) {
        this.kind = 2;
        this.second = contextProvider;
        this.first = serviceFactory;
        this.third = holder;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0: {
                // Every call builds a fresh ClientFactory, and the profile is taken as-is from the
                // holder's context field rather than built here.
                ResultTaskHandler handler = ((ConfigProvider) this.second).get();
                ClientProfile profile = (ClientProfile) ((ContextHolder) this.third).context;
                ClientSettings settings = (ClientSettings) ((LazyProvider) this.first).get();
                return new ClientFactory(handler, profile, settings);
            }
            case 1: {
                ConfigSource configSource = (ConfigSource) ((LazyProvider) this.first).get();
                DeferredCallbackHolder callbackHolder = (DeferredCallbackHolder) ((LazyProvider)
                        this.second).get();
                // Two executors are requested from ExecutorFactory on each call and passed to
                // RepositoryFactory as separate arguments.
                ScheduledExecutor executor = ExecutorFactory.newBackgroundExecutor();
                ScheduledExecutor executor2 = ExecutorFactory.newBackgroundExecutor();
                CacheProvider cacheProvider = (CacheProvider) ((ProviderBuilder) this.third).get();
                return new RepositoryFactory(configSource, callbackHolder, executor, executor2, cacheProvider);
            }
            default: {
                // The same CLIENT_SETTINGS constant is passed as settings to every client, factory
                // and handler built in this branch.
                ClientSettings settings = DensityHelpers.CLIENT_SETTINGS;
                // Two application contexts are resolved. This one comes from second and serves as
                // ctx for the object graph. The other comes from the ServiceFactory2's provider
                // and only seeds the ClientProfile builder. Each is null-checked before use.
                Context applicationContext = ((Context) ((ContextProvider2)
                        this.second).owner.context).getApplicationContext();
                AppUtils.checkNotNullProvided(applicationContext);
                ServiceFactory2 factory = (ServiceFactory2) this.first;
                Context applicationContext2 = ((Context) ((ContextProvider2)
                        factory.provider).owner.context).getApplicationContext();
                AppUtils.checkNotNullProvided(applicationContext2);
                zzqs requestSource = (zzqs) ((ContextHolder) factory.dependency).context;
                ClientProfileBuilder builder = ClientProfile.fromContext(applicationContext2);
                // A null request source skips the whole graph: the error is reported and get()
                // returns null, so callers of a kind-2 provider must handle null.
                if (requestSource != null) {
                    builder.requestSource = requestSource;
                    ClientProfile profile = builder.build();
                    zzbut placesConfig = (zzbut) ((ContextHolder) this.third).context;
                    // The message and the result of CoreUtils.isPlacesInitialized() go to
                    // checkStateMessage before any service object is created, so initialization
                    // state is checked ahead of building the graph.
                    SharedUtils.checkStateMessage(
                            "Places must be initialized first.",
                            CoreUtils.isPlacesInitialized()
                    );
                    Context ctx = applicationContext;
                    ContextHolder contextHolder = ContextHolder.of(ctx);
                    PlacesFormatter formatter = PriceFormatter.FORMATTER;
                    // providerBuilder starts in the UNINITIALIZED state with the formatter as its
                    // source. Every later providerBuilder.get() in this branch, and the nested
                    // kind-1 provider, take their CacheProvider from this single builder.
                    ProviderBuilder providerBuilder = new ProviderBuilder();
                    providerBuilder.instance = ProviderBuilder.UNINITIALIZED;
                    providerBuilder.provider = formatter;
                    // deferredProvider wraps a kind-2 ServiceFactory2 over the context and
                    // providerBuilder. Its get() supplies the DeferredCallbackHolder used by each
                    // of the three client handlers below and by the nested kind-1 provider.
                    LazyProvider deferredProvider = LazyProvider.of(
                            new ServiceFactory2(contextHolder, providerBuilder, 2)
                    );
                    LazyProvider ctxProvider = LazyProvider.of(ViewUtils2.CONFIG_SOURCE_PROVIDER);
                    ContextProvider2 contextProvider = new ContextProvider2(contextHolder, 1);
                    LazyProvider eventConfigProvider = LazyProvider.of(EventHolder.CONFIG_SOURCE_PROVIDER);
                    LazyProvider ctxProvider2 = LazyProvider.of(
                            new ServiceFactory2(contextProvider, eventConfigProvider, 1)
                    );
                    // The deferred provider is wrapped in a ContextHolder and made the only entry
                    // of a one-element list, which is paired with an empty list to build the
                    // ProviderList behind providerMap.
                    ContextHolder deferredHolder = new ContextHolder(deferredProvider, 1);
                    int sizeHint = ProviderList.SIZE_HINT;
                    List arrayList = new ArrayList(1);
                    List list2 = Collections.EMPTY_LIST;
                    arrayList.add(deferredHolder);
                    ProviderList providerList = new ProviderList(arrayList, list2);
                    ProviderMap providerMap = new ProviderMap(providerList);
                    LazyProvider ctxProvider3 = LazyProvider.of(ViewFinder.CONFIG_SOURCE_PROVIDER);
                    LazyProvider ctxProvider4 = LazyProvider.of(ObjectsEqualHelper.CONFIG_SOURCE_PROVIDER);
                    // Nests a kind-1 PlacesServiceProvider. ctxProvider4 supplies its
                    // ConfigSource, deferredProvider its callback holder and providerBuilder its
                    // cache, so ctxProvider5.get() yields the RepositoryFactory handed to the
                    // final handler.
                    LazyProvider ctxProvider5 = LazyProvider.of(
                            new PlacesServiceProvider(ctxProvider4, deferredProvider, providerBuilder)
                    );
                    AppInfoProvider appInfoProvider = new AppInfoProvider(ctx);
                    Context applicationContext3 = ctx.getApplicationContext();
                    AppUtils.checkNotNullProvided(applicationContext3);
                    // ProfileFactory.create runs here and again below, and its two results go to
                    // different consumers: the sync handler and productDataSource.
                    ProfileSyncTask profileSyncTask = ProfileFactory.create(applicationContext3);
                    GsonConverter gsonConverter = new GsonConverter();
                    ResultTaskHandler syncHandler = new ResultTaskHandler(
                            13, profileSyncTask, gsonConverter, false
                    );
                    Context applicationContext4 = ctx.getApplicationContext();
                    AppUtils.checkNotNullProvided(applicationContext4);
                    ProfileSyncTask profileSyncTask2 = ProfileFactory.create(applicationContext4);
                    ProductDataSource productDataSource = new ProductDataSource(profileSyncTask2);
                    AppContextProvider appContextProvider = ContextHolder.wrap(ctx);
                    // Three ClientFactory instances are built in this branch, each from its own
                    // ResultTaskHandler, ContextHolder.wrap(ctx) result and deferredProvider.get()
                    // result. They go to ServiceRegistry, the final handler and the internal kf
                    // client respectively.
                    DeferredCallbackHolder callbackHolder = (DeferredCallbackHolder) deferredProvider.get();
                    ResultTaskHandler clientHandler = new ResultTaskHandler(
                            17, appContextProvider, callbackHolder, false
                    );
                    ClientFactory aPIClientFactory = new ClientFactory(clientHandler, profile, settings);
                    CacheProvider cacheProvider = (CacheProvider) providerBuilder.get();
                    new PlacesDependency();
                    new NoopCallback();
                    new ComponentInstance();
                    new NoopCallback();
                    ServiceRegistry serviceRegistry = new ServiceRegistry(settings, appInfoProvider,
                            syncHandler, productDataSource, aPIClientFactory, cacheProvider);
                    Context applicationContext5 = ctx.getApplicationContext();
                    AppUtils.checkNotNullProvided(applicationContext5);
                    Context applicationContext6 = ctx.getApplicationContext();
                    AppUtils.checkNotNullProvided(applicationContext6);
                    // The fused location client comes from the Play Services LocationServices
                    // entry point. It is null-checked before CurrentLocationFetcher receives it
                    // along with its own accumulator cache.
                    FusedLocationProviderClient fusedLocationProviderClient =
                            LocationServices.getFusedLocationProviderClient(applicationContext6);
                    AppUtils.checkNotNullProvided(fusedLocationProviderClient);
                    EventAccumulatorCache eventAccumulatorCache = new EventAccumulatorCache(4);
                    CurrentLocationFetcher currentLocationFetcher = new CurrentLocationFetcher(
                            applicationContext5,
                            fusedLocationProviderClient, eventAccumulatorCache
                    );
                    Context applicationContext7 = ctx.getApplicationContext();
                    AppUtils.checkNotNullProvided(applicationContext7);
                    CacheProvider cacheProvider2 = (CacheProvider) providerBuilder.get();
                    ResultTaskHandler contextHandler = new ResultTaskHandler(6, applicationContext7, cacheProvider2);
                    AppContextProvider appContextProvider2 = ContextHolder.wrap(ctx);
                    DeferredCallbackHolder callbackHolder2 = (DeferredCallbackHolder) deferredProvider.get();
                    ResultTaskHandler clientHandler2 = new ResultTaskHandler(
                            17, appContextProvider2, callbackHolder2, false
                    );
                    ClientFactory aPIClientFactory2 = new ClientFactory(clientHandler2, profile, settings);
                    CacheProvider cacheProvider3 = (CacheProvider) providerBuilder.get();
                    ConfigSource configSource = (ConfigSource) ctxProvider.get();
                    AppContextProvider appContextProvider3 = ContextHolder.wrap(ctx);
                    DeferredCallbackHolder callbackHolder3 = (DeferredCallbackHolder) deferredProvider.get();
                    ResultTaskHandler clientHandler3 = new ResultTaskHandler(
                            17, appContextProvider3, callbackHolder3, false
                    );
                    ClientFactory aPIClientFactory3 = new ClientFactory(clientHandler3, profile, settings);
                    CacheProvider cacheProvider4 = (CacheProvider) providerBuilder.get();
                    LocationProvider locationProvider = new LocationProvider();
                    MultiModeHelper multiModeHelper = new MultiModeHelper(24);
                    Context applicationContext8 = ctx.getApplicationContext();
                    AppUtils.checkNotNullProvided(applicationContext8);
                    ClientContext clientContext = new ClientContext(applicationContext8, 4);
                    // ctxProvider2 is read twice, and both results are cast to mf: obj goes to the
                    // kf client and internalSource to the nf handler.
                    Object obj = ctxProvider2.get();
                    Context applicationContext9 = ctx.getApplicationContext();
                    AppUtils.checkNotNullProvided(applicationContext9);
                    ConfigSource eventConfigSource = (ConfigSource) eventConfigProvider.get();
                    Context applicationContext10 = ctx.getApplicationContext();
                    AppUtils.checkNotNullProvided(applicationContext10);
                    ClientContext clientContext2 = new ClientContext(applicationContext10, 4);
                    com.google.android.libraries.places.internal.mf internalSource =
                            (com.google.android.libraries.places.internal.mf) ctxProvider2.get();
                    com.google.android.libraries.places.internal.nf internalHandler =
                            new com.google.android.libraries.places.internal.nf(
                                    applicationContext9, eventConfigSource,
                                    settings, clientContext2,
                                    internalSource
                            );
                    // providerMap reaches the kf client only through this chain: a
                    // ProductDataSource, then a kind-0 ProviderWrapper.
                    ProductDataSource wrapper = new ProductDataSource(providerMap);
                    ProviderWrapper providerWrapper = new ProviderWrapper(wrapper, 0);
                    ConfigSource configSource3 = (ConfigSource) ctxProvider3.get();
                    AppUtils.checkNotNullProvided(ctx.getApplicationContext());
                    ProductDataSource productDataSource2 = new ProductDataSource(configSource3);
                    com.google.android.libraries.places.internal.mf internalSource2 =
                            (com.google.android.libraries.places.internal.mf) obj;
                    // settings fills the first two arguments. The rest come from the providers and
                    // helpers built above, with placesConfig taken from third.
                    com.google.android.libraries.places.internal.kf internalClient =
                            new com.google.android.libraries.places.internal.kf(
                                    settings, settings,
                                    configSource, aPIClientFactory3,
                                    cacheProvider4, locationProvider,
                                    multiModeHelper, clientContext,
                                    internalSource2, internalHandler, providerWrapper,
                                    productDataSource2, placesConfig
                            );
                    RepositoryFactory repositoryFactory = (RepositoryFactory) ctxProvider5.get();
                    // The final handler receives the registry, the location fetcher, the context
                    // handler, the second client factory with its cache provider, the internal
                    // client and the repository factory.
                    return new PlacesRequestHandler(settings, serviceRegistry,
                            currentLocationFetcher,
                            contextHandler, aPIClientFactory2, cacheProvider3,
                            internalClient, repositoryFactory
                    );
                }
                ErrorReporter.reportNull("Null requestSource");
                return null;
            }
        }
    }
}
