package unnamed;

import ph.ixrabex.shakeysapp.data.repository.UserRepository;

/**
 * Holds one UserRepository reference, set once at construction.
 */
public final class RepositoryHolder9 {
    public final UserRepository repository;

    public RepositoryHolder9(UserRepository repository) {
        this.repository = repository;
    }
}
