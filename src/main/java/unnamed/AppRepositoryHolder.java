/*
 * Holds an AppRepository reference and rejects null at construction, because the getClass call
 * throws NullPointerException.
 */
package unnamed;

import ph.ixrabex.shakeysapp.data.repository.AppRepository;

public final class AppRepositoryHolder {

    public final AppRepository repository;

    public AppRepositoryHolder(AppRepository repository) {
        // null check
        repository.getClass();
        this.repository = repository;
    }
}
