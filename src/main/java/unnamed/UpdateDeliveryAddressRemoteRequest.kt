/*
 * Gson request body that updates an order's delivery address. Order mode, contact info and address
 * are required, while store code and processing time are nullable. equals, hashCode and toString
 * cover all five fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class UpdateDeliveryAddressRemoteRequest (
    @SerializedName("order_mode")
    private val orderMode: String,
    @SerializedName("contact_info")
    private val contactInfo: ContactInfoRemoteEntity,
    @SerializedName("delivery_address")
    private val deliveryAddress: DeliveryAddressRemoteEntity,
    @SerializedName("store_code")
    private var storeCode: String?,
    @SerializedName("processing_time")
    private var processingTime: Int?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateDeliveryAddressRemoteRequest) return false

        if (orderMode != other.orderMode) return false
        // contactInfo and deliveryAddress are compared through their own equals, so two requests
        // match by value only if those entity types define value equality.
        if (contactInfo != other.contactInfo) return false
        if (deliveryAddress != other.deliveryAddress) return false
        if (storeCode != other.storeCode) return false
        if (processingTime != other.processingTime) return false

        return true
    }

    override fun hashCode(): Int {
        var result = orderMode.hashCode()
        result = 31 * result + contactInfo.hashCode()
        result = 31 * result + deliveryAddress.hashCode()
        // Only the two nullable fields add 0 when null; the three required fields always hash
        // their values.
        result = 31 * result + (storeCode?.hashCode() ?: 0)
        result = 31 * result + (processingTime?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UpdateDeliveryAddressRemoteRequest(orderMode=$orderMode, contactInfo=$contactInfo, deliveryAddress=$deliveryAddress, storeCode=$storeCode, processingTime=$processingTime)"
    }

}
