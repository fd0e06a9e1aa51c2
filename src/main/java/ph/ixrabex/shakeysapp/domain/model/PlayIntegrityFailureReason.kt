/*
 * String constants naming why a Play Integrity attempt failed, from provider preparation, recovery
 * and remediation through request hashing and token requests to a missing token or backend
 * rejection.
 */
package ph.ixrabex.shakeysapp.domain.model

object PlayIntegrityFailureReason {
    const val PROVIDER_INVALID = "provider_invalid"
    const val PROVIDER_RECOVERY_FAILED = "provider_recovery_failed"
    const val REMEDIATION_FAILED = "remediation_failed"
    const val REQUEST_HASH_FAILED = "request_hash_failed"
    const val TOKEN_REQUEST_FAILED = "token_request_failed"
    const val PREPARE_FAILED = "prepare_failed"
    const val TOKEN_MISSING = "token_missing"
    const val INTEGRITY_UNAVAILABLE = "integrity_unavailable"
    const val BACKEND_REJECTED = "backend_rejected"
}
