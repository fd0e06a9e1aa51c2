/*
 * Holds a guest's delivery recipient: name and contact fields plus the address fields required by
 * CommonAddress. Helpers format the address and name, check the coordinates and address text, and
 * convert the record into a SendRecipient for the cart. Instances move between Android components
 * through Parcelable. writeToParcel and Creator.createFromParcel must handle the fields in the
 * same order, and nullable integers carry a presence flag so both sides stay aligned. Most fields
 * are mutable, so formatted results reflect the values at call time.
 */
package ph.ixrabex.shakeysapp.domain.model.guest

import android.os.Parcel
import android.os.Parcelable

import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient

import unnamed.isValidAddressText
import unnamed.isValidLatitude
import unnamed.isValidLongitude

data class GuestRecipient(
    val id: Int? = null,
    val guest: Int? = null,
    var firstName: String? = null,
    var middleName: String? = null,
    var lastName: String? = null,
    var contactNumber: String? = null,
    var email: String? = null,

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
    var updatedAt: String? = null,
    var cartItemId: Int? = null,
) : CommonAddress, Parcelable {

    // Metro Manila addresses and records without an update date count as updated
    fun isProvinceUpdated(): Boolean {
        if (province.equals("Metro Manila", ignoreCase = true)) return true
        // Takes the first ten characters of updatedAt and compares them as text against a fixed
        // cutoff, which orders correctly only for year-month-day strings; a null or empty
        // updatedAt makes the chain null, and != false turns that null into true.
        return updatedAt?.takeIf { it.isNotEmpty() }?.take(10)?.let { it > "2026-02-10" } != false
    }

    fun cityAndProvince(): String = "$city, $province"
    /**
     * Builds "house building street, barangay, city, province"; for example 12, Tower A, Rizal St,
     * San Roque, Makati and Metro Manila give "12 Tower A Rizal St, San Roque, Makati, Metro
     * Manila", and with no building the building slot is dropped.
     */
    fun completeAddress(): String {
        val isNotBD = !building.isNullOrEmpty()
        val hn = houseNumber ?: ""
        val bd = if (isNotBD) building else houseNumber
        val st = street
        val brgy = brgyVillageSubd
        val city = city
        val province = province
        // bd is only interpolated in the building branch, so the house number is not repeated when
        // building is empty.
        val completeAddress = when (isNotBD) {
            true -> "$hn $bd $st, $brgy, $city, $province"
            else -> "$hn $st, $brgy, $city, $province"
        }
        // trim removes the leading space left when houseNumber is null or empty, so " Rizal St,
        // ..." becomes "Rizal St, ...".
        return completeAddress.trim()
    }

    /**
     * Middle name is never included: first "Ana" and last "Cruz" give "Ana Cruz", only "Cruz"
     * gives "Cruz", and neither name gives an empty string.
     */
    fun fullName(): String = when {
        firstName.isNullOrEmpty().not() && lastName.isNullOrEmpty().not() -> "$firstName $lastName"
        firstName.isNullOrEmpty() && lastName.isNullOrEmpty().not() -> lastName.orEmpty()
        firstName.isNullOrEmpty().not() && lastName.isNullOrEmpty() -> firstName.orEmpty()
        else -> ""
    }

    /**
     * Missing or unparseable coordinates become 0.0 before the range checks instead of failing.
     */
    fun hasValidCoordinates(): Boolean {
        val lt = latitude?.toDoubleOrNull() ?: 0.0
        val lg = longitude?.toDoubleOrNull() ?: 0.0
        return lt.isValidLatitude() && lg.isValidLongitude()
    }

    /**
     * Joins the free-text address parts with ", " so one isValidAddressText call covers them all;
     * building and landMark are blanked when null.
     */
    fun hasNoSpecialCharacterInAddress(): Boolean {
        return "${houseNumber}, ${building.orEmpty()}, $street, $brgyVillageSubd, ${landMark.orEmpty()}".isValidAddressText()
    }

    // To Send Recipient Conversion
    fun toSendRecipient(
        newQuantity: Int? = null,
        isSelected: Boolean = true,
    ) = SendRecipient(
        recipientId = id!!,
        contactNumber = contactNumber!!,
        lastName = lastName!!,
        firstName = firstName!!,
        email = email!!,
        province = province,
        city = city,
        street = street,
        subdivision = subdivision,
        building = building,
        houseNumber = houseNumber,
        brgyVillageSubd = brgyVillageSubd,
        latitude = latitude,
        longitude = longitude,
        landMark = landMark,
        quantity = newQuantity ?: 1,
        isSelected = isSelected
    )

    /**
     * Reads values in exactly the order writeToParcel writes them; each nullable Int reads a flag
     * and reads the value only when the flag is nonzero, and province, city and street are
     * asserted non-null, so a parcel from any other writer throws or misaligns.
     */
    class Creator : Parcelable.Creator<GuestRecipient> {
        override fun createFromParcel(parcel: Parcel): GuestRecipient {
            return GuestRecipient(
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
            )
        }

        // Allocates typed arrays when the framework unparcels arrays of recipients.
        override fun newArray(size: Int): Array<GuestRecipient?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * machinery looks for the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GuestRecipient> = Creator()
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable integers are written as a presence flag followed by the value
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        if (guest == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(guest)
        }
        dest.writeString(firstName)
        dest.writeString(middleName)
        dest.writeString(lastName)
        dest.writeString(contactNumber)
        dest.writeString(email)
        // province, city and street are non-null here, matching the non-null assertions in
        // createFromParcel.
        dest.writeString(province)
        dest.writeString(city)
        dest.writeString(street)
        dest.writeString(subdivision)
        dest.writeString(building)
        dest.writeString(houseNumber)
        dest.writeString(brgyVillageSubd)
        dest.writeString(latitude)
        dest.writeString(longitude)
        dest.writeString(landMark)
        dest.writeString(createdAt)
        dest.writeString(updatedAt)
        // cartItemId is a mutable property, so it is copied into a local to let Kotlin smart-cast
        // it to Int for writeInt.
        val itemId = cartItemId
        if (itemId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(itemId)
        }
    }
}
