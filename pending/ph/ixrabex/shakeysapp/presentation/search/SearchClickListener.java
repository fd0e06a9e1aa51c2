package ph.ixrabex.shakeysapp.presentation.search;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import android.view.View;

import kotlinx.coroutines.CoroutineExceptionHandler;
import unnamed.ErrorHandler;
import unnamed.ErrorLoggingHandler;
import unnamed.p13;

public final class SearchClickListener implements View.OnClickListener {
    // Selects which click action this listener performs
    public final int perform;
    public final SearchFragment fragment;

    public SearchClickListener(SearchFragment searchFragment, int i) {
        this.perform = i;
        this.fragment = searchFragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 flips the selected-product flag and reloads the latest recent search. Any other value
        // clears all search history.
        int i = this.perform;
        boolean z = false;
        SearchFragment searchFragment = this.fragment;
        switch (i) {
            case 0:
                SearchViewModel viewMode = searchFragment.getViewModel();
                p13 selectedProduct = viewMode.mutableSelectedProduct;
                // A null flag counts as false, so the first click sets it to true.
                Boolean bool = (Boolean) selectedProduct.getValue();
                if (bool != null) {
                    z = bool.booleanValue();
                }
                selectedProduct.k(Boolean.valueOf(!z));
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewMode), new ErrorHandler(viewMode), CoroutineStart.DEFAULT, (scope, continuation) -> SearchViewModelGetLatestRecentSearchKt.getLatestRecentSearch(viewMode, continuation));
                return;
            default:
                SearchViewModel viewModel1 = searchFragment.getViewModel();
                // Clearing history sends failures to ErrorLoggingHandler, not to the view model's
                // ErrorHandler.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel1), new ErrorLoggingHandler(CoroutineExceptionHandler.Key, 0), CoroutineStart.DEFAULT, (scope, continuation) -> SearchViewModelRemoveAllSearchHistoryKt.removeAllSearchHistory(viewModel1, continuation));
                return;
        }
    }
}
