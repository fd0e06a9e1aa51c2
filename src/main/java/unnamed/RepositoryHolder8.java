/*
 * Holds a single UserRepository given at construction and exposes it as a final field.
 */
package unnamed;

import ph.ixrabex.shakeysapp.data.repository.UserRepository;

public final class RepositoryHolder8 {
    public final UserRepository repository;

    public RepositoryHolder8(UserRepository repository) {
        this.repository = repository;
    }
}
