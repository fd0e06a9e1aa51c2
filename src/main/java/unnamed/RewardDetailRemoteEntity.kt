/*
 * Gson-mapped remote reward line with item, upgrade, amount, quantity, cap and value fields. Every
 * field is nullable and defaults to null, so absent keys stay null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "header" fills errorTitle; every other key matches its property name.
 */
data class RewardDetailRemoteEntity(
    @SerializedName("itemCode")
    val itemCode: String? = null,
    @SerializedName("productToUpgrade")
    val productToUpgrade: String? = null,
    @SerializedName("amount")
    val amount: Double? = null,
    @SerializedName("itemName")
    val itemName: String? = null,
    @SerializedName("quantity")
    val quantity: Int? = null,
    @SerializedName("maxCap")
    val maxCap: Double? = null,
    @SerializedName("value")
    val value: Double? = null,
    @SerializedName("header")
    val errorTitle: String? = null,
    @SerializedName("errorMessage")
    val errorMessage: String? = null
)
