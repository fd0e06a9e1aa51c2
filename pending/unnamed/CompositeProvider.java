/*
 * Assembles a new CompositeService on each get call. State, settings and options come from lazy
 * providers, and a context plus two resolved values come from module holders. Nothing is cached,
 * so every call builds fresh wrappers around whatever the providers return.
 */
package unnamed;

import android.content.Context;

public final class CompositeProvider implements ContextAccessor {
    public final LazyProvider contextProvider;
    public final ModuleHolder firstModuleProvider;
    public final LazyProvider dataProvider;
    public final ProviderSource extraProvider;
    public final ModuleHolder secondModuleProvider;
    public final ModuleHolder thirdModuleProvider;

    public CompositeProvider(LazyProvider lazyProvider, ModuleHolder first, ModuleHolder second, ModuleHolder third, LazyProvider lazyProvider2, OptionsProvider optionsProvider) {
        this.contextProvider = lazyProvider;
        this.firstModuleProvider = first;
        this.secondModuleProvider = second;
        this.thirdModuleProvider = third;
        this.dataProvider = lazyProvider2;
        this.extraProvider = optionsProvider;
    }

    @Override
    public final Object get() {
        ServiceState state = (ServiceState) this.contextProvider.get();
        // The three ModuleHolder fields must hold a ContextModule, a ValueModule and a ValueModule
        // in that order, or these casts throw ClassCastException.
        Context context = ((ContextModule) this.firstModuleProvider.module).provider.get();
        ContextHolder contextHolder = new ContextHolder(context);
        ResolvedValue value = ValueModule.unwrap(((ValueModule) this.secondModuleProvider.module).provider.get());
        DefaultHandler handler = new DefaultHandler();
        // The first resolved value is bound to a new DefaultHandler with the fixed arguments 13
        // and false.
        HandlerBinding binding = new HandlerBinding(13, value, handler, false);
        ValueWrapper wrapper = new ValueWrapper(ValueModule.unwrap(((ValueModule) this.thirdModuleProvider.module).provider.get()));
        ServiceSettings settings = (ServiceSettings) this.dataProvider.get();
        ServiceOptions options = (ServiceOptions) this.extraProvider.get();
        new StartupHook();
        new ConfigHook();
        new CleanupHook();
        new ConfigHook();
        return new CompositeService(state, contextHolder, binding, wrapper, settings, options);
    }
}
