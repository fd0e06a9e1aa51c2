/*
 * Routes clicks on the search screen to its view model: mode 0 flips a Boolean flag and reloads
 * the latest recent search, while every other mode launches removal of all search history. Work
 * runs in the view model's coroutine scope, so it stops when that view model is cleared.
 */
package ph.ixrabex.shakeysapp.presentation.search;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import android.view.View;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import unnamed.ErrorLoggingHandler;
import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import unnamed.TextHelper;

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
        int i = this.perform;
        boolean z = false;
        SearchFragment searchFragment = this.fragment;
        switch (i) {
            case 0:
                SearchViewModel viewMode = searchFragment.getViewModel();
                MutableLiveData selectedProduct = viewMode.mutableSelectedProduct;
                // An unset flag counts as false, so the first click sets it to true; after that
                // each click toggles it.
                Boolean bool = (Boolean) selectedProduct.getValue();
                if (bool != null) {
                    z = bool.booleanValue();
                }
                selectedProduct.setValue(Boolean.valueOf(!z));
                // The flag is flipped before the launch, so observers see the new value even if
                // loading the recent search later fails; such failures are sent by
                // TextHelper.emitError into the search query live data.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewMode), CoroutineExceptionHandlerKt.CoroutineExceptionHandler((context, ex) -> { TextHelper.emitError(ex, viewMode.mutableSearchQuery); return Unit.INSTANCE; }), CoroutineStart.DEFAULT, (scope, continuation) -> SearchViewModelGetLatestRecentSearchKt.getLatestRecentSearch(viewMode, continuation));
                return;
            default:
                SearchViewModel viewModel1 = searchFragment.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel1), new ErrorLoggingHandler(CoroutineExceptionHandler.Key, 0), CoroutineStart.DEFAULT, (scope, continuation) -> SearchViewModelRemoveAllSearchHistoryKt.removeAllSearchHistory(viewModel1, continuation));
                return;
        }
    }
}
