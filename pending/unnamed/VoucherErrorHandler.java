package unnamed;

import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel;
import ph.ixrabex.shakeysapp.presentation.voucher.VoucherDetailsViewModel;

/**
 * Posts an error to one of the view model's live data fields, chosen by str: 0 for loading, 1 for
 * voucher details, anything else for the error field.
 */
public final class VoucherErrorHandler extends BaseSubscriber implements ErrorObserver {
    public final VoucherDetailsViewModel voucherView;
    public final int str;

    public VoucherErrorHandler(VoucherDetailsViewModel voucherView, int str) {
        super(DispatcherContext.INSTANCE);
        this.str = str;
        this.voucherView = voucherView;
    }

    @Override
    public final void onError(final Subscription subscription, final Throwable error) {
        switch (str) {
            case 0: {
                // Only this case passes "voucher_code" along with "details" to the handler.
                Throwable verificationFailedError = BaseViewModel.handleError(this.voucherView, error, kotlin.collections.CollectionsKt.listOf(new String[]{"details", "voucher_code"}), 12);
                StringBuilderUtils.postValue(new Error(verificationFailedError), this.voucherView._isLoading);
                break;
            }
            case 1: {
                Throwable verificationFailedError = BaseViewModel.handleError$default(this.voucherView, error, "details", 12);
                StringBuilderUtils.postValue(new Error(verificationFailedError), this.voucherView.voucherDetailsMutable);
                break;
            }
            default: {
                Throwable verificationFailedError = BaseViewModel.handleError$default(this.voucherView, error, "details", 12);
                StringBuilderUtils.postValue(new Error(verificationFailedError), this.voucherView.errorMutable);
                break;
            }
        }
    }
}
