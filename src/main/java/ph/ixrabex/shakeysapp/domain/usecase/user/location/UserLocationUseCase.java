/*
 * Offers two flows of a location string, both built by GetUserLocationThruMobileFlowKt from this
 * instance, which carries the UserRepository and the CountryUseCase held as locationSource.
 */
package ph.ixrabex.shakeysapp.domain.usecase.user.location;

import ph.ixrabex.shakeysapp.data.repository.UserRepository;

import kotlinx.coroutines.flow.Flow;

import unnamed.CountryUseCase;

public final class UserLocationUseCase {
    public final UserRepository repository;
    public final CountryUseCase locationSource;

    public UserLocationUseCase(UserRepository userRepository, CountryUseCase repositoryHolder) {
        this.repository = userRepository;
        this.locationSource = repositoryHolder;
    }
    public Flow<String> getUserLocation() {
        return GetUserLocationThruMobileFlowKt.getUserLocation(this);
    }
    /**
     * It passes the same holder as getUserLocation does; only the builder function differs.
     */
    public Flow<String> getUserLocationViaMobile() {
        return GetUserLocationThruMobileFlowKt.getUserLocationThruMobile(this);
    }
}
