/*
 * Holds one app-version record and passes it between Android components through a Parcel.
 * writeToParcel and Creator.createFromParcel must handle the seven fields in the same order, and
 * booleans are stored as the ints 1 or 0. hasNewVersion compares this record's version with the
 * fixed string "11.5.0".
 */
package ph.ixrabex.shakeysapp.domain.model

import android.os.Parcel
import android.os.Parcelable

data class AppVersion(
    val id: Int,
    val version: String,
    val isForced: Boolean = false,
    val description: String,
    val isMaintenanceEnabled: Boolean = false,
    val maintenanceReferType: String? = null,
    val secretConfigVersion: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppVersion> = Creator()
    }

    class Creator : Parcelable.Creator<AppVersion> {
        /**
         * version and description are read with a non-null assertion, so a parcel that holds null
         * at either position throws here.
         */
        override fun createFromParcel(parcel: Parcel): AppVersion = AppVersion(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<AppVersion?> = arrayOfNulls(size)
    }

    fun hasNewVersion(): Boolean {
        val newV = version.split(".")
        val currV = "11.5.0".split(".")

        // If any part is missing or is not a plain integer, the check returns false, for example
        // for "11.6" or "11.5.1-rc".
        val newMajor = newV[0].toIntOrNull() ?: return false
        val newMinor = newV.getOrNull(1)?.toIntOrNull() ?: return false
        val newPatch = newV.getOrNull(2)?.toIntOrNull() ?: return false

        val currMajor = currV[0].toIntOrNull() ?: return false
        val currMinor = currV[1].toIntOrNull() ?: return false
        val currPatch = currV[2].toIntOrNull() ?: return false

        // Major
        return newMajor > currMajor ||
                // Minor
                (newMinor > currMinor && newMajor == currMajor) ||
                // Patch
                (newPatch > currPatch && newMajor == currMajor && newMinor == currMinor)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(version)
        dest.writeInt(if (isForced) 1 else 0)
        dest.writeString(description)
        dest.writeInt(if (isMaintenanceEnabled) 1 else 0)
        dest.writeString(maintenanceReferType)
        dest.writeString(secretConfigVersion)
    }
}
