package ph.ixrabex.shakeysapp.presentation

import unnamed.MainViewModelCollector

internal suspend fun MainViewModel.checkIfHasTempAccessToSuperCard() {
    val statusFlow = networkStatusRepository.observe()
    // Suspends for as long as the network status flow keeps emitting.
    statusFlow.collect(MainViewModelCollector(this, 1))
}
