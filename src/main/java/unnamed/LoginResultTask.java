/*
 * A Runnable whose kind chooses a follow-up action on the login fragment after a dialog result.
 * Kind 0 only stores false under the error-action key. Kind 1 declines an account merge by
 * clearing the form and navigating to login. Any other kind accepts the merge and retries the
 * login, using social sign-in from the pending provider and token pair or email and password from
 * the form. Each branch first stores false under its own saved-flag key.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import ph.ixrabex.shakeysapp.presentation.account.LoginFragment;
import ph.ixrabex.shakeysapp.presentation.account.LoginViewModel;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEditText;

public final class LoginResultTask implements Runnable {
    // Selects which dialog action this task handles
    public final int kind;
    public final LoginFragment fragment;

    public LoginResultTask(LoginFragment loginFragment, int i) {
        this.kind = i;
        this.fragment = loginFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        // An empty default for a missing token, so the login calls below always receive a non-null
        // string.
        String token = "";
        LoginFragment loginFragment = this.fragment;
        switch (i) {
            case 0:
                FragmentNavUtils.setSavedFlag(loginFragment, "error_primary_action", Boolean.FALSE);
                return;
            case 1: {
                FragmentNavUtils.setSavedFlag(loginFragment, "decline_account_merge_result", Boolean.FALSE);
                FragmentLoginBinding binding = loginFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ShakeysEditText) binding.emailInput).setText("");
                FragmentLoginBinding binding2 = loginFragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ShakeysEditText) binding2.passwordInput).setText("");
                loginFragment.navigate(loginFragment, new LoginDestination(false));
                return;
            }
            default: {
                FragmentNavUtils.setSavedFlag(loginFragment, "accept_account_merge_result", Boolean.FALSE);
                // The pending social login holds (provider, token)
                Pair pair = (Pair) loginFragment.getViewModel().getSocialLoginState().getValue();
                String provider;
                if (pair != null) {
                    provider = (String) pair.getFirst();
                } else {
                    provider = null;
                }
                // A null pair gives a null provider, which matches neither provider string and
                // falls through to the email and password retry.
                if (Intrinsics.areEqual(provider, "facebook")) {
                    LoginViewModel viewModel = loginFragment.getViewModel();
                    Pair pair1 = (Pair) loginFragment.getViewModel().getSocialLoginState().getValue();
                    String provider1;
                    // The provider is read again from the state instead of reusing the value
                    // above, and a null pair or value becomes an empty string.
                    if (pair1 == null || (provider1 = (String) pair1.getFirst()) == null) {
                        provider1 = "";
                    }
                    Pair pair2 = (Pair) loginFragment.getViewModel().getSocialLoginState().getValue();
                    if (pair2 != null) {
                        String token1 = (String) pair2.getSecond();
                        if (token1 != null) {
                            token = token1;
                        }
                    }
                    viewModel.loginSocial(provider1, token, false, null);
                } else if (Intrinsics.areEqual(provider, "google-oauth2")) {
                    LoginViewModel viewModel = loginFragment.getViewModel();
                    Pair pair1 = (Pair) loginFragment.getViewModel().getSocialLoginState().getValue();
                    if (pair1 != null) {
                        String token1 = (String) pair1.getSecond();
                        if (token1 != null) {
                            token = token1;
                        }
                    }
                    // The first provider branch passes the provider string itself, while this one
                    // calls a separate method with only the token.
                    viewModel.loginWithGoogle(token, false, null);
                } else {
                    LoginViewModel viewModel = loginFragment.getViewModel();
                    FragmentLoginBinding binding = loginFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The retry uses whatever text the inputs hold at this moment, so edits made
                    // while the dialog was open are included.
                    String username = ((ShakeysEditText) binding.emailInput).getText();
                    FragmentLoginBinding binding2 = loginFragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String password = ((ShakeysEditText) binding2.passwordInput).getText();
                    viewModel.login(Boolean.TRUE, username, password);
                }
                return;
            }
        }
    }
}
