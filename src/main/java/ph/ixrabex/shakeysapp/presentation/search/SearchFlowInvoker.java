/*
 * Builds a fresh coroutine-backed live data on each call, choosing between the featured-products
 * flow and the searched-products flow by the mode fixed at construction.
 */
package ph.ixrabex.shakeysapp.presentation.search;

import kotlin.coroutines.EmptyCoroutineContext;

import unnamed.FragmentAction;
import androidx.lifecycle.CoroutineLiveDataKt;

public final class SearchFlowInvoker implements FragmentAction {
    public final SearchViewModel searchViewModel;
    // 0 loads featured products, anything else searches for the given query
    public final int perform;

    public SearchFlowInvoker(SearchViewModel searchViewModel, int i) {
        this.perform = i;
        this.searchViewModel = searchViewModel;
    }

    @Override
    public final Object invoke(Object p1) {
        // In search mode p1 must be the query String, which is cast when the block runs; in
        // featured mode p1 is not used.
        int i = this.perform;
        if (i != 0) {
            return CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> SearchViewModelSearchedProductsKt.searchedProducts(this.searchViewModel, (String) p1, scope, continuation));
        }
        return CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> SearchViewModelFeaturedProductsKt.featuredProducts(this.searchViewModel, scope, continuation));
    }
}
