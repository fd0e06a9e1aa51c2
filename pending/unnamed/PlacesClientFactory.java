/*
 * Builds a Places client object (kf) from thirteen suppliers each time get() is called. get()
 * first pulls the client, session, gateway, request and settings components. It then goes on only
 * while both the context provider's stored value and the cache holder's value are null; in either
 * other case it calls AnimationCallbackHelper.reportUnexpected() and returns null. On that path it
 * draws a new token, executor and clock, and wraps the module and the config holder's gateway in
 * ProductDataSource objects. It passes these, with a new ComponentCache and mode helper, to the kf
 * constructor.
 */
package unnamed;

import com.google.android.libraries.places.internal.zzbut;

public final class PlacesClientFactory implements ContextAccessor {

    public final LazyProvider clientSupplier;
    public final LazyProvider sessionSupplier;
    public final ValueProvider gatewaySupplier;
    public final LazyProvider requestSupplier;
    public final ValueProvider settingsSupplier;
    public final ContextProvider2 contextProvider;
    public final TokenProvider tokenSupplier;
    public final ValueProvider executorSupplier;
    public final ClockProvider clockSupplier;
    public final ValueProvider moduleSupplier;
    public final ServiceFactory2 configHolder;
    public final ContextHolder cacheSupplier;
    public final ContextHolder loggerSupplier;

    /**
     * gatewaySupplier and moduleSupplier arrive as narrower types than their fields. get() later
     * casts moduleSupplier back to ModuleProvider, so that field must keep holding one.
     */
    public PlacesClientFactory(
            LazyProvider clientSupplier,
            LazyProvider sessionSupplier,
            LazyProvider gatewaySupplier,
            LazyProvider requestSupplier,
            InstanceProvider settingsSupplier,
            ContextProvider2 contextProvider,
            TokenProvider tokenSupplier,
            LazyProvider executorSupplier,
            ClockProvider clockSupplier,
            ModuleProvider moduleSupplier,
            ServiceFactory2 configHolder,
            ContextHolder cacheSupplier,
            ContextHolder loggerSupplier) {

        this.clientSupplier = clientSupplier;
        this.sessionSupplier = sessionSupplier;
        this.gatewaySupplier = gatewaySupplier;
        this.requestSupplier = requestSupplier;
        this.settingsSupplier = settingsSupplier;
        this.contextProvider = contextProvider;
        this.tokenSupplier = tokenSupplier;
        this.executorSupplier = executorSupplier;
        this.clockSupplier = clockSupplier;
        this.moduleSupplier = moduleSupplier;
        this.configHolder = configHolder;
        this.cacheSupplier = cacheSupplier;
        this.loggerSupplier = loggerSupplier;
    }


    @Override
    public final com.google.android.libraries.places.internal.kf get() {
        // These five get() calls run before the state checks below, so they are made even on calls
        // that end by returning null.
        ClientComponent client = (ClientComponent) clientSupplier.get();

        ClientComponent session = (ClientComponent) sessionSupplier.get();
        GatewayComponent gateway = (GatewayComponent) gatewaySupplier.get();
        RequestComponent request = (RequestComponent) requestSupplier.get();
        SettingsComponent settings = (SettingsComponent) settingsSupplier.get();
        // A new, empty cache is made on each call, so no two kf objects built here share one.
        ComponentCache cache = new ComponentCache();

        Object existingContext = contextProvider.state.value;

        // Construction only happens while no context value has been stored; otherwise this method
        // reports and returns null, so callers must handle a null result.
        if (existingContext == null) {
            MultiModeHelper modeHelper = new MultiModeHelper(24);
            SessionToken token = tokenSupplier.create();

            Object executor = executorSupplier.get();
            com.google.android.libraries.places.internal.nf clock = clockSupplier.get();
            PlacesModule module = ((ModuleProvider) moduleSupplier).module;
            ProductDataSource productDataSource = new ProductDataSource(module);
            DataSourceBinding sourceBinding = new DataSourceBinding(productDataSource, 0);
            ServiceFactory2 serviceFactory = configHolder;
            // The config holder supplies its own gateway, separate from the one read above; it
            // becomes the second data source, while the first one wraps the module.
            GatewayComponent gateway2 = (GatewayComponent) serviceFactory.gatewaySource.get();
            ((TokenProvider) serviceFactory.tokenSource).create();

            ProductDataSource productDataSource2 = new ProductDataSource(gateway2);

            ContextHolder cacheHolder = cacheSupplier;
            // A non-null cache holder value blocks construction in the same way a stored context
            // does.
            if (cacheHolder.value == null) {
                zzbut logger = (zzbut) loggerSupplier.value;
                // The kf constructor relies on argument order: the module's data source goes in
                // wrapped in a DataSourceBinding with 0, the gateway's goes in bare, and the
                // logger is loggerSupplier's raw value cast to zzbut.
                return new com.google.android.libraries.places.internal.kf(client, session, gateway, request, settings, cache, modeHelper, token, (com.google.android.libraries.places.internal.mf) executor, clock, sourceBinding, productDataSource2, logger);
            }
            AnimationCallbackHelper.reportUnexpected();
            return null;
        }
        AnimationCallbackHelper.reportUnexpected();
        return null;
    }
}
