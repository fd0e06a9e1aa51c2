package unnamed;

import ph.ixrabex.shakeysapp.data.repository.UserRepository;

/**
 * Holds one UserRepository in a final field, set only in the constructor.
 */
public final class RepositoryHolder3 {


    public final UserRepository repository;

    public RepositoryHolder3(UserRepository userRepository) {
        this.repository = userRepository;
    }
}
