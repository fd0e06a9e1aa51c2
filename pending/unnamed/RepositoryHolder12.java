/*
 * Holds a DataRepository reference and rejects null at construction, because the getClass call
 * throws NullPointerException.
 */
package unnamed;

import ph.ixrabex.shakeysapp.data.repository.DataRepository;

public final class RepositoryHolder12 {

    public final DataRepository repository;

    public RepositoryHolder12(DataRepository repository) {
        // null check
        repository.getClass();
        this.repository = repository;
    }
}
