package unnamed

import com.google.gson.annotations.SerializedName
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The rewards (voucher) service under /legacy-promotion/api/v1: a customer's vouchers (by email),
 * first-login vouchers, checking, adding and validating promo codes, and order cashback.
 */
interface RewardsApi {

    @GET("/legacy-promotion/api/v1/rewards")
    suspend fun getRewards(@Query("email") email: String, @Query("is_all") isAll: Boolean): List<VoucherRemoteEntity>

    /** An order's vouchers checked against its request: a reward's detail carries an error message when it can't be used. */
    @POST("/legacy-promotion/api/v1/rewards/order")
    suspend fun getRewards(@Query("email") email: String, @Body request: RewardRemoteRequest): List<RewardDto>

    @GET("/legacy-promotion/api/v1/rewards/first_login")
    suspend fun firstLoginVouchers(@Query("email") email: String): List<VoucherRemoteEntity>

    @GET("/legacy-promotion/api/v1/rewards/check")
    suspend fun checkReward(@Query("email") email: String, @Query("promo_code") promoCode: String): CheckRewardRemoteEntity

    @FormUrlEncoded
    @POST("/legacy-promotion/api/v1/rewards")
    suspend fun addVoucher(@Field("email") email: String, @Field("promo_code") promoCode: String): VoucherRemoteEntity

    @GET("/legacy-promotion/api/v1/promo_codes/{code}/validate")
    suspend fun validatePromoCode(@Path("code") promoCode: String): VoucherRemoteEntity

    @GET("/legacy-promotion/api/v1/cashback")
    suspend fun checkOrderCashbackVouchers(@Query("order_number") orderNumber: String,
                                           @Query("refund_amount") refundAmount: Double): CashbackRemoteEntity
}

/** One voucher as the rewards service sends it; status is "active" or "used". */
data class VoucherRemoteEntity(
    @SerializedName("code") val code: String? = null,
    @SerializedName("id") val id: Long? = null,
    @SerializedName("promo_code") val promoCode: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("valid_until") val validUntil: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null
)

data class CheckRewardRemoteEntity(
    @SerializedName("is_valid") val isValid: Boolean = false,
    @SerializedName("message") val message: String? = null
)

data class CashbackRemoteEntity(
    @SerializedName("has_cashback") val hasCashback: Boolean = false,
    @SerializedName("vouchers") val vouchers: List<VoucherRemoteEntity>? = null,
    @SerializedName("message") val message: String? = null
)

/**
 * A served voucher as the domain holds it: "used" is status 2 (past), anything else 1 (active). A
 * date-only valid_until ("2027-03-16") lasts to the end of that day in the app's date pattern.
 */
fun VoucherRemoteEntity.toVoucherDetails() = ph.ixrabex.shakeysapp.domain.model.voucher.VoucherDetails(
    dateStart = "", dateClaimed = null, couponCode = promoCode ?: code ?: "", termsConditions = "",
    dateEnd = validUntil?.let { if (it.length == 10) "${it}T23:59:59" else it }, segment = 0, header = name ?: "", title = name ?: "", description = description ?: "",
    isDinein = false, status = if (status == "used") 2 else 1, tags = type ?: "", promoTypeId = 0)
