package ph.ixrabex.shakeysapp.presentation

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.flow.collectLatest
import ph.ixrabex.shakeysapp.domain.model.User
import unnamed.GuestSuccess
import unnamed.Resource
import unnamed.SuccessState

suspend fun LiveDataScope<Resource<User>>.userProfileFlow(
    viewModel: MainViewModel
) {
    try {
        // collectLatest drops unfinished work for a user value once a newer one arrives.
        viewModel.authRepository.observeUser().collectLatest {
            this.emit(it)
            val oldMenuVisibility = viewModel.menuVisibility.value
            // Only success or guest-success states with active, verified data count; anything else
            // is false.
            val isActiveAndVerifiedUser = (it as? SuccessState<User>)?.data?.isActiveAndVerified() == true ||
                    (it as? GuestSuccess<User>)?.data?.isActiveAndVerified() == true
            viewModel.menuVisibilityState.value = isActiveAndVerifiedUser
            if (isActiveAndVerifiedUser.not()) {
                viewModel.supercardListTrigger.value = 0
            }
            // The cart refreshes on every value but is forced only when visibility flips from the
            // earlier read.
            viewModel.refreshCart(forceUpdate = oldMenuVisibility != isActiveAndVerifiedUser)
            if (oldMenuVisibility != isActiveAndVerifiedUser) {
                viewModel.recommendationsTrigger.value = Unit
            }
            if (oldMenuVisibility != isActiveAndVerifiedUser) {
                viewModel.ratingsTrigger.value = Unit
            }
            viewModel.showPromptIfNeeded(oldMenuVisibility != isActiveAndVerifiedUser)
        }
    } catch (exception: Exception) {
        // Profile errors are ignored
    }
}
