/*
 * Maps the backend cart or order entity to the domain Cart in one expression. Nested address,
 * contact, pickup and payment parts are rebuilt only when the entity has them, and their text
 * fields become "" when null. Send recipients and order items go through CartMappers and are
 * copied into new mutable lists. Nested orders map recursively through toCart, so a grouped order
 * carries its sub-carts. Sender details reuse the contact-info mapper, reading from guestDetails
 * rather than contactInfo.
 */
package ph.ixrabex.shakeysapp.data.repository

import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.domain.model.cart.CartVoucher
import ph.ixrabex.shakeysapp.domain.model.cart.CartVoucherDetail
import ph.ixrabex.shakeysapp.domain.model.cart.ContactInfo
import ph.ixrabex.shakeysapp.domain.model.cart.DeliveryAddress
import ph.ixrabex.shakeysapp.domain.model.cart.PaymentInfo
import ph.ixrabex.shakeysapp.domain.model.cart.PickupDeliveryAddress
import ph.ixrabex.shakeysapp.domain.model.cart.PickupInfo
import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem
import unnamed.CartRemoteEntity
import unnamed.ContactInfoRemoteEntity
import unnamed.CartMappers

/**
 * The cart (or order) as the backend sends it, as the domain model:
 * missing ids become -1, missing names "", missing flags false; lists stay null when absent.
 */
fun CartRemoteEntity.toCart(): Cart = Cart(
    id = id ?: -1,
    guestId = guestId ?: -1,
    isOrdered = isOrdered,
    brand = brand.orEmpty(),
    brandName = brandName.orEmpty(),
    orderMode = orderMode.orEmpty(),
    deliveryNow = deliveryNow ?: false,
    deliveryDate = deliveryDate,
    deliveryAddress = deliveryAddress?.let {
        // Name, province, city and street default to ""; the remaining fields, coordinates
        // included, stay nullable. The arguments are positional, so reordering DeliveryAddress's
        // parameters would silently shift values between same-typed slots.
        DeliveryAddress(it.name.orEmpty(), it.province.orEmpty(), it.city.orEmpty(), it.street.orEmpty(), it.subdivision,
            it.building, it.houseNumber, it.brgyVillageSubd, it.latitude, it.longitude, it.landMark)
    },
    contactInfo = contactInfo?.toContactInfo(),
    pickupType = pickupType,
    pickupStore = pickupStore,
    pickupDeliveryAddress = pickupDeliveryAddress?.let {
        // Every text field becomes "" when null; latitude and longitude pass through unchanged.
        PickupDeliveryAddress(it.name.orEmpty(), it.address.orEmpty(), it.province.orEmpty(), it.city.orEmpty(), it.latitude, it.longitude)
    },
    pickupInfo = pickupInfo?.let { PickupInfo(it.lastName.orEmpty(), it.firstName.orEmpty(), it.contactNumber.orEmpty(), it.email.orEmpty()) },
    sendRecipients = sendRecipients?.let { (CartMappers.toSendRecipients(it) as List<SendRecipient>).toMutableList() },
    personalMessage = personalMessage,
    donateAmount = donateAmount,
    supercardNumber = supercardNumber,
    supercardFormat = supercardFormat,
    supercardAmount = supercardAmount,
    seniorDiscountAmount = seniorDiscountAmount,
    seniorCardName = seniorCardName,
    seniorCardNumber = seniorCardNumber,
    pwdDiscountAmount = pwdDiscountAmount,
    pwdCardName = pwdCardName,
    pwdCardNumber = pwdCardNumber,
    plasticFree = plasticFree,
    paymentMethod = paymentMethod,
    paymentInfo = paymentInfo?.let { PaymentInfo(it.codChangeForAmount) },
    specialInstruction = specialInstruction,
    deliveryFee = deliveryFee,
    subtotalPrice = subtotalPrice,
    totalPrice = totalPrice,
    createdAt = createdAt,
    updatedAt = updatedAt,
    storeCode = storeCode,
    storeName = storeName,
    processingTime = processingTime,
    onlineOrderSourceCode = onlineOrderSourceCode,
    onlineOrderSourceCodeName = onlineOrderSourceCodeName,
    countryCode = countryCode,
    cartVouchers = cartVouchers?.map { v ->
        CartVoucher(v.id, v.cart, v.voucherName, v.voucherAmount, v.voucherCode, v.voucherId, v.voucherType, v.voucherStatus, v.isMain,
            v.cartVoucherDetails?.map { CartVoucherDetail(it.getValue(), it.getAmount(), it.getMaxCap(), it.getItemCode(), it.getItemName(), it.getQuantity(), it.getProductToUpgrade(), it.getErrorTitle(), it.getErrorMessage()) })
    },
    version = version,
    isBulkOrder = isBulkOrder,
    isSingleSas = isSingleSas,
    paymentMethodName = paymentMethodName,
    tenderCode = tenderCode,
    deliveryConfigPaymentValue = deliveryConfigPaymentValue,
    cartId = cart,
    status = status,
    statusName = statusName,
    transactionNumber = transactionNumber,
    orderItem = orderItem?.let { (CartMappers.toCartItems(it) as List<CartItem>).toMutableList() },
    gCashCheckoutUrl = gCashCheckoutUrl,
    payMayaCheckoutUrl = payMayaCheckoutUrl,
    payPalCheckoutUrl = payPalCheckoutUrl,
    customerId = customerId,
    paymentToken = paymentToken,
    recipientId = recipientId,
    trackingStatus = trackingStatus,
    groupTotalPrice = groupTotalPrice,
    senderDetails = guestDetails?.toContactInfo(),
    note = note,
    orders = orders?.map { it.toCart() }?.toMutableList(),
    isSasMain = isSasMain,
)

/**
 * Shared by contactInfo and senderDetails. The four text fields become "" and birthDate stays
 * nullable, so a contact with only an email maps to ("", "", "", email, null).
 */
private fun ContactInfoRemoteEntity.toContactInfo() =
    ContactInfo(lastName.orEmpty(), firstName.orEmpty(), contactNumber.orEmpty(), email.orEmpty(), birthDate)
