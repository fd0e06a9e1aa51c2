/*
 * Holds a guest recipient repository in one final field set by the constructor.
 */
package unnamed;

import ph.ixrabex.shakeysapp.data.repository.GuestRecipientRepository;

public final class CountryRepositoryHolder {
    public final GuestRecipientRepository repository;

    public CountryRepositoryHolder(GuestRecipientRepository repository) {
        this.repository = repository;
    }
}
