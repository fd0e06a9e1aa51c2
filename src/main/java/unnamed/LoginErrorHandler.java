/*
 * Coroutine exception handler that turns a failure into an ErrorState posted to a LoginViewModel
 * LiveData; kind decides how the message is extracted. Kinds 0, 2 and 3 use the shared
 * BaseViewModel handlers. Kind 1 and the default case parse an error code and map account states;
 * the default case posts to navigationLiveData rather than loadingLiveData.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import org.json.JSONException;

import ph.ixrabex.shakeysapp.presentation.account.LoginViewModel;
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel;

public final class LoginErrorHandler extends ContextElement implements CoroutineExceptionHandler {
    public final int kind;
    public final LoginViewModel presenter;

    public LoginErrorHandler(LoginViewModel presenter, int kind) {
        // Registering under the handler key lets coroutine context lookups find this element.
        super(CoroutineExceptionHandler.Key);
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {

        switch (this.kind) {
            case 0:
                // Reads the message under the "details" key; 8 is passed on unchanged.
                Throwable handleError = BaseViewModel.handleError(presenter, th, "details", 8);
                MutableLiveData mutableLiveData = presenter.loadingLiveData;
                mutableLiveData.setValue(new ErrorState(handleError));
                return;
            case 1:
                ApiError info = presenter.parseError(CollectionsKt.listOf("details"), th);
                String str = info.code;
                String str2 = info.message;
                // A locked account yields "code:lockDuration"; three other account codes yield the
                // bare code, and anything else yields the server message. Matching ignores case,
                // so "account_inactive" still matches.
                Throwable error = "ACCOUNT_TEMPORARILY_LOCKED".equalsIgnoreCase(str) ? new Throwable(str + ":" + info.lockDuration) : "ACCOUNT_PERMISSION_REQUIRED".equalsIgnoreCase(str) || "ACCOUNT_INACTIVE".equalsIgnoreCase(str) || "ACCOUNT_OUTDATED".equalsIgnoreCase(str) ? new Throwable(str) : new Throwable(str2);
                MutableLiveData mutableLiveData2 = presenter.loadingLiveData;
                mutableLiveData2.setValue(new ErrorState(error));
                return;
            case 2:
                // Tries the keys "error", "details" and "error_description" when looking for the
                // message.
                Throwable handleErrorWithKeys = BaseViewModel.handleErrorForKeys(presenter, th, CollectionsKt.listOf(new String[]{"error", "details", "error_description"}), 8);
                MutableLiveData mutableLiveData3 = presenter.loadingLiveData;
                mutableLiveData3.setValue(new ErrorState(handleErrorWithKeys));
                return;
            case 3:
                // Handles the error the same way as kind 2.
                Throwable handleErrorWithKeys2 = BaseViewModel.handleErrorForKeys(presenter, th, CollectionsKt.listOf(new String[]{"error", "details", "error_description"}), 8);
                MutableLiveData mutableLiveData4 = presenter.loadingLiveData;
                mutableLiveData4.setValue(new ErrorState(handleErrorWithKeys2));
                return;
            default:
                ApiError info2 = presenter.parseError(CollectionsKt.listOf("details"), th);
                String str3 = info2.code;
                String str4 = info2.message;
                Throwable error2 = "ACCOUNT_TEMPORARILY_LOCKED".equalsIgnoreCase(str3) ? new Throwable(str3 + ":" + info2.lockDuration) : "ACCOUNT_PERMISSION_REQUIRED".equalsIgnoreCase(str3) || "ACCOUNT_INACTIVE".equalsIgnoreCase(str3) || "ACCOUNT_OUTDATED".equalsIgnoreCase(str3) ? new Throwable(str3) : new Throwable(str4);
                // Uses the same mapping as kind 1, but delivers it to navigationLiveData, so a
                // different observer receives it.
                MutableLiveData mutableLiveData5 = presenter.navigationLiveData;
                mutableLiveData5.setValue(new ErrorState(error2));
                return;
        }
    }
}
