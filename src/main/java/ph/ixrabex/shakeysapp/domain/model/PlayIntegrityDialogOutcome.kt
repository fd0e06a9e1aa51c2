package ph.ixrabex.shakeysapp.domain.model

/**
 * What came of asking Play to show its remediation dialog; NOT_APPLICABLE when there was no
 * remediable error to show it for.
 */
enum class PlayIntegrityDialogOutcome {
    NOT_APPLICABLE,
    UNAVAILABLE,
    CANCELLED,
    SUCCESSFUL,
    FAILED
}
