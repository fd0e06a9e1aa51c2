/*
 * Mutable Gson model of a city, holding code, names, province and timestamp strings. Every
 * property is a nullable var, so callers can change fields after parsing. equals, hashCode and
 * toString cover all six fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class CityRemoteEntity {
    @SerializedName("code")
    var code: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("province")
    var province: String? = null

    @SerializedName("province_name")
    var provinceName: String? = null

    @SerializedName("created_at")
    var createdAt: String? = null

    @SerializedName("updated_at")
    var updatedAt: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CityRemoteEntity) return false

        // Fields are compared as plain strings, so createdAt and updatedAt must match exactly as
        // sent, not as equivalent dates.
        if (code != other.code) return false
        if (name != other.name) return false
        if (province != other.province) return false
        if (provinceName != other.provinceName) return false
        if (createdAt != other.createdAt) return false
        if (updatedAt != other.updatedAt) return false

        return true
    }

    /**
     * hashCode counts a null in any field as 0.
     */
    override fun hashCode(): Int {
        // Changing any var after storing the object in a hash-based set, or using it as a map key,
        // changes this hash, so later lookups can miss it.
        var result = code?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (province?.hashCode() ?: 0)
        result = 31 * result + (provinceName?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CityRemoteEntity(code=$code, name=$name, province=$province, provinceName=$provinceName, createdAt=$createdAt, updatedAt=$updatedAt)"
    }

}
