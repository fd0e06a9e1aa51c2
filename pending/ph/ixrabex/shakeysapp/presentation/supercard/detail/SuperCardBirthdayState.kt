package ph.ixrabex.shakeysapp.presentation.supercard.detail

import androidx.lifecycle.LiveDataScope
import unnamed.Loading
import ph.ixrabex.shakeysapp.domain.model.supercard.SuperCardGuest

// Failures while loading the birthday benefit are swallowed.
internal suspend fun SuperCardDetailViewModel.superCardBirthdayState(
    liveDataScope: LiveDataScope<Result<SuperCardAlert>>,
    guest: SuperCardGuest
) {
    // Exceptions thrown by the flow or by emit are caught and dropped, so observers only see
    // failures that arrive as Error results.
    kotlin.runCatching {
        superCardUseCase.getBirthdayBenefit(guest).collect {
            when (it) {
                is Result.Error -> liveDataScope.emit(
                    Result.Error.handleError(
                        exception = it.exception,
                        message = it.message
                    )
                )

                is Result.Loading -> liveDataScope.emit(Result.Loading.showLoading())
                is Result.Success -> liveDataScope.emit(it)
            }
        }
    }
}
