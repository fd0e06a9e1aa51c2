/*
 * Holds the fields of a party booking form, with brand and platform defaulted and telephone
 * optional.
 */
package ph.ixrabex.shakeysapp.domain.model.bookaparty

data class BookAPartyFormRequest @JvmOverloads constructor (
    val name: String,
    val email: String,
    val telephoneNumber: String? = null,
    val mobileNumber: String,
    val eventDate: String,
    val eventType: String,
    val brand: String = "shakeys",
    val platform: String = "android"
)
