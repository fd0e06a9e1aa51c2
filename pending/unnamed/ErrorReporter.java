package unnamed;

import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel;

/**
 * Coroutine exception handler that turns a failure into an ErrorState and emits it on one of the
 * view model's live values.
 */
public final class ErrorReporter extends ContextElementBase implements ExceptionHandler {

    public final int type;

    public final SendToOthersViewModel viewModel;

    public ErrorReporter(SendToOthersViewModel viewModel, int type) {
        super(EmptyCoroutineContextHolder.INSTANCE);
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final void handleException(ExecutionContext coroutineContext, Throwable throwable) {
        // type picks the target: 0 cityError, 1 addressSource, 2 citySource, any other value
        // provinceSource.
        switch (this.type) {
            case 0:
                // Every branch uses the same field keys and the same argument 12; only the emitted
                // live value differs.
                ErrorState errorState = new ErrorState(BaseViewModel.handleErrorWithKeys(this.viewModel, throwable, ListUtils.listOf(new String[]{"non_field_errors", "details", "barangay", "name", "house_number"}), 12));
                LiveValue liveValue = this.viewModel.cityError;
                RecyclerViewUtilsKt.emit(errorState, liveValue);
                return;
            case 1:
                ErrorState errorState2 = new ErrorState(BaseViewModel.handleErrorWithKeys(this.viewModel, throwable, ListUtils.listOf(new String[]{"non_field_errors", "details", "barangay", "name", "house_number"}), 12));
                LiveValue liveValue2 = this.viewModel.addressSource;
                RecyclerViewUtilsKt.emit(errorState2, liveValue2);
                return;
            case 2:
                ErrorState errorState3 = new ErrorState(BaseViewModel.handleErrorWithKeys(this.viewModel, throwable, ListUtils.listOf(new String[]{"non_field_errors", "details", "barangay", "name", "house_number"}), 12));
                LiveValue liveValue3 = this.viewModel.citySource;
                RecyclerViewUtilsKt.emit(errorState3, liveValue3);
                return;
            default:
                ErrorState errorState4 = new ErrorState(BaseViewModel.handleErrorWithKeys(this.viewModel, throwable, ListUtils.listOf(new String[]{"non_field_errors", "details", "barangay", "name", "house_number"}), 12));
                LiveValue liveValue4 = this.viewModel.provinceSource;
                RecyclerViewUtilsKt.emit(errorState4, liveValue4);
        }
    }
}
