package ph.ixrabex.shakeysapp.constants

/** The card network a card number belongs to (the card form's logo). */
enum class PaymentProcessingNetwork {
    MAYA,
    VISA,
    MASTERCARD,
    JCB
}
