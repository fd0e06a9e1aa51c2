/*
 * Turns the cached user profile into Resource states for a LiveData scope, and on each update
 * syncs the main view model's menu visibility, cart, triggers and prompt to whether the user is
 * active and verified. Non-cancellation errors end collection with one ErrorState.
 */
package ph.ixrabex.shakeysapp.presentation

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.collectLatest
import ph.ixrabex.shakeysapp.domain.model.User
import kotlinx.coroutines.flow.map
import unnamed.EmptyError
import unnamed.ErrorState
import unnamed.PaymentStateUserUnlinked
import unnamed.Resource
import unnamed.SuccessState

suspend fun LiveDataScope<Resource<User>>.userProfileFlow(
    viewModel: MainViewModel
) {
    try {
        viewModel.authRepository.repository.getCacheUserProfile()
            .map { user -> if (user != null) SuccessState(user) else EmptyError(Throwable("No signed-in user")) }
            .collectLatest {
            this.emit(it)
            // Read before the write below, so a flip such as false to true marks a change.
            val oldMenuVisibility = viewModel.menuVisibility.value
            // A missing user arrives as EmptyError, which neither cast matches, so it counts as
            // not verified.
            val isActiveAndVerifiedUser = (it as? SuccessState<User>)?.data?.isActiveAndVerified() == true ||
                    (it as? PaymentStateUserUnlinked<User>)?.data?.isActiveAndVerified() == true
            viewModel._menuVisibility.value = isActiveAndVerifiedUser
            if (isActiveAndVerifiedUser.not()) {
                viewModel.mutableSupercardListTrigger.value = Unit
            }
            // The refresh is forced only on a flip; true after true leaves forceRun false.
            viewModel.refreshCart(forceRun = oldMenuVisibility != isActiveAndVerifiedUser)
            if (oldMenuVisibility != isActiveAndVerifiedUser) {
                viewModel.mutableRecommendationsTrigger.value = Unit
            }
            if (oldMenuVisibility != isActiveAndVerifiedUser) {
                viewModel.mutableRatingsTrigger.value = Unit
            }
            viewModel.showPromptIfNeeded(oldMenuVisibility != isActiveAndVerifiedUser)
        }
    } catch (exception: Exception) {
        if (exception is CancellationException) throw exception
        // Profile errors are passed on to observers
        this.emit(ErrorState(exception))
    }
}
