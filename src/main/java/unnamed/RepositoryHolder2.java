package unnamed;

import ph.ixrabex.shakeysapp.data.repository.AppRepository;

/**
 * Holds a single repository reference, fixed at construction.
 */
public final class RepositoryHolder2 {

    public final AppRepository repository;

    public RepositoryHolder2(AppRepository appRepository) {
        this.repository = appRepository;
    }
}
