/*
 * Handles the Google sign-in activity result for account creation. It reads the signed-in account
 * from the result intent. When that account carries a server auth code, it sets the loading event,
 * sets pendingEmail to "google-oauth2" and launches registerWithGoogle with the code. A missing
 * auth code shows the fallback toast. A failed sign-in shows the ApiException message, or the
 * fallback string when there is no message.
 */
package ph.ixrabex.shakeysapp.presentation.account.registration;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

import android.content.Context;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import ph.ixrabex.shakeysapp.R;

import androidx.activity.result.ActivityResultCallback;
import unnamed.EmptyState3;
import unnamed.RegistrationErrorHandler;

public final class GoogleSignInResultCallback implements ActivityResultCallback<ActivityResult> {
    public final CreateAccountFragment fragment;

    public GoogleSignInResultCallback(CreateAccountFragment createAccountFragment) {
        this.fragment = createAccountFragment;
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        CreateAccountFragment createAccountFragment = this.fragment;
        ActivityResult activityResult = (ActivityResult) obj;

        activityResult.getClass();
        // getSignedInAccountFromIntent builds a Task from the activity result's data intent.
        Task<GoogleSignInAccount> signedInAccountFromIntent = GoogleSignIn.getSignedInAccountFromIntent(activityResult.getData());
        signedInAccountFromIntent.getClass();
        try {
            // getResult(ApiException.class) throws the task's ApiException, which the catch block
            // below turns into a toast.
            Object result = signedInAccountFromIntent.getResult(ApiException.class);

            result.getClass();
            GoogleSignInAccount account = (GoogleSignInAccount) result;
            // Without a server auth code there is nothing to send, so the fallback toast is shown
            // and registration is skipped.
            if (account.getServerAuthCode() == null) {
                Toast.makeText(createAccountFragment.requireContext(), createAccountFragment.getString(R.string.shakeys_unable_to_sync), 0).show();
                return;
            }
            CreateAccountViewModel viewModel = createAccountFragment.getViewModel();
            // The auth code is read a second time and checked with getClass(). That throws
            // NullPointerException if the second read is null.
            String serverAuthCode = account.getServerAuthCode();
            serverAuthCode.getClass();
            String givenName = account.getGivenName();
            account.getFamilyName();
            viewModel.loadingEvent.setValue(EmptyState3.INSTANCE);
            // pendingEmail is set to "google-oauth2" before the launch, just as the Facebook path
            // sets it to "facebook".
            viewModel.pendingEmail = "google-oauth2";
            if (givenName != null) {
                givenName.length();
            }
            // Only the server auth code is sent. The RegistrationErrorHandler is built with 2.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), new RegistrationErrorHandler(viewModel, 2), CoroutineStart.DEFAULT, (s, c) -> RegisterWithGoogleKt.registerWithGoogle(viewModel, serverAuthCode, c));
        } catch (ApiException e) {
            Context requireContext = createAccountFragment.requireContext();
            String message = e.getMessage();
            // When the exception message is null, the shakeys_unable_to_sync string is shown as a
            // short toast instead.
            if (message == null) {
                message = createAccountFragment.getString(R.string.shakeys_unable_to_sync);
                message.getClass();
            }
            Toast.makeText(requireContext, message, 0).show();
        }
    }

}
