package unnamed

import java.util.Date
import kotlinx.coroutines.flow.first
import ph.ixrabex.shakeysapp.domain.model.voucher.AddVoucherResult
import ph.ixrabex.shakeysapp.domain.model.voucher.Reward
import ph.ixrabex.shakeysapp.domain.model.voucher.VoucherDetails
import ph.ixrabex.shakeysapp.platform.cache.voucher.VoucherCacheDataSource

/**
 * Turns the rewards service's answers (RewardsApi entities) and its failures into the states
 * VoucherRepositoryImpl emits: SuccessState with the domain value, or ErrorState.
 */
class VoucherResponseMapper {

    fun messageApiError(code: Int, errorBody: String?): ResultState<Nothing> =
        ErrorState(Exception(errorBody ?: "HTTP $code"))

    fun messageApiFail(throwable: Throwable): ResultState<Nothing> = ErrorState(throwable)

    /** The service's reason (its body's "message") when it gives one, else the status. */
    fun mapToErrorStatus(code: Int, errorBody: String? = null): ResultState<Nothing> =
        ErrorState(errorBody?.parseErrorThrowable() ?: Exception("HTTP $code"))

    fun mapToFailStatus(): ResultState<Nothing> = ErrorState(Exception("Something Went Wrong. Please try Again."))

    /** A checked code as a Reward: valid or not, with the service's message as its details. */
    fun mapToCheckReward(response: CheckRewardRemoteEntity): ResultState<Reward> =
        SuccessState(Reward(isValid = response.isValid, promoTypeId = 0, details = response.message))

    /** A validated promo code as the voucher it stands for. */
    fun mapToPromoStatus(response: VoucherRemoteEntity): ResultState<VoucherDetails> =
        SuccessState(response.toVoucherDetails())

    /** The service answers an added voucher with the voucher itself, so it is tagged to the account. */
    fun mapToAddVoucherResponse(response: VoucherRemoteEntity): ResultState<AddVoucherResult> =
        SuccessState(AddVoucherResult(isTagged = true, message = response.name.orEmpty()))
}

/** The served vouchers as domain vouchers. */
fun EqualityPolicy.mapVoucherDtoListToEntityList(vouchers: List<VoucherRemoteEntity>?): ArrayList<VoucherDetails> =
    ArrayList(vouchers.orEmpty().map { it.toVoucherDetails() })

/** Orders of the voucher lists: active ones soonest-ending first, expired ones latest-ended first. */
object VoucherComparator {
    object Mode {
        @JvmField val active: Comparator<VoucherDetails> = compareBy { it.dateEnd }
        @JvmField val expired: Comparator<VoucherDetails> = compareByDescending { it.dateEnd }
    }
}

/** Milliseconds from [nowMillis] to this server date ("yyyy-MM-dd'T'HH:mm:ss"); 0 if it can't be read. */
fun String.difference(nowMillis: Long): Long = DateFormatter.millisBetween(this, Date(nowMillis))

fun Date.toMillis(): Long = time

/** Adds [vouchers] to the customer's cached ones. */
suspend fun VoucherCacheDataSource.addVoucherList(vouchers: List<VoucherDetails>, email: String) =
    deleteAndInsert(ArrayList(observeVoucher(email).first() + vouchers.map { EqualityPolicy.toVoucherEntity(it, email) }), email)

/** The customer's cached vouchers that have ended or are used (status 2). */
suspend fun VoucherCacheDataSource.getExpiredVouchers(email: String): List<VoucherDetails> =
    observeVoucher(email).first().map { EqualityPolicy.toVoucherDetails(it) }
        .filter { it.status == 2 || (it.dateEnd?.difference(Date().toMillis()) ?: 0L) <= 0L }
