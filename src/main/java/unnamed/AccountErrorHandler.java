/*
 * Turns a coroutine failure into an error state on one of the OTP view model's LiveData holders,
 * with the branch chosen by the variant fixed at construction. Most branches first run the
 * throwable through BaseViewModel.handleError, with one field name, or handleErrorForKeys, with a
 * key list. They then emit the result with TextHelper.emitError, or wrap it in ErrorState for
 * emitErrorState on the request-OTP holder. One variant ignores the throwable and posts a close
 * event, and another forwards the throwable unchanged.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import androidx.lifecycle.MutableLiveData;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import ph.ixrabex.shakeysapp.presentation.account.OtpViewModel;
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel;

public final class AccountErrorHandler extends ContextElement implements CoroutineExceptionHandler {
    public final int variant;
    public final OtpViewModel accountPresenter;

    public AccountErrorHandler(OtpViewModel otpViewModel, int i) {
        // Passing CoroutineExceptionHandler.Key makes a coroutine context find this element as its
        // exception handler once it is installed there.
        super(CoroutineExceptionHandler.Key);
        this.variant = i;
        this.accountPresenter = otpViewModel;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable throwable) {
        // Variant values with no case, such as 18 or any negative number, take the default branch,
        // which behaves like cases 2, 13, 16 and 17.
        switch (this.variant) {
            case 0:
                OtpViewModel otpViewModel = this.accountPresenter;
                // Case 0 is the only keyed branch that writes to the activate-account holder; it
                // uses the keys otp, details and message.
                TextHelper.emitError(BaseViewModel.handleErrorForKeys(otpViewModel, throwable, CollectionsKt.listOf(new String[]{"otp", "details", "message"}), 8), otpViewModel.getActivateAccountState());
                return;
            case 1:
                OtpViewModel otpViewModel2 = this.accountPresenter;
                // Account deletion passes only the error_message key, and this is the only branch
                // that targets the deletion holder.
                TextHelper.emitError(BaseViewModel.handleErrorForKeys(otpViewModel2, throwable, CollectionsKt.listOf("error_message"), 8), otpViewModel2.getAccountDeletionState());
                return;
            case 2:
                OtpViewModel otpViewModel3 = this.accountPresenter;
                TextHelper.emitError(BaseViewModel.handleErrorForKeys(otpViewModel3, throwable, CollectionsKt.listOf(new String[]{"otp", "details", "message"}), 8), otpViewModel3.getVerifyOtpState());
                return;
            case 3:
                OtpViewModel otpViewModel4 = this.accountPresenter;
                // Cases 3 and 4 are identical: they pass the single field name details through
                // handleError and send the result to the activate-account holder.
                TextHelper.emitError(BaseViewModel.handleError(otpViewModel4, throwable, "details", 8), otpViewModel4.getActivateAccountState());
                return;
            case 4:
                OtpViewModel otpViewModel5 = this.accountPresenter;
                TextHelper.emitError(BaseViewModel.handleError(otpViewModel5, throwable, "details", 8), otpViewModel5.getActivateAccountState());
                return;
            case 5:
                // Cases 5 to 10 all feed the request-OTP holder with an ErrorState. Cases 5 and 8
                // use error_message and details, cases 7, 9 and 10 add message, and case 6 uses
                // handleError with details alone.
                Throwable handleErrorWithKeys$default = BaseViewModel.handleErrorForKeys(this.accountPresenter, throwable, CollectionsKt.listOf(new String[]{"error_message", "details"}), 8);
                OtpViewModel otpViewModel6 = this.accountPresenter;
                MutableLiveData observableValue = otpViewModel6.getRequestOtpState();
                ErrorState errorState = new ErrorState(handleErrorWithKeys$default);
                TextHelper.emitErrorState(errorState, observableValue);
                return;
            case 6:
                Throwable handleError$default = BaseViewModel.handleError(this.accountPresenter, throwable, "details", 8);
                OtpViewModel otpViewModel7 = this.accountPresenter;
                MutableLiveData observableValue2 = otpViewModel7.getRequestOtpState();
                ErrorState errorState2 = new ErrorState(handleError$default);
                TextHelper.emitErrorState(errorState2, observableValue2);
                return;
            case 7:
                Throwable handleErrorWithKeys$default2 = BaseViewModel.handleErrorForKeys(this.accountPresenter, throwable, CollectionsKt.listOf(new String[]{"error_message", "details", "message"}), 8);
                OtpViewModel otpViewModel8 = this.accountPresenter;
                MutableLiveData observableValue3 = otpViewModel8.getRequestOtpState();
                ErrorState errorState3 = new ErrorState(handleErrorWithKeys$default2);
                TextHelper.emitErrorState(errorState3, observableValue3);
                return;
            case 8:
                Throwable handleErrorWithKeys$default3 = BaseViewModel.handleErrorForKeys(this.accountPresenter, throwable, CollectionsKt.listOf(new String[]{"error_message", "details"}), 8);
                OtpViewModel otpViewModel9 = this.accountPresenter;
                MutableLiveData observableValue4 = otpViewModel9.getRequestOtpState();
                ErrorState errorState4 = new ErrorState(handleErrorWithKeys$default3);
                TextHelper.emitErrorState(errorState4, observableValue4);
                return;
            case 9:
                Throwable handleErrorWithKeys$default4 = BaseViewModel.handleErrorForKeys(this.accountPresenter, throwable, CollectionsKt.listOf(new String[]{"error_message", "details", "message"}), 8);
                OtpViewModel otpViewModel10 = this.accountPresenter;
                MutableLiveData observableValue5 = otpViewModel10.getRequestOtpState();
                ErrorState errorState5 = new ErrorState(handleErrorWithKeys$default4);
                TextHelper.emitErrorState(errorState5, observableValue5);
                return;
            case 10:
                Throwable handleErrorWithKeys$default5 = BaseViewModel.handleErrorForKeys(this.accountPresenter, throwable, CollectionsKt.listOf(new String[]{"error_message", "details", "message"}), 8);
                OtpViewModel otpViewModel11 = this.accountPresenter;
                MutableLiveData observableValue6 = otpViewModel11.getRequestOtpState();
                ErrorState errorState6 = new ErrorState(handleErrorWithKeys$default5);
                TextHelper.emitErrorState(errorState6, observableValue6);
                return;
            case 11:
                // Ignores the throwable and posts CloseEvent. postValue hands the value on to the
                // main thread, so this works even when the handler runs on a background thread.
                this.accountPresenter.getActivateAccountState().postValue(CloseEvent.INSTANCE);
                return;
            case 12:
                // Sends the throwable as received, with no key lookup, to the verify-OTP holder.
                TextHelper.emitError(throwable, this.accountPresenter.getVerifyOtpState());
                return;
            case 13:
                OtpViewModel otpViewModel12 = this.accountPresenter;
                TextHelper.emitError(BaseViewModel.handleErrorForKeys(otpViewModel12, throwable, CollectionsKt.listOf(new String[]{"otp", "details", "message"}), 8), otpViewModel12.getVerifyOtpState());
                return;
            case 14:
                OtpViewModel otpViewModel13 = this.accountPresenter;
                // Cases 14 and 15 drop message from the key list used by the other verify-OTP
                // branches.
                TextHelper.emitError(BaseViewModel.handleErrorForKeys(otpViewModel13, throwable, CollectionsKt.listOf(new String[]{"otp", "details"}), 8), otpViewModel13.getVerifyOtpState());
                return;
            case 15:
                OtpViewModel otpViewModel14 = this.accountPresenter;
                TextHelper.emitError(BaseViewModel.handleErrorForKeys(otpViewModel14, throwable, CollectionsKt.listOf(new String[]{"otp", "details"}), 8), otpViewModel14.getVerifyOtpState());
                return;
            case 16:
                OtpViewModel otpViewModel15 = this.accountPresenter;
                TextHelper.emitError(BaseViewModel.handleErrorForKeys(otpViewModel15, throwable, CollectionsKt.listOf(new String[]{"otp", "details", "message"}), 8), otpViewModel15.getVerifyOtpState());
                return;
            case 17:
                OtpViewModel otpViewModel16 = this.accountPresenter;
                TextHelper.emitError(BaseViewModel.handleErrorForKeys(otpViewModel16, throwable, CollectionsKt.listOf(new String[]{"otp", "details", "message"}), 8), otpViewModel16.getVerifyOtpState());
                return;
            default:
                OtpViewModel otpViewModel17 = this.accountPresenter;
                TextHelper.emitError(BaseViewModel.handleErrorForKeys(otpViewModel17, throwable, CollectionsKt.listOf(new String[]{"otp", "details", "message"}), 8), otpViewModel17.getVerifyOtpState());
                return;
        }
    }
}
