/*
 * Wraps a single version string, which is non-null here, unlike the nullable version in
 * SecretConfig.
 */
package ph.ixrabex.shakeysapp.domain.model.secretconfig

data class SecretConfigVersion(
    val version: String
)
