/*
 * Outcome of an activation: a validity flag, an optional message and the activated cards.
 */
package ph.ixrabex.shakeysapp.domain.model.supercardV2

data class ActivateDigitalSuperCardResult(
    val isValid: Boolean,
    val message: String?,
    val activatedCards: List<ActivatedCard>
)
