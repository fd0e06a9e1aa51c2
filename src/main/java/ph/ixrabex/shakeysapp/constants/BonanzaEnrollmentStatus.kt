package ph.ixrabex.shakeysapp.constants

/**
 * Enrollment status of a raffle entry (RaffleEntry.status). No code in the tree names a value,
 * so none is listed.
 */
enum class BonanzaEnrollmentStatus
