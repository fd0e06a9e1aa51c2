/*
 * Handles the Facebook login outcome for account creation. A cancel is ignored. An error shows a
 * short toast with the exception's message, or a fallback string. A success with a non-empty
 * access token sets the loading event, sets pendingEmail to "facebook" and launches registerSocial
 * with the token. An empty token shows the fallback toast instead.
 */
package ph.ixrabex.shakeysapp.presentation.account.registration;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

import android.content.Context;
import android.widget.Toast;

import com.facebook.FacebookException;
import com.facebook.Profile;

import ph.ixrabex.shakeysapp.R;

import unnamed.EmptyState3;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginResult;

import unnamed.RegistrationErrorHandler;

public final class FacebookLoginCallback implements FacebookCallback<LoginResult> {
    public final CreateAccountFragment fragment;

    public FacebookLoginCallback(CreateAccountFragment createAccountFragment) {
        this.fragment = createAccountFragment;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onError(FacebookException facebookException) {
        CreateAccountFragment createAccountFragment = this.fragment;
        Context requireContext = createAccountFragment.requireContext();
        String str = facebookException.getMessage();
        // When the exception has no message, the fallback shakeys_unable_to_sync string is shown.
        if (str == null) {
            str = createAccountFragment.getString(R.string.shakeys_unable_to_sync);
            str.getClass();
        }
        // A duration of 0 is Toast.LENGTH_SHORT.
        Toast.makeText(requireContext, str, 0).show();
    }

    @Override
    public final void onSuccess(LoginResult loginResult) {
        String str = loginResult.getAccessToken().getToken();
        // An empty token skips registration and goes to the fallback toast at the end of the
        // method.
        if (!(str.length() == 0)) {
            Profile currentProfile = Profile.Companion.getCurrentProfile();
            CreateAccountViewModel viewModel = this.fragment.getViewModel();
            String str2 = null;
            if (currentProfile != null) {
                str2 = currentProfile.getFirstName();
            }
            str.getClass();
            viewModel.loadingEvent.setValue(EmptyState3.INSTANCE);
            // pendingEmail is set to the provider string "facebook" before the launch.
            viewModel.pendingEmail = "facebook";
            if (str2 != null) {
                str2.length();
            }
            // The handler is built with 1, and the Google callback uses 2.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), new RegistrationErrorHandler(viewModel, 1), CoroutineStart.DEFAULT, (s, c) -> RegisterSocialKt.registerSocial(viewModel, str, c));
            return;
        }
        Toast.makeText(this.fragment.requireContext(), this.fragment.getString(R.string.shakeys_unable_to_sync), 0).show();
    }

}
