/*
 * Receives values emitted to g and writes them into the view model's state by mode: mode 0 copies
 * the data of a SuccessState into favoritesState, and any other mode treats the value as a list
 * for superCardClassicState. Each call returns Unit.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;

import ph.ixrabex.shakeysapp.presentation.menu.products.ProductsViewModel;

public final class ProductsStateCollector implements ir1 {
   public final int mode;
   public final ProductsViewModel viewModel;

    public ProductsStateCollector(final ProductsViewModel p1, final int n) {
        this.mode = n;
        this.viewModel = p1;
    }
    
    @Override
    public final Object g(Object o, final Continuation2 completion) {
        final int mode = this.mode;
        final ProductsViewModel viewModel = this.viewModel;
        final Unit value = Unit.INSTANCE;
        switch (mode) {
            default: {
                final List list = (List)o;
                MutableStateHolder superCardClassicState = viewModel.superCardClassicState;
                // An empty list is shown as loading rather than as a success with no items.
                if (list.isEmpty()) {
                    superCardClassicState.setValue(LoadingState.INSTANCE);
                } else {
                    superCardClassicState.setValue(new SuccessState(list));
                }
                break;
            }
            case 0:{
                // In mode 0 a value that is not a SuccessState leaves the state unchanged.
                if (o instanceof SuccessState) {
                    viewModel.favoritesState.setValue(new BirthDateResult(((SuccessState) (o)).data));
                }
            }
        }
        return value;
    }
}
