/*
 * A catalog product model that Gson fills from JSON through its SerializedName keys and that
 * Parcelize writes to a Parcel. Its methods work on ProductOption objects in place.
 * updateDefaultSelectedOptionFromCartItem copies a cart item's choices into selectedValue or
 * selectedValues. filterSelectedProductOptions then keeps only chosen options, and only the
 * freebie options whose triggers were chosen. toCartItemRequest packs the product and a given
 * option list into a CartItemRequest. The option lists these methods return hold the same
 * instances as productOptions, so a selection made through one list shows in the other.
 */
package ph.ixrabex.shakeysapp.domain.model.product

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ph.ixrabex.shakeysapp.domain.model.Category
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItemOption
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItemOptionValue
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest

/**
 * Parcelize writes only constructor properties, and the data class equals, hashCode and copy use
 * only those too.
 */
@Parcelize
@Keep
data class Product(
    @SerializedName("id")
    val id: Int,
    @SerializedName("sku")
    val sku: String? = null,
    @SerializedName("name")
    val name: String,
    @SerializedName("slug")
    val slug: String? = null,
    @SerializedName("brand")
    val brand: String? = null,
    @SerializedName("price")
    val price: Double,
    @SerializedName("is_new")
    val isNew: Boolean,
    @SerializedName("status")
    val status: String,
    @SerializedName("starts_at")
    val startsAt: String? = null,
    @SerializedName("ends_at")
    val endsAt: String? = null,
    @SerializedName("quantity")
    var quantity: Int? =null,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("is_bundle")
    val isBundle: Boolean,
    @SerializedName("item_code")
    val itemCode: String? = null,
    @SerializedName("brand_name")
    val brandName: String? = null,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("updated_at")
    val updatedAt: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("is_featured")
    val isFeatured: Boolean,
    @SerializedName("free_super_card")
    val freeSuperCard: Boolean,
    @SerializedName("exclude_holiday")
    val excludeHoliday: Boolean,
    @SerializedName("product_options")
    var productOptions: List<ProductOption>? =null,
    @SerializedName("days_availability")
    val daysAvailability: DaysAvailability? = null,
    @SerializedName("delivery_segments")
    val deliverySegments: List<DeliverySegment>? = null,
    @SerializedName("delivery_time_min")
    val deliveryTimeMin: Int? = null,
    @SerializedName("discount_exclusions")
    val discountExclusions: List<DiscountExclusion>? = null,
    @SerializedName("featured_sort_order")
    val featuredSortOrder: Int? = null,
    @SerializedName("option_value_pricing")
    val optionValuePricing: List<OptionValuePricing>? = null,
    @SerializedName("is_super_card_exclusive")
    val isSuperCardExclusive: Boolean,
    @SerializedName("is_super_card_meal_deal")
    val isSuperCardMealDeal: Boolean,
    @SerializedName("is_buy_1_take_1")
    val isBuy1Take1: Boolean,
    @SerializedName("product_counterpart")
    val productCounterpart: Int? = null,
    @SerializedName("categories")
    var categories: List<Category>? =null,
    @SerializedName("is_super_card_a_la_carte")
    val isSuperCardAlaCarte: Boolean? = null,
    @SerializedName("sc_welcome_treat_product_sku")
    val scWelcomeTreatProductSku : String? ?= null,
    @SerializedName("sc_welcome_treat_product_id")
    val scWelcomeTreatProductId: Int? ?= null,
    @SerializedName("is_super_card_welcome_treat")
    val isSuperCardWelcomeTreat: Boolean? = null,
    @SerializedName("product_option_value_id")
    var productOptionValueId: Int? =null
) : Parcelable {
    // The body properties below are IgnoredOnParcel, so they come back at their initial values
    // after a Parcel round trip, and copy does not carry them.
    @IgnoredOnParcel
    var serviceChannels: List<ServiceChannels>? =null
    @IgnoredOnParcel
    var isFavorite: Boolean = false
    @IgnoredOnParcel
    @SerializedName("sort_order")
    var sortOrder: Int? =null
    @IgnoredOnParcel
    @SerializedName("category_id")
    var categoryId: Int? = null
    @IgnoredOnParcel
    @SerializedName("category_sort_order")
    var categorySortOrder: List<CategorySortOrder>? = null

    // Works on the list passed in, not on this.productOptions, and returns a new list without
    // changing any option.
    fun filterSelectedProductOptions(productOptions: List<ProductOption>): List<ProductOption> {

        // An option counts as chosen when it has a single selectedValue or a non-empty
        // selectedValues.
        val selectedOptions = productOptions
            .filter { option ->
                !(option.selectedValue == null && option.selectedValues.isEmpty())
            }

        // Trigger options are those that are not freebies themselves but have inFreeBies set; a
        // null flag fails either == test.
        val freeBies = selectedOptions.filter {
            it.isFreeBee == false && it.inFreeBies == true
        }

        // The set removes duplicate ids; a trigger chosen only through selectedValues adds a null
        // id here.
        val availableFreeBies : List<Int?> = freeBies.map {
            return@map it.selectedValue?.id
        }.toSet().toList()

        val availableFreeBiesSize = availableFreeBies.count()

        // A freebie is kept when the larger of its freebiesOf ids and the selected ids contains the other
        val updatedProductOptions = selectedOptions.filter { option ->

            if (option.isFreeBee == true) {

                val freebiesOfList: List<Int?>? = option.freebiesOf?.toList()

                // Worked example: with selected ids [5, 7] and freebiesOf [5], 2 >= 1 and [5, 7]
                // contains 5, so the option is kept. With selected [5] and freebiesOf [9], 1 >= 1
                // but 9 is missing, so it is dropped.
                if (availableFreeBiesSize >= (freebiesOfList?.size ?: 0)) {
                    return@filter freebiesOfList.isNullOrEmpty() || availableFreeBies.containsAll(freebiesOfList)
                }

                // With no triggers chosen, the selected list is empty, so containsAll is true and
                // every freebie is kept. Example: selected [5] and freebiesOf [5, 9] gives 1 < 2,
                // and the option is kept.
                return@filter freebiesOfList.isNullOrEmpty() || freebiesOfList.containsAll(availableFreeBies)
            }

            // Options that are not freebies are never removed at this step.
            return@filter true
        }

        return  updatedProductOptions
    }


    @Keep
    fun isScMealDeal() : Boolean {
        return this.isSuperCardMealDeal
    }


    // A null isSuperCardWelcomeTreat counts as false.
    @Keep
    fun isScWelcomeTreat() : Boolean {
        return  this.isSuperCardWelcomeTreat == true
    }

    // Reads isSuperCardAlaCarte, not isSuperCardExclusive; a null value gives false.
    @Keep
    fun isSuperCardProduct() : Boolean {
        return this.isSuperCardAlaCarte == true
    }



    // Returns the first entry of optionValues whose id appears among the cart values'
    // optionValueId. It returns null when either list is null or nothing matches.
    private fun updateDefaultSelectedOptionValueFromCartItem(
        optionValues: List<OptionValue>?,
        cartItemOptionValues: List<CartItemOptionValue>?
    ): OptionValue? {
        return optionValues
            ?.firstOrNull { item ->
                cartItemOptionValues
                    ?.map { it.optionValueId }
                    ?.contains(item.id) == true
            }
    }

    // Same matching as above, but keeps every match in optionValues order; the result is empty
    // when nothing matches and null only when optionValues is null.
    private fun updateDefaultSelectedOptionValuesFromCartItem(
        optionValues: List<OptionValue>?,
        cartItemOptionValues: List<CartItemOptionValue>?
    ): List<OptionValue>? {
        return optionValues
            ?.filter { item ->
                cartItemOptionValues
                    ?.map { it.optionValueId }
                    ?.contains(item.id) == true
            }
    }

    // For each sub-option, picks its first subOptionValue that the cart recorded under the cart
    // entry for selectedOptionValue and sets it as selectedValue. A sub-option with no match comes
    // back unchanged.
    private fun updateDefaultSelectedSubOptionFromCartItem(
        selectedOptionValue: OptionValue,
        subOptions: List<ProductOption>?,
        cartItemOptionValues: List<CartItemOptionValue>?
    ): List<ProductOption>? {
        return subOptions?.map { item ->

            val selectedValue =  item.subOptionValues?.firstOrNull { optionValue ->
                val cartItemOptionValue = cartItemOptionValues?.firstOrNull { it.optionValueId == selectedOptionValue.id}
                // The cart entry is found by selectedOptionValue.id; a candidate matches when any
                // of that entry's suboptions lists an optionValueId equal to the candidate's id.
                return@firstOrNull cartItemOptionValue?.suboptions?.firstOrNull {
                    it.optionValues?.firstOrNull {
                       it.optionValueId == optionValue.id
                    } != null
                } != null
            }

            return@map if (selectedValue != null) {
                // apply changes the existing ProductOption rather than a copy.
                item.apply {
                    this.selectedValue = selectedValue
                }
            } else {
                item
            }
        }
    }


    @Keep
    fun updateDefaultSelectedOptionFromCartItem(cartItemOptions: List<CartItemOption>?) : List<ProductOption>? {
        return this.productOptions?.map {item ->

            val cartItemOption : CartItemOption? = cartItemOptions?.firstOrNull { it.optionId == item.id }
            if (cartItemOption == null) {
                return@map item
            }

            val cartItemOptionValues = cartItemOption.optionValues


            // These two types take many values through selectedValues; every other type is handled
            // as a single choice through selectedValue.
            if (item.optionType == "checkbox" || item.optionType == "multiple_product") {

                val updatedOptionValues = updateDefaultSelectedOptionValuesFromCartItem(item.optionValues, cartItemOptionValues)?.map { optionValue ->

                    if (optionValue.subOptions.isNullOrEmpty()) {
                        return@map optionValue
                    }

                    val updatedSubOptions = updateDefaultSelectedSubOptionFromCartItem(optionValue, optionValue.subOptions, cartItemOption.optionValues)

                    if (updatedSubOptions.isNullOrEmpty()) {
                        return@map optionValue
                    }

                    // This replaces subOptions on the same OptionValue object that
                    // item.optionValues holds.
                    optionValue.subOptions = updatedSubOptions

                    return@map optionValue
                }

                // When no cart value matches, the option keeps any selectedValues it already had.
                if (updatedOptionValues.isNullOrEmpty()) {
                    return@map item
                }

                item.selectedValues = ArrayList(updatedOptionValues)

                return@map item

            }

            // The elvis operator returns the option unchanged when the cart names none of its
            // values.
            val updatedOptionValue = updateDefaultSelectedOptionValueFromCartItem(item.optionValues, cartItemOptionValues)
                ?: return@map item




            // The matched value becomes selectedValue in every branch below; the branches differ
            // only in whether sub-option choices are restored first.
            if (updatedOptionValue.subOptions.isNullOrEmpty()) {
                item.selectedValue = updatedOptionValue
                return@map item
            }

            val updatedSubOptions = updateDefaultSelectedSubOptionFromCartItem(updatedOptionValue, updatedOptionValue.subOptions, cartItemOption.optionValues)

            if (updatedSubOptions.isNullOrEmpty()) {
                item.selectedValue = updatedOptionValue
                return@map item
            }

            updatedOptionValue.subOptions = updatedSubOptions

            item.selectedValue = updatedOptionValue

            return@map item
        }
    }

    @Keep
    fun toCartItemRequest(quantity: Int, filteredProductOption: List<ProductOption>? = null, voucherId: String? = null, voucherCode: String? = null, voucherType: Int? = null) : CartItemRequest {
        return CartItemRequest(
            productId = this.id,
            quantity = quantity,
            productName = this.name,
            productDescription = this.description,
            imageUrl = this.imageUrl,
            isSuperCard = isSuperCardExclusive,
            price = this.price,
            options = filteredProductOption,
            sku = this.sku,
            voucherId = voucherId,
            voucherCode = voucherCode,
            voucherType = voucherType,
            categoryNames = this.categories?.map { it.name },
            isSuperCardAlaCarte = this.isSuperCardAlaCarte,
            scWelcomeTreatProductSku = this.scWelcomeTreatProductSku,
            scWelcomeTreatProductId = this.scWelcomeTreatProductId,
            isSuperCardWelcomeTreat = this.isSuperCardWelcomeTreat,
            isSuperCardMealDeal = this.isSuperCardMealDeal
        )
    }
}
