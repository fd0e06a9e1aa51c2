/*
 * Flow collector whose kind field picks one of two ways to push emitted results into a
 * ReOrderViewModel, so one class serves two flows.
 */
package unnamed;

import kotlin.Unit;

import ph.ixrabex.shakeysapp.presentation.myorders.ReOrderViewModel;

public final class MyOrdersCollector
        implements kotlinx.coroutines.flow.FlowCollector {
    public final int kind;
    public final ReOrderViewModel viewModel;

    public MyOrdersCollector(ReOrderViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        // Kind 0 passes on only the data of a SuccessState to the reorder result and silently
        // drops other results. Any other kind wraps the whole result in an EventWrapper as the
        // error message, whatever its subtype.
        switch (kind) {
            case 0: {
                ResultState result = (ResultState) value;
                if (result instanceof SuccessState) {
                    viewModel.mutableReOrderResult.update(((SuccessState) result).data);
                }

                return Unit.INSTANCE;
            }
            default: {
                ResultState result = (ResultState) value;
                viewModel.mutableErrorMessage.update(new EventWrapper(result));
                return Unit.INSTANCE;
            }
        }
    }
}
