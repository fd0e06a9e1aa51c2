/*
 * One click listener type serves several buttons of the login fragment, and the integer given at
 * construction chooses the action. The actions are navigating with ResetDirections, navigating
 * with the typed email, launching Google sign-in, starting Facebook login, or, for any other
 * value, calling onLoginFinished(false).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import android.view.View;

import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import ph.ixrabex.shakeysapp.presentation.account.LoginFragment;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEditText;

public final class LoginFragmentClickListener implements View.OnClickListener {
    public final int switching_field;
    public final LoginFragment fragment;

    public LoginFragmentClickListener(LoginFragment loginFragment, int i) {
        this.switching_field = i;
        this.fragment = loginFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.switching_field;
        LoginFragment loginFragment = this.fragment;
        switch (i) {
            case 0:
                loginFragment.navigate(loginFragment, new ResetDirections(false));
                return;
            case 1: {
                FragmentLoginBinding binding = loginFragment.binding;
                // binding is a late-initialised property, so clicking before it is set throws
                // UninitializedPropertyAccessException. The throw null after that call is never
                // reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The email text is read at click time, so the destination receives whatever is
                // typed at that moment.
                String text = ((ShakeysEditText) binding.emailInput).getText();
                loginFragment.navigate(loginFragment, new InputDirections(text));
                return;
            }
            case 2: {
                androidx.activity.result.ActivityResultLauncher<android.content.Intent> launcher = loginFragment.activityResultLauncher;
                GoogleSignInClient googleSignInClient = loginFragment.googleSignInClient;
                if (googleSignInClient == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("googleSignInClient");
                    throw null;
                }
                // The sign-in intent is fetched from the client on each click, and the result
                // comes back through the fragment's launcher.
                launcher.launch(googleSignInClient.getSignInIntent());
                return;
            }
            case 3: {
                LoginManager.Companion companion = LoginManager.Companion;
                LoginManager callbackLoginManager = companion.getInstance();
                CallbackManager callBackManager = loginFragment.callBackManager;
                if (callBackManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("callBackManager");
                    throw null;
                }
                // The callback is registered before login starts so that the result reaches
                // LoginFacebookCallback. Both steps need callBackManager, and each checks it
                // separately.
                callbackLoginManager.registerCallback(callBackManager, new LoginFacebookCallback(loginFragment));
                LoginManager loginManager = companion.getInstance();
                CallbackManager loginCallBackManager = loginFragment.callBackManager;
                if (loginCallBackManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("callBackManager");
                    throw null;
                }
                // Requests the public_profile and email read permissions, with the fragment as the
                // host.
                loginManager.logInWithReadPermissions(loginFragment, loginCallBackManager, CollectionsKt.listOf(new String[]{"public_profile", "email"}));
                return;
            }
            default:
                loginFragment.onLoginFinished(false);
                return;
        }
    }
}
