/*
 * Describes one ordering mode by id, code and display text; the other six fields are nullable and
 * default to null.
 */
package ph.ixrabex.shakeysapp.domain.model.ordermode

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so instances can be carried in Bundles and Intents.
 */
@Parcelize
data class OrderMode(
    val id: Int,
    val code: String,
    val brand: String? = null,
    val shortName: String,
    val description: String,
    val imageUrl: String? = null,
    val imageUrlSelected: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val isSingleSas: Boolean? = null
) : Parcelable
