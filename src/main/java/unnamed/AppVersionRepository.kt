package unnamed

import ph.ixrabex.shakeysapp.data.repository.ParameterRepositoryImpl
import ph.ixrabex.shakeysapp.data.repository.ParameterRepositoryImplAppVersion
import ph.ixrabex.shakeysapp.domain.model.AppVersion

/**
 * The app-version check against the backend: a success holds the version to offer (or the
 * maintenance flag); CloseState means no update.
 */
class AppVersionRepository(private val parameterRepository: ParameterRepositoryImpl) {

    suspend fun getAppVersion(): Resource<AppVersion> = ParameterRepositoryImplAppVersion(parameterRepository).load()
}
