/*
 * Wraps a single legal-compliance version string, with no other fields.
 */
package ph.ixrabex.shakeysapp.domain.model.legalcompliance

data class LegalComplianceVersion(
    val version: String,
)
