package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A cached saved address of the guest, one row of guest_address.
 */
@Entity(tableName = "guest_address")
data class GuestAddressCacheEntity(
    @PrimaryKey val id: Int,
    val guest: Int,
    val name: String,
    val province: String,
    val city: String,
    val barangay: String,
    val address: String,
    val subdivision: String?,
    val building: String?,
    val houseNumber: String?,
    val latitude: String?,
    val longitude: String?,
    val landMark: String?,
    val createdAt: String?,
    val updatedAt: String?
)
