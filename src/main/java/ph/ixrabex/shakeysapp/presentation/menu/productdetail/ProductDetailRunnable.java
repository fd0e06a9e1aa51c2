/*
 * Runs one of two super card follow-ups for the product detail fragment, and the kind given at
 * construction picks which. Kind 0 launches the classic super card block in the view model's scope
 * and then posts the cancel-buy result key. Any other kind posts the plain cancel-buy key first
 * and then launches the block that hides the buy super card prompt. Both results carry a null
 * bundle.
 */
package ph.ixrabex.shakeysapp.presentation.menu.productdetail;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;
import unnamed.BeamsAuthExceptionHandler;
import kotlinx.coroutines.CoroutineExceptionHandler;
import unnamed.FragmentNavUtils;

public final class ProductDetailRunnable implements Runnable {
    public final int kind;
    public final ProductDetailFragment fragment;

    public ProductDetailRunnable(ProductDetailFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int i = this.kind;
        ProductDetailFragment fragment = this.fragment;
        switch (i) {
            case 0:
                {
                    ProductDetailViewModel viewModel = fragment.getViewModel();
                    CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                    CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
                    BuildersKt.launch(scope, new BeamsAuthExceptionHandler(key, 10), CoroutineStart.DEFAULT,
                            (s, c) -> SuperCardClassicBlockKt.superCardClassicBlock(viewModel, c));
                    // launch returns without waiting, so this result is posted before the block
                    // has finished, and possibly before it has started.
                    FragmentNavUtils.setFragmentResult(fragment, "cancel_buy_supercard_classic_result", null);
                    return;
                }
            default:
                {
                    // Here the result is posted before the launch, the reverse of the order used
                    // for kind 0.
                    FragmentNavUtils.setFragmentResult(fragment, "cancel_buy_supercard_classic", null);
                    ProductDetailViewModel viewModel = fragment.getViewModel();
                    CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                    CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
                    BuildersKt.launch(scope, new BeamsAuthExceptionHandler(key, 11), CoroutineStart.DEFAULT,
                            (s, c) -> SetHideBuySuperCardPromptBlockKt.setHideBuySuperCardPromptBlock(viewModel, c));
                    return;
                }
        }
    }
}
