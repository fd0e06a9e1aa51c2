package unnamed

import ph.ixrabex.shakeysapp.data.repository.CartRepository

/**
 * Writes the contact details of a cart (the DI graph names it PhoneNumberValidator).
 */
class PhoneNumberValidator(val repository: CartRepository) {

    // orderMode is what the caller passes along with the cart; the request does not carry it.
    suspend fun updateContactDetails(id: Int, orderMode: String?, firstName: String, lastName: String, phone: String, email: String) =
        repository.updateContactInfo(id, firstName, lastName, email, phone, "")
}
