/*
 * Holds one CartRepository given at construction, rejecting null through the getClass call.
 */
package unnamed;

import ph.ixrabex.shakeysapp.data.repository.CartRepository;

public final class RepositoryWrapper {
    public final CartRepository repository;

    public RepositoryWrapper(CartRepository repository) {
        repository.getClass();
        this.repository = repository;
    }
}
