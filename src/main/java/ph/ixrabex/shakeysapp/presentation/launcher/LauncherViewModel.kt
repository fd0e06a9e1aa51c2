/*
 * Decides where the launcher goes next by firing one-shot LiveData signals for maintenance, home
 * or login. The usual path clears the product cache, checks for a landing page URL, fetches the
 * app version, and only then checks whether an account is registered. Version results that do not
 * mean maintenance are wrapped in EventWrapper and exposed to observers. proceedAfterSkipUpdate
 * repeats only the home-or-login choice, without any of the checks.
 */
package ph.ixrabex.shakeysapp.presentation.launcher

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ph.ixrabex.shakeysapp.domain.model.AppVersion
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import unnamed.AppVersionRepository
import unnamed.EventWrapper
import unnamed.LandingPageRepository
import unnamed.ProductCacheRepository
import unnamed.Repository
import unnamed.Resource
import unnamed.SuccessState

class LauncherViewModel(
    private val sessionRepository: Repository,
    private val productCacheRepository: ProductCacheRepository,
    private val landingPageRepository: LandingPageRepository,
    private val appVersionRepository: AppVersionRepository
) : BaseViewModel() {

    private val maintenanceEvent = MutableLiveData<Unit>()
    val maintenanceEventLiveData: LiveData<Unit> = maintenanceEvent

    private val homeEvent = MutableLiveData<Unit>()
    val homeEventLiveData: LiveData<Unit> = homeEvent

    private val loginEvent = MutableLiveData<Unit>()
    val loginEventLiveData: LiveData<Unit> = loginEvent

    val landingEvent = MutableLiveData<Unit>()

    val landingEventLiveData: LiveData<Unit> = landingEvent

    private val appVersionEvent = MutableLiveData<EventWrapper<Resource<AppVersion>>>()
    val appVersionEventLiveData: LiveData<EventWrapper<Resource<AppVersion>>> = appVersionEvent

    // Posted by LauncherActivity when a root check finds something.
    val rootDetectedEvent = MutableLiveData<Unit>()
    val rootDetected: LiveData<Unit> = rootDetectedEvent



    /**
     * Returns true when maintenance was signalled or the version fetch succeeded, and false on a
     * non-success result or any exception; an exception posts no event at all.
     */
    suspend fun checkAppVersion():Boolean{
        return try {
            val result = appVersionRepository.getAppVersion()
            if (result is SuccessState && result.data.isMaintenanceEnabled) {
                maintenanceEvent.value = Unit
                true
            } else {
                appVersionEvent.setValue(EventWrapper(result))
                result is SuccessState<*>
            }
        } catch (ex: Exception) {
            false
        }
    }

    fun checkIfNeedToClearProductCache() {
        viewModelScope.launch {
            clearProductCacheAndCheckLandingPage()
        }
    }

    // Runs in the caller's coroutine, so the cache is cleared before the landing check starts.
    suspend fun clearProductCacheAndCheckLandingPage() {
        productCacheRepository.clearProductCache()
        // checkLandingPage launches its own coroutine, so this function returns before the landing
        // check completes.
        checkLandingPage()
    }

    fun checkLandingPage() {
        viewModelScope.launch {
            val landingUrl: String? = landingPageRepository.getLandingPageUrl()
            // A null or empty URL means there is no landing page; any other value is treated the
            // same as maintenance.
            if (!landingUrl.isNullOrEmpty()) {
                maintenanceEvent.value = Unit
            } else {
                // This if guards the whole inner if-else, so home or login is signalled only when
                // checkAppVersion returned false; a successful version result leaves navigation to
                // whoever observes appVersionEventLiveData or maintenanceEventLiveData.
                if(!checkAppVersion())
                if (sessionRepository.isAccountRegistered()) {
                    homeEvent.value = Unit
                } else {
                    loginEvent.value = Unit
                }
            }
        }
    }

    fun proceedAfterSkipUpdate(){
        viewModelScope.launch {
            if (sessionRepository.isAccountRegistered()) {
                homeEvent.value = Unit
            } else {
                loginEvent.value = Unit
            }
        }
    }
}
