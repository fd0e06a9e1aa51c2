/*
 * Saves edited contact details for the current cart through the repository, then updates the cart
 * locally and publishes it as a new cart state.
 */
package ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress

import ph.ixrabex.shakeysapp.domain.model.cart.ContactInfo
import ph.ixrabex.shakeysapp.domain.model.cart.PickupInfo
import unnamed.ChangeContactInfoViewModel
import unnamed.PaymentStateUserUnlinked

suspend fun ChangeContactInfoViewModel.updateContactInfo(
    firstName: String,
    lastName: String,
    email: String,
    mobileNumber: String
) {
    // The !! throws NullPointerException if no cart has loaded, so this may only be called once
    // cartResult holds content.
    val cart = cartResult.value?.content!!
    val countryCode = selectedCountryCode.value
    // The country code is prefixed to the number; for example, formattedCode "+1" and mobileNumber
    // "5550100" give "+15550100".
    val updatedContactNumber = "${countryCode?.formattedCode}$mobileNumber"

    repository.updateContactInfo(
        cart.id, cart.orderMode,
        lastName, firstName, updatedContactNumber,
        email
    )

    // Pickup orders keep the details in pickupInfo, and every other order mode uses contactInfo.
    // Both are changed only after the repository call returns, so a throwing call leaves the cart
    // untouched.
    if (cart.orderMode == "pickup") {
        cart.pickupInfo = PickupInfo(firstName, lastName, updatedContactNumber, email)
    } else {
        cart.contactInfo = ContactInfo(firstName, lastName, updatedContactNumber, email)
    }

    cartState.value = PaymentStateUserUnlinked(cart)
}
