/*
 * Gson model of an app-version record. Each property is filled from the JSON key named in its
 * @SerializedName, and config_version may be absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Properties are var, so a parsed instance can be changed after deserialization. id, version and
 * the two Boolean flags have non-null types.
 */
data class AppVersionRemoteEntity(
	@SerializedName("id") var id: Int,
	@SerializedName("brand") var brand: String?,
	@SerializedName("platform") var platform: String?,
	@SerializedName("version") var version: String,
	@SerializedName("description") var description: String?,
	@SerializedName("is_forced") var isForced: Boolean,
	@SerializedName("created_at") var createdAt: String?,
	@SerializedName("updated_at") var updatedAt: String?,
	@SerializedName("is_maintenance_enabled") var isMaintenanceEnabled: Boolean,
	@SerializedName("maintenance_refer_type") var maintenanceReferType: String?,
	@SerializedName("config_version")var secretConfigVersion: String? = null
) {
	/**
	 * Lists every constructor property in declaration order, in the same format as a data class's
	 * generated toString.
	 */
	override fun toString() = "AppVersionRemoteEntity(id=$id, brand=$brand, platform=$platform, version=$version, description=$description, isForced=$isForced, createdAt=$createdAt, updatedAt=$updatedAt, isMaintenanceEnabled=$isMaintenanceEnabled, maintenanceReferType=$maintenanceReferType, secretConfigVersion=$secretConfigVersion)"
}
