package unnamed;

/**
 * Holds the repository factory given to it and adds no behavior.
 */
public final class ControllerHolder implements ControllerAware, LifecycleAware {
    public final RepositoryFactory controller;

    public ControllerHolder(RepositoryFactory repositoryFactory) {
        this.controller = repositoryFactory;
    }
}
