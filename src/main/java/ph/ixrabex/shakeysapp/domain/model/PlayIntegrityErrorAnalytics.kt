package ph.ixrabex.shakeysapp.domain.model

/**
 * One Play Integrity error as it is sent to New Relic. [getAttributes] gives a fresh mutable map
 * of the fields that are set, under snake_case names; PlayIntegrityReporter adds to it.
 */
data class PlayIntegrityErrorAnalytics(
    val eventType: String?,
    val eventCategory: String?,
    val action: String?,
    val errorSource: String?,
    val errorType: String?,
    val errorDomain: String?,
    val errorCode: Int? = null,
    val errorValue: Int? = null,
    val errorResponse: Int? = null,
    val errorMessage: String? = null,
    val errorDescription: String? = null,
    val isSupported: Boolean? = null,
    val riskEnforced: Boolean? = null,
    val isRemediable: Boolean? = null,
    val eventPending: Boolean? = null,
    val serverResponse: Int? = null
) {
    fun getAttributes(): MutableMap<String, Any> = linkedMapOf(
        "event_type" to eventType, "event_category" to eventCategory, "action" to action,
        "error_source" to errorSource, "error_type" to errorType, "error_domain" to errorDomain,
        "error_code" to errorCode, "error_value" to errorValue, "error_response" to errorResponse,
        "error_message" to errorMessage, "error_description" to errorDescription,
        "is_supported" to isSupported, "risk_enforced" to riskEnforced, "is_remediable" to isRemediable,
        "event_pending" to eventPending, "server_response" to serverResponse
    ).filterValues { it != null }.mapValuesTo(LinkedHashMap()) { it.value!! }
}
