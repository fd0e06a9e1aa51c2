/*
 * Coroutine exception handler that turns a failure into error events on a ResetPasswordViewModel,
 * with kind choosing which handling applies. handleException delegates to handleError and rethrows
 * any JSONException wrapped in a RuntimeException. Kind 0 parses the error message as JSON to pull
 * out a code and detail texts; kinds 1 to 3 and the default pass the error through helper filters
 * keyed on "password" or "details" and emit to the error, reset-success or update-success stream.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineExceptionHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import ph.ixrabex.shakeysapp.presentation.account.forgotpassword.ResetPasswordViewModel;
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel;

public final class ForgotPasswordErrorHandler extends ContextElement implements CoroutineExceptionHandler {
    /**
     * Chooses the branch in handleError: 0, 1, 2 and 3 have their own cases, and any other value
     * takes the default.
     */
    public final int kind;
    public final ResetPasswordViewModel viewModel;

    public ForgotPasswordErrorHandler(ResetPasswordViewModel resetPasswordViewModel, int kind) {
        super(CoroutineExceptionHandler.Key);
        this.kind = kind;
        this.viewModel = resetPasswordViewModel;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        try {
            handleError(coroutineContext, th);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    private void handleError(CoroutineContext coroutineContext, Throwable th) throws JSONException {
        int kind = this.kind;
        ResetPasswordViewModel resetPasswordViewModel = this.viewModel;
        switch (kind) {
            case 0:
                // Only keys whose lower-case form is "details" are collected as details; a key
                // matching "code" case-insensitively is stored separately.
                List list = CollectionsKt.listOf("details");
                String message = ErrorMessageHelper.resolveErrorMessage(th, true, "");
                ArrayList arrayList = new ArrayList();
                // The default "code" stays when the message isn't JSON or has no code key, so none
                // of the account-status checks below can match.
                String errorCode = "code";
                if (ErrorMessageHelper.isJson(message)) {
                    JSONObject jSONObject = new JSONObject(message);
                    Iterator<String> itKeys = jSONObject.keys();
                    while (itKeys.hasNext()) {
                        String next = itKeys.next();
                        if (StringsKt.equals(next, "code", true)) {
                            errorCode = ErrorMessageHelper.extractFieldText(next, jSONObject);
                            continue;
                        }
                        String lowerCase = next.toLowerCase(Locale.ROOT);
                        if (list.contains(lowerCase)) {
                            arrayList.add(ErrorMessageHelper.extractFieldText(next, jSONObject));
                        }
                    }
                }
                if (!arrayList.isEmpty()) {
                    // Duplicate details are dropped, keeping first-seen order, and joined with ",
                    // "; for example ["Bad token", "Bad token", "Expired"] becomes "Bad token,
                    // Expired".
                    message = CollectionsKt.joinToString(CollectionsKt.toList(CollectionsKt.toSet(arrayList)), ", ", "", "", -1, "...", null);
                }
                // A message still in JSON form at this point is replaced with a generic text
                // instead of being shown raw.
                if (ErrorMessageHelper.isJson(message)) {
                    message = "Something Went Wrong. Please try Again.";
                }
                // A message of exactly "401" also emits a session event, on top of the error event
                // below.
                if (message.equals("401")) {
                    TextHelper.emitUnit(Unit.INSTANCE, resetPasswordViewModel.sessionEvents);
                }
                // For the four account-status codes the code itself becomes the error text;
                // otherwise the resolved message is used.
                Throwable th2 = ("ACCOUNT_PERMISSION_REQUIRED".equalsIgnoreCase(errorCode) || "ACCOUNT_INACTIVE".equalsIgnoreCase(errorCode) || "ACCOUNT_OUTDATED".equalsIgnoreCase(errorCode) || "ACCOUNT_TEMPORARILY_LOCKED".equalsIgnoreCase(errorCode)) ? new Throwable(errorCode) : new Throwable(message);
                TextHelper.emitErrorState(new ErrorState(th2), resetPasswordViewModel.mutableErrorEvent);
                return;
            case 1:
                TextHelper.emitErrorState(new ErrorState(ErrorMessageHelper.getFilteredErrors(4, th, CollectionsKt.listOf(new String[]{"password", "details"}))), resetPasswordViewModel.mutableErrorEvent);
                return;
            case 2:
                // Kind 2 resolves through BaseViewModel.handleError with the "details" field and
                // 8.
                Throwable throwableHandleError = BaseViewModel.handleError(resetPasswordViewModel, th, "details", 8);
                TextHelper.emitErrorState(new ErrorState(throwableHandleError), resetPasswordViewModel.mutableErrorEvent);
                return;
            case 3:
                // Kind 3 reports to the reset-success stream rather than the error event stream.
                TextHelper.emitError(ErrorMessageHelper.getFilteredError(4, "password", th), resetPasswordViewModel.mutableResetSuccess);
                return;
            default:
                TextHelper.emitError(BaseViewModel.handleError(resetPasswordViewModel, th, "password", 8), resetPasswordViewModel.mutableUpdateSuccess);
                return;
        }
    }
}
