/*
 * Holds a single AppRepository, set once at construction because the field is final.
 */
package unnamed;

import ph.ixrabex.shakeysapp.data.repository.AppRepository;

public final class RepositoryHolder10 {
    public final AppRepository repository;

    public RepositoryHolder10(AppRepository appRepository) {
        this.repository = appRepository;
    }
}
