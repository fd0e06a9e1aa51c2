/*
 * Holds one AppRepository, fixed at construction, for whatever receives this holder.
 */
package unnamed;

import ph.ixrabex.shakeysapp.data.repository.AppRepository;

public final class RepositoryHolder11 {

    public final AppRepository repository;

    public RepositoryHolder11(AppRepository repository) {
        this.repository = repository;
    }
}
