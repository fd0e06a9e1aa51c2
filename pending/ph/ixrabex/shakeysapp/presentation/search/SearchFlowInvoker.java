package ph.ixrabex.shakeysapp.presentation.search;

import kotlin.coroutines.EmptyCoroutineContext;

import unnamed.FragmentAction;
import unnamed.Preconditions2;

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
        int i = this.perform;
        if (i != 0) {
            // p1 must be the query String. It is passed as is, so a null query reaches the search
            // block unchanged.
            return Preconditions2.runWithContext(EmptyCoroutineContext.M, new SearchViewModel$searchedProducts$1$1(this.searchViewModel, (String) p1, null));
        }
        // p1 is ignored here.
        return Preconditions2.runWithContext(EmptyCoroutineContext.M, new SearchViewModel$featuredProducts$1$1(this.searchViewModel, null));
    }
}
