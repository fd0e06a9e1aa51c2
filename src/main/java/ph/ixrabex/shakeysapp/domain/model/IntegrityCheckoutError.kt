/*
 * Defines four error kinds; the enum has no fields or methods.
 */
package ph.ixrabex.shakeysapp.domain.model

enum class IntegrityCheckoutError {
    DEVICE_INTEGRITY,
    UNLICENSED,
    TAMPERED_APP,
    GENERIC
}
