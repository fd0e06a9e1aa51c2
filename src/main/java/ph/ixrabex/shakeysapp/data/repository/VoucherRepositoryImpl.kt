/*
 * Loads vouchers and rewards from rewardsService, maps them to VoucherDetails, caches them in
 * voucherCache under the user's email or ID, and emits the results or mapped errors through flows.
 * Most calls go through converterUtils.callApi and run on Dispatchers.IO, via flowOn or
 * withContext. Active and expired vouchers are split by dateEnd relative to now and by status 2,
 * and each group is sorted with its own VoucherComparator mode. Some flows emit inside the
 * handlers, while voucherList and the suspend functions use the value the handler returns.
 */
package ph.ixrabex.shakeysapp.data.repository

import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import ph.ixrabex.shakeysapp.domain.model.voucher.GetRewardsRequest
import ph.ixrabex.shakeysapp.domain.model.voucher.VoucherDetails
import ph.ixrabex.shakeysapp.platform.cache.voucher.VoucherCacheDataSource
import unnamed.AppSupport
import unnamed.ConverterUtils
import unnamed.EqualityPolicy
import unnamed.ErrorState
import unnamed.LoadingState
import unnamed.ResultState
import unnamed.RewardDto
import unnamed.RewardsRemoteDataSource
import unnamed.SuccessState
import unnamed.VoucherRemoteEntity
import unnamed.callApi
import unnamed.toVoucherDetails
import unnamed.SecurePreferencesManager
import unnamed.VoucherResponseMapper
import unnamed.difference
import unnamed.toMillis
import unnamed.CashbackRemoteEntity
import unnamed.CheckRewardRemoteEntity
import unnamed.VoucherComparator
import unnamed.addVoucherList
import unnamed.getExpiredVouchers
import unnamed.mapVoucherDtoListToEntityList

class VoucherRepositoryImpl(
    private val rewardsService: RewardsRemoteDataSource,
    private val voucherCache: VoucherCacheDataSource,
    private val responseMapper: VoucherResponseMapper,
    private val voucherDao: EqualityPolicy,
    private val converterUtils: ConverterUtils,
    private val appSupport: AppSupport,
    private val ioDispatcher: SecurePreferencesManager) : VoucherRepository {

    /**
     * Maps the response twice and caches both the active and the expired list under the same user
     * ID, but emits only the active list. An empty userID becomes an empty string.
     */
    override fun getRewards(rewardsRequest: GetRewardsRequest): Flow<Any> = flow {
        converterUtils.callApi<List<VoucherRemoteEntity>>(
            apiCall = { rewardsService.getRewards(rewardsRequest.userID.orEmpty(),
                true) },
            onSuccess = { response ->
                val activeVouchers = filterActiveVouchers(
                    voucherDao.mapVoucherDtoListToEntityList(
                        response))
                voucherCache.addVoucherList(activeVouchers, rewardsRequest.userID.orEmpty())



                val expiredVouchers = filterExpiredVouchers(
                    voucherDao.mapVoucherDtoListToEntityList(
                        response))
                voucherCache.addVoucherList(expiredVouchers, rewardsRequest.userID.orEmpty())



                emit(activeVouchers)
            },
            onError = { code, errorBody -> emit(responseMapper.messageApiError(code, errorBody))},
            onFail = { throwable -> emit(responseMapper.messageApiFail(throwable))}
        )
    }.flowOn(Dispatchers.IO)

    /** Active vouchers (status not 2) of [email]; the list is cached for that email. */
    override fun getVoucherList(email: String): Flow<ResultState<List<VoucherDetails>>> =
        voucherList(email, false) { it.status != 2 }

    /** Past vouchers (used, status 2) of [email]: the service's full list less the active ones. */
    override fun getPastVoucherList(email: String): Flow<ResultState<List<VoucherDetails>>> =
        voucherList(email, true) { it.status == 2 }

    @Suppress("UNCHECKED_CAST")
    private fun voucherList(email: String, isAll: Boolean, keep: (VoucherDetails) -> Boolean) = flow {
        emit(LoadingState)
        emit(converterUtils.callApi<List<VoucherRemoteEntity>>(
            apiCall = { rewardsService.getRewards(email, isAll) },
            onSuccess = { response ->
                val vouchers = response.map { it.toVoucherDetails() }.filter(keep)
                if (!isAll) voucherCache.deleteAndInsert(ArrayList(vouchers.map { EqualityPolicy.toVoucherEntity(it, email) }), email)
                SuccessState(vouchers)
            },
            onError = { code, errorBody -> ErrorState(Exception(errorBody ?: "HTTP $code")) },
            onFail = { throwable -> ErrorState(throwable) }
        ) as ResultState<List<VoucherDetails>>)
    }.flowOn(Dispatchers.IO)

    override fun checkRewards(rewardsRequest: GetRewardsRequest): Flow<Any> = flow {
        converterUtils.callApi<List<RewardDto>>(
            apiCall = { rewardsService.getRewards(rewardsRequest.userID.orEmpty(), ConverterUtils.toRewardsDto(rewardsRequest)) },
            onSuccess = { response -> emit(SuccessState(response.map { AppSupport.parseReward(it) })) },
            onError = { code, errorBody -> emit(responseMapper.messageApiError(code, errorBody)) },
            onFail = { throwable -> emit(responseMapper.messageApiFail(throwable)) }
        )
    }.flowOn(Dispatchers.IO)

    override suspend fun deleteAllVouchers() {
        withContext(Dispatchers.IO) {
            voucherCache.deleteAll()
        }
    }

    /**
     * When the order has cashback, the getRewards flow is collected to the end before true is
     * emitted, so the cache is refreshed and its emitted values are dropped. Errors and failures
     * emit false.
     */
    override fun checkOrderCashbackVouchers(email: String, orderNumber: String, refundAmount: Double): Flow<Boolean> = flow {
        converterUtils.callApi<CashbackRemoteEntity>(
            apiCall = { rewardsService.checkOrderCashbackVouchers(orderNumber, refundAmount) },
            onSuccess = { response ->
                if (response.hasCashback) {
                    getRewards(GetRewardsRequest(userID = email)).collect()
                }
                emit(true)
            },
            onError = { code, errorBody -> emit(false)},
            onFail = { throwable -> emit(false)}
        )
    }.flowOn(Dispatchers.IO)

    override fun checkReward(email: String,
                    promoCode: String
    ): Flow<Any> = flow {
        converterUtils.callApi<CheckRewardRemoteEntity>(
            apiCall = { rewardsService.checkReward(email,promoCode) },
            onSuccess = { response ->
                emit(responseMapper.mapToCheckReward(response))
            },
            onError = { code, errorBody ->
                emit(responseMapper.mapToErrorStatus(code))
            },
            onFail = { throwable -> emit(responseMapper.mapToFailStatus())}
        )
    }.flowOn(Dispatchers.IO)

    override suspend fun validatePromoCode(promoCode: String): Any = withContext(Dispatchers.IO) {
        converterUtils.callApi<VoucherRemoteEntity>(
            apiCall = {  rewardsService.validatePromoCode(promoCode) },
            onSuccess = { response -> responseMapper.mapToPromoStatus(response) },
            onError = { code, _ -> responseMapper.mapToErrorStatus(code) },
            onFail = { responseMapper.mapToFailStatus() }
        )
    }

    /**
     * Returns the voucher id as text; "0" is returned for a missing id, an HTTP error or a failure
     * alike.
     */
    override suspend fun getCouponCode(promoCode: String): String = withContext(Dispatchers.IO) {
        converterUtils.callApi<VoucherRemoteEntity>(
            apiCall = { rewardsService.validatePromoCode(promoCode) },
            onSuccess = { response -> response.id?.toString() ?: "0" },
            onError = { _, _ -> "0" },
            onFail = { "0" }
        ) as String
    }

    override fun firstLoginVouchers(email: String): Flow<Any> = flow {
        converterUtils.callApi<List<VoucherRemoteEntity>>(
            apiCall = { rewardsService.firstLoginVouchers(email) },
            onSuccess = { response ->
                val firstLoginVouchers = ArrayList(voucherDao.mapVoucherDtoListToEntityList(response))

                firstLoginVouchers.forEachIndexed { index, voucherEntity ->
                    val encode = firstLoginVouchers[index].couponCode

                    // The domain voucher holds no image, elite flag or partner code: status and code only.
                    firstLoginVouchers[index] = voucherEntity.copy(status = 1, couponCode = encode)
                }

                voucherCache.addVoucherList(firstLoginVouchers, email)

                emit(firstLoginVouchers)
            },
            onError = { code, errorBody -> emit(responseMapper.messageApiError(code, errorBody))},
            onFail = { throwable -> emit(responseMapper.messageApiFail(throwable))}
        )
    }.flowOn(Dispatchers.IO)

    /**
     * Has no flowOn, unlike the others, so the call runs in the collector's context.
     */
    override fun addVoucher(email: String,
                   promoCode: String
    ): Flow<Any> = flow {
        converterUtils.callApi<VoucherRemoteEntity>(
            apiCall = { rewardsService.addVoucher(email,promoCode) },
            onSuccess = { emit(responseMapper.mapToAddVoucherResponse(it)) },
            onError = { code, errorBody ->
                emit(responseMapper.mapToErrorStatus(code, errorBody))
            },
            onFail = { emit(responseMapper.mapToFailStatus()) }
        )
    }

    /**
     * Caches only the first expired voucher in expired sort order, then emits the cache's full
     * expired list for that user, which may include entries stored earlier.
     */
    override fun getReward(
        rewardsRequest: GetRewardsRequest
    ): Flow<Any> = flow {
        converterUtils.callApi<List<VoucherRemoteEntity>>(
            apiCall = { rewardsService.getRewards(rewardsRequest.userID.orEmpty(), true) },
            onSuccess = { response ->
                val expiredVouchers = filterExpiredVouchers(
                    voucherDao.mapVoucherDtoListToEntityList(
                        response))

                if (expiredVouchers.isNotEmpty())  voucherCache.addVoucherList(listOf(expiredVouchers.first()), rewardsRequest.userID.orEmpty())


                emit(voucherCache.getExpiredVouchers(rewardsRequest.userID.orEmpty()))
            },
            onError = { code, errorBody -> emit(responseMapper.messageApiError(code, errorBody))},
            onFail = { throwable -> emit(responseMapper.messageApiFail(throwable))}
        )
    }.flowOn(Dispatchers.IO)

    private fun filterExpiredVouchers(vouchers: ArrayList<VoucherDetails>): List<VoucherDetails> {

        // Elvis binds tighter than <=, so a null dateEnd counts as 0 and is expired. A voucher
        // with status 2 is expired whatever its date.
        return vouchers.filter { (it.dateEnd?.difference(Date().toMillis()) ?: 0L <= 0L) || it.status == 2 }.sortedWith(VoucherComparator.Mode.expired)

    }

    private fun filterActiveVouchers(vouchers: ArrayList<VoucherDetails>): List<VoucherDetails> {

        // The exact complement of the expired test: the date difference must be positive and the
        // status must not be 2, so a voucher with no dateEnd is never active.
        return vouchers.filter { (it.dateEnd?.difference(Date().toMillis()) ?: 0L > 0L) && it.status != 2 }.sortedWith(VoucherComparator.Mode.active)

    }
}
