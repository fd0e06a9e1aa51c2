/*
 * A no-argument factory whose constructor fixes which of two objects it builds. Kind 0 builds a
 * ScopedComponent from its three parts. Kind 1 builds the place search view model for an
 * autocomplete fragment. It first makes sure the fragment holds a PlacesComponent, then uses that
 * component to build settings, a request handler and a view model factory. Finally it asks a
 * provider over the fragment's ViewModelStore for the model under the default key for its class.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.content.Context;

import com.google.android.libraries.places.internal.zzqs;
import com.google.android.libraries.places.internal.zzrn;
import com.google.android.libraries.places.internal.zzsq;
import com.google.android.libraries.places.internal.zzss;
import com.google.android.libraries.places.widget.internal.autocomplete.ui.BaseAutocompleteImplFragment;

public final class AutocompleteViewModelFactory implements Function0 {

    /**
     * Either 0 or 1, fixed by the constructor; it selects the branch in invoke and how owner,
     * details and extra are cast.
     */
    public final int kind;
    public final Object owner;
    public final Object details;
    public final Object extra;

    public AutocompleteViewModelFactory(BaseAutocompleteImplFragment fragment, zzqs appSettings, zzsq callback) {
        kind = 1;
        owner = fragment;
        details = appSettings;
        extra = callback;
    }

    /**
     * The field order differs from the other constructor: the dependencies go into extra, not
     * owner.
     */
    public AutocompleteViewModelFactory(ComponentDependencies dependencies, ScopeOwner lifecycleOwner, SafeLifecycle contextSafeLifecycle) {
        kind = 0;
        extra = dependencies;
        owner = lifecycleOwner;
        details = contextSafeLifecycle;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                Object details = this.details;
                Object owner = this.owner;
                Object extra = this.extra;
                return new ScopedComponent((ComponentDependencies) extra, (ScopeOwner) owner, (SafeLifecycle) details);
            default:
                BaseAutocompleteImplFragment autoCompleteFragment = (BaseAutocompleteImplFragment) this.owner;
                zzqs appSettings = (zzqs) this.details;
                zzsq callback = (zzsq) this.extra;
                // The component is created once per fragment. An injected one in M is used first,
                // otherwise one is built from the application context and appSettings, and later
                // calls reuse N.
                if (autoCompleteFragment.N == null) {
                    PlacesComponent provided = autoCompleteFragment.M;
                    if (provided != null) {
                        autoCompleteFragment.N = provided;
                    } else {
                        Context applicationContext = autoCompleteFragment.requireContext().getApplicationContext();
                        applicationContext.getClass();
                        autoCompleteFragment.N = new PlacesComponentImpl(applicationContext, appSettings);
                    }
                }
                PlacesComponent sharedComponent = autoCompleteFragment.N;
                zzrn metadata = autoCompleteFragment.O;
                PlacesComponentImpl componentImpl = (PlacesComponentImpl) sharedComponent;
                // Six metadata values plus a background executor taken from the component's
                // provider make up the autocomplete settings.
                zzss autocompleteSettings = new zzss(
                        metadata.a(),
                        metadata.i(),
                        metadata.d(),
                        metadata.b(),
                        metadata.e(),
                        metadata.j(),
                        (BackgroundExecutor) ((ComponentProvider) componentImpl.executorProvider).get());

                // The callback goes onto the settings object that the request handler and the view
                // model factory below receive.
                autocompleteSettings.O = callback;
                com.google.android.libraries.places.internal.wf f = new com.google.android.libraries.places.internal.wf((PlacesApiService) ((ComponentFactory) componentImpl.apiServiceProvider).get(), metadata, autocompleteSettings.R, appSettings);
                PlacesViewModelFactory componentFactory = new PlacesViewModelFactory(f, autocompleteSettings, componentImpl.getSessionManager());

                ModelStore store = autoCompleteFragment.getViewModelStore();
                ModelCreationExtras creationExtras = LifecycleHelpers.defaultExtras(autoCompleteFragment);
                // The store and the default creation extras both come from the fragment, so the
                // model is looked up in that fragment's store.
                ModelProvider viewModelProvider = new ModelProvider(store, componentFactory, creationExtras);

                KotlinClassRef modelClass = ReflectionSupport.factory.getOrCreateKotlinClass(PlaceSearchHandler.class);

                // The lookup key is the DefaultKey prefix followed by the model class's qualified
                // name.
                String canonicalName = modelClass.getQualifiedName();
                PlaceSearchHandler viewModel = null;
                // A class without a qualified name, such as a local or anonymous class, cannot
                // form the key, so the error is reported instead of a lookup.
                if (canonicalName != null) {
                    viewModel = (PlaceSearchHandler) viewModelProvider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName);
                } else {
                    ErrorReporter.reportIllegalArgument("Local and anonymous classes can not be ViewModels");
                }

                return viewModel;
        }
    }
}
