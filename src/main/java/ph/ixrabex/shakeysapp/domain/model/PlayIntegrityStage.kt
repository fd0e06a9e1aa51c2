/*
 * String constants naming the stages of a Play Integrity check, from device support, provider
 * preparation and recovery through hashing, token request and remediation to server verification
 * and payload binding.
 */
package ph.ixrabex.shakeysapp.domain.model

object PlayIntegrityStage {
    const val DEVICE_SUPPORT = "device_support"
    const val TOKEN_PROVIDER_PREPARE = "token_provider_prepare"
    const val PROVIDER_RECOVERY = "provider_recovery"
    const val REQUEST_HASH = "request_hash"
    const val TOKEN_REQUEST = "token_request"
    const val REMEDIATION = "remediation"
    const val SERVER_VERIFICATION = "server_verification"
    const val PAYLOAD_BINDING = "payload_binding"
}
