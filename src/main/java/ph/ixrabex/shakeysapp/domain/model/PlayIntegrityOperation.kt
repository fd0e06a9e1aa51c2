/*
 * Two string constants naming Play Integrity operations: provider preparation and token request.
 */
package ph.ixrabex.shakeysapp.domain.model

object PlayIntegrityOperation {
    const val PREPARE = "prepare"
    const val TOKEN_REQUEST = "token_request"
}
