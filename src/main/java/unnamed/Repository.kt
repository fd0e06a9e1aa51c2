package unnamed

import ph.ixrabex.shakeysapp.data.repository.AppRepository

/** The launcher's session check: whether the user has been through onboarding on this device. */
class Repository(private val appRepository: AppRepository) {

    // A first launch (no stored flag) counts as not registered, so onboarding is shown.
    suspend fun isAccountRegistered(): Boolean = appRepository.isFirstLaunch() == false
}
