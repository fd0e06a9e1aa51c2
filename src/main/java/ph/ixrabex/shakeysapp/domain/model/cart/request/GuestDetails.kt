/*
 * Holds optional guest contact and identity strings for a cart request and makes them Parcelable,
 * so Android can pass them between components.
 */
package ph.ixrabex.shakeysapp.domain.model.cart.request

import android.os.Parcel
import android.os.Parcelable

data class GuestDetails(
    var contactNumber: String? = null,
    var birthdate: String? = null,
    val email: String? = null,
    val firstName: String? = null,
    val lastname: String? = null
) : Parcelable {
    /**
     * Reads the five strings in exactly the order writeToParcel writes them; changing either order
     * would put values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(contactNumber)
        dest.writeString(birthdate)
        dest.writeString(email)
        dest.writeString(firstName)
        dest.writeString(lastname)
    }

    override fun describeContents(): Int = 0

    /**
     * Android looks up this companion by the name CREATOR to rebuild instances and arrays from a
     * parcel.
     */
    companion object CREATOR : Parcelable.Creator<GuestDetails> {
        override fun createFromParcel(parcel: Parcel): GuestDetails = GuestDetails(parcel)
        override fun newArray(size: Int): Array<GuestDetails?> = arrayOfNulls(size)
    }
}
