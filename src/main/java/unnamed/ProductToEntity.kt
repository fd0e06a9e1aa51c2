/*
 * Turns a domain product into a cache row for storage, field for field the reverse of
 * ProductEntityMapper.toProduct. Nested lists are converted element by element and a null list
 * stays null. Two private toEntity overloads, for options and option values, call each other
 * through sub-options, so the whole option tree is written to whatever depth it has. Kotlin picks
 * the overload by the receiver type of each it.toEntity() call.
 */
package unnamed

import ph.ixrabex.shakeysapp.domain.model.product.OptionValue
import ph.ixrabex.shakeysapp.domain.model.product.Product
import ph.ixrabex.shakeysapp.domain.model.product.ProductOption
import ph.ixrabex.shakeysapp.platform.cache.product.models.CategoryDetailCacheEntity
import ph.ixrabex.shakeysapp.platform.cache.product.models.CategorySortOrderCacheEntity
import ph.ixrabex.shakeysapp.platform.cache.product.models.DaysAvailabilityCacheEntity
import ph.ixrabex.shakeysapp.platform.cache.product.models.DeliverySegmentCacheEntity
import ph.ixrabex.shakeysapp.platform.cache.product.models.DiscountExclusionCacheEntity
import ph.ixrabex.shakeysapp.platform.cache.product.models.OptionValueCacheEntity
import ph.ixrabex.shakeysapp.platform.cache.product.models.OptionValuePricingCacheEntity
import ph.ixrabex.shakeysapp.platform.cache.product.models.ProductCacheEntity
import ph.ixrabex.shakeysapp.platform.cache.product.models.ProductOptionCacheEntity
import ph.ixrabex.shakeysapp.platform.cache.product.models.ServiceChannelsCacheEntity

/** A domain product as a cache row, the inverse of ProductEntityMapper.toProduct (the syncs write these). */
fun Product.toEntity(): ProductCacheEntity = ProductCacheEntity(
    productId = id, sku = sku, name = name, slug = slug, brand = brand, price = price, isNew = isNew,
    status = status, startsAt = startsAt, endsAt = endsAt, quantity = quantity, imageUrl = imageUrl,
    isBundle = isBundle, itemCode = itemCode, brandName = brandName, createdAt = createdAt,
    updatedAt = updatedAt, description = description, isFeatured = isFeatured,
    freeSuperCard = freeSuperCard, excludeHoliday = excludeHoliday,
    productOptions = productOptions?.map { it.toEntity() },
    daysAvailability = daysAvailability?.let {
        // Positional arguments, in the same day sequence as the DaysAvailability call in
        // ProductEntityMapper; each value goes to whatever parameter is at its position.
        DaysAvailabilityCacheEntity(it.sunday, it.saturday, it.tuesday, it.friday, it.thursday, it.wednesday, it.monday)
    },
    deliverySegments = deliverySegments?.map { DeliverySegmentCacheEntity(it.deliverySegment, it.deliverySegmentPrice) },
    deliveryTimeMin = deliveryTimeMin,
    discountExclusions = discountExclusions?.map { DiscountExclusionCacheEntity(it.discountExclusion, it.discountExclusionCode) },
    featuredSortOrder = featuredSortOrder,
    optionValuePricing = optionValuePricing?.map {
        // productOptionValues is passed through as it is, matching how toProduct reads it back.
        OptionValuePricingCacheEntity(id = it.id, product = it.product, price = it.price, quantity = it.quantity, productOptionValues = it.productOptionValues)
    },
    isSuperCardExclusive = isSuperCardExclusive, isSuperCardMealDeal = isSuperCardMealDeal,
    isBuy1Take1 = isBuy1Take1, productCounterPart = productCounterpart,
    categoriesDetails = categories?.map { CategoryDetailCacheEntity(it.id, it.name, it.code, it.isSuperCardExclusive) },
    isSuperCardAlaCarte = isSuperCardAlaCarte, scWelcomeTreatProductSku = scWelcomeTreatProductSku,
    scWelcomeTreatProductId = scWelcomeTreatProductId, isSuperCardWelcomeTreat = isSuperCardWelcomeTreat,
).also { entity ->
    entity.categoryId = categoryId
    // sortOrder, categorySortOrder and serviceChannels, like categoryId above, are set on the
    // built entity rather than through its constructor.
    entity.sortOrder = sortOrder
    // Each sort-order entry is rebuilt with its category and sortOrder; a null list stays null.
    entity.categorySortOrder = categorySortOrder?.map { CategorySortOrderCacheEntity(it.category, it.sortOrder) }
    entity.serviceChannels = serviceChannels?.map { ServiceChannelsCacheEntity(it.serviceChannel) }
}

/**
 * Called for each product option and, through OptionValue.toEntity, for every sub-option of a
 * value.
 */
private fun ProductOption.toEntity(): ProductOptionCacheEntity = ProductOptionCacheEntity(
    id = id, name = name, product = product, quantity = quantity, itemCode = itemCode, createdAt = createdAt,
    isFreeBee = isFreeBee, inFreeBies = inFreeBies, sortOrder = sortOrder, updatedAt = updatedAt,
    description = description, freebiesOf = freebiesOf, isRequired = isRequired, optionType = optionType,
    optionDisplayType = optionDisplayType, isSuperCardExclusive = isSuperCardExclusive,
    productOptionValueId = productOptionValueId, optionValues = optionValues?.map { it.toEntity() },
    subOptionValues = subOptionValues?.map { it.toEntity() },
)

/**
 * Example: value V with subOptions [B] becomes an OptionValueCacheEntity whose subOptions hold B
 * converted by ProductOption.toEntity, which in turn converts B's own values.
 */
private fun OptionValue.toEntity(): OptionValueCacheEntity = OptionValueCacheEntity(
    id = id, productId = productId, price = price, imageUrl = imageUrl, imageUrlSelected = imageUrlSelected,
    name = name, description = description, isDefault = isDefault, sortOrder = sortOrder,
    productOptionId = productOptionId, subOptions = subOptions?.map { it.toEntity() },
)
