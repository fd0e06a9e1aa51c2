package unnamed;

import android.widget.Toast;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.Profile;
import com.facebook.login.LoginResult;

import ph.ixrabex.shakeysapp.R;
import ph.ixrabex.shakeysapp.presentation.account.LoginFragment;

/**
 * The login screen's Facebook result (the login case of the merged TypedWrapper): a token logs in
 * as provider "facebook", an error or empty token shows a toast, a cancel does nothing.
 */
public final class LoginFacebookCallback implements FacebookCallback<LoginResult> {
    public final LoginFragment fragment;

    public LoginFacebookCallback(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        String accessToken = loginResult.getAccessToken().getToken();
        if (accessToken.length() == 0) {
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.facebook_error), Toast.LENGTH_SHORT).show();
        } else {
            Profile profile = Profile.Companion.getCurrentProfile();
            fragment.getViewModel().loginSocial("facebook", accessToken, false, profile != null ? profile.getFirstName() : null);
        }
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(FacebookException facebookException) {
        String message = facebookException.getMessage();
        if (message == null) {
            message = fragment.getString(R.string.facebook_error);
        }
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
    }
}
