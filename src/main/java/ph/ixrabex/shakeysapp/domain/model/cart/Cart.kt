package ph.ixrabex.shakeysapp.domain.model.cart

import android.content.Context
import android.os.Parcelable
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.parcelize.Parcelize
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem
import ph.ixrabex.shakeysapp.domain.model.voucher.GetRewardsRequest
import ph.ixrabex.shakeysapp.domain.model.voucher.PromoRequest
import ph.ixrabex.shakeysapp.domain.model.voucher.Reward
import unnamed.DateFormatter
import unnamed.PriceFormatter

@Parcelize
data class Cart(
    val id: Int,
    val guestId: Int,
    val isOrdered: Boolean?,
    val brand: String,
    val brandName: String,
    var orderMode: String,
    var deliveryNow: Boolean,
    var deliveryDate: String? = null,
    var deliveryAddress: DeliveryAddress? = null,
    var contactInfo: ContactInfo? = null,
    var pickupType: String? = null,
    var pickupStore: String? = null,
    var pickupDeliveryAddress: PickupDeliveryAddress? = null,
    var pickupInfo: PickupInfo? = null,
    var sendRecipients: MutableList<SendRecipient>? = null,
    val personalMessage: String? = null,
    val donateAmount: Double? = null,
    var supercardNumber: String? = null,
    var supercardFormat: String? = null,
    val supercardAmount: Double? = null,
    val seniorDiscountAmount: Double? = null,
    val seniorCardName: String? = null,
    val seniorCardNumber: String? = null,
    val pwdDiscountAmount: Double? = null,
    val pwdCardName: String? = null,
    val pwdCardNumber: String? = null,
    val plasticFree: Boolean? = null,
    var paymentMethod: String? = null,
    var paymentInfo: PaymentInfo? = null,
    var specialInstruction: String? = null,
    val deliveryFee: Double? = null,
    val subtotalPrice: Double? = null,
    val totalPrice: Double? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    var storeCode: String? = null,
    var storeName: String? = null,
    var processingTime: Int? = null,
    var onlineOrderSourceCode: String? = null,
    var onlineOrderSourceCodeName: String? = null,
    var countryCode: String? = null,
    var cartVouchers: List<CartVoucher>? = null,
    val version: String? = null,
    val isBulkOrder: Boolean? = null,
    val isSingleSas: Boolean? = null,
    val paymentMethodName: String?=null,
    val tenderCode: String?=null,
    val deliveryConfigPaymentValue: String?=null,

    // From order details
    var cartId: Int? = null,
    var status: String? = null,
    var statusName: String? = null,
    var transactionNumber: String? = null,
    var orderItem: MutableList<CartItem>? = null,
    var gCashCheckoutUrl: String? = null,
    var payMayaCheckoutUrl: String? = null,
    var payPalCheckoutUrl: String? = null,
    var customerId: String? = null,
    var paymentToken: String? = null,
    var androidVerifyIntegrityData: AndroidVerifyIntegrityData? = null,

    //from order tracking
    var recipientId: Int? = null,
    var trackingStatus: String? = null,  // order tracking status
    var groupTotalPrice: Double? = null,
    var senderDetails: ContactInfo? = null,
    var note: String? = null,
    var orderFeedBack: OrderFeedBack? = null,
    //meron sa History
    var tempNewOrderMode: String = orderMode,
    var orders: MutableList<Cart>? = null,
    var sasOrders: MutableList<SasOrder>? = null,
    var isSasMain: Boolean? = null,

    var isAsserted: Boolean? = null
) : Parcelable {


    // A non-empty tenderCode always wins. Otherwise the code comes from paymentMethod, and every
    // other method, including "cod", "paypal" and null, falls back to "CASH".
    private val tenderId: String get() {
        if (!tenderCode.isNullOrEmpty()) return tenderCode
        return when (paymentMethod) {
            "gcash" -> "GCASH-OL"
            "gcash_on_delivery" -> "GCASH-DEL"
            "paymaya" -> "1-01-04012"
            "cc_on_delivery" -> "1150B"
            else -> "CASH"
        }
    }

    /**
     * Checks if this order can be tracked based on the tracking status.
     *
     * An order is considered trackable when {@code trackingStatus} equals {@code "ongoing"}.
     *
     * @return {@code true} if this order can be tracked, {@code false} otherwise.
     */
    fun canTrack(): Boolean {
        // Only "ongoing" is trackable; "arrived" and later statuses are not.
        return trackingStatus == "ongoing"
    }

    /**
     * This method checks if the voucher for cartItems has error or not
     *
     * */
    fun checkIfHasCartItemVoucherError(cartItems: MutableList<CartItem>, rewards: MutableList<Reward>): List<CartItem> {
        // Step 1: Filter only those with non-empty errorMessage
        val errorVouchers = rewards.filter { reward ->
            val errorMessage = reward.rewardDetails
                ?.firstOrNull()
                ?.errorMessage
            // Only the first rewardDetails entry is checked. A reward whose first detail has no
            // message is never treated as an error.
            !errorMessage.isNullOrEmpty()
        }

        // Step 2: For each cart item, find matching error voucher and assign the error message
        return cartItems.map { item ->
            val errorVoucher = errorVouchers.find { it.promoId == item.voucherId && it.promoCode == item.voucherCode }
            // A match needs both promoId and promoCode to be equal. Items with no match keep
            // whatever voucherError they already had. Items are changed in place and the same
            // instances are returned.
            if (errorVoucher != null) {
                item.voucherError = errorVoucher.rewardDetails?.firstOrNull()?.errorMessage
            }
            item // return updated item
        }
    }

    /**
     * This method check if the recipient cart items equal with the main cart item and assign them the voucher error if
     * the main cart item has voucherError
     *
     * */
    fun checkIhHasSasCartItemVoucherError(recipients: MutableList<SendRecipient>, cartItems: MutableList<CartItem>): List<SendRecipient>{
        // Runs only when at least one main item has a voucherError. Then every recipient item is
        // overwritten in place, matched by id, and gets null when no main item has that id.
        val voucherError = cartItems.filter {
            it.voucherError!=null
        }
        if (voucherError.isNotEmpty()){
            return recipients.map { recipient ->
                recipient.cartItems?.map {recipientCartItem ->
                    val item = cartItems.find { it.id == recipientCartItem.id }
                    recipientCartItem.voucherError = item?.voucherError
                    recipientCartItem
                }
                recipient
            }
        }
        return recipients
    }

    // A non-empty paymentMethodName always takes precedence. The "cod" label depends on orderMode
    // through codName, and unknown methods give "".
    val paymentMethodLabel: String
        get() = if (!paymentMethodName.isNullOrEmpty()) paymentMethodName else when(paymentMethod) {
            "cod" -> codName
            "cc_on_delivery" -> "Debit/Credit Card Pay On Delivery"
            "paymaya" -> "Debit/Credit Card Pay Online"
            "gcash" -> "GCash Online"
            "gcash_on_delivery" -> "GCash on Delivery"
            "paypal" -> "PayPal"
            else -> ""
        }

    /**
     * Extracts and returns the formatted remaining minutes and seconds from the processingTime.
     *
     * Uses [DateFormatter.formattedElapsedTimeFromMillis] to format the time (in milliseconds).
     *
     * @return A formatted string representing the remaining minutes and seconds.
     */
    val remainingMinutesAndSeconds: String
        get() {
            // processingTime is in minutes, so 5 becomes 300000 ms. Null is treated as 0.
            val minutes = TimeUnit.MINUTES.toMillis(processingTime?.toLong() ?: 0L)
            return DateFormatter.formattedElapsedTimeFromMillis(minutes)
        }

    /**
     * Converts the given date string to the "hh:mm a" time format.
     *
     * If the input string is null, an empty string is returned.
     *
     * @param context The context.
     * @param edt The input date string in the "yyyy-MM-dd'T'HH:mm:ss" format.
     * @return A formatted time string or an empty string if input is null.
     */
    fun getBulkOrderFormattedTime(context: Context, edt: String?): String {
        // A null edt gives "" without calling the formatter.
        return edt?.let {
            DateFormatter.convertFormattedDateToTime(it, "yyyy-MM-dd'T'HH:mm:ss", "hh:mm a")
        } ?: ""
    }


    /**
     * This method formatted the Payment status text based on the selected order mode
     *
     * */
    val codName: String
        get() = if (orderMode == "pickup") "Pay in store" else "Cash on Delivery"

    fun hasSeaFoodVoucher():Boolean{
        // True only for a single send_shakeys order with a type 3 voucher that has at least one
        // detail with a non-empty itemCode.
        return orderMode == "send_shakeys" && isSingleSas == true && !cartVouchers.isNullOrEmpty() && cartVouchers?.any { cartVoucher ->
            cartVoucher.cartVoucherDetails?.any { cartVoucherDetail ->
                cartVoucher.voucherType == 3 && !cartVoucherDetail.itemCode.isNullOrEmpty()
            } == true
        } == true
    }

    /**
     * Returns the CartVoucher items filtered by voucher type.
     *
     * The returned vouchers are filtered to include only those where `voucherType` is either `3` or `4`.
     *
     * If [cartVouchers] is null, an empty list is returned.
     */
    val fixedAndPercentageCartVouchers: List<CartVoucher>
        get() = cartVouchers?.filter { it.voucherType == 3 || it.voucherType == 4 } ?: emptyList()

    /**
     * Returns a formatted string representing the delivery date and time.
     * The date is displayed in "MMMM dd" format and the time in "hh:mm a" format.
     *
     * @param context the context used to access string resources.
     * @return A formatted string with both date and time information.
     */
    fun getFormattedDateTimeArriving(context: Context): String {
        // Both parts come from the same deliveryDate. With no date, the resource string is still
        // filled, using empty pieces.
        val formattedDate = deliveryDate?.let { DateFormatter.convertFormattedDateToTime(it, "yyyy-MM-dd'T'HH:mm:ss", "MMMM dd") }?: ""
        val formattedTime = deliveryDate?.let { DateFormatter.convertFormattedDateToTime(it, "yyyy-MM-dd'T'HH:mm:ss", "hh:mm a") }?: ""
        return context.resources.getString(R.string.dateTimeArriving, formattedDate, formattedTime)
    }

    /**
     * Returns a formatted string representing the Delivery Date and Time based on whether delivery is immediate.
     * If delivery is scheduled for later, the method formats the provided [deliveryDate]
     * from the format "yyyy-MM-dd'T'HH:mm:ss" into a user-friendly string.
     *
     * @param context The context used to access string resources.
     * @return A formatted string representing the Delivery Date and Time.
     */
    fun getFormattedDeliveryDate(context: Context): String {
        return if (deliveryNow) {
            // Locale.ROOT keeps the uppercasing independent of the device locale.
            context.getString(R.string.delivery_date_formatted, context.getString(R.string.lbl_asap).uppercase(Locale.ROOT))
        } else {
            val formattedDate = deliveryDate?.let{
                DateFormatter.convertFormattedDateToTime(it, "yyyy-MM-dd'T'HH:mm:ss", "MMM dd, yyyy | hh:mm a")
            }
            context.getString(R.string.delivery_date_formatted, formattedDate?: "")
        }
    }

    /**
     * Retrieves the formatted delivery fee configuration payment value.
     *
     * This method checks the [deliveryConfigPaymentValue] to determine the delivery fee.
     * - If the value is null or not a valid numeric string, it defaults to `0.0`.
     * - If the delivery fee is `0` or negative, the method returns a localized waived-fee string.
     * - Otherwise, it returns the delivery fee with a peso sign (`₱`).
     *
     * @param context The application context used to retrieve localized string resources.
     * @return A formatted delivery fee string or the waived-fee string if the fee is `0`.
     */
    fun getFormattedDeliveryFeeConfigPaymentValue(context: Context): String{
        // A null or unparsable value counts as 0.0 and shows the waived text. A positive value is
        // shown as the raw string, so "49.00" becomes "₱ 49.00".
        val deliveryFeeValue  = deliveryConfigPaymentValue?.toDoubleOrNull() ?: 0.0
        return if (deliveryFeeValue<=0.0) {
            context.getString(R.string.delivery_fee_waived)
        }else{
            deliveryConfigPaymentValue?.let {
                "\u20B1 $deliveryConfigPaymentValue"
            } ?: ""
        }
    }

    val polygonIsAdvance: Int get() {
        // 1 for a scheduled order, 0 for ASAP.
        return if (!deliveryNow) 1 else 0
    }

    val selectedDiscount: String? get() {
        return when{
            // Senior takes precedence when both cards are complete. A card counts only when both
            // its name and number are non-empty.
            !seniorCardName.isNullOrEmpty() && !seniorCardNumber.isNullOrEmpty() -> "senior_citizen_card"
            !pwdCardName.isNullOrEmpty() && !pwdCardNumber.isNullOrEmpty() -> "pwd_card"
            else -> null
        }
    }

    val selectedDiscountID: String? get() {
        return when{
            // The ID follows selectedDiscount, so it always comes from the same card as
            // selectedDiscountName.
            selectedDiscount == "senior_citizen_card" -> seniorCardNumber
            selectedDiscount == "pwd_card" -> pwdCardNumber
            else -> null
        }
    }

    val selectedDiscountName: String? get() {
        return when{
            selectedDiscount == "senior_citizen_card" -> seniorCardName
            selectedDiscount == "pwd_card" -> pwdCardName
            else -> null
        }
    }

    val polygonDeliveryTime: String get() {
        // ASAP orders take the current time on every read, so two reads can differ. A scheduled
        // order without a date yields "".
        return when {
            deliveryNow -> {
                DateFormatter.format("yyyy-MM-dd HH:mm:ss", Date())
            }
            deliveryDate != null -> {
                DateFormatter.convertFormattedDateToTime(deliveryDate!!,
                    "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss").orEmpty()
            }
            else -> {
                ""
            }
        }
    }

    val contactFirstName: String get() {
        // Pickup orders read the name from pickupInfo, all other modes from contactInfo. A missing
        // value gives "".
        return if (orderMode == "pickup"){
            pickupInfo?.firstName?: ""
        }else{
            contactInfo?.firstName ?: ""
        }
    }


    val legacySegment: Int get() {
        // Pickup is 2; delivery and send_shakeys are both 3.
        return if (orderMode == "pickup"){
            2
        }else{
            3
        }
    }

    val legacyOrderMode: String get() {
        // Any mode other than send_shakeys or pickup, including unknown ones, maps to "For
        // Myself".
        return when(orderMode){
            "send_shakeys" -> {
                "SAS"
            }
            "pickup" -> {
                "PAS"
            }
            else ->{
                //delivery
                "For Myself"
            }
        }
    }

    val legacyDeliveryDateTime: String get() {
        // Unlike polygonDeliveryTime, a scheduled order without a deliveryDate falls back to the
        // current time instead of "".
        return when{
            deliveryNow ->{
                DateFormatter.format("yyyy-MM-dd HH:mm:ss", Date())
            }
            deliveryDate!=null ->{
                DateFormatter.convertFormattedDateToTime(deliveryDate!!, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss").orEmpty()
            }
            else ->{
                DateFormatter.format("yyyy-MM-dd HH:mm:ss", Date())
            }
        }
    }

    fun getRewardsRequest(
        cartVouchers: List<CartVoucher> = listOf(),
        voucherId: String? = null,
        voucherCode: String? = null,
        cartItems: MutableList<CartItem>,
        countryCode: String,
        promoTypeId: Int? = null
        ): GetRewardsRequest {
        return with(this){
            // totalAmount is the sum of price * quantity over the given cartItems only for
            // send_shakeys with voucher type 3 or 4, otherwise totalPrice. A non-null promoTypeId
            // decides the type ahead of the first cart voucher. The countryCode argument shadows
            // the cart's own property.
            GetRewardsRequest(
                client = "Shakeys_App",
                brand = "Shakeys",
                superCardNo = supercardNumber,
                channelID = 5,
                sASMode = legacyOrderMode,
                segmentID = legacySegment,
                storeCode = storeCode,
                transactionMode = if (countryCode.equals("ph", true)) "Local"  else "International",
                deliveryDateTime = legacyDeliveryDateTime,
                tenderID = tenderId,
                amount = if (orderMode== "send_shakeys" && (if (promoTypeId!=null) promoTypeId == 3 || promoTypeId==4 else cartVouchers.firstOrNull()?.voucherType == 3 || cartVouchers.firstOrNull()?.voucherType ==4)) cartItems.sumOf { it.price * it.quantity }.toString() else totalPrice.toString(),
                orderDetails = cartItems,
                promos = if (!voucherId.isNullOrEmpty() && !voucherCode.isNullOrEmpty()) listOf(PromoRequest(voucherId, voucherCode)) else cartVouchers.map { PromoRequest(it.voucherId?: "", it.voucherCode?: "") },
                newPromoCode = voucherCode,
                newPromoId = voucherId
            )
        }
    }

    /**
     * Returns the order mode used for the payment options; a single Send-a-Shakey's order
     * maps to "send_shakeys_to_one".
     *
     * */
    val orderModeForPaymentOptions: String get() {
        // A send_shakeys order with a null isSingleSas keeps "send_shakeys".
        return if (orderMode == "send_shakeys" && isSingleSas == true) "send_shakeys_to_one" else orderMode
    }

    /**
     * Retrieves the online transaction number.
     *
     * Fetches the transaction number from the first order in [orders], if available.
     *
     * @return The transaction number or `null` if not found.
     */
    val onlineTxNo: String? get(){
        // Only the first entry of orders is consulted. Null or empty orders give null.
        return orders?.firstOrNull()?.transactionNumber
    }

    /**
     * Retrieves the order status.
     *
     * Fetches the status from the first order in [orders], if available.
     *
     * @return The order status or `null` if not found.
     */
    val orderStatus: String? get(){
        return orders?.firstOrNull()?.status
    }


    /**
     * Retrieves the order date.
     *
     * Fetches the creation date from the first order in [orders], if available.
     *
     * @return The order date or `null` if not found.
     */
    val orderDate: String? get(){
        return orders?.firstOrNull()?.createdAt
    }

    /**
     * Returns the formatted total price with a peso sign, or an empty string if there is none.
     */
    fun getTotalPrice(): String {
        // A null totalPrice yields "" rather than a bare peso sign.
        return totalPrice?.let { PriceFormatter.formatPrice(it) }?.let { "\u20B1 $it" } ?: ""
    }

    /**
     * Returns true if the cart has a valid delivery fee.
     */
    fun hasDeliveryFee(): Boolean {
        // A null fee counts as 0.0, and zero or negative counts as no fee.
        return (deliveryFee ?: 0.0) > 0.0
    }

    /**
     * Returns true if the user enters a valid SuperCard number and pays using SuperCard Points.
     */
    fun hasPayWithSuperCardPoints(): Boolean {
        // Both a positive amount and a non-empty card number are required.
        return (supercardAmount ?: 0.0) > 0.0 && !supercardNumber.isNullOrEmpty()
    }

    /**
     * Returns true if the user enters a PWD ID and name and gets valid discount amount.
     */
    fun hasPwdDiscount(): Boolean {
        // The amount must be positive and both card fields non-empty, a stricter test than
        // selectedDiscount.
        return (pwdDiscountAmount ?: 0.0) > 0.0 &&
                !pwdCardNumber.isNullOrEmpty() &&
                !pwdCardName.isNullOrEmpty()
    }

    /**
     * Returns true if the user enters a Senior ID and name and gets valid discount amount.
     */
    fun hasSeniorCitizenDiscount(): Boolean {
        return (seniorDiscountAmount ?: 0.0) > 0.0 &&
                !seniorCardNumber.isNullOrEmpty() &&
                !seniorCardName.isNullOrEmpty()
    }

    /*
   * This method determines if the order has a Voucher
   * */
    fun hasVouchers(): Boolean {
        return !cartVouchers.isNullOrEmpty()
    }

    /**
     * Maps the tracking status to the index of the tracking progress step.
     */
    fun progressIndex(): Int {
        // Unknown or null statuses map to step 0, the same as "order_processing". The three final
        // statuses share step 3.
        return when (trackingStatus) {
            "order_processing" -> 0
            "order_cooking" -> 1
            "ongoing" -> 2
            "arrived", "completed", "cancelled" -> 3
            else -> 0
        }
    }

    /**
     * Returns the display text for the tracking status.
     */
    fun status(): String {
        // Unknown or null statuses give "".
        return when (trackingStatus) {
            "order_processing" -> "Fun times starting"
            "order_cooking" -> "Cooking order"
            "ongoing" -> "Rider on his way"
            "arrived" -> "Order arrived"
            "completed" -> "Order completed"
            "cancelled" -> "Order cancelled"
            else -> ""
        }
    }
}
