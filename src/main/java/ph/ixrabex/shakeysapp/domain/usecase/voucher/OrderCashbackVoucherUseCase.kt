/*
 * Produces a flow that checks order cashback vouchers for the cached user at a given store. It
 * reads only the cached profile and has no network fallback. A missing profile or a null
 * popup-event lookup ends the flow after a single EmptyResult.
 */
package ph.ixrabex.shakeysapp.domain.usecase.voucher

import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import ph.ixrabex.shakeysapp.data.repository.ParameterRepositoryImpl
import ph.ixrabex.shakeysapp.data.repository.UserRepository
import ph.ixrabex.shakeysapp.data.repository.VoucherRepository
import unnamed.EmptyState3 as EmptyResult

class OrderCashbackVoucherUseCase(
    private val voucherRepository: VoucherRepository,
    private val repository: ParameterRepositoryImpl,
    private val localRepository: UserRepository
) {
    suspend fun checkOrderCashbackVoucher(
        storeId: String,
        activeStorePoints: Double
    ) = flow<Any> {
        val userProfile = localRepository.getCacheUserProfile().firstOrNull()
        userProfile?.let {
            // Without the popup event there is no cashback voucher to check
            repository.checkPopupEvent("MXEBAXFE") ?: run {
                emit(EmptyResult)
                return@flow
            }
            val userId = userProfile.email
            val branchCode = storeId
            val orderAmount = activeStorePoints
            // Forwards every emission of the repository flow, passing storeId as orderNumber and
            // activeStorePoints as refundAmount.
            this.emitAll(
                voucherRepository.checkOrderCashbackVouchers(
                    email = userId,
                    orderNumber = branchCode,
                    refundAmount = orderAmount
                )
            )
        } ?: emit(EmptyResult)
    }
}
