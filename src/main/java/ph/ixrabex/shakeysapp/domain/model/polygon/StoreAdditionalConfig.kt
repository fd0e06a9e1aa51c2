/*
 * Holds a store code and an additionalEdt count, with two optional detail fields that default to
 * null.
 */
package ph.ixrabex.shakeysapp.domain.model.polygon

data class StoreAdditionalConfig (
    val storeCode: String,
    val additionalEdt: Int,
    val onUsDetails: OnUsDetails? = null,
    val additionalEdtDetails: List<AdditionalEdtDetails>? = null
)
