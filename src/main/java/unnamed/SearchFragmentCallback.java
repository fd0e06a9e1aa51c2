/*
 * Routes callbacks from a search screen to the right UI or view-model update, keyed by an integer
 * selector fixed when the callback is built. One instance holds its selector and the
 * SearchFragment it acts on, and invoke casts its single argument to whatever type that selector
 * expects: search history, product, query text, result states, paging data, load states, booleans
 * or view states. Most branches read the fragment's adapters or bindings, push data into them and
 * return Unit. The fragment's adapters and toolbar binding must be initialized before the matching
 * callbacks run, or an UninitializedPropertyAccessException is thrown.
 */
package unnamed;

import androidx.paging.LoadState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagingData;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.List;

import kotlin.collections.EmptyList;

import ph.ixrabex.shakeysapp.domain.model.product.Product;
import ph.ixrabex.shakeysapp.domain.model.searchhistory.SearchHistory;
import ph.ixrabex.shakeysapp.presentation.search.SearchFragment;
import ph.ixrabex.shakeysapp.presentation.search.SearchViewModel;

public final class SearchFragmentCallback implements FragmentAction {
    /**
     * Picks the branch in invoke: values 0 to 10 have their own case, and any other value falls to
     * the default search-history branch.
     */
    public final int selector;
    /**
     * Shared by every branch; it gives access to the fragment's bindings, adapters, view model and
     * navigation.
     */
    public final SearchFragment fragment;

    public SearchFragmentCallback(
            final SearchFragment searchFragment, final int n) {
        this.selector = n;
        this.fragment = searchFragment;
    }

    @Override
    public final Object invoke(final Object o) {
        final int selector = this.selector;
        final Unit instance = Unit.INSTANCE;
        final SearchFragment fragment = this.fragment;
        switch (selector) {
            default: {
                // The default branch treats the argument as a tapped search-history entry and
                // reruns its keyword through the toolbar search field.
                final SearchHistory history = (SearchHistory) o;
                final ToolbarSearchBinding toolbarSearchBinding = fragment.toolbarSearchBinding;
                // The toolbar binding is set up later than construction, so reading it before that
                // throws instead of passing null on.
                if (toolbarSearchBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbarSearchBinding");
                    throw null;
                }
                final SearchView searchView = (SearchView) toolbarSearchBinding.searchView;
                final String keyWord = history.getKeyWord();
                // Puts the keyword into the search field and submits it
                searchView.setQuery(keyWord, true);
                return instance;
            }
            case 10: {
                // A product tap opens its detail screen; only the product id is passed on, with
                // null for the second argument.
                final Product obj = (Product) o;
                final int id = obj.getId();
                fragment.navigateTo(fragment, new ProductDetailAction(id, null));
                return instance;
            }
            case 9: {
                final String s = (String) o;
                final SearchViewModel viewModel = fragment.getViewModel();
                // Query text changes: a null or zero-length query counts as blank.
                final boolean b = s == null || s.length() == 0;
                final MutableLiveData mutableSearchState = viewModel.mutableSearchState;
                ViewState viewState;
                // A blank query maps to CONTENT and any typed text to EMPTY; for example "" gives
                // CONTENT and "pizza" gives EMPTY, which case 0 then turns into showing or hiding
                // the history panel.
                if (b) {
                    viewState = ViewState.CONTENT;
                } else {
                    viewState = ViewState.EMPTY;
                }
                // LiveData setValue notifies observers even when the value is equal, so the state
                // is only written when it changes, avoiding redundant layout updates.
                if (!viewState.equals(mutableSearchState.getValue())) {
                    mutableSearchState.setValue(viewState);
                }
                final SearchViewModel viewModel2 = fragment.getViewModel();
                String empty_STRING;
                // Null is normalized to "" so the featured value is never null.
                if (s == null) {
                    empty_STRING = "";
                } else {
                    empty_STRING = s;
                }
                viewModel2.mutableFeatured.setValue(empty_STRING);
                // A product search is requested only for non-empty text, so clearing the field
                // leaves the previous request value in place.
                if (empty_STRING.length() != 0) {
                    viewModel2.mutableProductsRequest.setValue(empty_STRING);
                }
                return instance;
            }
            case 8: {
                final ResultState resultState = (ResultState) o;
                // Products result: a loading state clears the product list by submitting empty
                // paging data, so stale results do not show while the new request runs.
                if (Intrinsics.areEqual(resultState, LoadingState.INSTANCE)) {
                    final ProductCardAdapter productCardAdapter = fragment.productsAdapter;
                    if (productCardAdapter != null) {
                        final Lifecycle lifecycle = fragment.getViewLifecycleOwner().getLifecycle();
                        // Empty paging data
                        productCardAdapter.submitData(lifecycle, PagingData.empty());
                        return instance;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("productsAdapter");
                    throw null;
                }
                else {
                    // For a PaymentStateUserUnlinked result, the adapter's label is first set from
                    // the view model's featured value and redrawn, then the result's paging data
                    // is submitted; any other state is ignored.
                    if (resultState instanceof PaymentStateUserUnlinked) {
                        final ProductCardAdapter productCardAdapter2 = fragment.productsAdapter;
                        if (productCardAdapter2 != null) {
                            final String currencyCode = (String) fragment.getViewModel().featured.getValue();
                            productCardAdapter2.label = currencyCode;
                            productCardAdapter2.notifyDataSetChanged();
                            final ProductCardAdapter productCardAdapter3 = fragment.productsAdapter;
                            if (productCardAdapter3 != null) {
                                // The adapter field is re-read before submitting; both reads must
                                // find an initialized adapter or the branch throws.
                                productCardAdapter3.submitData(fragment.getViewLifecycleOwner().getLifecycle(), (PagingData) ((PaymentStateUserUnlinked) resultState).data);
                                return instance;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("productsAdapter");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("productsAdapter");
                        throw null;
                    }
                    return instance;
                }
            }
            case 7: {
                final ResultState resultState2 = (ResultState) o;
                // Favorites result: PaymentStateUserUnlinked and SuccessState are handled the same
                // way, showing content and giving the list to both adapters.
                if (resultState2 instanceof PaymentStateUserUnlinked) {
                    fragment.showContent();
                    final ProductCardAdapter featuredProductsAdapter = fragment.featuredProductsAdapter;
                    if (featuredProductsAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("featuredProductsAdapter");
                        throw null;
                    }
                    final List skuFavorites2 = (List) ((PaymentStateUserUnlinked) resultState2).data;
                    // The featured adapter takes the list through its setter, while the products
                    // adapter gets the field assigned and a full redraw below.
                    featuredProductsAdapter.setSkuFavorites2(skuFavorites2);
                    final ProductCardAdapter productsAdapter = fragment.productsAdapter;
                    if (productsAdapter != null) {
                        productsAdapter.skuFavorites = skuFavorites2;
                        productsAdapter.notifyDataSetChanged();
                    }
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("productsAdapter");
                        throw null;
                    }
                }
                else if (resultState2 instanceof SuccessState) {
                    fragment.showContent();
                    final ProductCardAdapter featuredProductsAdapter2 = fragment.featuredProductsAdapter;
                    if (featuredProductsAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("featuredProductsAdapter");
                        throw null;
                    }
                    final List skuFavorites3 = (List) ((SuccessState) resultState2).data;
                    featuredProductsAdapter2.setSkuFavorites2(skuFavorites3);
                    final ProductCardAdapter productsAdapter2 = fragment.productsAdapter;
                    if (productsAdapter2 != null) {
                        productsAdapter2.skuFavorites = skuFavorites3;
                        productsAdapter2.notifyDataSetChanged();
                    }
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("productsAdapter");
                        throw null;
                    }
                }
                else if (resultState2 instanceof EmptyError) {
                    final ProductCardAdapter featuredProductsAdapter3 = fragment.featuredProductsAdapter;
                    if (featuredProductsAdapter3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("featuredProductsAdapter");
                        throw null;
                    }
                    final List skuFavorites4 = EmptyList.INSTANCE;
                    featuredProductsAdapter3.skuFavorites = skuFavorites4;
                    featuredProductsAdapter3.notifyDataSetChanged();
                }
                // States other than the three above leave both adapters unchanged.
                return instance;
            }
            case 6: {
                final Boolean b2 = (Boolean) o;
                // Favorite-icon visibility is applied to the featured adapter first; if it is
                // missing the branch throws before the products adapter is touched.
                final ProductCardAdapter featuredProductsAdapter4 = fragment.featuredProductsAdapter;
                if (featuredProductsAdapter4 != null) {
                    featuredProductsAdapter4.setFavoriteVisible(b2);
                    final ProductCardAdapter productsAdapter3 = fragment.productsAdapter;
                    if (productsAdapter3 != null) {
                        productsAdapter3.setFavoriteVisible(b2);
                        return instance;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("productsAdapter");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("featuredProductsAdapter");
                throw null;
            }
            case 5: {
                // Shows a snackbar built from a string resource over the fragment's root layout.
                final Context requireContext = fragment.requireContext();
                final CoordinatorLayout rootLayout = (CoordinatorLayout) fragment.binding.getRoot();
                final String string = fragment.getString(2132084177);
                final Activity activity = fragment.getActivity();
                View anchorView = null;
                // The anchor view is looked up in the hosting activity; if the fragment is not
                // attached, getActivity returns null and the snackbar is shown without an anchor.
                if (activity != null) {
                    anchorView = activity.findViewById(2131428718);
                }
                SnackbarHelper.showSnackbarWithAction(requireContext, rootLayout, string, null, anchorView, 4);
                return instance;
            }
            case 4: {
                final LoadState shimmerState = (LoadState) o;
                // Paging load state: while loading, the shimmer placeholder starts and is shown
                // and the result list is hidden.
                if (shimmerState instanceof LoadState.Loading) {
                    final SearchBinding binding5 = fragment.binding;
                    final LayoutBinding productListBinding = (LayoutBinding) binding5.productListBinding;
                    final ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) productListBinding.secondView;
                    shimmerFrameLayout.startShimmer();
                    shimmerFrameLayout.setVisibility(View.VISIBLE);
                    ((RecyclerView) productListBinding.thirdView).setVisibility(View.GONE);
                    return instance;
                }
                else {
                    // NotLoading and Error both restore the content; Error also shows a toast
                    // built from the load error.
                    if (shimmerState instanceof LoadState.NotLoading) {
                        fragment.showContent();
                        return instance;
                    }
                    if (shimmerState instanceof LoadState.Error) {
                        fragment.showContent();
                        final Throwable throwable = ((LoadState.Error) shimmerState).getError();
                        final Context requireContext4 = fragment.requireContext();
                        TextHelper.showErrorToast(throwable, requireContext4, 0);
                        return instance;
                    }
                    // Any other LoadState is logged and answered with null.
                    Logger2.logUnexpectedState();
                    return null;
                }
            }
            case 3: {
                // Featured paging data is submitted tied to the view lifecycle, so the adapter
                // stops collecting when the fragment's view is destroyed.
                final PagingData pagingData = (PagingData) o;
                final PagingDataAdapter featuredProductsAdapter2 = fragment.featuredProductsAdapter;
                if (featuredProductsAdapter2 != null) {
                    featuredProductsAdapter2.submitData(fragment.getViewLifecycleOwner().getLifecycle(), pagingData);
                    return instance;
                }
                Intrinsics.throwUninitializedPropertyAccessException("featuredProductsAdapter");
                throw null;
            }
            case 2: {
                final Boolean b3 = (Boolean) o;
                final LayoutBinding historyBinding = (LayoutBinding) fragment.binding.historyBinding;
                final TextView recentSearchText = (TextView) historyBinding.thirdView;
                boolean visible;
                // The recent-search label is shown for null or TRUE and hidden only for FALSE,
                // while the clear button is shown only for FALSE; so null shows the label with no
                // clear button, TRUE shows the label alone and FALSE shows only the clear button.
                if (b3 != null && !b3.equals(Boolean.TRUE)) {
                    visible = false;
                }
                else {
                    visible = true;
                }
                ViewHelpersKt.setVisible(recentSearchText, visible);
                final TextView clearBtn = (TextView) historyBinding.fourthView;
                ViewHelpersKt.setVisible(clearBtn, Intrinsics.areEqual(b3, Boolean.FALSE));
                return instance;
            }
            case 1: {
                final ResultState resultState3 = (ResultState) o;
                // Search-history result: the loading state hides the loading views rather than
                // showing them.
                if (Intrinsics.areEqual(resultState3, LoadingState.INSTANCE)) {
                    fragment.hideLoadingViews();
                    return instance;
                }
                // On a PaymentStateUserUnlinked result the history panel and divider are revealed
                // unless the search state is EMPTY, so history stays hidden while typed text is
                // active.
                if (resultState3 instanceof PaymentStateUserUnlinked) {
                    final Object value = fragment.getViewModel().getSearchState().getValue();
                    if (!Intrinsics.areEqual(value, ViewState.EMPTY)) {
                        final SearchBinding binding6 = fragment.binding;
                        ((ConstraintLayout) ((LayoutBinding) binding6.historyBinding).secondView).setVisibility(View.VISIBLE);
                        ((View) binding6.historyDivider).setVisibility(View.VISIBLE);
                    }
                    // The history list is handed to the adapter whether or not the panel was
                    // revealed; the adapter comes from a holder read through getValue.
                    final FeaturedAdapter adapter = (FeaturedAdapter) fragment.searchHistoryAdapter.getValue();
                    final List list = (List) ((PaymentStateUserUnlinked) resultState3).data;
                    adapter.setList(list);
                    return instance;
                }
                // States other than loading, PaymentStateUserUnlinked and ErrorState are ignored.
                if (!(resultState3 instanceof ErrorState)) {
                    return instance;
                }
                fragment.hideLoadingViews();
                // The error message is used when present; a null message falls back to a fixed
                // text.
                final String message = ((ErrorState) resultState3).error.getMessage();
                Toast.makeText(fragment.requireContext(),
                        message == null ? "Something Went Wrong. Please try Again." : message, Toast.LENGTH_SHORT).show();
                return instance;
            }
            case 0: {
                final ViewState viewState2 = (ViewState) o;
                // View-state switch: CONTENT shows the history panel, divider and product list and
                // hides the results panel.
                if (Intrinsics.areEqual(viewState2, ViewState.CONTENT)) {
                    final SearchBinding binding7 = fragment.binding;
                    ((ConstraintLayout) ((LayoutBinding) binding7.historyBinding).secondView).setVisibility(View.VISIBLE);
                    ((View) binding7.historyDivider).setVisibility(View.VISIBLE);
                    ((ConstraintLayout) ((LayoutBinding) binding7.productListBinding).firstView).setVisibility(View.VISIBLE);
                    ((ConstraintLayout) ((LayoutBinding) binding7.resultsBinding).fourthView).setVisibility(View.GONE);
                    return instance;
                }
                // EMPTY is the exact inverse, hiding history, divider and product list and showing
                // the results panel.
                if (Intrinsics.areEqual(viewState2, ViewState.EMPTY)) {
                    final SearchBinding binding8 = fragment.binding;
                    ((ConstraintLayout) ((LayoutBinding) binding8.historyBinding).secondView).setVisibility(View.GONE);
                    ((View) binding8.historyDivider).setVisibility(View.GONE);
                    ((ConstraintLayout) ((LayoutBinding) binding8.productListBinding).firstView).setVisibility(View.GONE);
                    ((ConstraintLayout) ((LayoutBinding) binding8.resultsBinding).fourthView).setVisibility(View.VISIBLE);
                    return instance;
                }
                // Any other view state is logged and answered with null, leaving visibilities as
                // they were.
                Logger2.logUnexpectedState();
                return null;
            }
        }
    }
}
