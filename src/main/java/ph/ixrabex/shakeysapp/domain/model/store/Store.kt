/*
 * Carries a store's identity, location and curbside flag, and flattens it into a Parcel and back
 * so it can pass between Android components. writeToParcel and Creator.createFromParcel must keep
 * the same field order and types, including the int marker written ahead of the optional distance.
 * Equality and hashing look only at id, name and address, so distance and forceSetName do not
 * affect them.
 */
package ph.ixrabex.shakeysapp.domain.model.store

import android.os.Parcel
import android.os.Parcelable
import ph.ixrabex.shakeysapp.domain.model.parameter.Province

data class Store(
    val id: Int, val name: String, val address: String, val code: String,
    val provinceName: String, val cityName: String, val latitude: Double, val longitude: Double,
    val hasCurbSide: Boolean,
    var distance: Float? = null
): Parcelable {

    /**
     * It is declared outside the constructor, so it is not written to the Parcel and is not
     * compared by equals.
     */
    var forceSetName: Boolean = false

    // Equality is decided by matching the id, name and address of another Store.
    override fun equals(other: Any?): Boolean {
        return other is Store && other.id == this.id && other.name == this.name && other.address == this.address
    }

    // The id is folded into the hash twice, followed by name and address.
    override fun hashCode(): Int {
        var result = id.hashCode() * 31
        // Example: id 5 gives (5*31+5)*31 = 4960 before the name and address hashes are added.
        result = (result + id.hashCode()) * 31
        result = (result + name.hashCode()) * 31
        return result + address.hashCode()
    }

    override fun toString(): String {
        return name
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.id)
        parcel.writeString(this.name)
        parcel.writeString(this.address)
        parcel.writeString(this.code)
        parcel.writeString(this.provinceName)
        parcel.writeString(this.cityName)
        parcel.writeDouble(this.latitude)
        parcel.writeDouble(this.longitude)
        // The Boolean is stored as an int 1 or 0, and on reading any non-zero value is taken as
        // true.
        parcel.writeInt(if (this.hasCurbSide) 1 else 0)
        // A 1 or 0 marker comes before the float, so a null distance is restored as null rather
        // than 0.
        if(this.distance != null) {
            parcel.writeInt(1)
            parcel.writeFloat(this.distance ?: 0f)
        } else {
            parcel.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<Store> {
        override fun createFromParcel(parcel: Parcel): Store {
            return Store(
                parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!, parcel.readDouble(), parcel.readDouble(),
                parcel.readInt() != 0,
                if(parcel.readInt() != 0) parcel.readFloat() else null
            )
        }

        override fun newArray(size: Int): Array<Store?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Store> = Creator()
    }
}
