/*
 * A parcelable cart line that holds a product, its chosen options, quantity, unit price and
 * voucher or Super Card data, with helpers that derive display text, totals and category flags
 * from those fields. Totals multiply the unit price by the quantity, and the option text joins the
 * names of the selected values. toCartItemOptions turns product options and their selections into
 * cart options, choosing the shape by option type. Options, quantity, instruction, voucher fields
 * and recipients are var, so callers can change them after the item is created.
 */
package ph.ixrabex.shakeysapp.domain.model.cart.cartitem

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient
import ph.ixrabex.shakeysapp.domain.model.product.ProductOption
import ph.ixrabex.shakeysapp.domain.model.product.mapToCartItemSelectedOptionValue

import unnamed.PriceFormatter

@Parcelize
data class CartItem(
    val id: Int,
    val cart: Int? = null,
    val productId: Int,
    val productDetails: ProductDetails? = null,
    var options: List<CartItemOption>? = null,
    var quantity: Int,
    val price: Double,
    val additionalPrice: Double,
    val version: Int? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val scNo: String? = null,
    val scCode: String? = null,
    val scExpiration: String? = null,

    var productInstruction: String? = null,

    var voucherId: String? = null,

    var voucherCode: String? = null,

    var voucherType: Int? = null,

    var voucherError: String? = null,

    val scItemSku: String? = null,

    val orderId: Int? = null,

    var sendRecipients : List<SendRecipient>? = null,

    val parentSuperCardCartItem : Int? = null,

    val isDigitalSuperCard : Boolean? = null
) : Parcelable {
    /**
     * These body properties are not primary constructor parameters, so Parcelize does not write
     * them to the parcel and the data class equals, hashCode and copy ignore them.
     */
    var isReOrdered: Boolean = false
    var newQuantity: Int = 0
    var totalCartItem: Int = 0
    var orderMode: String = "delivery"

    /**
     * An option is kept only if at least one of its values has a non-empty name, and its value
     * names are then joined by ", ". For example, Size [Large] and Crust [Thin, Stuffed] give
     * "Large, Thin, Stuffed". Null options give "".
     */
    fun getAllOptionValues(): String {
        return options
            ?.filter { option ->
                option.optionValues?.any { optionValue -> optionValue.name.isNotEmpty() } == true
            }
            ?.joinToString(", ") { option -> optionValuesText(option) } ?: ""
    }

    fun getTotalPrice(): String {
        // The unit price is multiplied by the quantity before formatting, e.g. 299.0 × 2 = 598.0.
        val formattedPrice = PriceFormatter.formatPrice(this.price * quantity)
        // A null formatter result yields an empty string rather than a bare peso sign.
        return if (formattedPrice != null) "₱ $formattedPrice" else ""
    }

    fun getTotalPriceDouble() : Double {
        // Same product as getTotalPrice, returned unformatted.
        return this.price * quantity
    }

    fun isDigitalSc() : Boolean {
        return this.isDigitalSuperCard == true
    }

    fun isProductVoucher(): Boolean {
        // Both the id and the code must be set; either one alone does not count.
        return voucherId != null && voucherCode != null
    }

    fun isSuperCardAlaCarte() : Boolean {
        return this.productDetails?.isSuperCardAlaCarte == true
    }

    fun isSuperCardMealDeal() : Boolean {
        return this.productDetails?.isSuperCardMealDeal == true
    }

    fun isSuperCardProduct(): Boolean {
        val productSku = listOf("SCARD-CLC", "SCARD-GOLD", "SCARDG-SA", "SCARDC-SA","SCGLD-R","SCCCL-R")
        // A null productDetails or sku is never in the list, so it gives false.
        return productSku.contains(this.productDetails?.sku)
    }

    fun isSuperCardVoucher(): Boolean {
        // Any non-empty scNo counts, whatever the other Super Card fields hold.
        return !scNo.isNullOrEmpty()
    }

    // Returns 1 when at least one option is Super Card exclusive, otherwise 0.
    fun hasSuperCardExclusiveOptions(): Int {
        // Null options count as zero matches, so the result is 0.
        return if ((this.options?.asSequence()
            ?.filter { it.isSuperCardExclusive }
            ?.count() ?: 0) > 0) 1 else 0
    }

    /**
     * Each product option maps to one CartItemOption in the same order, and this item's own fields
     * are neither read nor changed. Radio and single_product read selectedValue, while checkbox
     * and multiple_product read selectedValues. Any other type, or a missing selection, leaves
     * optionValues null.
     */
    fun toCartItemOptions(productOptions: List<ProductOption>): List<CartItemOption> {
        return productOptions.map { productOption ->
            CartItemOption(
                optionId = productOption.id,
                name = productOption.name,
                description = productOption.description,
                isSuperCardExclusive = productOption.isSuperCardExclusive,
                optionValues = when {
                    // Single select option values
                    (productOption.selectedValue != null
                            && productOption.optionType == "radio") -> {
                        // Selected values must carry an id, because the id!! below throws
                        // NullPointerException otherwise.
                        val value = productOption.selectedValue!!
                        listOf(
                            CartItemOptionValue(
                                optionValueId = value.id!!,
                                name = value.name,
                                description = value.description,
                                price = value.price
                            )
                        )
                    }
                    // Single product select
                    (productOption.selectedValue != null
                            && productOption.optionType == "single_product") -> {
                        val value = productOption.selectedValue!!
                        // Product-type selections go through the shared mapper instead of copying
                        // the id, name, description and price here.
                        listOf(value.mapToCartItemSelectedOptionValue())
                    }
                    // Multi select product
                    (!productOption.selectedValues.isNullOrEmpty()
                            && productOption.optionType == "multiple_product") -> {
                        productOption.selectedValues.map {
                            it.mapToCartItemSelectedOptionValue()
                        }
                    }
                    // Multi select option values
                    (!productOption.selectedValues.isNullOrEmpty()
                            && productOption.optionType == "checkbox") -> {
                        // One CartItemOptionValue is built per selected value, in the same order,
                        // and each value needs a non-null id.
                        productOption.selectedValues.map {
                            CartItemOptionValue(
                                optionValueId = it.id!!,
                                name = it.name,
                                description = it.description,
                                price = it.price
                            )
                        }
                    }
                    else -> null
                }
            )
        }
    }

    /**
     * Null optionValues give "".
     */
    private fun optionValuesText(option: CartItemOption) =
        option.optionValues?.joinToString(", ") { optionValue -> optionValue.name } ?: ""
}
