/*
 * Turns placed orders and digital SuperCard activations into flat key-value property maps and
 * hands them to AppRepository for event logging. logPlaceOrder picks a path from the cart's
 * orderMode and fills the order-specific keys. It then uses summarizeCartItems for the item list
 * and total quantity, and finally calls addCartProperties, which adds cart-wide keys and makes the
 * one logChargedEvent call for that map. logRegisterDigitalSuperCard is separate and logs one
 * "Supercard Registration" event per activated card. No state is kept between calls other than the
 * repository.
 */
package ph.ixrabex.shakeysapp.domain.usecase.clevertap

import java.util.Date
import kotlinx.coroutines.delay
import ph.ixrabex.shakeysapp.data.repository.AppRepository
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem
import ph.ixrabex.shakeysapp.domain.model.supercardV2.ActivateDigitalSuperCardRequest
import ph.ixrabex.shakeysapp.domain.model.supercardV2.ActivateDigitalSuperCardResult
import unnamed.toDate

class CleverTapEventLogger(
    val repository: AppRepository
) {
    companion object {
        /**
         * Returns the summed quantity together with one map per item, in list order. For example,
         * items with quantities 2 and 3 give the pair (5, two maps). An empty list gives (0, empty
         * list).
         */
        fun summarizeCartItems(items: List<CartItem>): Pair<Int, ArrayList<HashMap<String, Any>>> {
            val cartItems = ArrayList<HashMap<String, Any>>()
            var totalQuantity = 0
            items.forEach { item ->
                val itemMap = HashMap<String, Any>()
                totalQuantity += item.quantity
                // Category names are joined with "|", so ["Pizza", "Sides"] becomes "Pizza|Sides".
                // A missing productDetails leaves category, name and id as empty strings.
                itemMap["product_category"] =
                    item.productDetails?.categoryNames?.joinToString("|") ?: ""
                itemMap["product_name"] = item.productDetails?.name ?: ""
                itemMap["product_id"] = item.productDetails?.sku ?: ""
                itemMap["quantity"] = item.quantity
                cartItems.add(itemMap)
            }
            return Pair(totalQuantity, cartItems)
        }
    }

    /**
     * Fills cartDetails in place and then logs it, so callers must finish adding their own keys
     * before calling. Any key the caller already set with the same name as one of the fixed keys
     * here is overwritten.
     */
    suspend fun addCartProperties(
        cart: Cart,
        cartDetails: HashMap<String, Any>,
        cartItems: ArrayList<HashMap<String, Any>>
    ) {
        // A missing cartId is logged as -1.
        cartDetails["cart_id"] = cart.cartId?.toInt() ?: -1
        cartDetails["platform"] = "android"
        cartDetails["select_payment_method"] =
            cart.paymentMethodName ?: ""
        cartDetails["total_price"] = cart.groupTotalPrice ?: 0.0
        cartDetails["source"] = "Android"
        cartDetails["brand"] = "shakeys"
        cartDetails["segment_name"] = "IH Delivery"
        cartDetails["segment_id"] = "DL"
        cartDetails["transaction_type"] = "Online Channel"
        // The timestamp is the moment of logging, not a time taken from the cart.
        cartDetails["transaction_date_time"] = Date()
        cartDetails["is_asserted"] = cart.isAsserted ?: false

        // Null or empty supercard values leave the key out entirely instead of logging "".
        cart.supercardNumber?.let {
            if (it.isNotEmpty()) {
                cartDetails["supercard_number"] = it
            }
        }
        cart.supercardFormat?.let {
            if (it.isNotEmpty()) {
                cartDetails["supercard_format"] = it
            }
        }

        // Each call sends exactly one charged event carrying this map and the item list.
        repository.logChargedEvent(cartDetails, cartItems)
    }

    /**
     * Only "delivery" and "send_shakeys" are handled; any other orderMode, including null, logs
     * nothing. Delivery logs one event for the whole cart.
     */
    suspend fun logPlaceOrder(cart: Cart) {
        if (cart.orderMode == "delivery") { //delivery
            val details = HashMap<String, Any>()
            details["order_mode_id"] = "delivery"
            details["order_mode_name"] = "Delivery"

            cart.cartVouchers?.let { cartVouchers ->
                if (cartVouchers.isNotEmpty()) {
                    // Codes are joined with the default ", " separator, so codes A and B give "A,
                    // B". Null codes become empty entries.
                    val voucher = cartVouchers.joinToString { it.voucherCode.orEmpty() }
                    details["voucher"] = voucher
                }
            }
            cart.selectedDiscount?.let {
                if (it.isNotEmpty()) {
                    // Only the two known codes map to labels. Any other non-empty code is still
                    // logged, but as an empty discount_type.
                    val discountType = when (it) {
                        "pwd_card" -> "PWD Discount"
                        "senior_citizen_card" -> "SC Discount"
                        else -> ""

                    }
                    details["discount_type"] = discountType
                }
            }

            cart.selectedDiscountName?.let {
                if (it.isNotEmpty()) {
                    details["discount_holder_name"] = it
                }
            }
            cart.selectedDiscountID?.let {
                if (it.isNotEmpty()) {
                    details["discount_id"] = it
                }
            }
            cart.storeCode?.let {
                if (it.isNotEmpty()) {
                    details["store_code"] = it
                }
            }
            cart.storeName?.let {
                if (it.isNotEmpty()) {
                    details["store_name"] = it
                }
            }
            details["transaction_number"] = cart.transactionNumber ?: ""
            // A null item list is treated as empty, giving total_quantity 0 and no item maps.
            val (total, cartItems) = summarizeCartItems(cart.orderItem ?: mutableListOf())
            details["total_quantity"] = total
            details["subtotal_price"] = cart.subtotalPrice ?: 0.0
            addCartProperties(cart, details, cartItems)
            return
        }
        // Logs one event per order in sasOrders, and nothing if sasOrders is null. The parent cart
        // is passed to addCartProperties, so cart_id, payment method, total_price, is_asserted and
        // supercard fields come from the parent cart. Vouchers, discounts, store, items and
        // subtotal come from each order.
        if (cart.orderMode == "send_shakeys") { //sas
            cart.sasOrders?.let { sasOrders ->
                sasOrders.forEach {
                    val details = HashMap<String, Any>()
                    details["order_mode_id"] = "send_shakeys"
                    details["order_mode_name"] = "Send a Shakeys"
                    it.voucherCode?.let { voucherCode ->
                        if (voucherCode.isNotEmpty()) {
                            details["voucher"] = voucherCode
                        }
                    }
                    it.selectedDiscount?.let { selectedDiscount ->
                        if (selectedDiscount.isNotEmpty()) {
                            val discountName = when (selectedDiscount) {
                                "pwd_card" -> "PWD Discount"
                                "senior_citizen_card" -> "SC Discount"
                                else -> ""

                            }
                            // The holder name and id are taken from the senior or PWD fields that
                            // match the card type. An unknown discount code gets only an empty
                            // discount_type, with no holder keys.
                            if (discountName == "SC Discount") {
                                details["discount_holder_name"] = it.seniorCardName ?: ""
                                details["discount_id"] = it.seniorCardNumber ?: ""
                            } else if (discountName == "PWD Discount") {
                                details["discount_holder_name"] = it.pwdCardName ?: ""
                                details["discount_id"] = it.pwdCardNumber ?: ""
                            }
                            details["discount_type"] = discountName
                        }
                    }
                    it.storeCode?.let { storeCode ->
                        if (storeCode.isNotEmpty()) {
                            details["store_code"] = storeCode
                        }
                    }
                    it.storeName?.let { storeName ->
                        if (storeName.isNotEmpty()) {
                            details["store_name"] = storeName
                        }
                    }

                    details["transaction_number"] = it.transactionNumber ?: ""
                    val (total, cartItems) = summarizeCartItems(it.orderItems ?: mutableListOf())
                    details["total_quantity"] = total
                    details["subtotal_price"] = it.subTotalPrice ?: 0.0
                    addCartProperties(cart, details, cartItems)

                    // Pauses one second after every order, including the last. Three orders
                    // therefore suspend the caller for about three seconds in total.
                    delay(1000)
                }
            }
        }
    }

    /**
     * Sends one event per entry in activatedCards, and none when the list is empty. The request's
     * personal fields are repeated in every event.
     */
    suspend fun logRegisterDigitalSuperCard(
        request: ActivateDigitalSuperCardRequest,
        result: ActivateDigitalSuperCardResult,
        registrationStatus: String
    ) {
        // One map is shared by all activated cards
        val details = HashMap<String, Any>()
        result.activatedCards.forEach {
            details["mobile_number"] = request.mobileNumber ?: ""
            details["first_name"] = request.firstName ?: ""
            details["last_name"] = request.lastName ?: ""
            // A missing dateOfBirth is logged as the current date.
            details["birthday"] = request.dateOfBirth?.toDate("yyyy-MM-dd") ?: Date()
            details["email_address"] = request.email ?: ""
            details["supercard_number"] = it.supercardNumber ?: ""
            details["registration_status"] = registrationStatus
            details["source"] = "Android"
            details["brand"] = "shakeys"
            // Activation and expiration dates are set only when the card supplies a non-empty
            // string, and are parsed with an ISO-8601 offset pattern.
            if (!it.activationDatetime.isNullOrEmpty()) {
                details["activation_date"] =
                    it.activationDatetime.toDate("yyyy-MM-dd'T'HH:mm:ssXXX")
            }
            if (!it.expirationDatetime.isNullOrEmpty()) {
                details["expiration_date"] =
                    it.expirationDatetime.toDate("yyyy-MM-dd'T'HH:mm:ssXXX")
            }
            details["supercard_format"] = it.supercardFormat ?: ""
            details["purchase_type"] = it.purchaseType ?: ""
            repository.logEvent("Supercard Registration", details)
        }
    }
}
