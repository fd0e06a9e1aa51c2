/*
 * Groups legal-compliance entries under one version string that applies to the whole list.
 */
package ph.ixrabex.shakeysapp.domain.model.legalcompliance

data class LegalComplianceTermsList(
    val legalComplianceTerms: List<LegalComplianceTerms>,
    val version: String,
)
