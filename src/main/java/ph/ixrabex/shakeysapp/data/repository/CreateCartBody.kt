/*
 * Builds a CartGuestRemoteRequest from a CartGuestRequest, sends it to createGuestCart, and
 * returns the response converted with toCart. Each optional nested section of the request becomes
 * the matching remote entity, or null when it is absent. A few fields get defaults or conditions
 * on the way.
 */
package ph.ixrabex.shakeysapp.data.repository

import ph.ixrabex.shakeysapp.domain.model.cart.Cart

import ph.ixrabex.shakeysapp.domain.model.cart.request.CartGuestRequest
import unnamed.CartGuestRemoteRequest
import unnamed.CartRemoteEntity
import unnamed.ContactInfoRemoteEntity
import unnamed.DeliveryAddressRemoteEntity
import unnamed.GuestDetailsRemoteEntity
import unnamed.PaymentInfoRemoteEntity
import unnamed.PickupDeliveryAddressRemoteEntity
import unnamed.PickupInfoRemoteEntity
import unnamed.SendRecipientRemoteEntity

internal suspend fun CartRepositoryImpl.CreateCartBody(request: CartGuestRequest): Cart {
    // deliveryNow falls back to true when the request leaves it null, so a request without it asks
    // for immediate delivery. paymentInfo is always sent as an object; when request.paymentInfo is
    // null, its codChangeForAmount is null. Recipients get no orEmpty defaults here, unlike
    // AddRecipientsToCartBody, so null optional fields stay null. Every recipient takes birthDate
    // from request.guestDetails, read directly, so it is filled even when guestDetails itself is
    // dropped for lacking a contact number.
    val payload = CartGuestRemoteRequest(
        brand = request.brand,
        orderMode = request.orderMode,
        deliveryNow = request.deliveryNow ?: true,
        deliveryDate = request.deliveryDate,
        deliveryAddress = request.deliveryAddress?.let {
            // Address fields are copied unchanged, including null ones. This entity keeps the
            // field name landMark, while the recipient entity uses landmark.
            DeliveryAddressRemoteEntity(
                subdivision = it.subdivision,
                street = it.street,
                province = it.province,
                city = it.city,
                name = it.name,
                brgyVillageSubd = it.brgyVillageSubd,
                building = it.building,
                houseNumber = it.houseNumber,
                latitude = it.latitude,
                longitude = it.longitude,
                landMark = it.landMark
            )
        },
        contactInfo = request.contactInfo?.let {
            // Contact info carries only name, number and email, with no address.
            ContactInfoRemoteEntity(
                lastName = it.lastName,
                firstName = it.firstName,
                contactNumber = it.contactNumber,
                email = it.email
            )
        },
        // Guest details are only sent when a contact number is present
        guestDetails = request.guestDetails?.takeIf { !it.contactNumber.isNullOrEmpty() }?.let {
            // Example: guestDetails with contactNumber "" fails takeIf, so guestDetails is sent as
            // null. The source name lastname maps to lastName.
            GuestDetailsRemoteEntity(
                contactNumber = it.contactNumber,
                birthdate = it.birthdate,
                email = it.email,
                lastName = it.lastname,
                firstName = it.firstName
            )
        },
        pickupType = request.pickupType,
        pickupStore = request.pickupStore,
        pickupDeliveryAddress = request.pickupDeliveryAddress?.let {
            // Only address, province, city, name and coordinates are sent for pickup delivery.
            PickupDeliveryAddressRemoteEntity(
                address = it.address,
                province = it.province,
                city = it.city,
                name = it.name,
                latitude = it.latitude,
                longitude = it.longitude
            )
        },
        pickupInfo = request.pickupInfo?.let {
            // Built only when pickupInfo is present, with the same four fields as contactInfo.
            PickupInfoRemoteEntity(
                lastName = it.lastName,
                firstName = it.firstName,
                contactNumber = it.contactNumber,
                email = it.email
            )
        },
        sendRecipients = request.sendRecipients?.map { recipient ->
            SendRecipientRemoteEntity(
                subdivision = recipient.subdivision,
                street = recipient.street,
                province = recipient.province,
                city = recipient.city,
                lastName = recipient.lastName,
                firstName = recipient.firstName,
                brgyVillageSubd = recipient.brgyVillageSubd,
                contactNumber = recipient.contactNumber,
                email = recipient.email,
                building = recipient.building,
                recipientId = recipient.recipientId,
                houseNumber = recipient.houseNumber,
                latitude = recipient.latitude,
                longitude = recipient.longitude,
                landmark = recipient.landMark,
                storeCode = recipient.storeCode,
                processingTime = recipient.processingTime,
                birthDate = request.guestDetails?.birthdate
            )
        },
        personalMessage = request.personalMessage,
        donateAmount = request.donateAmount,
        supercardNumber = request.supercardNumber,
        supercardFormat = request.supercardFormat,
        supercardAmount = request.supercardAmount,
        voucherCodes = request.voucherCodes,
        seniorDiscountAmount = request.seniorDiscountAmount,
        seniorCardName = request.seniorCardName,
        seniorCardNumber = request.seniorCardNumber,
        plasticFree = request.plasticFree,
        paymentMethod = request.paymentMethod,
        paymentInfo = PaymentInfoRemoteEntity(
            codChangeForAmount = request.paymentInfo?.codChangeForAmount
        ),
        specialInstruction = request.specialInstruction,
        storeCode = request.storeCode,
        processingTime = request.processingTime,
        onlineOrderSourceCode = request.onlineOrderSourceCode,
        onlineOrderSourceCodeName = request.onlineOrderSourceCodeName,
        countryCode = request.countryCode,
        version = request.version,
        isSingleSas = request.isSingleSas
    )
    // Any exception from the API call propagates without a cart being returned.
    val response = remoteSource.api.createGuestCart(payload)
    // Conversion depends on toCart, which is not defined here.
    return response.toCart()
}
