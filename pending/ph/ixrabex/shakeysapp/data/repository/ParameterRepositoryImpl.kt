package ph.ixrabex.shakeysapp.data.repository

import kotlinx.coroutines.withContext
import ph.ixrabex.shakeysapp.domain.model.AppVersion
import ph.ixrabex.shakeysapp.platform.cache.parameter.ParameterCacheDataSourceImpl
import ph.ixrabex.shakeysapp.platform.remote.parameter.ParameterRemoteDataSourceImpl
import kotlinx.coroutines.Dispatchers
import unnamed.AppVersionDataSource
import unnamed.CityMapper
import unnamed.CountryCodeMapper
import unnamed.LocationMapper
import unnamed.ParameterMapper
import unnamed.PopupEventMapper
import unnamed.ProvinceMapper
import unnamed.SecurePreferencesManager

class ParameterRepositoryImpl(
    private val remoteParameterSource: ParameterRemoteDataSourceImpl,
    private val parameterCache: ParameterCacheDataSourceImpl,
    private val appVersionDataSource: AppVersionDataSource,
    parameterMapper: ParameterMapper,
    localParameterMapper: ParameterMapper,
    popupEventMapper: PopupEventMapper,
    locationMapper: LocationMapper,
    countryCodeMapper: CountryCodeMapper,
    provinceMapper: ProvinceMapper,
    private val session: SecurePreferencesManager,
    cityMapper: CityMapper,
) {

    suspend fun provinces() = withContext(Dispatchers.IO) {
        remoteParameterSource.getProvinces()
    }

    suspend fun getCurrentLocation(): String? = withContext(Dispatchers.IO) {
        session.currentLocation
    }

    suspend fun countryCodes() = withContext(Dispatchers.IO) {
        remoteParameterSource.getCountryCodes()
    }

    suspend fun setCurrentLocation(currentLocation: String): Unit = withContext(Dispatchers.IO) {
        session.setCurrentLocation(currentLocation)
    }

    suspend fun checkPopupEvent(popupEventCode: String) = withContext(Dispatchers.IO) {
        remoteParameterSource.checkPopupEvent(popupEventCode)
    }

    suspend fun getSecretConfigFromAppVersion(): String? {
        val secretConfig: AppVersion? = appVersionDataSource.getAppVersion()
        return secretConfig?.secretConfigVersion
    }

    suspend fun appVersion(): AppVersion = withContext(Dispatchers.IO) {
        remoteParameterSource.getAppVersion()
    }

    suspend fun cities(provinceCode: String) = withContext(Dispatchers.IO) {
        remoteParameterSource.getCities(provinceCode)
    }
}
