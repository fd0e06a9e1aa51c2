/*
 * Passes each call straight to RewardsApi with the same arguments. It adds no caching, mapping or
 * error handling, so any exception the API call throws reaches the caller unchanged.
 */
package unnamed

/** The voucher repository's remote side: the calls of [RewardsApi] it makes. */
class RewardsRemoteDataSource(private val api: RewardsApi) {
    suspend fun getRewards(email: String, isAll: Boolean) = api.getRewards(email, isAll)
    /**
     * Kotlin picks the overload by argument type. A Boolean reaches the GET rewards call, and a
     * RewardRemoteRequest reaches the POST order call.
     */
    suspend fun getRewards(email: String, request: RewardRemoteRequest) = api.getRewards(email, request)
    suspend fun firstLoginVouchers(email: String) = api.firstLoginVouchers(email)
    suspend fun checkReward(email: String, promoCode: String) = api.checkReward(email, promoCode)
    suspend fun addVoucher(email: String, promoCode: String) = api.addVoucher(email, promoCode)
    suspend fun validatePromoCode(promoCode: String) = api.validatePromoCode(promoCode)
    suspend fun checkOrderCashbackVouchers(orderNumber: String, refundAmount: Double) =
        api.checkOrderCashbackVouchers(orderNumber, refundAmount)
}
