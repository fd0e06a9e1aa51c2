package unnamed

/** The state of linking a payment card, as LinkCardStatusFragment shows it. */
enum class CheckoutStatus { INITIAL, LOADING, SUCCESS, ERROR }
