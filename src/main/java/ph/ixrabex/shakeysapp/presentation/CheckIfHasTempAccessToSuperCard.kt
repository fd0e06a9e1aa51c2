/*
 * Copies each super card status the config flow emits into _tempAccess.
 */
package ph.ixrabex.shakeysapp.presentation


internal suspend fun MainViewModel.checkIfHasTempAccessToSuperCard() {
    val statusFlow = configProvider.superCardStatus()
    statusFlow.collect { _tempAccess.value = it }
}
