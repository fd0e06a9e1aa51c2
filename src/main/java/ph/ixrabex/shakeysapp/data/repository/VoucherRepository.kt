package ph.ixrabex.shakeysapp.data.repository

import kotlinx.coroutines.flow.Flow
import ph.ixrabex.shakeysapp.domain.model.voucher.GetRewardsRequest
import ph.ixrabex.shakeysapp.domain.model.voucher.VoucherDetails
import unnamed.ResultState

/**
 * Rewards and vouchers: the network calls and the cached voucher list. Each flow emits either the
 * mapped result or an error status. Implemented by VoucherRepositoryImpl.
 */
interface VoucherRepository {
    fun getRewards(rewardsRequest: GetRewardsRequest): Flow<Any>
    /** The rewards check of an order's request: its rewards, each detail with its error message if any. */
    fun checkRewards(rewardsRequest: GetRewardsRequest): Flow<Any>
    suspend fun deleteAllVouchers()
    fun checkOrderCashbackVouchers(email: String, orderNumber: String, refundAmount: Double): Flow<Boolean>
    fun checkReward(email: String, promoCode: String): Flow<Any>
    suspend fun validatePromoCode(promoCode: String): Any
    /** The promo id that [promoCode] stands for, or "0" when the service knows no such code. */
    suspend fun getCouponCode(promoCode: String): String
    fun firstLoginVouchers(email: String): Flow<Any>
    fun addVoucher(email: String, promoCode: String): Flow<Any>
    fun getReward(rewardsRequest: GetRewardsRequest): Flow<Any>
    /** The customer's active vouchers (by email), then the past (used or expired) ones. */
    fun getVoucherList(email: String): Flow<ResultState<List<VoucherDetails>>>
    fun getPastVoucherList(email: String): Flow<ResultState<List<VoucherDetails>>>
}
