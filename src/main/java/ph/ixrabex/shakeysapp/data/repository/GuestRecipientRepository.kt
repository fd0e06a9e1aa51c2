/*
 * Gives guest-recipient create, update, remove and cache-clearing operations, each of which
 * switches to Dispatchers.IO and passes this repository to GuestRecipientRepositoryImpl. That
 * helper reads the cache, the API and the other stores from this instance's public fields. Listing
 * recipients is the one call that does not switch dispatcher here.
 */
package ph.ixrabex.shakeysapp.data.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ph.ixrabex.shakeysapp.domain.model.guest.GuestRecipient
import ph.ixrabex.shakeysapp.platform.cache.guest.recipient.GuestRecipientCache
import unnamed.GuestRecipientApi
import unnamed.SecurePreferencesManager

class GuestRecipientRepository(
    val recipientCache: GuestRecipientCache,
    val recipientApi: GuestRecipientApi,
    val addressStore: Any?,
    val sessionStore: Any?,
    val dispatcher: SecurePreferencesManager
) {

    // region guest recipient

    suspend fun createGuestRecipient(payload: GuestRecipient) {
        // The payload travels unchanged to the helper, which decides how it reaches the API and
        // the cache.
        withContext(Dispatchers.IO) { GuestRecipientRepositoryImpl.createGuestRecipient(this@GuestRecipientRepository, payload) }
    }

    suspend fun updateGuestRecipient(recipientId: Int, payload: GuestRecipient) {
        withContext(Dispatchers.IO) { GuestRecipientRepositoryImpl.updateGuestRecipient(this@GuestRecipientRepository, recipientId, payload) }
    }

    /**
     * Removal takes the whole recipient object rather than an id, unlike updateGuestRecipient.
     */
    suspend fun removeGuestRecipient(payload: GuestRecipient) {
        withContext(Dispatchers.IO) { GuestRecipientRepositoryImpl.removeGuestRecipient(this@GuestRecipientRepository, payload) }
    }

    suspend fun deleteCacheGuestRecipient() {
        withContext(Dispatchers.IO) { GuestRecipientRepositoryImpl.deleteCacheGuestRecipient(this@GuestRecipientRepository) }
    }

    /**
     * There is no withContext wrapper, so whatever the helper returns is handed back as it is, on
     * the caller's thread.
     */
    fun guestRecipients() = GuestRecipientRepositoryImpl.guestRecipients(this)

    // end region
}
