/*
 * Sends a cart's contact details to the guest address repository, keyed by cart id and order mode,
 * using the given names when non-null and otherwise the cart's own.
 */
package ph.ixrabex.shakeysapp.presentation

import ph.ixrabex.shakeysapp.domain.model.cart.Cart

suspend fun MainViewModel.updateCartContactDetailsIfNeeded(
    cart: Cart,
    firstNameArg: String?,
    lastNameArg: String?
) {
    guestAddressRepository.updateContactDetails(
        id = cart.id,
        orderMode = cart.orderMode,
        firstName = firstNameArg ?: cart.contactInfo?.firstName.orEmpty(),
        lastName = lastNameArg ?: cart.contactInfo?.lastName.orEmpty(),
        phone = cart.contactInfo?.contactNumber.orEmpty(),
        email = cart.contactInfo?.email.orEmpty(),
    )
}
