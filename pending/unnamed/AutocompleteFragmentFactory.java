/*
 * Builds fragments by class name and gives AutocompleteImplFragment its dependencies through its
 * constructor. The dependency, service and config are resolved once, when the factory is
 * constructed. Every AutocompleteImplFragment this factory makes then shares those same objects.
 * Any other class name goes to the base factory.
 */
package unnamed;

import com.google.android.libraries.places.internal.zzrn;
import com.google.android.libraries.places.widget.internal.autocomplete.ui.AutocompleteImplFragment;

public final class AutocompleteFragmentFactory extends FragmentFactoryBase {
    public final int mode;
    public final AutocompleteDependency dependency;
    public final zzrn placesInternal;
    public final AutocompleteConfig config;
    public final AutocompleteService service;

    public AutocompleteFragmentFactory(int mode, AutocompleteComponent component, zzrn placesInternal) {
        this.mode = mode;
        // The casts expect the component's providers to be a CachingProvider and an
        // InstanceProvider; any other provider type throws ClassCastException here, at
        // construction time.
        CachingProvider dependencyProvider = (CachingProvider) component.dependencyProvider;
        this.dependency = (AutocompleteDependency) dependencyProvider.zzb();
        this.placesInternal = placesInternal;
        this.config = component.createConfig();
        this.service = (AutocompleteService) ((InstanceProvider) component.serviceProvider).zzb();
    }

    @Override
    public final androidx.fragment.app.l instantiate(String str, ClassLoader classLoader) {
        // The class is looked up by the name and loader first, so the match is on the loaded class
        // and not on the string.
        if (FragmentFactoryBase.loadFragmentClass(str, classLoader) == AutocompleteImplFragment.class) {
            // Each call builds a new fragment, but it reuses the mode, dependency, placesInternal,
            // config and service held by this factory; the last argument is always null.
            return new AutocompleteImplFragment(this.mode, this.dependency, this.placesInternal, this.config, this.service, null);
        }
        return super.instantiate(str, classLoader);
    }
}
