/*
 * Only stores the UserRepository it is given, as a public final field.
 */
package unnamed;

import ph.ixrabex.shakeysapp.data.repository.UserRepository;

public final class GetCacheUserProfileUseCase {


    public final UserRepository repository;

    public GetCacheUserProfileUseCase(UserRepository userRepository) {
        this.repository = userRepository;
    }
}
