package ph.ixrabex.shakeysapp.presentation.cart.deliverydate

/** The two choices of the change delivery date dialog: deliver now, or at a scheduled time. */
enum class CartDeliveryDateDialogType {
    DELIVERY_NOW,
    SCHEDULED
}
