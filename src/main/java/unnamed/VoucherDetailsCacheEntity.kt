package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A cached voucher of one customer (by email), one row of voucher_details; cachedAt is when it
 * was stored, in milliseconds.
 */
@Entity(tableName = "voucher_details")
data class VoucherDetailsCacheEntity(
    @PrimaryKey(autoGenerate = true) val voucherId: Long,
    val couponCode: String,
    val email: String,
    val dateStart: String,
    val dateClaimed: String?,
    val termsConditions: String,
    val dateEnd: String?,
    val segment: Int,
    val header: String,
    val title: String,
    val description: String,
    val isDinein: Boolean,
    val status: Int,
    val tags: String,
    val promoTypeId: Int,
    val cachedAt: Long
)
