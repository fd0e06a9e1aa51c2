package ph.ixrabex.shakeysapp.domain.model.contactus

/**
 * A message sent from the contact form; brand and platform name where it came from.
 */
data class ContactUsRequest(
    val firstName: String,
    val isSubscribed: Boolean,
    val lastName: String,
    val message: String,
    val brand: String,
    val platform: String,
    val email: String
)
