/*
 * Adapts a two-argument callback from the search screen into a favorite update: the first argument
 * is taken as the Product and the second as its new Boolean favorite state, and a coroutine in the
 * view model's scope passes both to updateFavoriteProduct.
 */
package ph.ixrabex.shakeysapp.presentation.search;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import ph.ixrabex.shakeysapp.domain.model.product.Product;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineExceptionHandler;
import unnamed.ErrorLoggingHandler;

public final class FavoriteProductToggler implements Function2 {
    // Both variants update the favorite flag the same way
    public final int perform;
    public final SearchFragment fragment;

    public FavoriteProductToggler(SearchFragment searchFragment, int i) {
        this.perform = i;
        this.fragment = searchFragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.perform;
        Unit unit = Unit.INSTANCE;
        if (i != 0) {
            Product product = (Product) p1;
            SearchViewModel searchViewModel = this.fragment.getViewModel();
            BuildersKt.launch(ViewModelKt.getViewModelScope(searchViewModel), new ErrorLoggingHandler(CoroutineExceptionHandler.Key, 4), CoroutineStart.DEFAULT, (scope, continuation) -> SearchViewModelUpdateFavoriteProductKt.updateFavoriteProduct(searchViewModel, product, ((Boolean) p2).booleanValue(), continuation));
        } else {
            Product product2 = (Product) p1;
            SearchViewModel searchViewModel2 = this.fragment.getViewModel();
            BuildersKt.launch(ViewModelKt.getViewModelScope(searchViewModel2), new ErrorLoggingHandler(CoroutineExceptionHandler.Key, 4), CoroutineStart.DEFAULT, (scope, continuation) -> SearchViewModelUpdateFavoriteProductKt.updateFavoriteProduct(searchViewModel2, product2, ((Boolean) p2).booleanValue(), continuation));
        }
        return unit;
    }
}
