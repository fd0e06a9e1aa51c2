/*
 * Immutable record for one legal-compliance entry: its text, labels for brand, channel and
 * platform, and sort position.
 */
package ph.ixrabex.shakeysapp.domain.model.legalcompliance

data class LegalComplianceTerms(
    val typeName: String,
    val channel: String,
    val title: String,
    val type: String,
    val brand: String,
    val sortOrder: Int,
    val content: String,
    val platform: String,
)
