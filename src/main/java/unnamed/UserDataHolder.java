/*
 * Holds one GuestPublicRepository, set in the constructor and kept in a final field.
 */
package unnamed;

import ph.ixrabex.shakeysapp.data.repository.GuestPublicRepository;

public final class UserDataHolder {
    public final GuestPublicRepository repository;

    public UserDataHolder(GuestPublicRepository guestPublicRepository) {
        this.repository = guestPublicRepository;
    }
}
