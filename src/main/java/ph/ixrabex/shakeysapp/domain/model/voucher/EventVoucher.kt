/*
 * A plain data holder pairing an event voucher's title and description.
 */
package ph.ixrabex.shakeysapp.domain.model.voucher

data class EventVoucher(
    val title: String,
    val description: String
)
