/*
 * Builds, for one activity, the Hilt view-model factory and the fragment component builders, and
 * hands out the members MainActivity injects. It keeps the singleton component, the retained
 * component and the activity it was created with. Each view-model component and fragment component
 * it builds gets those same singleton and retained components, and each fragment component also
 * gets this activity component. Shared objects come from providers on those components, while
 * PlayIntegrityManager and DeepLinkHandler.Factory are made anew on each call.
 */
package unnamed;

import ph.ixrabex.shakeysapp.domain.usecase.account.LogoutUseCase;
import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.clevertap.android.sdk.CleverTapAPI;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import ph.ixrabex.shakeysapp.data.repository.PlayIntegrityRepository;
import ph.ixrabex.shakeysapp.presentation.base.DeepLinkHandler;

/**
 * The component of one activity: the view-model factory of the activity and of its fragments,
 * and the components of its fragments.
 */
public final class ActivityComponentImpl implements ActivityComponent, GeneratedComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, MainActivityInjector {
    public final RepositoryFactory singletonComponent;
    public final RetainedComponent retainedComponent;
    public final Activity activity;

    public ActivityComponentImpl(RepositoryFactory singletonComponent, RetainedComponent retainedComponent, Activity activity) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
        this.activity = activity;
    }

    // View models come from a ScreenStateHolder built for each one, with its SavedStateHandle.
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The builder stores the SavedStateHandle passed to savedStateHandle(), so that call has
        // to come before build(). build() then passes the handle to a new ScreenStateHolder, so
        // each view model gets a holder of its own.
        ViewModelComponentBuilder viewModelComponentBuilder = new ViewModelComponentBuilder() {
            private androidx.lifecycle.SavedStateHandle savedStateHandle;

            @Override
            public ViewModelComponentBuilder savedStateHandle(androidx.lifecycle.SavedStateHandle handle) {
                this.savedStateHandle = handle;
                return this;
            }

            @Override
            public ViewModelComponentBuilder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle lifecycle) {
                return this;
            }

            @Override
            public dagger.hilt.android.components.ViewModelComponent build() {
                return new ScreenStateHolder(singletonComponent, retainedComponent, savedStateHandle);
            }
        };
        // The keys from ScreenStateHolder.viewModelKeys() tell the factory which view models to
        // create through the builder above.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ScreenStateHolder.viewModelKeys(), viewModelComponentBuilder);
    }

    // MainActivity's injected members.
    @Override
    public PlayIntegrityManager playIntegrityManager() {
        // A new manager on each call, over the PlayIntegrityRepository from the singleton's
        // scopedProvider29. The cast narrows what the provider returns.
        return new PlayIntegrityManager((PlayIntegrityRepository) singletonComponent.scopedProvider29.get());
    }

    @Override
    public DeepLinkHandler.Factory deepLinkHandlerFactory() {
        return new DeepLinkHandler.Factory(singletonComponent.appPreferencesRepository(), (CleverTapAPI) singletonComponent.cleverTapProvider.get());
    }

    @Override
    public LogoutUseCase logoutUseCase() {
        // The use case is taken from the retained component's provider rather than built here.
        return (LogoutUseCase) retainedComponent.logoutUseCaseProvider.get();
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // Each call gives a fresh builder. fragment() has to be set before build(), which wraps
        // the fragment together with both shared components and this activity component
        // (ActivityComponentImpl.this).
        return new FragmentComponentBuilder() {
            private Fragment fragment;

            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                this.fragment = fragment;
                return this;
            }

            @Override
            public FragmentComponent build() {
                return new FragmentComponentImpl(singletonComponent, retainedComponent, ActivityComponentImpl.this, fragment);
            }
        };
    }
}
