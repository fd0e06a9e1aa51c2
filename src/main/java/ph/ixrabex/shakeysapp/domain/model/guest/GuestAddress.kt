/*
 * Guest address model that implements CommonAddress and is passed between Android components as a
 * Parcelable. It derives its results from its current mutable fields. Its methods build a one-line
 * display address, run the shared special-character check over the entered parts, range-check the
 * parsed coordinates and flag whether the province counts as updated.
 */
package ph.ixrabex.shakeysapp.domain.model.guest

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import unnamed.hasNoSpecialCharacters
import unnamed.isValidLatitude
import unnamed.isValidLongitude

@Parcelize
@Suppress("MemberVisibilityCanBePrivate")
data class GuestAddress(

    val id: Int? = null,
    val guest: Int? = null,

    var name: String,

    override var province: String,
    override var city: String,
    override var street: String,
    override var subdivision: String?,
    override var building: String?,
    override var houseNumber: String?,
    override var brgyVillageSubd: String?,

    override var latitude: String?,
    override var longitude: String?,

    override var landMark: String?,
    var createdAt: String? = null,
    var updatedAt: String? = null

) : CommonAddress, Parcelable {

    fun completeAddress(): String =
        buildString {
            if (building.isNullOrEmpty()) {
                // A null house number becomes empty, so the leading space this leaves is removed
                // by the trim.
                append("${houseNumber.orEmpty()} $street, $brgyVillageSubd, $city, $province")
            } else {
                append("${houseNumber.orEmpty()} $building $street, $brgyVillageSubd, $city, $province")
            }
        }.trim()

    fun hasNoSpecialCharacterInAddress(): Boolean =
        buildString {
            append(
                "$houseNumber, ${building.orEmpty()}, $street, $brgyVillageSubd, ${landMark.orEmpty()}, $name"
            )
        }.hasNoSpecialCharacters()

    fun hasValidCoordinates(): Boolean {

        // A missing or unparsable value becomes 0.0 and goes through the same range check as a
        // parsed one.
        val latDouble = latitude?.toDoubleOrNull() ?: 0.0
        val longDouble = longitude?.toDoubleOrNull() ?: 0.0

        return latDouble.isValidLatitude() && longDouble.isValidLongitude()
    }

    /**
     * Computed on each read, so it is not written to the parcel.
     */
    @IgnoredOnParcel
    val isProvinceUpdated: Boolean
        get() {

            if (province.equals("Metro Manila", ignoreCase = true)) {

                return true
            }

            // Compare only the date part (yyyy-MM-dd) of the update timestamp
            val date = updatedAt.takeUnless { it.isNullOrEmpty() }?.take(10) ?: return true

            // Fixed-width yyyy-MM-dd strings sort like dates, so only timestamps strictly after
            // the cutoff pass.
            return date > "2026-02-10"
        }
}
