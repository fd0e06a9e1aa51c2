/*
 * Builds a contact-info update for a cart and sends it, choosing the request field by order mode.
 */
package ph.ixrabex.shakeysapp.data.repository

import unnamed.ContactInfoRemoteEntity
import unnamed.PickupInfoRemoteEntity
import unnamed.UpdateCartContactInfoRemoteRequest

/**
 *@desc This file contains the extension function of CartRepository relating to calling the update
 * contact info endpoint
 */

suspend fun CartRepository.updateContactInfo(
    orderMode: String,
    lastName: String,
    firstName: String,
    contactNumber: String,
    email: String,
    cartId: Int
){

    // The check is an exact, case-sensitive match, so "pickup" takes this branch while "Pickup"
    // goes to the else branch.
    val updateRemoteRequest = if (orderMode == "pickup"){
        UpdateCartContactInfoRemoteRequest(
            pickupInfo = PickupInfoRemoteEntity(
                lastName = lastName,
                firstName = firstName,
                contactNumber = contactNumber,
                email = email
            )
        )
    }else{
        // Contact info is passed as the first positional argument, not by name like pickupInfo
        // above.
        UpdateCartContactInfoRemoteRequest(
            ContactInfoRemoteEntity(
                lastName = lastName,
                firstName = firstName,
                contactNumber = contactNumber,
                email = email
            )
        )
    }
    // The outcome is not returned, and exceptions from the call are not caught here.
    remoteSource.api.updateCartContactInfo(cartId, updateRemoteRequest)
}
