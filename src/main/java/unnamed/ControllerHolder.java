/*
 * Hilt service component that holds the RepositoryFactory passed in at construction.
 */
package unnamed;

public final class ControllerHolder implements dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent {
    public final RepositoryFactory controller;

    public ControllerHolder(RepositoryFactory repositoryFactory) {
        this.controller = repositoryFactory;
    }
}
