/*
 * Activates the supercard detail screen and writes each emitted Result to _errorList as an Lce
 * value; the loading state also carries whether the supercard alert was dismissed.
 */
package ph.ixrabex.shakeysapp.presentation.supercard.detail

import ph.ixrabex.shakeysapp.utils.ScreenType
import unnamed.Loading

internal suspend fun SuperCardDetailViewModel.loadCampaigns() {
    val flowOperator = activationScope.activate(ScreenType.SUPERCARD_DETAIL); flowOperator.collect {
        when (it) {
            is Result.Error -> _errorList.value = Lce.error(it.exception)
            is Result.Loading -> _errorList.value =
                Lce.loading(superCardUseCase.isSuperCardAlertDismissed())

            is Result.Success -> _errorList.value = Lce.content(it.data)
        }
    }
}
