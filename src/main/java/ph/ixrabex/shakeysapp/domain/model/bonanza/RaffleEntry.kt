/*
 * Holds raffle enrollment details for a super card number; campaign is a var, so it can be set
 * after construction.
 */
package ph.ixrabex.shakeysapp.domain.model.bonanza

import ph.ixrabex.shakeysapp.constants.BonanzaEnrollmentStatus
import ph.ixrabex.shakeysapp.domain.model.clevertap.Campaign

data class RaffleEntry(
    val superCardNumber: String,
    val totalEntries: Int = 0,
    val dateEnrolled: String? = null,
    val status: BonanzaEnrollmentStatus,
    val refreshAt: String = "",
    var campaign: Campaign? = null
)
