/*
 * Builds one of four objects on each get call, choosing by mode and pulling its inputs from two
 * providers. Modes 0 to 2 read a config or context from the first provider and a config or
 * callback reference from the second. The default mode builds a client profile from the
 * application context and a request source. Each provider must be of the type its mode casts it
 * to.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.places.internal.zzqs;

public final class ServiceFactory2 implements ContextAccessor {
    public final int mode;
    public final InstanceProvider first;
    public final InstanceProvider second;

    public ServiceFactory2(InstanceProvider args, InstanceProvider args2, int args4) {
        this.mode = args4;
        this.first = args;
        this.second = args2;
    }

    @Override
    public final Object get() {
        int i = this.mode;
        InstanceProvider dataSource = this.second;
        InstanceSource productSource = this.first;
        switch (i) {
            case 0:
                // The config is read from the first provider, then the second provider is
                // initialized, and only then is the data source built.
                PlacesConfig config = (PlacesConfig) productSource.get();
                ((InitializingProvider) dataSource).initialize();
                return new ProductDataSource(config);
            case 1:
                Context context3 = (Context) ((ContextAccessor) productSource).get();
                PlacesConfig settings = (PlacesConfig) ((LazyProvider) dataSource).get();
                return new com.google.android.libraries.places.internal.mf(context3, settings);
            case 2:
                Context context4 = (Context) ((ContextAccessor) productSource).get();
                // A new background executor is created on every call in this mode, so results do
                // not share one.
                ScheduledExecutor backgroundExecutor = ExecutorFactory.newBackgroundExecutor();
                CallbackReference reference = (CallbackReference) ((CachedProvider) dataSource).get();
                return new DeferredCallbackHolder(context4, backgroundExecutor, reference);
            default:
                Context applicationContext = ((Context) ((ContextProvider2) productSource).owner.value).getApplicationContext();
                AppUtils.checkNotNullProvided(applicationContext);
                zzqs requestSource = (zzqs) ((ContextHolder) dataSource).value;
                ClientProfileBuilder profileBuilder = ClientProfile.fromContext(applicationContext);
                // With no request source, the null is reported and get returns null instead of a
                // profile.
                if (requestSource != null) {
                    profileBuilder.requestSource = requestSource;
                    return profileBuilder
                        .build();
                } else {
                    ViewBindingErrors.reportNull("Null requestSource");
                    return null;
                }
        }
    }
}
