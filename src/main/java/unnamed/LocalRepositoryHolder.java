/*
 * Holds one CartRepository, passed in at construction, in a final field.
 */
package unnamed;

import ph.ixrabex.shakeysapp.data.repository.CartRepository;

public final class LocalRepositoryHolder {

    public final CartRepository repository;

    public LocalRepositoryHolder(CartRepository repository) {
        this.repository = repository;
    }
}
