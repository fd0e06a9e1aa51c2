/*
 * Serves parameter data by delegating each operation to a single-use helper object, which is built
 * with this repository and invoked immediately. Most suspend operations switch to Dispatchers.IO
 * before creating their helper. The remote source, cache, storage and secure preferences are
 * public properties, so they can be reached through the repository instance handed to each helper.
 * The mapper arguments are accepted but not stored.
 */
package ph.ixrabex.shakeysapp.data.repository

import kotlinx.coroutines.withContext
import ph.ixrabex.shakeysapp.domain.model.AppVersion
import com.google.gson.Gson
import ph.ixrabex.shakeysapp.platform.cache.parameter.PaymentOptionCache
import ph.ixrabex.shakeysapp.platform.remote.parameter.ParameterRemoteDataSourceImpl
import kotlinx.coroutines.Dispatchers
import unnamed.SecurePreferencesManager

class ParameterRepositoryImpl(
    val remoteDataSource: ParameterRemoteDataSourceImpl,
    val cache: PaymentOptionCache,
    val storage: AppRepositoryImpl,
    parameterMapper: Any?,
    localParameterMapper: Any?,
    popupEventMapper: Any?,
    locationMapper: Any?,
    countryCodeMapper: Any?,
    provinceMapper: Any?,
    val securePrefs: SecurePreferencesManager,
    cityMapper: Any?,
) {

    /**
     * Each call creates a new helper, so nothing held in a helper carries over from one call to
     * the next.
     */
    suspend fun provinces() = withContext(Dispatchers.IO) {
        ParameterRepositoryImplProvinces(this@ParameterRepositoryImpl)()
    }

    suspend fun getCurrentLocation(): String? = withContext(Dispatchers.IO) {
        ParameterRepositoryImplGetCurrentLocation(this@ParameterRepositoryImpl)()
    }

    suspend fun getCountryCodes() = withContext(Dispatchers.IO) {
        ParameterRepositoryImplCountryCodes(this@ParameterRepositoryImpl)()
    }

    suspend fun setCurrentLocation(currentLocation: String): Unit = withContext(Dispatchers.IO) {
        ParameterRepositoryImplSetCurrentLocation(this@ParameterRepositoryImpl, currentLocation)()
    }

    suspend fun checkPopupEvent(popupEventCode: String) = withContext(Dispatchers.IO) {
        ParameterRepositoryImplCheckPopupEvent(this@ParameterRepositoryImpl, popupEventCode)()
    }

    /**
     * Runs on the caller's dispatcher. It reads the stored app version, which the extension below
     * decodes with Gson, and returns its secret config version, or null when nothing has been
     * stored.
     */
    suspend fun getSecretConfigFromAppVersion(): String? {
        val secretConfig: AppVersion? = storage.getSecretConfig()
        return secretConfig?.secretConfigVersion
    }

    suspend fun appVersion() = withContext(Dispatchers.IO) {
        // Unlike the other helpers, this one is run through load() rather than being invoked
        // directly.
        ParameterRepositoryImplAppVersion(this@ParameterRepositoryImpl).load()
    }

    /** The payment options for [orderMode], cache first (see ParameterRepositoryImplPaymentOptionsFlow). */
    fun getPaymentOptions(orderMode: String) =
        ParameterRepositoryImplPaymentOptionsFlow(this, orderMode, orderMode, orderMode, orderMode)()

    /**
     * The province code is passed to the helper unchanged, and the lookup runs on Dispatchers.IO
     * like the others.
     */
    suspend fun cities(provinceCode: String) = withContext(Dispatchers.IO) {
        ParameterRepositoryImplCities(this@ParameterRepositoryImpl, provinceCode)()
    }
}

/** The app version that the version check last stored (key "app_current_version"), or null. */
internal fun AppRepositoryImpl.getSecretConfig(): AppVersion? =
    securePrefs.encryptedPrefs.getString("app_current_version", null)?.let { Gson().fromJson(it, AppVersion::class.java) }
