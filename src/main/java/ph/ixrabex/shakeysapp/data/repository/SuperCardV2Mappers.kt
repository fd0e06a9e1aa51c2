package ph.ixrabex.shakeysapp.data.repository

import ph.ixrabex.shakeysapp.domain.model.supercard.FreeBie
import ph.ixrabex.shakeysapp.domain.model.supercardV2.ValidatePreActivationCodeResult
import unnamed.ValidatePreActivationCodeRemoteEntity
import unnamed.VoucherV2RemoteEntity

/** Field-for-field mapper of a card voucher (a benefit); a missing name or status reads as empty, missing skus as none. */
fun VoucherV2RemoteEntity.toDomainOrHandle() = FreeBie(
    name ?: "", status ?: "", voucherUuid, redeemVoucherUuid, description, skus.orEmpty().toMutableList(),
    birthMonth, validityType, validityPeriod)

/** Field-for-field mapper of the pre-activation check; a missing isValid reads as false, missing cards as none. */
object ValidatePreActivationCodeMapper {
    fun map(entity: ValidatePreActivationCodeRemoteEntity) = ValidatePreActivationCodeResult(
        entity.isValid ?: false, entity.message,
        entity.cards.orEmpty().map { ValidatePreActivationCodeResult.CardResult(it.preactivationCode, it.isValid ?: false, it.details) })
}
