package ph.ixrabex.shakeysapp.data.repository

import ph.ixrabex.shakeysapp.domain.model.supercardV2.ValidateSuperCardVoucherResult
import unnamed.ValidateSuperCardVoucherRemoteEntity
import unnamed.ValidateSuperCardVoucherRemoteRequest
import unnamed.fromJson
import unnamed.resolveErrorMessage

/*
 * Validates a SuperCard Voucher with the given [voucherCode].
 *
 * @param voucherCode The voucher code to validate
 * @return The [SuperCardVoucherValidation] from the response, or from the error body
 *         when the request fails
 * @throws Throwable when the error body cannot be parsed
 */
@Suppress("UNUSED")
internal suspend fun SuperCardV2Repository.validateSuperCardVoucher(
    voucherCode: String,
    mobileNumber: String
): ValidateSuperCardVoucherResult? {
    return try {
        superCardService.validateSuperCardVoucher(
            voucherCode = voucherCode,
            request = ValidateSuperCardVoucherRemoteRequest(mobileNumber)
        ).toDomain()
    } catch (e: Exception) {
        // There is no isJson check here. Any request failure is answered by passing the resolved
        // message straight to fromJson, and whatever that does reaches the caller.
        fromJson(ValidateSuperCardVoucherRemoteEntity::class.java, e.resolveErrorMessage(true, "")).toDomain()
    }
}
