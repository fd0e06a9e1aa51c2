package ph.ixrabex.shakeysapp.domain.model

/**
 * Names for Play Integrity's standard error codes, and which of them are worth a retry or mean
 * the device cannot give integrity verdicts at all. Int.MIN_VALUE stands for "no code".
 */
object PlayIntegrityErrorCode {
    private val names = mapOf(
        0 to "NO_ERROR",
        -1 to "API_NOT_AVAILABLE",
        -2 to "PLAY_STORE_NOT_FOUND",
        -3 to "NETWORK_ERROR",
        -5 to "APP_NOT_INSTALLED",
        -6 to "PLAY_SERVICES_NOT_FOUND",
        -7 to "APP_UID_MISMATCH",
        -8 to "TOO_MANY_REQUESTS",
        -9 to "CANNOT_BIND_TO_SERVICE",
        -12 to "GOOGLE_SERVER_UNAVAILABLE",
        -14 to "PLAY_STORE_VERSION_OUTDATED",
        -15 to "PLAY_SERVICES_VERSION_OUTDATED",
        -16 to "CLOUD_PROJECT_NUMBER_IS_INVALID",
        -17 to "REQUEST_HASH_TOO_LONG",
        -18 to "CLIENT_TRANSIENT_ERROR",
        -19 to "INTEGRITY_TOKEN_PROVIDER_INVALID",
        -100 to "INTERNAL_ERROR",
    )
    private val retryable = setOf(-3, -8, -9, -12, -18, -100)
    private val unsupported = setOf(-1, -2, -6, -14, -15)

    fun name(code: Int): String = names[code] ?: if (code == Int.MIN_VALUE) "UNKNOWN" else "UNKNOWN_$code"

    fun shortName(code: Int): String = if (code == Int.MIN_VALUE) "unknown" else code.toString()

    fun isRetryable(code: Int): Boolean = code in retryable

    fun isSupported(code: Int): Boolean = code !in unsupported
}
