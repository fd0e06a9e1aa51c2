/*
 * Holds a SuperCard's number, security code, status, dates, points and optional brand and product
 * details, and formats some of them for display. displayScNumber spaces out the number,
 * formattedPoints applies locale grouping, and getDisplayBrand maps the brand code to a string
 * resource. writeToParcel and the CREATOR exchange all twelve fields in one fixed order.
 */
package ph.ixrabex.shakeysapp.domain.model.supercard

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import java.text.NumberFormat
import ph.ixrabex.shakeysapp.R

data  class SuperCard(
    val superCardNumber: String,
    val securityCode: String,
    val status : String,
    val expirationDate : String,
    val type : String,
    val channel : String? = null,
    val points : Int,
    val activationDate : String,
    val brand : String? = null,
    val superCardFormat : String? = null,
    val purchaseType : String? = null,
    val productId : Int? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Groups the card number in blocks of four separated by spaces
    fun displayScNumber(): String {
        return (if (superCardNumber.isNotEmpty()) {
            // Each run of four characters gets a trailing space, so "1234567890123456" becomes
            // "1234 5678 9012 3456 " and trim then drops the last space. Any leftover one to three
            // characters stay as a short final group, so "123456" gives "1234 56".
            val matches = superCardNumber.replace("....".toRegex(), "$0 ")
            matches
        } else superCardNumber).trim()
    }



    // The remaining balance is the card's points: the member reply ("Points") carries no other amount.
    val remainingBalance: Int get() = points

    fun formattedPoints(): String {
        // The formatter uses the device's default locale, so 1234567 shows as "1,234,567" in US
        // English but may use other separators elsewhere.
        val nf = NumberFormat.getInstance()
        nf.maximumFractionDigits = 0
        nf.minimumFractionDigits = 0
        return nf.format(points) ?: "0"
    }

    fun getDisplayBrand(context: Context?) : String{
        var id = R.string.supercard_others
        // A brand not listed here, including null, keeps the supercard_others label. A null
        // context returns an empty string.
        when(brand){
            "PERIPERI" -> id = R.string.supercard_periperi
            "RB" -> id = R.string.supercard_rb
            "PROJECTPIE" -> id =  R.string.supercard_ppp
            "POTATOCORNER" -> id =  R.string.supercard_potatocorner
        }
        return context?.getString(id) ?: ""
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(superCardNumber)
        parcel.writeString(securityCode)
        parcel.writeString(status)
        parcel.writeString(expirationDate)
        parcel.writeString(type)
        parcel.writeString(channel)
        parcel.writeInt(points)
        parcel.writeString(activationDate)
        parcel.writeString(brand)
        parcel.writeString(superCardFormat)
        parcel.writeString(purchaseType)
        // Presence flag (0 = null, 1 = value follows)
        if (productId == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(productId)
    }





    companion object CREATOR : Parcelable.Creator<SuperCard> {
        override fun createFromParcel(parcel: Parcel): SuperCard {
            // The arguments are read by position in writeToParcel's order. Fields read with !!
            // throw if the parcel holds null for them.
            return SuperCard(
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString(), parcel.readInt(), parcel.readString()!!,
                parcel.readString(), parcel.readString(), parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SuperCard?> {
            return arrayOfNulls(size)
        }
    }


}
