/*
 * Holds a customer's name, contact number, email and optional birth date, and parcels them as five
 * strings in declaration order.
 */
package ph.ixrabex.shakeysapp.domain.model.cart

import android.os.Parcel
import android.os.Parcelable

data class ContactInfo(
    var lastName: String,
    var firstName: String,
    var contactNumber: String,
    var email: String,
    var birthDate: String? = null
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lastName)
        parcel.writeString(firstName)
        parcel.writeString(contactNumber)
        parcel.writeString(email)
        parcel.writeString(birthDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun fullName(): String{
        // Joins the first name and last name with one space, so firstName "X" and lastName "Y"
        // give "X Y".
        return "$firstName $lastName"
    }

    companion object CREATOR : Parcelable.Creator<ContactInfo> {
        override fun createFromParcel(parcel: Parcel): ContactInfo {
            return ContactInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ContactInfo?> {
            return arrayOfNulls(size)
        }
    }
}
