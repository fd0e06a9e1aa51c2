/*
 * Holds the AppRepository given at construction in a final field and has no other behaviour.
 */
package unnamed;

import ph.ixrabex.shakeysapp.data.repository.AppRepository;

public final class ShowRatingsUseCase {

    public final AppRepository repository;

    public ShowRatingsUseCase(AppRepository appRepository) {
        this.repository = appRepository;
    }
}
