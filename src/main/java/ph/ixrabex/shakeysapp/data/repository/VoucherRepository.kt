package ph.ixrabex.shakeysapp.data.repository

import kotlinx.coroutines.flow.Flow
import ph.ixrabex.shakeysapp.domain.model.voucher.GetRewardsRequest

/**
 * Rewards and vouchers: the network calls and the cached voucher list. Each flow emits either the
 * mapped result or an error status. Implemented by VoucherRepositoryImpl.
 */
interface VoucherRepository {
    fun getRewards(rewardsRequest: GetRewardsRequest): Flow<Any>
    suspend fun deleteAllVouchers()
    fun checkOrderCashbackVouchers(email: String, orderNumber: String, refundAmount: Double): Flow<Boolean>
    fun checkReward(email: String, promoCode: String): Flow<Any>
    suspend fun validatePromoCode(promoCode: String): Any
    fun firstLoginVouchers(email: String): Flow<Any>
    fun addVoucher(email: String, promoCode: String): Flow<Any>
    fun getReward(rewardsRequest: GetRewardsRequest): Flow<Any>
}
