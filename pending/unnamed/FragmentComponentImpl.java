package unnamed;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component of one fragment. The Hilt bases (HiltBaseFragment and the like) read the
 * fragments' injected members from the components it refers to.
 */
public final class FragmentComponentImpl implements FragmentComponent, GeneratedComponent, DefaultViewModelFactories.FragmentEntryPoint {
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
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityComponent.getHiltInternalFactoryFactory();
    }
}
