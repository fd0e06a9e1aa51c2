/*
 * Bundles four search-screen callbacks selected by mode: opening a tapped product, reacting to
 * paging load states of the results list, saving a submitted query, and deleting one history
 * entry. Every branch reads the fragment's view model and returns Unit. The submit branch sets the
 * view model's loading flag to true, and the product-tap branch reads that same flag to decide
 * whether to store the product name as history, so the two modes share state through the view
 * model. Long-running work is launched in the view model's coroutine scope, so invoke returns
 * before it finishes.
 */
package ph.ixrabex.shakeysapp.presentation.search;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import androidx.appcompat.widget.SearchView;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import ph.ixrabex.shakeysapp.domain.model.product.Product;
import ph.ixrabex.shakeysapp.domain.model.searchhistory.SearchHistory;
import ph.ixrabex.shakeysapp.presentation.MainViewModel;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEmptyView;

import unnamed.BeamsAuthExceptionHandler;
import unnamed.LayoutBinding;
import unnamed.ToolbarSearchBinding;
import kotlinx.coroutines.CoroutineExceptionHandler;
import unnamed.ErrorLoggingHandler;
import unnamed.FragmentAction;
import unnamed.ProductDetailAction;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import unnamed.TextHelper;

public final class SearchResultHandler implements FragmentAction {
    // Selects which callback this handler performs
    public final int perform;
    public final SearchFragment fragment;

    public SearchResultHandler(SearchFragment searchFragment, int i) {
        this.perform = i;
        this.fragment = searchFragment;
    }

    @Override
    public final Object invoke(Object p1) {
        int i = this.perform;
        Unit unit = Unit.INSTANCE;
        Unit unit2;
        SearchFragment searchFragment = this.fragment;
        switch (i) {
            case 0:
                // Mode 0 takes a Product. Whether or not history is saved, the view is logged to
                // the activity's MainViewModel with the source label product_search, and the
                // fragment then navigates to that product's detail screen by id.
                Product product = (Product) p1;
                SearchViewModel searchViewModel = searchFragment.getViewModel();
                String name = product.getName();
                // Tapped results are only recorded when a query is active and no search was just submitted
                if (!Intrinsics.areEqual(searchViewModel.mutableLoading.getValue(), Boolean.TRUE)) {
                    CharSequence charSequence = (CharSequence) searchViewModel.mutableFeatured.getValue();
                    // A null or empty featured text skips saving; for example, an empty string
                    // leaves history untouched even though navigation still happens.
                    if (charSequence != null && charSequence.length() != 0) {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(searchViewModel), new BeamsAuthExceptionHandler(CoroutineExceptionHandler.Key, 29), CoroutineStart.DEFAULT, (scope, continuation) -> SearchViewModelAddSearchHistoryKt.addSearchHistory(searchViewModel, name, continuation));
                    }
                }
                ((MainViewModel) searchFragment.activityViewModel.getValue()).logProductViewed(product.getId(), product.getSku(), product.getName(), "product_search");
                int id = product.getId();
                searchFragment.navigateTo(searchFragment, new ProductDetailAction(id, null));
                unit2 = unit;
                break;
            case 1:
                // Mode 1 takes paging load states. The branches are checked in order, so Loading
                // wins over the end-of-pagination flags, and the Error branch only runs when no
                // end-of-pagination flag is set.
                CombinedLoadStates resultHolder = (CombinedLoadStates) p1;
                LoadState shimmerState = resultHolder.getSource().getRefresh();
                if (shimmerState instanceof LoadState.Loading) {
                    PagingDataAdapter adapter = searchFragment.productsAdapter;
                    // The shimmer only replaces the list on a refresh with no items yet; a refresh
                    // with items already shown leaves the current list visible.
                    if (adapter.getItemCount() <= 0) {
                        LayoutBinding contentBinding = searchFragment.binding.resultsBinding;
                        ((ShimmerFrameLayout) contentBinding.secondView).setVisibility(0);
                        ((RecyclerView) contentBinding.thirdView).setVisibility(8);
                        ((ShakeysEmptyView) contentBinding.firstView).setVisibility(8);
                    }
                } else if (resultHolder.getAppend().getEndOfPaginationReached() || resultHolder.getPrepend().getEndOfPaginationReached() || resultHolder.getRefresh().getEndOfPaginationReached()) {
                    PagingDataAdapter adapter2 = searchFragment.productsAdapter;
                    // An empty result at the end of paging clears the last recent search and shows
                    // the empty view labelled with the featured text, or with an empty string when
                    // that text is null.
                    if (adapter2.getItemCount() <= 0) {
                        SearchViewModel searchViewModel2 = searchFragment.getViewModel();
                        BuildersKt.launch(ViewModelKt.getViewModelScope(searchViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> { SearchViewModelClearLastRecentSearchedKt.clearLastRecentSearched(searchViewModel2); return Unit.INSTANCE; });
                        String str = (String) searchFragment.getViewModel().featured.getValue();
                        searchFragment.showEmptyState(str != null ? str : "");
                    } else {
                        // With items present, the shimmer and the empty view are hidden and the
                        // list is shown.
                        LayoutBinding contentBinding2 = searchFragment.binding.resultsBinding;
                        ((ShimmerFrameLayout) contentBinding2.secondView).setVisibility(8);
                        ((RecyclerView) contentBinding2.thirdView).setVisibility(0);
                        ((ShakeysEmptyView) contentBinding2.firstView).setVisibility(8);
                    }
                } else if ((shimmerState instanceof LoadState.Error)) {
                    // A failed refresh takes the same empty-state path as an empty result and also
                    // shows an error toast built from the refresh error.
                    SearchViewModel searchViewModel3 = searchFragment.getViewModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(searchViewModel3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> { SearchViewModelClearLastRecentSearchedKt.clearLastRecentSearched(searchViewModel3); return Unit.INSTANCE; });
                    String str2 = (String) searchFragment.getViewModel().featured.getValue();
                    searchFragment.showEmptyState(str2 != null ? str2 : "");
                    TextHelper.showErrorToast(((LoadState.Error) resultHolder.getSource().getRefresh()).getError(), searchFragment.requireContext(), 0);
                }
                unit2 = unit;
                break;
            case 2:
                // Mode 2 takes the submitted query text, which may be null and is then treated as
                // empty; the search view loses focus either way.
                String str3 = (String) p1;
                ToolbarSearchBinding segmentFinderDelegate = searchFragment.toolbarSearchBinding;
                ((SearchView) segmentFinderDelegate.searchView).clearFocus();
                SearchViewModel searchViewModel4 = searchFragment.getViewModel();
                if (str3 == null) {
                    str3 = "";
                }
                // Only queries of three or more characters are stored. For example, "pi" (length
                // 2) is ignored, while "pie" sets loading to true and saves a history entry.
                if (str3.length() != 0 && str3.length() >= 3) {
                    searchViewModel4.mutableLoading.setValue(Boolean.TRUE);
                    final String query = str3;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(searchViewModel4), new BeamsAuthExceptionHandler(CoroutineExceptionHandler.Key, 29), CoroutineStart.DEFAULT, (scope, continuation) -> SearchViewModelAddSearchHistoryKt.addSearchHistory(searchViewModel4, query, continuation));
                }
                unit2 = unit;
                break;
            default:
                // Any mode other than 0, 1 or 2 takes a SearchHistory item and launches its
                // removal.
                SearchHistory searchHistory = (SearchHistory) p1;
                SearchViewModel searchViewModel5 = searchFragment.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(searchViewModel5), new ErrorLoggingHandler(CoroutineExceptionHandler.Key, 2), CoroutineStart.DEFAULT, (scope, continuation) -> SearchViewModelRemoveSearchHistoryKt.removeSearchHistory(searchViewModel5, searchHistory, continuation));
                unit2 = unit;
                break;
        }
        return unit2;
    }
}
