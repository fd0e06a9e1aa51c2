/*
 * Holds an order's tracking state, rider details and timing flags, and works out from edt whether
 * the countdown timer has ended.
 */
package ph.ixrabex.shakeysapp.domain.model.tracking

import java.util.Date
import unnamed.DateFormatter as DateTimeUtils

data class TrackingStatus(
    var status: String,
    var onlineTxNo: String? = null,

    var riderFullName: String? = null,
    var riderMobileNumber: String? = null,
    var riderOtherDetails: String? = null,
    var edt: String? = null,
    var dateArrived: String? = null,
    var isLate: Boolean = false,
    var isAdvanced: Boolean,
    var isBulkOrder: Boolean,
    var isFinalEdt: Boolean = true,
    var storeCode: String? = null,
    var isOnUsSuspended: Boolean = false,
    var onUsSuspensionReason: String = ""
) {

    /**
     * Declared in the body, so it is left out of equals, hashCode, toString and copy.
     */
    var remainingTimeInMillis: Long? = null

    val isTimerEnd: Boolean
        get() {
            val edt = this.edt
            // A null edt gives 0, so isTimerEnd reads true; otherwise the millis between edt and
            // the current time, formatted by the same formatter, decide it.
            val millisUntilFinish =
                if (edt != null) DateTimeUtils.millisBetween(edt, DateTimeUtils.format(Date())) else 0L

            return millisUntilFinish <= 0L
        }
}
