/*
 * Holds one voucher reward as a Parcelable value and derives display facts from it: whether its
 * first detail marks a super card, how many whole days remain before expiry, and which localized
 * expiry text to show. expirationDate(context) builds on daysRemaining(), and both rely on
 * DateFormatter to parse dates and compute differences. writeToParcel and CREATOR must match field
 * by field, and nested RewardDetail items use that class's own parcel code.
 */
package ph.ixrabex.shakeysapp.domain.model.voucher

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import java.util.concurrent.TimeUnit
import ph.ixrabex.shakeysapp.R
import unnamed.DateFormatter

data class Reward(
    val isValid: Boolean,
    val promoTypeId: Int,
    val promoName: String? = null,
    val tags: String? = null,
    val details: String? = null,
    val expirationDate: String? = null,
    val rewardDetails: List<RewardDetail>? = null,
    var promoCode: String? = null,
    var promoId: String? = null,
) : Parcelable {

    /**
     * Declared in the body, so the data-class equals, hashCode, copy and toString ignore it.
     * writeToParcel does not write it either, so it is false again after unparcelling.
     */
    var showUnlockBenefits: Boolean = false

    /**
     * Only the first detail's item code is checked. A null or empty rewardDetails gives a null
     * code, which is not in the list, so the result is false.
     */
    fun isSuperCard(): Boolean {
        val superCardItemCodes = listOf(
            "SCARDG-SA",
            "SCARDC-SA",
            "SCGLD-R",
            "SCCCL-R",
        )

        val rewardDetail = rewardDetails?.firstOrNull()

        return rewardDetail?.itemCode in superCardItemCodes
    }

    fun daysRemaining(): Long {
        val expiration =
            if (expirationDate.isNullOrEmpty()) 0L else DateFormatter.millisBetween(
                expirationDate,
                DateFormatter.toDateString(Date())
            )
        // The conversion truncates toward zero, so 3.9 days of milliseconds (336,960,000) becomes
        // 3. A null or empty expirationDate gives 0.
        val expirationInDays = TimeUnit.DAYS.convert(expiration, TimeUnit.MILLISECONDS)

        return expirationInDays
    }

    /**
     * Picks text in this order: an empty string when there is no date, then the reformatted date
     * when more than 3 whole days remain, then the expired text when the expiration is earlier
     * than now, and otherwise the expires-today text with the day count, so 2 days left passes
     * "2".
     */
    fun expirationDate(context: Context): String {
        val daysRemaining = daysRemaining()

        return if (expirationDate.isNullOrEmpty()) {
            ""
        } else when {
            daysRemaining > 3 -> {
                context.resources.getString(
                    R.string.lyt_voucher_promo_expires,
                    DateFormatter.reformatDate(expirationDate, "yyyy-MM-dd'T'HH:mm:ss", "MMM dd, yyyy")
                )
            }

            // Reached only when daysRemaining is 3 or less, including 0 and negative counts.
            DateFormatter.parseDate(
                expirationDate,
                "yyyy-MM-dd'T'HH:mm:ss"
            )!! < DateFormatter.parseDate(
                DateFormatter.formatDate("yyyy-MM-dd'T'HH:mm:ss", Date()),
                "yyyy-MM-dd'T'HH:mm:ss"
            )!! -> {
                context.resources.getString(R.string.lyt_voucher_promo_expired)
            }

            else -> {
                context.resources.getString(
                    R.string.lyt_voucher_promo_expires_today,
                    daysRemaining.toString()
                )
            }
        }
    }

    /**
     * Returns the same first element that isSuperCard inspects, or null when the list is null or
     * empty.
     */
    fun rewardDetail() = rewardDetails?.firstOrNull()

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Reward> = object : Parcelable.Creator<Reward> {
            override fun createFromParcel(parcel: Parcel): Reward {
                with(parcel) {
                    // Reads must follow writeToParcel's order exactly. isValid arrives as an int,
                    // and any nonzero value means true.
                    return Reward(
                        isValid = readInt() != 0,
                        promoTypeId = readInt(),
                        promoName = readString(),
                        tags = readString(),
                        details = readString(),
                        expirationDate = readString(),
                        // presence flag, then item count, then the items
                        rewardDetails = if (readInt() == 0) {
                            null
                        } else {
                            val size = readInt()
                            ArrayList<RewardDetail>(size).apply {
                                repeat(size) { add(RewardDetail.CREATOR.createFromParcel(parcel)) }
                            }
                        },
                        promoCode = readString(),
                        promoId = readString(),
                    )
                }
            }

            override fun newArray(size: Int): Array<Reward?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * The order here defines the layout CREATOR reads back. Details are written inline after a
     * presence flag and a count, so a non-null list comes back as an ArrayList.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(if (isValid) 1 else 0)
            writeInt(promoTypeId)
            writeString(promoName)
            writeString(tags)
            writeString(details)
            writeString(expirationDate)
            if (rewardDetails == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(rewardDetails.size)
                for (detail in rewardDetails) {
                    detail.writeToParcel(this, flags)
                }
            }
            writeString(promoCode)
            writeString(promoId)
        }
    }
}
