/*
 * Gson model for one coupon entry. Every field is nullable, so absent keys stay null. The JSON
 * keys mix snake_case and camelCase, so each serialized name has to match exactly, and the key
 * promoType maps to promoTypeId. Dates and tags stay unparsed strings.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CouponListsItem(
    @SerializedName("date_Start")
    val dateStart: String?,
    @SerializedName("date_claimed")
    val dateClaimed: String?,
    @SerializedName("coupon_code")
    val couponCode: String?,
    @SerializedName("termsConditions")
    val termsConditions: String?,
    @SerializedName("date_End")
    val dateEnd: String?,
    @SerializedName("segment")
    val segment: Int?,
    @SerializedName("header")
    val header: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("is_dinein")
    val isDinein: Boolean?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("tags")
    val tags: String?,
    @SerializedName("promoType")
    val promoTypeId: Int?,
)
