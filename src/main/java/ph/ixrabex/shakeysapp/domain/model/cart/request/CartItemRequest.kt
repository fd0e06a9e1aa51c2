/*
 * Carries one product a user is adding to the cart: quantity, chosen options, SuperCard data,
 * voucher data and recipients. Android's Parcelable is written out by hand. writeToParcel emits
 * each field in a fixed order, and CREATOR reads them back in exactly that order, so the two must
 * always change together. toCartItem turns the request into a CartItem, picking how to copy each
 * option's selection from its optionType. getAllSelectedOptionValues flattens the same selections
 * into one display string.
 */
package ph.ixrabex.shakeysapp.domain.model.cart.request

import android.os.Parcel
import android.os.Parcelable

import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItemOption
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItemOptionValue
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.ProductDetails
import ph.ixrabex.shakeysapp.domain.model.product.DiscountExclusion
import ph.ixrabex.shakeysapp.domain.model.product.OptionValue
import ph.ixrabex.shakeysapp.domain.model.product.mapToCartItemSelectedOptionValue
import ph.ixrabex.shakeysapp.domain.model.product.ProductOption

/**
 * Only productId, quantity and productName are required. Every other field defaults to null, so a
 * caller fills in only the SuperCard, voucher or recipient data that applies. The var fields can
 * be changed after construction, and the parcel code copies a var into a local before testing it
 * for null.
 */
data class CartItemRequest(
    val productId: Int,
    val quantity: Int,
    val productName: String,
    val productDescription: String? = null,
    val imageUrl: String? = null,
    val isSuperCard: Boolean? = null,
    val price: Double? = null,
    val options: List<ProductOption>? = null,
    var scNo: String? = null,
    var scCode: String? = null,
    var scExpiration: String? = null,
    var productInstruction: String? = null,
    var discountExclusions: List<DiscountExclusion>? = null,
    var sku: String? = null,
    var sendRecipients: List<SendRecipient>? = null,
    var basePrice: Double? = null,
    var voucherId: String? = null,
    var voucherCode: String? = null,
    var voucherType: Int? = null,
    var voucherItemCode: String? = null,
    var scItemSku: String? = null,
    var categoryNames: List<String>? = null,
    val isSuperCardAlaCarte: Boolean? = null,
    val scWelcomeTreatProductSku: String? = null,
    val scWelcomeTreatProductId: Int? = null,
    val isSuperCardWelcomeTreat: Boolean? = null,
    val isSuperCardMealDeal: Boolean? = null,
    var parentSuperCardCartItem: Int? = null,
) : Parcelable {    
    /**
     * Returns a formatted string listing all selected option values from the options in this cart item request.
     */
    fun getAllSelectedOptionValues(): String {
        // Each option gives its single selectedValue name if set, else its selectedValues joined
        // by ", ". Example: size "Large", and toppings with "Ham" and "Egg", give "Large, Ham,
        // Egg". An option with neither adds an empty entry, as in "Large, , Thin". A null or empty
        // options list returns "".
        return options.orEmpty().joinToString(", ") { option ->
            option.selectedValue?.name
                ?: option.selectedValues.joinToString(", ") { it.name }
        }
    }

    private fun mapToCartItemSelectedOptionValue(optionValue: OptionValue): CartItemOptionValue {
        return CartItemOptionValue(
            optionValueId = optionValue.id!!,
            name = optionValue.name,
            description = optionValue.description,
            price = optionValue.price,
            suboptions = optionValue.subOptions?.map { subOption ->
                CartItemOption(
                    optionId = subOption.id,
                    name = subOption.name,
                    description = subOption.description,
                    isSuperCardExclusive = subOption.isSuperCardExclusive,
                    optionValues = if (subOption.selectedValue != null) {
                        listOf(CartItemOptionValue(
                            optionValueId = subOption.selectedValue!!.id!!,
                            name = subOption.selectedValue!!.name,
                            description = subOption.selectedValue!!.description,
                            price = subOption.selectedValue!!.price
                        ))
                    } else if (!subOption.selectedValues.isNullOrEmpty()) {
                        subOption.selectedValues.map { value ->
                            CartItemOptionValue(
                                optionValueId = value.id!!,
                                name = value.name,
                                description = value.description,
                                price = value.price
                            )
                        }
                    } else null
                )
            }
        )
    }

    /**
     * Checks if the product is a voucher product.
     *
     * @return True if the product has a voucher ID and code, false otherwise.
     */
    fun isProductVoucher(): Boolean {
        // Both fields must be non-null; voucherType and voucherItemCode are not checked, and an
        // empty string still counts as present.
        return voucherId != null && voucherCode != null
    }


    /**
     * Zero declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any field added, removed or reordered here must be changed the same way in createFromParcel,
     * or every later read is misaligned.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(productId)
            writeInt(quantity)
            writeString(productName)
            writeString(productDescription)
            writeString(imageUrl)
            // Nullable values and lists are preceded by a presence flag (0 = null, 1 = present)
            if (isSuperCard == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Booleans travel as an Int, 1 for true and 0 for false, after the presence flag.
                writeInt(if (isSuperCard) 1 else 0)
            }
            if (price == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(price)
            }
            if (options == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The element count goes first, so the reader can size the ArrayList and know how
                // many elements to read. Each element then writes itself.
                writeInt(options.size)
                for (option in options) {
                    option.writeToParcel(this, flags)
                }
            }
            writeString(scNo)
            writeString(scCode)
            writeString(scExpiration)
            writeString(productInstruction)
            // discountExclusions is a var, so Kotlin cannot smart-cast it after a null check. The
            // local copy makes the check and the loop see the same list.
            val exclusions = discountExclusions
            if (exclusions == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(exclusions.size)
                for (exclusion in exclusions) {
                    exclusion.writeToParcel(this, flags)
                }
            }
            writeString(sku)
            val recipients = sendRecipients
            if (recipients == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(recipients.size)
                for (recipient in recipients) {
                    recipient.writeToParcel(this, flags)
                }
            }
            val base = basePrice
            if (base == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(base)
            }
            writeString(voucherId)
            writeString(voucherCode)
            val type = voucherType
            if (type == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(type)
            }
            writeString(voucherItemCode)
            writeString(scItemSku)
            // writeStringList already encodes null itself, and createStringArrayList turns it back
            // into null, so no presence flag is written here.
            writeStringList(categoryNames)
            if (isSuperCardAlaCarte == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isSuperCardAlaCarte) 1 else 0)
            }
            writeString(scWelcomeTreatProductSku)
            if (scWelcomeTreatProductId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(scWelcomeTreatProductId)
            }
            if (isSuperCardWelcomeTreat == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isSuperCardWelcomeTreat) 1 else 0)
            }
            if (isSuperCardMealDeal == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isSuperCardMealDeal) 1 else 0)
            }
            // Last field written; it must stay last unless createFromParcel changes with it.
            val parent = parentSuperCardCartItem
            if (parent == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(parent)
            }
        }
    }

    /**
     * Converts this [CartItemRequest] to a [CartItem] object.
     */
    fun toCartItem(): CartItem {
        // A null isSuperCard becomes false in ProductDetails. The other SuperCard flags keep their
        // nullable values.
        val productDetails = ProductDetails(
            name = productName,
            description = productDescription,
            imageUrl = imageUrl,
            isSuperCard = isSuperCard ?: false,
            sku = sku,
            discountExclusions = discountExclusions,
            categoryNames = categoryNames,
            isSuperCardAlaCarte = isSuperCardAlaCarte,
            scWelcomeTreatProductSku = scWelcomeTreatProductSku,
            scWelcomeTreatProductId = scWelcomeTreatProductId,
            isSuperCardWelcomeTreat = isSuperCardWelcomeTreat,
            isSuperCardMealDeal = isSuperCardMealDeal
        )

        // The id is always -1 here. The CartItem price comes from basePrice, not from price, and
        // falls back to 0.0 when basePrice is null. additionalPrice is always 0.0.
        return CartItem(
            id = -1,
            productId = productId,
            productDetails = productDetails,
            options = options?.map { option ->
                CartItemOption(
                    optionId = option.id,
                    name = option.name,
                    description = option.description,
                    isSuperCardExclusive = option.isSuperCardExclusive,
                    optionValues = when {
                        // The optionType string chooses the mapping, and a type other than these
                        // four, or a type with no selection, gives null optionValues. Example: a
                        // "radio" option with a selectedValue yields a one-element list, while a
                        // "checkbox" option with empty selectedValues yields null. Each `!!` on an
                        // id throws if that value has no id.
                        option.selectedValue != null && option.optionType == "radio" -> {
                            listOf(
                                CartItemOptionValue(
                                    optionValueId = option.selectedValue!!.id!!,
                                    name = option.selectedValue!!.name,
                                    description = option.selectedValue!!.description,
                                    price = option.selectedValue!!.price
                                )
                            )
                        }
                        // Single-product choices go through the mapToCartItemSelectedOptionValue
                        // extension imported from the product package, not through a plain field
                        // copy.
                        option.selectedValue != null && option.optionType == "single_product" -> {
                            listOf(option.selectedValue!!.mapToCartItemSelectedOptionValue())
                        }
                        // Every selected value of a multiple-product option is mapped the same way
                        // as the single-product case.
                        !option.selectedValues.isNullOrEmpty() && option.optionType == "multiple_product" -> {
                            option.selectedValues.map {
                                it.mapToCartItemSelectedOptionValue()
                            }
                        }
                        else -> if (!option.selectedValues.isNullOrEmpty() && option.optionType == "checkbox") {
                            // Checkbox values are copied with only id, name, description and
                            // price, so no suboptions are carried over.
                            option.selectedValues.map {
                                CartItemOptionValue(
                                    optionValueId = it.id!!,
                                    name = it.name,
                                    description = it.description,
                                    price = it.price
                                )
                            }
                        } else null
                    }
                )
            },
            quantity = quantity,
            price = basePrice?.toDouble() ?: 0.0,
            additionalPrice = 0.0,
            voucherId = voucherId,
            voucherCode = voucherCode,
            voucherType = voucherType,
            sendRecipients = sendRecipients?.let { ArrayList(it) },
            parentSuperCardCartItem = parentSuperCardCartItem
        )
    }

    /**
     * Android finds the Parcelable factory through a static field named CREATOR.
     */
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CartItemRequest> {
            // Arguments are read in the order writeToParcel wrote them. For each flagged field,
            // the flag is read first, and takeIf yields null on 0 so the value read is skipped.
            // Example: a null price writes only [0], and the reader then moves straight on to the
            // options flag.
            override fun createFromParcel(parcel: Parcel): CartItemRequest {
                return CartItemRequest(
                    productId = parcel.readInt(),
                    quantity = parcel.readInt(),
                    productName = parcel.readString()!!,
                    productDescription = parcel.readString(),
                    imageUrl = parcel.readString(),
                    isSuperCard = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                    price = parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
                    options = parcel.readInt().takeIf { it != 0 }?.let {
                        // The stored count sets both the list capacity and how many ProductOption
                        // entries are read.
                        val size = parcel.readInt()
                        ArrayList<ProductOption>(size).apply {
                            repeat(size) { add(ProductOption.CREATOR.createFromParcel(parcel)) }
                        }
                    },
                    scNo = parcel.readString(),
                    scCode = parcel.readString(),
                    scExpiration = parcel.readString(),
                    productInstruction = parcel.readString(),
                    discountExclusions = parcel.readInt().takeIf { it != 0 }?.let {
                        // Read the same way as options, with the count first and then each
                        // DiscountExclusion.
                        val size = parcel.readInt()
                        ArrayList<DiscountExclusion>(size).apply {
                            repeat(size) { add(DiscountExclusion.CREATOR.createFromParcel(parcel)) }
                        }
                    },
                    sku = parcel.readString(),
                    sendRecipients = parcel.readInt().takeIf { it != 0 }?.let {
                        // SendRecipient entries follow the same count-then-elements layout.
                        val size = parcel.readInt()
                        ArrayList<SendRecipient>(size).apply {
                            repeat(size) { add(SendRecipient.CREATOR.createFromParcel(parcel)) }
                        }
                    },
                    basePrice = parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
                    voucherId = parcel.readString(),
                    voucherCode = parcel.readString(),
                    voucherType = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                    voucherItemCode = parcel.readString(),
                    scItemSku = parcel.readString(),
                    categoryNames = parcel.createStringArrayList(),
                    isSuperCardAlaCarte = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                    scWelcomeTreatProductSku = parcel.readString(),
                    scWelcomeTreatProductId = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                    isSuperCardWelcomeTreat = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                    isSuperCardMealDeal = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                    parentSuperCardCartItem = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
                )
            }

            // Gives a null-filled array of the requested size.
            override fun newArray(size: Int): Array<CartItemRequest?> = arrayOfNulls(size)
        }
    }
}
