/*
 * Coroutine exception handler bound to a VoucherDetailsViewModel, where str chooses which LiveData
 * receives the failure. Each branch passes the error through the view model's base error handling
 * with the key "details" (case 0 also adds "voucher_code"). The result is then posted as an
 * ErrorState inside an EventWrapper, and postValue allows this from any thread.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel;
import ph.ixrabex.shakeysapp.presentation.voucher.VoucherDetailsViewModel;

public final class VoucherErrorHandler extends ContextElement implements CoroutineExceptionHandler {
    public final VoucherDetailsViewModel voucherView;
    public final int str;

    public VoucherErrorHandler(VoucherDetailsViewModel voucherView, int str) {
        // Registering under CoroutineExceptionHandler.Key lets coroutine context lookup find this
        // handler.
        super(CoroutineExceptionHandler.Key);
        this.str = str;
        this.voucherView = voucherView;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable error) {
        switch (str) {
            case 0: {
                // Case 0 reports to the loading stream and passes a list of keys, so both detail
                // and code errors are handled.
                Throwable verificationFailedError = BaseViewModel.handleErrorForKeys(this.voucherView, error, kotlin.collections.CollectionsKt.listOf(new String[]{"details", "voucher_code"}), 12);
                this.voucherView.loadingMutable.postValue(new EventWrapper<>(new ErrorState(verificationFailedError)));
                break;
            }
            case 1: {
                Throwable verificationFailedError = BaseViewModel.handleError(this.voucherView, error, "details", 12);
                // Case 1 reports to the voucher details stream.
                this.voucherView._voucherDetailsMutable.postValue(new EventWrapper<>(new ErrorState(verificationFailedError)));
                break;
            }
            default: {
                // Any other value of str goes to the general error stream.
                Throwable verificationFailedError = BaseViewModel.handleError(this.voucherView, error, "details", 12);
                this.voucherView.getErrorMutable().postValue(new EventWrapper<>(new ErrorState(verificationFailedError)));
                break;
            }
        }
    }
}
