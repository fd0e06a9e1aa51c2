/*
 * Rebuilds domain products from cached product rows. toProduct copies scalar fields across by name
 * and converts each nested cache list element by element, leaving a null list null. Options and
 * option values nest into each other, so toOption and toValue call each other to rebuild the tree
 * to whatever depth the cache holds. ProductToEntity's toEntity does the reverse with the same
 * field set.
 */
package unnamed

import ph.ixrabex.shakeysapp.domain.model.Category
import ph.ixrabex.shakeysapp.domain.model.product.CategorySortOrder
import ph.ixrabex.shakeysapp.domain.model.product.DaysAvailability
import ph.ixrabex.shakeysapp.domain.model.product.DeliverySegment
import ph.ixrabex.shakeysapp.domain.model.product.DiscountExclusion
import ph.ixrabex.shakeysapp.domain.model.product.OptionValue
import ph.ixrabex.shakeysapp.domain.model.product.OptionValuePricing
import ph.ixrabex.shakeysapp.domain.model.product.Product
import ph.ixrabex.shakeysapp.domain.model.product.ProductOption
import ph.ixrabex.shakeysapp.domain.model.product.ServiceChannels
import ph.ixrabex.shakeysapp.platform.cache.product.models.OptionValueCacheEntity
import ph.ixrabex.shakeysapp.platform.cache.product.models.ProductCacheEntity
import ph.ixrabex.shakeysapp.platform.cache.product.models.ProductOptionCacheEntity

/** Cached product rows back into domain products (the lists of home, menu, search, favourites). */
object ProductEntityMapper {

    /**
     * Lets Java code call ProductEntityMapper.toProduct directly, without going through the
     * object's INSTANCE.
     */
    @JvmStatic
    fun toProduct(entity: ProductCacheEntity): Product = with(entity) {
        Product(
            id = productId, sku = sku, name = name, slug = slug, brand = brand, price = price, isNew = isNew,
            status = status, startsAt = startsAt, endsAt = endsAt, quantity = quantity, imageUrl = imageUrl,
            isBundle = isBundle, itemCode = itemCode, brandName = brandName, createdAt = createdAt,
            updatedAt = updatedAt, description = description, isFeatured = isFeatured,
            freeSuperCard = freeSuperCard, excludeHoliday = excludeHoliday,
            productOptions = productOptions?.map(::toOption),
            daysAvailability = daysAvailability?.let {
                // These arguments are positional, so each day value lands in whatever parameter
                // sits at that position; the day sequence matches ProductToEntity's
                // DaysAvailabilityCacheEntity call.
                DaysAvailability(it.sunday, it.saturday, it.tuesday, it.friday, it.thursday, it.wednesday, it.monday)
            },
            deliverySegments = deliverySegments?.map { DeliverySegment(it.deliverySegment, it.deliverySegmentPrice) },
            deliveryTimeMin = deliveryTimeMin,
            discountExclusions = discountExclusions?.map { DiscountExclusion(it.discountExclusion, it.discountExclusionCode) },
            featuredSortOrder = featuredSortOrder,
            optionValuePricing = optionValuePricing?.map {
                // productOptionValues is handed over as it is, with no per-element conversion,
                // unlike the other nested lists.
                OptionValuePricing(id = it.id, product = it.product, price = it.price, quantity = it.quantity, productOptionValues = it.productOptionValues)
            },
            isSuperCardExclusive = isSuperCardExclusive, isSuperCardMealDeal = isSuperCardMealDeal,
            isBuy1Take1 = isBuy1Take1, productCounterpart = productCounterPart,
            categories = categoriesDetails?.map {
                // A null cached name becomes an empty string here, and ProductToEntity writes that
                // value back as it is.
                Category(id = it.categoryId, name = it.name.orEmpty(), code = it.code, isSuperCardExclusive = it.isSuperCardExclusive)
            },
            isSuperCardAlaCarte = isSuperCardAlaCarte, scWelcomeTreatProductSku = scWelcomeTreatProductSku,
            scWelcomeTreatProductId = scWelcomeTreatProductId, isSuperCardWelcomeTreat = isSuperCardWelcomeTreat,
        ).also { product ->
            product.categoryId = categoryId
            // These four are assigned on the built product rather than passed to its constructor;
            // inside also, the unqualified names still resolve to the entity through the outer
            // with.
            product.sortOrder = sortOrder
            product.categorySortOrder = categorySortOrder?.map { CategorySortOrder(it.category, it.sortOrder) }
            product.serviceChannels = serviceChannels?.map { ServiceChannels(it.serviceChannel) }
        }
    }

    /**
     * Both optionValues and subOptionValues go through toValue; recursion ends where a list is
     * null or empty.
     */
    private fun toOption(option: ProductOptionCacheEntity): ProductOption = with(option) {
        ProductOption(
            id = id, name = name, product = product, quantity = quantity, itemCode = itemCode, createdAt = createdAt,
            isFreeBee = isFreeBee, inFreeBies = inFreeBies, sortOrder = sortOrder, updatedAt = updatedAt,
            description = description, freebiesOf = freebiesOf, isRequired = isRequired, optionType = optionType,
            optionDisplayType = optionDisplayType, isSuperCardExclusive = isSuperCardExclusive,
            productOptionValueId = productOptionValueId, optionValues = optionValues?.map(::toValue),
            subOptionValues = subOptionValues?.map(::toValue),
        )
    }

    /**
     * Example: a product's option A holds value V whose subOptions hold option B; toOption(A)
     * calls toValue(V), which calls toOption(B), and so on down.
     */
    private fun toValue(value: OptionValueCacheEntity): OptionValue = with(value) {
        OptionValue(
            id = id, productId = productId, price = price, imageUrl = imageUrl, imageUrlSelected = imageUrlSelected,
            name = name, description = description, isDefault = isDefault, sortOrder = sortOrder,
            productOptionId = productOptionId, subOptions = subOptions?.map(::toOption),
        )
    }
}
