/*
 * Holds a named delivery address that Android can pass between components as a Parcel, and that
 * can become a one-line address or a coordinate string. The Parcel constructor and writeToParcel
 * must handle the eleven fields in the same order. CREATOR is what Android calls to rebuild
 * instances. getLatLngOrAddress uses the coordinates when it can and otherwise falls back to
 * completeAddress.
 */
package ph.ixrabex.shakeysapp.domain.model.cart

import android.os.Parcel
import android.os.Parcelable
import ph.ixrabex.shakeysapp.domain.model.guest.CommonAddress

 data class DeliveryAddress(
     val name: String,
     override var province: String,
     override var city: String,
     override var street: String,
     override var subdivision: String?,
     override var building: String?,
     override var houseNumber: String?,
     override var brgyVillageSubd: String?,
     override var latitude: String?,
     override var longitude: String?,
     override var landMark: String?
 ) : Parcelable, CommonAddress {
     /**
      * Reads the fields in exactly the order writeToParcel writes them. Name, province, city and
      * street use !!, so a null in any of them throws NullPointerException instead of building an
      * object.
      */
     constructor(parcel: Parcel) : this(
         parcel.readString()!!,
         parcel.readString()!!,
         parcel.readString()!!,
         parcel.readString()!!,
         parcel.readString(),
         parcel.readString(),
         parcel.readString(),
         parcel.readString(),
         parcel.readString(),
         parcel.readString(),
         parcel.readString()
     )

     // One-line address; the building is only included when it is set
     fun completeAddress(): String {
         if (!building.isNullOrEmpty()) {
             // Example: houseNumber null, building "Tower 1", street "A St", brgyVillageSubd "B",
             // city "C", province "D" gives " Tower 1 A St, B, C, D", and trim drops the leading
             // space.
             return "${houseNumber ?: ""} $building $street, ${brgyVillageSubd ?: ""}, $city, $province".trim()
         }
         return "${houseNumber ?: ""} $street, ${brgyVillageSubd ?: ""}, $city, $province".trim()
     }

     // "lat,lng" when both coordinates are known, otherwise the written address
     fun getLatLngOrAddress(): String {
         // Both must be non-empty; with only one of them set, the written address is returned
         // instead.
         if (!latitude.isNullOrEmpty() && !longitude.isNullOrEmpty()) {
             return "$latitude,$longitude"
         }
         return completeAddress()
     }

     override fun writeToParcel(parcel: Parcel, flags: Int) {
         parcel.writeString(name)
         parcel.writeString(province)
         parcel.writeString(city)
         parcel.writeString(street)
         parcel.writeString(subdivision)
         parcel.writeString(building)
         parcel.writeString(houseNumber)
         parcel.writeString(brgyVillageSubd)
         parcel.writeString(latitude)
         parcel.writeString(longitude)
         parcel.writeString(landMark)
     }

     override fun describeContents(): Int {
         return 0
     }

     companion object CREATOR : Parcelable.Creator<DeliveryAddress> {
         override fun createFromParcel(parcel: Parcel): DeliveryAddress {
             return DeliveryAddress(parcel)
         }

         override fun newArray(size: Int): Array<DeliveryAddress?> {
             return arrayOfNulls(size)
         }
     }
}
