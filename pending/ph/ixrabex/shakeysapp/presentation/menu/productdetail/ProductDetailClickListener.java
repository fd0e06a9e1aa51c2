/*
 * Handles clicks on the product detail screen, and the kind given at construction picks the
 * action. Kind 0 checks the shared view model in order: a validation state equal to FALSE
 * navigates away, a discount state that is not a SuccessState hides two views, and the pizzanatic
 * category block is launched in the product view model's scope only when both checks pass. Any
 * other kind launches the favorite update block, the same launch that FavoriteClickableSpan makes.
 */
package ph.ixrabex.shakeysapp.presentation.menu.productdetail;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;
import android.view.View;

import unnamed.BeamsAuthExceptionHandler;
import kotlinx.coroutines.CoroutineExceptionHandler;
import unnamed.NavAction;
import unnamed.NullSafety;
import unnamed.ProductErrorHandler;
import unnamed.SuccessState;

public final class ProductDetailClickListener implements View.OnClickListener {
    public final int kind;
    public final ProductDetailFragment fragment;

    public ProductDetailClickListener(ProductDetailFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        ProductDetailFragment fragment = this.fragment;
        switch (i) {
            case 0:
                // The navigation check runs first, so a FALSE validation state never reaches the
                // discount check, and any value not equal to FALSE falls through to it.
                if (NullSafety.areEqual(fragment.getSharedViewModel().validationState.getValue(), Boolean.FALSE)) {
                    fragment.navigateTo(fragment, new NavAction(2131427590));
                } else if (!(fragment.getSharedViewModel().discountState.getValue() instanceof SuccessState)) {
                    fragment.hideView(fragment, 2131428716);
                    fragment.hideView(fragment, 2131429227);
                } else {
                    ProductDetailViewModel viewModel = fragment.getViewModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), new ProductErrorHandler(viewModel, 2), CoroutineStart.DEFAULT,
                            (s, c) -> PizzanaticCategoryBlockKt.pizzanaticCategoryBlock(viewModel, c));
                }
                return;
            // Every kind other than 0 lands here, so a wrong kind number silently becomes a
            // favorite update.
            default:
                {
                    ProductDetailViewModel viewModel = fragment.getViewModel();
                    CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                    CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
                    BuildersKt.launch(scope, new BeamsAuthExceptionHandler(key, 12), CoroutineStart.DEFAULT,
                            (s, c) -> UpdateFavoriteProductBlockKt.updateFavoriteProductBlock(viewModel, c));
                    return;
                }
        }
    }
}
