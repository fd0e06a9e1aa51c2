/*
 * Holds one cart voucher detail read from JSON, with each field named by its Gson key and read
 * through a plain getter.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a key absent from the JSON leaves that value
 * null. Getters are written out because the properties are private.
 */
data class CartVoucherDetailRemoteEntity(
    @SerializedName("itemCode")
    private val itemCode: String? = null,

    @SerializedName("productToUpgrade")
    private val productToUpgrade: String? = null,

    @SerializedName("amount")
    private val amount: Double? = null,

    @SerializedName("itemName")
    private val itemName: String? = null,

    @SerializedName("quantity")
    private val quantity: Int? = null,

    @SerializedName("maxCap")
    private val maxCap: Double? = null,

    @SerializedName("value")
    private val value: Double? = null,

    @SerializedName("header")
    private val errorTitle: String? = null,

    @SerializedName("errorMessage")
    private val errorMessage: String? = null
) {
    fun getAmount(): Double? {
        return this.amount
    }

    fun getErrorMessage(): String? {
        return this.errorMessage
    }

    /**
     * The title comes from the JSON key header, not from a key named errorTitle.
     */
    fun getErrorTitle(): String? {
        return this.errorTitle
    }

    fun getItemCode(): String? {
        return this.itemCode
    }

    fun getItemName(): String? {
        return this.itemName
    }

    fun getMaxCap(): Double? {
        return this.maxCap
    }

    fun getProductToUpgrade(): String? {
        return this.productToUpgrade
    }

    fun getQuantity(): Int? {
        return this.quantity
    }

    fun getValue(): Double? {
        return this.value
    }
}
