/*
 * Decides, from the backend's app version record for "android", whether to show a maintenance
 * notice, an update prompt or nothing, returning a success state carrying an AppVersion or a close
 * state. While maintenance is on, load keeps the maintenance refer type in encrypted preferences,
 * and it clears it otherwise, so a later failed fetch can still show the notice. Outside
 * maintenance it also saves the mapped version as JSON under "app_current_version".
 */
package ph.ixrabex.shakeysapp.data.repository

import androidx.core.content.edit
import com.google.gson.Gson
import ph.ixrabex.shakeysapp.domain.model.AppVersion
import unnamed.AppVersionRemoteEntity
import unnamed.CloseState
import unnamed.SuccessState
import unnamed.resolveErrorMessage

internal class ParameterRepositoryImplAppVersion(private val repository: ParameterRepositoryImpl) {
    suspend fun load() =
        try {
            val remote = repository.remoteDataSource.dataSource.fetchAppVersion("android")
            if (remote.isMaintenanceEnabled) {
                // With commit = false the edit is applied asynchronously, so the call does not
                // block on disk I/O.
                repository.storage.securePrefs.encryptedPrefs.edit(commit = false) {
                    putString("maintenance_refer_type_key", remote.maintenanceReferType)
                }
                // Maintenance takes priority: the version is returned whether or not it is newer.
                SuccessState(AppVersionMapper.map(remote))
            } else {
                repository.storage.securePrefs.encryptedPrefs.edit(commit = false) {
                    putString("maintenance_refer_type_key", null)
                }

                val existing = repository.storage.getSecretConfig()
                val result = AppVersionMapper.map(remote)
                val hasChanged = result.hasNewVersion()
                // If no secret config is stored, existing is null and this is false.
                val isSameAsSecret = remote.version == existing?.version

                repository.storage.securePrefs.encryptedPrefs.edit(commit = false) {
                    putString("app_current_version", Gson().toJson(result))
                }

                // Example: a newer remote "2.0" equal to the stored version gives CloseState
                // unless it is forced. If hasChanged is false, the result is CloseState whatever
                // the other flags are.
                if ((hasChanged && !isSameAsSecret) || (hasChanged && remote.isForced)) {
                    SuccessState(result)
                } else {
                    CloseState
                }
            }
        } catch (throwable: Throwable) {
            throwable.resolveErrorMessage(isCrashlytics = true, reportFrom = "")

            val maintenanceReferType = repository.storage.securePrefs.encryptedPrefs
                .getString("maintenance_refer_type_key", null)

            // Both null and "" mean no maintenance was recorded before the failure.
            if (!maintenanceReferType.isNullOrEmpty()) {
                SuccessState(
                    AppVersion(
                        1,
                        "11.5.0",
                        false,
                        "",
                        true,
                        maintenanceReferType
                    )
                )
            } else {
                val existing = repository.storage.getSecretConfig()
                // Offline, a prompt is shown only for a forced, newer stored version.
                if (existing != null && existing.hasNewVersion() && existing.isForced) {
                    SuccessState(existing)
                } else {
                    CloseState
                }
            }
        }
}

/** The backend's app version as the domain model; a missing description becomes "". */
internal object AppVersionMapper {
    fun map(remote: AppVersionRemoteEntity) = AppVersion(
        remote.id, remote.version, remote.isForced, remote.description.orEmpty(),
        remote.isMaintenanceEnabled, remote.maintenanceReferType, remote.secretConfigVersion
    )
}
