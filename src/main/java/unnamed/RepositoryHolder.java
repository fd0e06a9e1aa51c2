/*
 * Holds one user repository reference, set once in the constructor.
 */
package unnamed;

import ph.ixrabex.shakeysapp.data.repository.UserRepository;

public final class RepositoryHolder {
    public final UserRepository repository;

    public RepositoryHolder(UserRepository repository) {
        this.repository = repository;
    }
}
