/*
 * Dispatches a click to one of four profile actions, picked by the variant given at construction,
 * with the host fragment cast to the type that action expects. Variants 0 to 2 act on an
 * EditProfileFragment: 0 requests a password update for the user's email, 1 requests a mobile
 * update via email, and 2 launches a coroutine and navigates at once. Any other variant acts on a
 * DeleteAccountWarningDialogFragment and either requests deletion for the entered email or
 * navigates onward, depending on a visibility flag.
 */
package ph.ixrabex.shakeysapp.presentation.profile;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.fragment.app.Fragment;

import ph.ixrabex.shakeysapp.domain.model.User;

import unnamed.ContactDetailsViewModel;
import unnamed.CoroutineErrorHandler;
import unnamed.EmptyState3;
import unnamed.EventWrapper;
import unnamed.NavigationAction;
import unnamed.ProfileErrorHandler;
import androidx.navigation.ActionOnlyNavDirections;

public final class ProfileActionClickListener implements View.OnClickListener {
    public final int variant;
    public final Fragment fragment;

    /**
     * The fragment must be the type the variant expects; a mismatch throws ClassCastException on
     * click, not here.
     */
    public ProfileActionClickListener(Fragment hostFragment, int i) {
        this.variant = i;
        this.fragment = hostFragment;
    }

    @Override
    public final void onClick(View view) {
        // i and i2 select the ProfileErrorHandler variant each request gets: 1 for the password
        // request and 0 for the mobile request.
        EmptyState3 emptyState3 = EmptyState3.INSTANCE;
        final int i = 1;
        Fragment host = this.fragment;
        final int i2 = 0;
        switch (this.variant) {
            case 0:
                EditProfileViewModel passwordViewModel = ((EditProfileFragment) host).getViewModel();
                User user = passwordViewModel.showChangePassButton.getValue();
                // With no user or no email, no request is sent; the null-email break leaves the
                // switch and so just ends the method.
                if (user != null) {
                    String email = user.getEmail();
                    if (email == null) break;
                    passwordViewModel.mutableError.setValue(new EventWrapper(emptyState3));
                    // The error LiveData receives a fresh event first, then the request runs in
                    // the view model scope with its own error handler.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(passwordViewModel), new ProfileErrorHandler(passwordViewModel, i), CoroutineStart.DEFAULT, (s, c) -> new RequestUpdatePassword(passwordViewModel, email).invoke(c));
                    return;
                }
                return;
            case 1:
                EditProfileViewModel mobileViewModel = ((EditProfileFragment) host).getViewModel();
                // This path posts to the loading LiveData instead, before launching the mobile
                // update request.
                mobileViewModel.mutableLoading.setValue(new EventWrapper(emptyState3));
                BuildersKt.launch(ViewModelKt.getViewModelScope(mobileViewModel), new ProfileErrorHandler(mobileViewModel, i2), CoroutineStart.DEFAULT, (s, c) -> new RequestMobileUpdateViaEmail(mobileViewModel).invoke(c));
                return;
            case 2:
                EditProfileFragment editProfileFragment = (EditProfileFragment) host;
                EditProfileViewModel editProfileViewModel = editProfileFragment.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(editProfileViewModel),
                        new CoroutineErrorHandler(CoroutineExceptionHandler.Key, 13),
                        CoroutineStart.DEFAULT, (s, c) -> new SetMobileUseState(editProfileViewModel).invoke(c));
                // Navigation does not wait for the coroutine; it happens right after launch,
                // whether or not SetMobileUseState has finished.
                editProfileFragment.navigate(editProfileFragment, new NavigationAction());
                return;
            default:
                DeleteAccountWarningDialogFragment deleteAccountWarningDialogFragment = (DeleteAccountWarningDialogFragment) host;
                // Only an explicit Boolean TRUE in visible leads to navigation; null or false
                // takes the deletion path.
                if (!Intrinsics.areEqual(deleteAccountWarningDialogFragment.getViewModel().visible.getValue(), Boolean.TRUE)) {
                    DeleteAccountWarningViewModel viewModel = deleteAccountWarningDialogFragment.getViewModel();
                    String deletionEmail = viewModel.emailField.getValue();
                    // A null email stops here, before the UI state is changed or deletion is
                    // requested.
                    if (deletionEmail == null) return;
                    viewModel.mutableUiState.setValue(emptyState3);
                    viewModel.requestAccountDeletion(deletionEmail);
                    return;
                }
                deleteAccountWarningDialogFragment.navigateTo(deleteAccountWarningDialogFragment, new ActionOnlyNavDirections(2131427473));
                return;
        }
    }
}
