/*
 * Builds a cart CartItemOptionValue from an OptionValue and turns each nested sub-option into a
 * CartItemOption filled from that sub-option's selection. A single selectedValue wins over the
 * selectedValues list, and a sub-option with neither gets null optionValues. JvmName fixes the
 * Java-facing class name.
 */
@file:JvmName("OptionValueKt")

package ph.ixrabex.shakeysapp.domain.model.product

import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItemOption
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItemOptionValue

/**
 * Every id is read with !!, so this value and each selected sub-value must have a non-null id or a
 * NullPointerException is thrown; suboptions stays null when subOptions is null.
 */
fun OptionValue.mapToCartItemSelectedOptionValue() = CartItemOptionValue(
    optionValueId = id!!,
    name = name,
    description = description,
    price = price,
    suboptions = subOptions?.map { subOption ->
        val selectedValue: CartItemOptionValue? =
            subOption.selectedValue?.let { optionValue ->
                listOf(
                    CartItemOptionValue(
                        optionValueId = optionValue.id!!,
                        name = optionValue.name,
                        description = optionValue.description,
                        price = optionValue.price,
                    )
                )
            }?.firstOrNull()

        // Multiple selected values are only used when there is no single selected value
        val selectedValues: List<CartItemOptionValue>? =
            if (selectedValue != null || subOption.selectedValues.isNullOrEmpty()) null else subOption.selectedValues.map { optionValue ->
                CartItemOptionValue(
                    optionValueId = optionValue.id!!,
                    name = optionValue.name,
                    description = optionValue.description,
                    price = optionValue.price
                )
            }

        // The sub-option's own fields are copied unchanged, and only its selection becomes
        // optionValues.
        CartItemOption(
            optionId = subOption.id,
            name = subOption.name,
            description = subOption.description,
            isSuperCardExclusive = subOption.isSuperCardExclusive,
            optionValues = when {
                selectedValue != null -> listOf(
                    selectedValue
                )
                !selectedValues.isNullOrEmpty() -> selectedValues
                else -> null
            },
        )
    },
)
