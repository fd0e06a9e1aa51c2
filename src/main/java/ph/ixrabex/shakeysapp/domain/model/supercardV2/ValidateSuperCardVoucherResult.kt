/*
 * Voucher check outcome: a status, a validity flag, and an optional error code and details.
 */
package ph.ixrabex.shakeysapp.domain.model.supercardV2

data class ValidateSuperCardVoucherResult(
    val voucherStatus: String,
    val isValid: Boolean,
    val errorCode: String? = null,
    val errorDetails: String? = null,
)
