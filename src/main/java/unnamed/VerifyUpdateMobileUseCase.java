/*
 * Holds the UserRepository passed to its constructor in a public final field, with no other
 * behaviour.
 */
package unnamed;

import ph.ixrabex.shakeysapp.data.repository.UserRepository;

public final class VerifyUpdateMobileUseCase {
    public final UserRepository repository;

    public VerifyUpdateMobileUseCase(UserRepository repository) {
        this.repository = repository;
    }
}
