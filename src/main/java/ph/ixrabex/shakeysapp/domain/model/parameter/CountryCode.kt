package ph.ixrabex.shakeysapp.domain.model.parameter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A dialling code choice. It comes back from the country code picker as a navigation result.
 */
@Parcelize
data class CountryCode(
    val id: Int?,
    val code: String,
    val formattedCode: String,
    val countryId: Int?,
    val countryCode: String?,
    val countryName: String,
    val isEnabled: Boolean,
    val createdAt: String?,
    val updatedAt: String?
) : Parcelable
