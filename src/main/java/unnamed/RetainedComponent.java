/*
 * Builds and holds the repositories, data sources and use cases of one activity-retained scope,
 * which outlives configuration changes. Each field is a ProviderFactory built with the singleton
 * component, this component and a case number. Most are wrapped in DoubleCheck, so the first get()
 * builds the object and every later get() on this component returns that same instance. builder()
 * gathers the SavedStateHandleHolder and constructs the component. activityComponentBuilder()
 * creates activity components that receive both this component and the singleton one, so they read
 * the same memoized providers. productSyncRemoteMediator() builds a new mediator on each call but
 * feeds it the shared product sources.
 */
package unnamed;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import kotlinx.coroutines.Dispatchers;

import ph.ixrabex.shakeysapp.platform.cache.ProductSyncRemoteMediator;
import ph.ixrabex.shakeysapp.platform.cache.ShakeysRoomDataBase;
import ph.ixrabex.shakeysapp.platform.cache.product.ProductCacheDataSourceImpl;
import ph.ixrabex.shakeysapp.platform.remote.product.ProductRemoteDataSourceImpl;

/**
 * The activity-retained component of the graph: it lives as long as an activity's view models,
 * through configuration changes, and holds the repositories and data sources that ProviderFactory
 * builds. Activity components are built from it.
 */
public final class RetainedComponent implements ActivityRetainedComponent, GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    /**
     * The application-level graph. It is handed to every ProviderFactory and every activity
     * component, and it is read directly for the database, the preferences manager and the
     * search-history DAO.
     */
    public final RepositoryFactory singletonComponent;
    /**
     * Comes from builder(). It stays null if build() was called without savedStateHandleHolder()
     * being set first.
     */
    public final SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Created once, when this component is constructed. getActivityRetainedLifecycle() returns
     * this same instance for the whole life of the component.
     */
    public final ActivityRetainedLifecycle lifecycle =
            ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
    /**
     * The providers are raw types, so every get() returns Object. Callers cast the result to the
     * concrete class, as productSyncRemoteMediator() does.
     */
    public final Provider logoutUseCaseProvider;
    public final Provider accountRepositoryProvider;
    public final Provider accountRemoteDataSourceProvider;
    public final Provider orderModeRepositoryProvider;
    public final Provider orderModeCacheProvider;
    public final Provider sourceHolderProvider;
    public final Provider guestRecipientRepositoryProvider;
    public final Provider guestRecipientCacheProvider;
    public final Provider guestRecipientRemoteSourceProvider;
    public final Provider guestFavoritesRepositoryProvider;
    public final Provider guestFavoritesCacheProvider;
    public final Provider guestFavoritesRemoteSourceProvider;
    public final Provider voucherRepositoryProvider;
    public final Provider rewardsRemoteDataSourceProvider;
    public final Provider voucherDaoProvider;
    public final Provider getCartUseCaseProvider;
    public final Provider cartRepositoryProvider;
    public final Provider cartRemoteDataSourceProvider;
    public final Provider payMayaRepositoryProvider;
    public final Provider paymayaRemoteDataSourceProvider;
    public final Provider legalComplianceRepositoryProvider;
    public final Provider legalComplianceRemoteSourceProvider;
    public final Provider freeCartItemCreatorProvider;
    public final Provider productLookupUseCaseProvider;
    public final Provider productRepositoryProvider;
    public final Provider productCacheDataSourceProvider;
    public final Provider productRemoteDataSourceProvider;
    public final Provider superCardV2RepositoryProvider;
    public final Provider superCardRemoteSourceProvider;
    public final Provider guestPublicRemoteSourceProvider;
    public final Provider polygonRepositoryProvider;
    public final Provider polygonRemoteDataSourceProvider;
    public final Provider checkProductsAvailabilityUseCaseProvider;
    public final Provider cartItemSourceProvider;
    public final Provider storeRepositoryProvider;
    public final Provider storeRemoteDataSourceProvider;
    public final Provider categoryRepositoryProvider;
    public final Provider categoryCacheProvider;
    public final Provider categoryRemoteDataSourceProvider;
    public final Provider promoRepositoryProvider;
    public final Provider promoRemoteDataSourceProvider;
    public final Provider guestSuperCardSyncProvider;
    public final Provider superCardsV2UseCaseProvider;
    public final Provider forcedAutoLogoutUseCaseProvider;
    public final Provider startPushNotificationUseCaseProvider;
    public final Provider trackingRepositoryProvider;
    public final Provider sdsOrderStatusRemoteDataSourceProvider;
    public final Provider rdsOrderStatusRemoteDataSourceProvider;
    public final Provider valueHolderProvider;
    public final Provider geocodeRemoteSourceProvider;
    public final Provider cartLimitPolicyProvider;
    public final Provider sessionManagerProvider;
    public final Provider searchHistoryDaoProvider;
    public final Provider favoritesRepositoryProvider;
    public final Provider recipientRepositoryProvider;
    public final Provider authRepositoryProvider;
    public final Provider addressRepositoryProvider;
    public final Provider contentRepositoryProvider;
    public final Provider menuCacheRepositoryProvider;
    public final Provider searchQueryRepositoryProvider;
    public final Provider phoneNumberValidatorProvider;

    /**
     * The field initializers, including lifecycle, run before this body. Each ProviderFactory
     * receives this before the constructor ends. The DoubleCheck wrappers delay building anything
     * until the first get(), which comes after construction, when every provider field is already
     * assigned.
     */
    public RetainedComponent(RepositoryFactory singletonComponent, SavedStateHandleHolder savedStateHandleHolder) {
        this.singletonComponent = singletonComponent;
        this.savedStateHandleHolder = savedStateHandleHolder;
        // The third argument picks what ProviderFactory builds, so each field must keep the case
        // number it was given. If two fields had the same number, each would memoize its own
        // separate instance of the same thing.
        this.logoutUseCaseProvider = DoubleCheck.provider(new ProviderFactory(singletonComponent, this, 1));
        this.accountRepositoryProvider = DoubleCheck.provider(new ProviderFactory(singletonComponent, this, 2));
        this.accountRemoteDataSourceProvider = DoubleCheck.provider(new ProviderFactory(singletonComponent, this, 3));
        this.orderModeRepositoryProvider = DoubleCheck.provider(new ProviderFactory(singletonComponent, this, 4));
        this.orderModeCacheProvider = DoubleCheck.provider(new ProviderFactory(singletonComponent, this, 5));
        this.sourceHolderProvider = DoubleCheck.provider(new ProviderFactory(singletonComponent, this, 6));
        this.guestRecipientRepositoryProvider = DoubleCheck.provider(new ProviderFactory(singletonComponent, this, 7));
        this.guestRecipientCacheProvider = DoubleCheck.provider(new ProviderFactory(singletonComponent, this, 8));
        this.guestRecipientRemoteSourceProvider = DoubleCheck.provider(new ProviderFactory(singletonComponent, this, 9));
        this.guestFavoritesRepositoryProvider = DoubleCheck.provider(new ProviderFactory(singletonComponent, this, 10));
        this.guestFavoritesCacheProvider = DoubleCheck.provider(new ProviderFactory(singletonComponent, this, 11));
        this.guestFavoritesRemoteSourceProvider = DoubleCheck.provider(new ProviderFactory(singletonComponent, this, 12));
        this.voucherRepositoryProvider = DoubleCheck.provider(new ProviderFactory(singletonComponent, this, 13));
        this.rewardsRemoteDataSourceProvider = DoubleCheck.provider(new ProviderFactory(singletonComponent, this, 14));
        this.voucherDaoProvider = DoubleCheck.provider(new ProviderFactory(singletonComponent, this, 15));
        this.getCartUseCaseProvider = DoubleCheck.provider(new ProviderFactory(singletonComponent, this, 16));
        this.cartRepositoryProvider = DoubleCheck.provider(new ProviderFactory(singletonComponent, this, 17));
        this.cartRemoteDataSourceProvider = DoubleCheck.provider(new ProviderFactory(singletonComponent, this, 18));
        this.payMayaRepositoryProvider = DoubleCheck.provider(new ProviderFactory(singletonComponent, this, 19));
        this.paymayaRemoteDataSourceProvider = DoubleCheck.provider(new ProviderFactory(singletonComponent, this, 20));
        this.legalComplianceRepositoryProvider = DoubleCheck.provider(new ProviderFactory(singletonComponent, this, 21));
        this.legalComplianceRemoteSourceProvider = DoubleCheck.provider(new ProviderFactory(singletonComponent, this, 22));
        this.freeCartItemCreatorProvider = DoubleCheck.provider(new ProviderFactory(singletonComponent, this, 23));
        this.productLookupUseCaseProvider = DoubleCheck.provider(new ProviderFactory(singletonComponent, this, 24));
        this.productRepositoryProvider = DoubleCheck.provider(new ProviderFactory(singletonComponent, this, 25));
        this.productCacheDataSourceProvider = DoubleCheck.provider(new ProviderFactory(singletonComponent, this, 26));
        this.productRemoteDataSourceProvider = DoubleCheck.provider(new ProviderFactory(singletonComponent, this, 27));
        this.superCardV2RepositoryProvider = DoubleCheck.provider(new ProviderFactory(singletonComponent, this, 28));
        this.superCardRemoteSourceProvider = DoubleCheck.provider(new ProviderFactory(singletonComponent, this, 29));
        // The case numbers are not consecutive. Some numbers are bound further down, after
        // cartLimitPolicyProvider, rather than in numeric order here.
        this.guestPublicRemoteSourceProvider = DoubleCheck.provider(new ProviderFactory(singletonComponent, this, 31));
        this.polygonRepositoryProvider = DoubleCheck.provider(new ProviderFactory(singletonComponent, this, 34));
        this.polygonRemoteDataSourceProvider = DoubleCheck.provider(new ProviderFactory(singletonComponent, this, 35));
        this.checkProductsAvailabilityUseCaseProvider = DoubleCheck.provider(new ProviderFactory(singletonComponent, this, 37));
        this.cartItemSourceProvider = DoubleCheck.provider(new ProviderFactory(singletonComponent, this, 39));
        this.storeRepositoryProvider = DoubleCheck.provider(new ProviderFactory(singletonComponent, this, 40));
        this.storeRemoteDataSourceProvider = DoubleCheck.provider(new ProviderFactory(singletonComponent, this, 41));
        this.categoryRepositoryProvider = DoubleCheck.provider(new ProviderFactory(singletonComponent, this, 45));
        this.categoryCacheProvider = DoubleCheck.provider(new ProviderFactory(singletonComponent, this, 46));
        this.categoryRemoteDataSourceProvider = DoubleCheck.provider(new ProviderFactory(singletonComponent, this, 47));
        this.promoRepositoryProvider = DoubleCheck.provider(new ProviderFactory(singletonComponent, this, 49));
        this.promoRemoteDataSourceProvider = DoubleCheck.provider(new ProviderFactory(singletonComponent, this, 50));
        this.guestSuperCardSyncProvider = DoubleCheck.provider(new ProviderFactory(singletonComponent, this, 52));
        this.superCardsV2UseCaseProvider = DoubleCheck.provider(new ProviderFactory(singletonComponent, this, 53));
        this.forcedAutoLogoutUseCaseProvider = DoubleCheck.provider(new ProviderFactory(singletonComponent, this, 54));
        this.startPushNotificationUseCaseProvider = DoubleCheck.provider(new ProviderFactory(singletonComponent, this, 55));
        this.trackingRepositoryProvider = DoubleCheck.provider(new ProviderFactory(singletonComponent, this, 56));
        this.sdsOrderStatusRemoteDataSourceProvider = DoubleCheck.provider(new ProviderFactory(singletonComponent, this, 57));
        this.rdsOrderStatusRemoteDataSourceProvider = DoubleCheck.provider(new ProviderFactory(singletonComponent, this, 58));
        this.valueHolderProvider = DoubleCheck.provider(new ProviderFactory(singletonComponent, this, 59));
        this.geocodeRemoteSourceProvider = DoubleCheck.provider(new ProviderFactory(singletonComponent, this, 64));
        // The view-model bindings (SwitchingProvider2) read these. ProviderFactory cases 30, 43,
        // 48, 62 and 63 had no field; each is paired with the name whose class it builds.
        this.cartLimitPolicyProvider = DoubleCheck.provider(new ProviderFactory(singletonComponent, this, 67));
        // This provider is not wrapped in DoubleCheck, so each get() goes straight to case 68 and
        // nothing is memoized at this level. Whether the caller gets a fresh object or a shared
        // one depends on what that case returns.
        this.sessionManagerProvider = new ProviderFactory(singletonComponent, this, 68);
        // This reuses the singleton component's own provider object, so the DAO keeps the
        // singleton's scoping instead of this component's.
        this.searchHistoryDaoProvider = singletonComponent.searchHistoryDaoProvider;
        // These three are aliases that point at the same Provider objects.
        // favoritesRepositoryProvider.get() and guestFavoritesRepositoryProvider.get() return the
        // same memoized instance, and the same holds for recipients and for auth versus account.
        // Moving these lines above the fields they copy would store null.
        this.favoritesRepositoryProvider = this.guestFavoritesRepositoryProvider;
        this.recipientRepositoryProvider = this.guestRecipientRepositoryProvider;
        this.authRepositoryProvider = this.accountRepositoryProvider;
        // These cases are bound after the aliases. Their order among the DoubleCheck providers
        // does not matter, because none of them builds anything until its first get().
        this.addressRepositoryProvider = DoubleCheck.provider(new ProviderFactory(singletonComponent, this, 63));
        this.contentRepositoryProvider = DoubleCheck.provider(new ProviderFactory(singletonComponent, this, 30));
        this.menuCacheRepositoryProvider = DoubleCheck.provider(new ProviderFactory(singletonComponent, this, 48));
        this.searchQueryRepositoryProvider = DoubleCheck.provider(new ProviderFactory(singletonComponent, this, 62));
        this.phoneNumberValidatorProvider = DoubleCheck.provider(new ProviderFactory(singletonComponent, this, 43));
    }

    /**
     * The featured-products mediator that the home and menu view models and ProductRepositoryImpl
     * take; a new one on each call, over the shared remote and cache sources.
     */
    public ProductSyncRemoteMediator productSyncRemoteMediator() {
        // The database is read from the singleton component on every call. The cast is needed
        // because the provider is raw. The same database supplies the remote-keys DAO and is also
        // passed on as a whole.
        ShakeysRoomDataBase database = (ShakeysRoomDataBase) singletonComponent.database.get();
        // The remote and cache sources come from DoubleCheck providers, so every mediator built
        // here shares one instance of each. The mediator and its ProductMapper are new on each
        // call. The call is tied to the featured-products flag through
        // ProductSyncRemoteMediator.IS_FEATURED.
        return new ProductSyncRemoteMediator((ProductRemoteDataSourceImpl) productRemoteDataSourceProvider.get(),
                (ProductCacheDataSourceImpl) productCacheDataSourceProvider.get(), new ProductMapper(17), Dispatchers.getIO(),
                database.remoteKeysDao(), database, (SecurePreferencesManager) singletonComponent.preferencesManagerProvider.get(),
                ProductSyncRemoteMediator.IS_FEATURED);
    }

    /**
     * Each call returns a new builder with its own activity slot, so builders never share state.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // If build() runs before activity(), the activity component is constructed with a null
        // activity.
        return new ActivityComponentBuilder() {
            private Activity activity;

            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                this.activity = activity;
                return this;
            }

            @Override
            public ActivityComponent build() {
                // RetainedComponent.this is the enclosing instance. Every activity built here
                // therefore reads this component's memoized providers and does not get copies.
                return new ActivityComponentImpl(singletonComponent, RetainedComponent.this, activity);
            }
        };
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // This is the same object assigned at construction, so every caller sees one lifecycle per
        // component.
        return lifecycle;
    }

    /** What the application component hands to ActivityRetainedComponentManager. */
    public static ActivityRetainedComponentBuilder builder(RepositoryFactory singletonComponent) {
        // The builder captures singletonComponent. Every component it builds shares that one
        // application graph, while each gets its own set of retained providers.
        return new ActivityRetainedComponentBuilder() {
            private SavedStateHandleHolder holder;

            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                this.holder = holder;
                return this;
            }

            @Override
            public ActivityRetainedComponent build() {
                // Each build() makes a new component with new DoubleCheck providers, so nothing
                // memoized is shared between two components built here.
                return new RetainedComponent(singletonComponent, holder);
            }
        };
    }
}
