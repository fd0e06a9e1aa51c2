/*
 * Streams the guest's birthday benefit into a LiveData builder scope, forwarding empty-error,
 * loading and success states unchanged and dropping other states.
 */
package ph.ixrabex.shakeysapp.presentation.supercard.detail

import androidx.lifecycle.LiveDataScope
import unnamed.EmptyError
import unnamed.LoadingState
import unnamed.ResultState
import unnamed.SuccessState
import unnamed.SuperCardDetailViewModel
import ph.ixrabex.shakeysapp.domain.model.supercard.SuperCardGuest

// Failures while loading the birthday benefit are swallowed.
internal suspend fun SuperCardDetailViewModel.superCardBirthdayState(
    liveDataScope: LiveDataScope<ResultState<*>>,
    guest: SuperCardGuest
) {
    // runCatching wraps the whole collection, so an exception from the flow or from emit stops it
    // without reaching the caller.
    kotlin.runCatching {
        superCardUseCase.getBirthdayBenefit(guest).collect {
            when (it) {
                is EmptyError -> liveDataScope.emit(
                    it
                )

                is LoadingState -> liveDataScope.emit(it)
                is SuccessState<*> -> liveDataScope.emit(it)
                else -> Unit
            }
        }
    }
}
