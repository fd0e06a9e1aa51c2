/*
 * Holds one TrackingRepository, passed in at construction, in a final field.
 */
package unnamed;

import ph.ixrabex.shakeysapp.data.repository.TrackingRepository;

public final class DataRepositoryHolder {

    public final TrackingRepository repository;

    public DataRepositoryHolder(TrackingRepository repository) {
        this.repository = repository;
    }
}
