/*
 * Hands a fragment's injected members out of the wider object graph. The logout use case comes
 * from the retained component, and the phone-number utility and Places client come from the
 * singleton-side factory. The view-model factory lookup is delegated to the activity component.
 * Each getter calls its provider's get on every call and casts the result, so whether repeated
 * calls share an instance depends on those providers.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.google.android.libraries.places.api.net.PlacesClient;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import ph.ixrabex.shakeysapp.domain.usecase.account.LogoutUseCase;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component of one fragment. The Hilt bases (HiltBaseFragment and the like) take the
 * fragments' injected members from it, through FragmentInjector.
 */
public final class FragmentComponentImpl implements FragmentComponent, GeneratedComponent, DefaultViewModelFactories.FragmentEntryPoint,
        FragmentInjector {
    /**
     * The components this one draws from, plus the fragment it serves; all four are fixed at
     * construction.
     */
    public final RepositoryFactory singletonComponent;
    public final RetainedComponent retainedComponent;
    public final ActivityComponentImpl activityComponent;
    public final Fragment fragment;

    public FragmentComponentImpl(RepositoryFactory singletonComponent, RetainedComponent retainedComponent,
                                 ActivityComponentImpl activityComponent, Fragment fragment) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
        this.activityComponent = activityComponent;
        this.fragment = fragment;
    }

    @Override
    public LogoutUseCase logoutUseCase() {
        return (LogoutUseCase) retainedComponent.logoutUseCaseProvider.get();
    }

    @Override
    public PhoneNumberUtil phoneNumberUtil() {
        return (PhoneNumberUtil) singletonComponent.phoneNumberUtilProvider.get();
    }

    @Override
    public PlacesClient placesClient() {
        return (PlacesClient) singletonComponent.provider32.get();
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityComponent.getHiltInternalFactoryFactory();
    }
}
