/*
 * Maps one cart or order record between JSON keys and Kotlin properties through Gson's
 * @SerializedName, so the JSON key, not the Kotlin name, sets what is read and written. Fields
 * come in two groups: constructor parameters, which every instance must be given, and body
 * properties, which start at fixed initial values and are assigned afterwards. Some properties
 * hold other remote entities, and orders and sasOrders hold more CartRemoteEntity instances, so
 * one value can form a tree of carts. equals, hashCode and toString are written by hand so that
 * both groups count for identity and appear in output.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * None of the constructor parameters has a default, so every Kotlin call must supply all of them,
 * and adding one breaks each existing call site. Only these parameters feed the generated copy()
 * and componentN functions. A copy therefore gets each body property back at its initializer, and
 * destructuring never reaches them.
 */
data class CartRemoteEntity(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("guest_id")
    val guestId: Int?,
    @SerializedName("is_ordered")
    val isOrdered: Boolean?,
    @SerializedName("delivery_address")
    val deliveryAddress: DeliveryAddressRemoteEntity?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("contact_info")
    val contactInfo: ContactInfoRemoteEntity?,
    @SerializedName("supercard_amount")
    val supercardAmount: Double?,
    @SerializedName("pickup_store")
    val pickupStore: String?,
    @SerializedName("updated_at")
    val updatedAt: String?,
    @SerializedName("pickup_type")
    val pickupType: String?,
    @SerializedName("pickup_info")
    val pickupInfo: PickupInfoRemoteEntity?,
    @SerializedName("payment_info")
    val paymentInfo: PaymentInfoRemoteEntity?,
    @SerializedName("brand")
    val brand: String?,
    @SerializedName("supercard_number")
    val supercardNumber: String?,
    @SerializedName("supercard_format")
    val supercardFormat: String?,
    @SerializedName("payment_method")
    val paymentMethod: String?,
    @SerializedName("delivery_now")
    val deliveryNow: Boolean?,
    @SerializedName("subtotal_price")
    val subtotalPrice: Double?,
    @SerializedName("total_price")
    val totalPrice: Double?,
    @SerializedName("order_mode")
    val orderMode: String?,
    @SerializedName("brand_name")
    val brandName: String?,
    @SerializedName("senior_discount_amount")
    val seniorDiscountAmount: Double?,
    @SerializedName("senior_card_name")
    val seniorCardName: String?,
    @SerializedName("senior_card_number")
    val seniorCardNumber: String?,
    @SerializedName("pwd_discount_amount")
    val pwdDiscountAmount: Double?,
    @SerializedName("pwd_card_name")
    val pwdCardName: String?,
    @SerializedName("pwd_card_number")
    val pwdCardNumber: String?,
    @SerializedName("delivery_date")
    val deliveryDate: String?,
    @SerializedName("pickup_delivery_address")
    val pickupDeliveryAddress: PickupDeliveryAddressRemoteEntity?,
    @SerializedName("personal_message")
    val personalMessage: String?,
    @SerializedName("special_instruction")
    val specialInstruction: String?,
    @SerializedName("donate_amount")
    val donateAmount: Double?,
    @SerializedName("send_recipients")
    val sendRecipients: List<SendRecipientRemoteEntity>?,
    @SerializedName("plastic_free")
    val plasticFree: Boolean?,
    @SerializedName("delivery_fee")
    val deliveryFee: Double?,
    @SerializedName("store_code")
    var storeCode: String?,
    @SerializedName("store_name")
    var storeName: String?,
    @SerializedName("processing_time")
    var processingTime: Int?,
    @SerializedName("vouchers")
    var cartVouchers: List<CartVoucherRemoteEntity>?,
    @SerializedName("voucher_codes")
    val voucherCodes: List<String>?,
    @SerializedName("is_bulk_order")
    val isBulkOrder: Boolean?,
    @SerializedName("payment_method_name")
    val paymentMethodName: String?,
    @SerializedName("tender_code")
    val tenderCode: String?,
    @SerializedName("delivery_config_payment_value")
    val deliveryConfigPaymentValue: String?,

    ) {

    // Like every property declared in the class body, this starts at its initializer and has to be
    // set after construction. It is not carried by copy(), although the hand-written equals,
    // hashCode and toString all read it.
    @SerializedName("cart")
    var cart: Int? = null

    // status and statusName are separate JSON keys and separate members of equality, so an entity
    // whose name text differs while the status code matches is unequal.
    @SerializedName("status")
    var status: String? = null

    @SerializedName("status_name")
    var statusName: String? = null

    @SerializedName("transaction_number")
    var transactionNumber: String? = null

    // Kotlin-built instances carry these two non-null starting values until reassigned, so they
    // always contribute a non-zero term to hashCode unless they are set to null.
    @SerializedName("online_order_source_code")
    var onlineOrderSourceCode: String? = "1"

    @SerializedName("online_order_source_code_name")
    var onlineOrderSourceCodeName: String? = "Android"

    @SerializedName("country_code")
    var countryCode: String? = null

    // List equality compares elements pairwise in order, so two carts with the same items in a
    // different order are unequal and usually hash differently.
    @SerializedName("order_item")
    var orderItem: List<CartItemRemoteEntity>? = null

    @SerializedName("gcash_checkout_url")
    var gCashCheckoutUrl: String? = null

    // The Kotlin name says checkout, but Gson binds this property to the key paymaya_progress_url.
    @SerializedName("paymaya_progress_url")
    var payMayaCheckoutUrl: String? = null

    @SerializedName("paypal_checkout_url")
    var payPalCheckoutUrl: String? = null

    @SerializedName("customer_id")
    var customerId: String? = null

    @SerializedName("payment_token")
    var paymentToken: String? = null

    // Equality and hashing of this nested entity rest on that class's own equals and hashCode.
    @SerializedName("android_verify_integrity_data")
    var androidVerifyIntegrityData: IntegrityDataRemoteEntity? = null

    @SerializedName("recipient_id")
    var recipientId : Int? = null

    @SerializedName("tracking_status")
    var trackingStatus : String? = null

    // Read from the key cart_total_price, which is separate from both total_price and
    // subtotal_price, so each of the three prices is stored and compared on its own.
    @SerializedName("cart_total_price")
    var groupTotalPrice : Double? = null

    // A val with an initializer cannot be reassigned from Kotlin, so instances built in Kotlin
    // always agree on this value, and it never by itself makes two of them unequal.
    @SerializedName("platform")
    val platform : String? = "android"

    @SerializedName("guest_details")
    var guestDetails: ContactInfoRemoteEntity? = null

    @SerializedName("note")
    var note: String? = null

    // Each element is another CartRemoteEntity, so equals, hashCode and toString recurse into
    // every nested entity, and their cost grows with the size of the whole tree.
    @SerializedName("orders")
    val orders : List<CartRemoteEntity>? = null

    @SerializedName("order_feedback")
    var orderFeedBack : OrderFeedbackRemoteEntity? = null

    // Fixed at construction like platform, so it adds the same term to the hash of every
    // Kotlin-built instance.
    @SerializedName("version")
    val version : String? = "11.5.0"

    // These vals start at null and have no setter, so Kotlin code that builds an instance leaves
    // them null; any other value has to come from Gson filling the field.
    @SerializedName("is_single_sas")
    val isSingleSas : Boolean? = null

    // Nested in the same way as orders, with the same recursion in equality, hashing and printing.
    @SerializedName("sas_orders")
    val sasOrders : List<CartRemoteEntity>? = null

    @SerializedName("is_sas_main")
    val isSasMain : Boolean? = null

    // Stored under keys separate from delivery_config_payment_value, so the three delivery-payment
    // values are compared one by one.
    @SerializedName("delivery_fee_payment_code")
    val deliveryFeePaymentCode: String? = null

    @SerializedName("delivery_fee_payment_name")
    val deliveryFeePaymentName: String? = null

    // Written out so that the body properties take part as well, in declaration order.
    override fun equals(other: Any?): Boolean {
        // Same reference returns at once and skips the field-by-field walk, which also descends
        // into the nested lists.
        if (this === other) return true
        // Data classes cannot be open, so this type check admits only this exact class, and
        // equality stays symmetric.
        if (other !is CartRemoteEntity) return false
        // Every == here is null-safe: null against null is equal, and null against a value is
        // unequal. The && chain stops at the first property that differs, so this order affects
        // only speed, not the result.
        return id == other.id &&
            guestId == other.guestId &&
            isOrdered == other.isOrdered &&
            deliveryAddress == other.deliveryAddress &&
            createdAt == other.createdAt &&
            contactInfo == other.contactInfo &&
            supercardAmount == other.supercardAmount &&
            pickupStore == other.pickupStore &&
            updatedAt == other.updatedAt &&
            pickupType == other.pickupType &&
            pickupInfo == other.pickupInfo &&
            paymentInfo == other.paymentInfo &&
            brand == other.brand &&
            supercardNumber == other.supercardNumber &&
            supercardFormat == other.supercardFormat &&
            paymentMethod == other.paymentMethod &&
            deliveryNow == other.deliveryNow &&
            subtotalPrice == other.subtotalPrice &&
            totalPrice == other.totalPrice &&
            orderMode == other.orderMode &&
            brandName == other.brandName &&
            seniorDiscountAmount == other.seniorDiscountAmount &&
            seniorCardName == other.seniorCardName &&
            seniorCardNumber == other.seniorCardNumber &&
            pwdDiscountAmount == other.pwdDiscountAmount &&
            pwdCardName == other.pwdCardName &&
            pwdCardNumber == other.pwdCardNumber &&
            deliveryDate == other.deliveryDate &&
            pickupDeliveryAddress == other.pickupDeliveryAddress &&
            personalMessage == other.personalMessage &&
            specialInstruction == other.specialInstruction &&
            donateAmount == other.donateAmount &&
            sendRecipients == other.sendRecipients &&
            plasticFree == other.plasticFree &&
            deliveryFee == other.deliveryFee &&
            cart == other.cart &&
            status == other.status &&
            statusName == other.statusName &&
            transactionNumber == other.transactionNumber &&
            storeCode == other.storeCode &&
            storeName == other.storeName &&
            processingTime == other.processingTime &&
            onlineOrderSourceCode == other.onlineOrderSourceCode &&
            onlineOrderSourceCodeName == other.onlineOrderSourceCodeName &&
            countryCode == other.countryCode &&
            orderItem == other.orderItem &&
            gCashCheckoutUrl == other.gCashCheckoutUrl &&
            payMayaCheckoutUrl == other.payMayaCheckoutUrl &&
            payPalCheckoutUrl == other.payPalCheckoutUrl &&
            customerId == other.customerId &&
            paymentToken == other.paymentToken &&
            androidVerifyIntegrityData == other.androidVerifyIntegrityData &&
            recipientId == other.recipientId &&
            trackingStatus == other.trackingStatus &&
            groupTotalPrice == other.groupTotalPrice &&
            platform == other.platform &&
            guestDetails == other.guestDetails &&
            note == other.note &&
            orders == other.orders &&
            orderFeedBack == other.orderFeedBack &&
            cartVouchers == other.cartVouchers &&
            voucherCodes == other.voucherCodes &&
            version == other.version &&
            isBulkOrder == other.isBulkOrder &&
            isSingleSas == other.isSingleSas &&
            paymentMethodName == other.paymentMethodName &&
            tenderCode == other.tenderCode &&
            sasOrders == other.sasOrders &&
            isSasMain == other.isSasMain &&
            deliveryConfigPaymentValue == other.deliveryConfigPaymentValue &&
            deliveryFeePaymentCode == other.deliveryFeePaymentCode &&
            deliveryFeePaymentName == other.deliveryFeePaymentName
    }

    // Reads the same properties in the same sequence as equals, so equal entities always produce
    // the same hash. Because var properties are included, changing one while the entity is a key
    // in a hash-based set or map leaves it stored under its old hash, where lookups miss it.
    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 and adds the next property's hash, with
        // null adding 0. Worked case: id 7 gives 7; a null guestId gives 31*7+0 = 217; isOrdered
        // true adds Boolean's hash 1231, giving 31*217+1231 = 7958.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (guestId?.hashCode() ?: 0)
        result = 31 * result + (isOrdered?.hashCode() ?: 0)
        result = 31 * result + (deliveryAddress?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (contactInfo?.hashCode() ?: 0)
        result = 31 * result + (supercardAmount?.hashCode() ?: 0)
        result = 31 * result + (pickupStore?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        result = 31 * result + (pickupType?.hashCode() ?: 0)
        result = 31 * result + (pickupInfo?.hashCode() ?: 0)
        result = 31 * result + (paymentInfo?.hashCode() ?: 0)
        result = 31 * result + (brand?.hashCode() ?: 0)
        result = 31 * result + (supercardNumber?.hashCode() ?: 0)
        result = 31 * result + (supercardFormat?.hashCode() ?: 0)
        result = 31 * result + (paymentMethod?.hashCode() ?: 0)
        result = 31 * result + (deliveryNow?.hashCode() ?: 0)
        result = 31 * result + (subtotalPrice?.hashCode() ?: 0)
        result = 31 * result + (totalPrice?.hashCode() ?: 0)
        result = 31 * result + (orderMode?.hashCode() ?: 0)
        result = 31 * result + (brandName?.hashCode() ?: 0)
        result = 31 * result + (seniorDiscountAmount?.hashCode() ?: 0)
        result = 31 * result + (seniorCardName?.hashCode() ?: 0)
        result = 31 * result + (seniorCardNumber?.hashCode() ?: 0)
        result = 31 * result + (pwdDiscountAmount?.hashCode() ?: 0)
        result = 31 * result + (pwdCardName?.hashCode() ?: 0)
        result = 31 * result + (pwdCardNumber?.hashCode() ?: 0)
        result = 31 * result + (deliveryDate?.hashCode() ?: 0)
        result = 31 * result + (pickupDeliveryAddress?.hashCode() ?: 0)
        result = 31 * result + (personalMessage?.hashCode() ?: 0)
        result = 31 * result + (specialInstruction?.hashCode() ?: 0)
        result = 31 * result + (donateAmount?.hashCode() ?: 0)
        result = 31 * result + (sendRecipients?.hashCode() ?: 0)
        result = 31 * result + (plasticFree?.hashCode() ?: 0)
        result = 31 * result + (deliveryFee?.hashCode() ?: 0)
        result = 31 * result + (cart?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusName?.hashCode() ?: 0)
        result = 31 * result + (transactionNumber?.hashCode() ?: 0)
        result = 31 * result + (storeCode?.hashCode() ?: 0)
        result = 31 * result + (storeName?.hashCode() ?: 0)
        result = 31 * result + (processingTime?.hashCode() ?: 0)
        result = 31 * result + (onlineOrderSourceCode?.hashCode() ?: 0)
        result = 31 * result + (onlineOrderSourceCodeName?.hashCode() ?: 0)
        result = 31 * result + (countryCode?.hashCode() ?: 0)
        result = 31 * result + (orderItem?.hashCode() ?: 0)
        result = 31 * result + (gCashCheckoutUrl?.hashCode() ?: 0)
        result = 31 * result + (payMayaCheckoutUrl?.hashCode() ?: 0)
        result = 31 * result + (payPalCheckoutUrl?.hashCode() ?: 0)
        result = 31 * result + (customerId?.hashCode() ?: 0)
        result = 31 * result + (paymentToken?.hashCode() ?: 0)
        result = 31 * result + (androidVerifyIntegrityData?.hashCode() ?: 0)
        result = 31 * result + (recipientId?.hashCode() ?: 0)
        result = 31 * result + (trackingStatus?.hashCode() ?: 0)
        result = 31 * result + (groupTotalPrice?.hashCode() ?: 0)
        result = 31 * result + (platform?.hashCode() ?: 0)
        result = 31 * result + (guestDetails?.hashCode() ?: 0)
        result = 31 * result + (note?.hashCode() ?: 0)
        result = 31 * result + (orders?.hashCode() ?: 0)
        result = 31 * result + (orderFeedBack?.hashCode() ?: 0)
        result = 31 * result + (cartVouchers?.hashCode() ?: 0)
        result = 31 * result + (voucherCodes?.hashCode() ?: 0)
        result = 31 * result + (version?.hashCode() ?: 0)
        result = 31 * result + (isBulkOrder?.hashCode() ?: 0)
        result = 31 * result + (isSingleSas?.hashCode() ?: 0)
        result = 31 * result + (paymentMethodName?.hashCode() ?: 0)
        result = 31 * result + (tenderCode?.hashCode() ?: 0)
        result = 31 * result + (sasOrders?.hashCode() ?: 0)
        result = 31 * result + (isSasMain?.hashCode() ?: 0)
        result = 31 * result + (deliveryConfigPaymentValue?.hashCode() ?: 0)
        result = 31 * result + (deliveryFeePaymentCode?.hashCode() ?: 0)
        result = 31 * result + (deliveryFeePaymentName?.hashCode() ?: 0)
        // Int arithmetic wraps silently past Int.MAX_VALUE, so large or negative results are
        // normal and never throw.
        return result
    }

    // Templates print null properties as the text null. Nested entities and lists print through
    // their own toString, so orders and sasOrders expand each child cart in full.
    override fun toString(): String =
        "CartRemoteEntity(id=$id, guestId=$guestId, isOrdered=$isOrdered, " +
            "deliveryAddress=$deliveryAddress, createdAt=$createdAt, contactInfo=$contactInfo, " +
            "supercardAmount=$supercardAmount, pickupStore=$pickupStore, updatedAt=$updatedAt, " +
            "pickupType=$pickupType, pickupInfo=$pickupInfo, paymentInfo=$paymentInfo, brand=$brand, " +
            "supercardNumber=$supercardNumber, supercardFormat=$supercardFormat, " +
            "paymentMethod=$paymentMethod, deliveryNow=$deliveryNow, subtotalPrice=$subtotalPrice, " +
            "totalPrice=$totalPrice, orderMode=$orderMode, brandName=$brandName, " +
            "seniorDiscountAmount=$seniorDiscountAmount, seniorCardName=$seniorCardName, " +
            "seniorCardNumber=$seniorCardNumber, pwdDiscountAmount=$pwdDiscountAmount, " +
            "pwdCardName=$pwdCardName, pwdCardNumber=$pwdCardNumber, deliveryDate=$deliveryDate, " +
            "pickupDeliveryAddress=$pickupDeliveryAddress, personalMessage=$personalMessage, " +
            "specialInstruction=$specialInstruction, donateAmount=$donateAmount, " +
            "sendRecipients=$sendRecipients, plasticFree=$plasticFree, deliveryFee=$deliveryFee, " +
            "cart=$cart, status=$status, statusName=$statusName, transactionNumber=$transactionNumber, " +
            "storeCode=$storeCode, storeName=$storeName, processingTime=$processingTime, " +
            "onlineOrderSourceCode=$onlineOrderSourceCode, " +
            "onlineOrderSourceCodeName=$onlineOrderSourceCodeName, countryCode=$countryCode, " +
            "orderItem=$orderItem, gCashCheckoutUrl=$gCashCheckoutUrl, " +
            "payMayaCheckoutUrl=$payMayaCheckoutUrl, payPalCheckoutUrl=$payPalCheckoutUrl, " +
            "customerId=$customerId, paymentToken=$paymentToken, " +
            "androidVerifyIntegrityData=$androidVerifyIntegrityData, recipientId=$recipientId, " +
            "trackingStatus=$trackingStatus, groupTotalPrice=$groupTotalPrice, platform=$platform, " +
            "guestDetails=$guestDetails, note=$note, orders=$orders, orderFeedBack=$orderFeedBack, " +
            "cartVouchers=$cartVouchers, voucherCodes=$voucherCodes, version=$version, " +
            "isBulkOrder=$isBulkOrder, isSingleSas=$isSingleSas, paymentMethodName=$paymentMethodName, " +
            "tenderCode=$tenderCode, sasOrders=$sasOrders, isSasMain=$isSasMain, " +
            "deliveryConfigPaymentValue=$deliveryConfigPaymentValue, " +
            "deliveryFeePaymentCode=$deliveryFeePaymentCode, " +
            "deliveryFeePaymentName=$deliveryFeePaymentName)"
}
