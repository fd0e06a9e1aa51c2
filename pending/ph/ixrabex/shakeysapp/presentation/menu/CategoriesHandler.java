/*
 * Ignores its argument, builds the menu view model's categories block and hands it to
 * BlockingRunner.run with an empty coroutine context, returning whatever that call returns.
 */
package ph.ixrabex.shakeysapp.presentation.menu;

import kotlin.coroutines.EmptyCoroutineContext;

import unnamed.BlockingRunner;
import unnamed.FragmentAction;

public final class CategoriesHandler implements FragmentAction {
    public final MenuViewModel viewModel;

    public CategoriesHandler(MenuViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p0) {
        MenuViewModel$categories$1$1 block = new MenuViewModel$categories$1$1(this.viewModel, null);
        return BlockingRunner.run(EmptyCoroutineContext.INSTANCE, block);
    }
}
