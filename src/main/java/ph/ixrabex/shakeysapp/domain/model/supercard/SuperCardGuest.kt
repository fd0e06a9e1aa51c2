/*
 * Holds a guest's profile and super cards, and carries it between Android components as a
 * Parcelable. writeToParcel writes five strings, then the card list as a presence flag, a count
 * and each card, then the two error strings, then a flag and the latest card. The Parcel
 * constructor reads in exactly that order, so any field change must be made in both. isBirthMonth
 * compares the month of dOB with the current month, both taken in Manila time.
 */
package ph.ixrabex.shakeysapp.domain.model.supercard

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import java.util.Calendar
import java.util.TimeZone
import unnamed.DateFormatter as DateUtils

data class SuperCardGuest(
        val email: String,
        val firstName: String,
        val dOB: String? = null,
        val lastName: String,
        val mobilePhone: String,
        var superCards: List<SuperCard>? = null,
        val errorMessage: String? = null,
        val errorDetails: String? = null,
        var latestSuperCard: SuperCard? = null) : Parcelable {

    /**
     * Reads must mirror writeToParcel one for one; the !! calls throw if a required string comes
     * back null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            // presence flag, then size, then each card
            if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<SuperCard>(size).apply {
                    repeat(size) { add(SuperCard.CREATOR.createFromParcel(parcel)) }
                }
            },
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) SuperCard.CREATOR.createFromParcel(parcel) else null)

    fun fullName() = "$firstName $lastName"

    fun isBirthMonth(): Boolean {
        // A null or empty birth date never counts as the birth month.
        if (dOB.isNullOrEmpty()) return false
        val birthday = DateUtils.parseDate(dOB, "yyyy-MM-dd")

        val now = Calendar.getInstance(TimeZone.getTimeZone("Asia/Manila")).time

        // One Manila calendar serves both lookups, and only MONTH is compared, so a March birth
        // date matches any day in March of any year.
        val cal = Calendar.getInstance(TimeZone.getTimeZone("Asia/Manila"))
        cal.time = birthday
        val birthMonth = cal.get(Calendar.MONTH)

        cal.time = now
        val nowMonth = cal.get(Calendar.MONTH)

        return birthMonth == nowMonth
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(firstName)
        parcel.writeString(dOB)
        parcel.writeString(lastName)
        parcel.writeString(mobilePhone)
        // The local copy lets the mutable property be smart-cast to non-null.
        val superCards = superCards
        if (superCards == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(superCards.size)
            for (card in superCards) {
                card.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(errorMessage)
        parcel.writeString(errorDetails)
        val latestSuperCard = latestSuperCard
        if (latestSuperCard == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        latestSuperCard.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SuperCardGuest> {
        override fun createFromParcel(parcel: Parcel): SuperCardGuest {
            return SuperCardGuest(parcel)
        }

        override fun newArray(size: Int): Array<SuperCardGuest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup needs.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SuperCardGuest> = Creator()
    }
}
