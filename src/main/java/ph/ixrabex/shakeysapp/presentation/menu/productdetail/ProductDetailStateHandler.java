/*
 * Reacts to values pushed into the product detail screen, and the kind given at construction fixes
 * both the target's type and the value's type. Kind 0 treats the target as the fragment and the
 * value as a ResultState: loading shows the dialog, success fills the screen from the Product,
 * error shows a toast, and idle or any other state does nothing. Any other kind treats the target
 * as the view model and stores the value as its product id. Both kinds return Unit.
 */
package ph.ixrabex.shakeysapp.presentation.menu.productdetail;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.widget.ImageView;

import kotlin.coroutines.EmptyCoroutineContext;

import ph.ixrabex.shakeysapp.domain.model.product.Product;

import com.bumptech.glide.request.RequestOptions;
import unnamed.BeamsAuthExceptionHandler;
import unnamed.ErrorState;
import kotlinx.coroutines.CoroutineExceptionHandler;
import unnamed.FragmentAction;
import androidx.core.text.HtmlCompat;
import unnamed.ImageLoader;
import com.bumptech.glide.RequestManager;
import unnamed.IdleState;
import unnamed.SuccessState;
import unnamed.LoadingState;
import unnamed.PriceFormatter;
import unnamed.FragmentProductDetailBinding;
import unnamed.ResultState;
import unnamed.TextHelper;
import kotlin.text.StringsKt;

public final class ProductDetailStateHandler implements FragmentAction {
    public final int kind;
    public final Object target;

    /**
     * target must be a ProductDetailFragment for kind 0 and a ProductDetailViewModel otherwise, or
     * invoke fails with a ClassCastException.
     */
    public ProductDetailStateHandler(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        int i = this.kind;
        Object owner = this.target;
        switch (i) {
            case 0:
                {
                    ProductDetailFragment fragment = (ProductDetailFragment) owner;
                    ResultState state = (ResultState) value;
                    // Idle is checked first and skips every branch, so the loading dialog is left
                    // as it was.
                    if (!state.equals(IdleState.INSTANCE)) {
                        if (state.equals(LoadingState.INSTANCE)) {
                            fragment.getLoadingDialog().show();
                        } else if (state instanceof SuccessState) {
                            fragment.getLoadingDialog().dismiss();
                            FragmentProductDetailBinding binding = fragment.binding;
                            ProductDetailViewModel viewModel = fragment.getViewModel();
                            Product product = (Product) ((SuccessState) state).data;
                            // The view model gets the product's price, option pricing, options and
                            // bundle flag before the favorite check is launched and the views are
                            // filled.
                            viewModel.initialize(product.getPrice(), product.getOptionValuePricing(), product.getProductOptions(), product.isBundle());
                            ProductDetailViewModel favoriteViewModel = fragment.getViewModel();
                            CoroutineScope scope = ViewModelKt.getViewModelScope(favoriteViewModel);
                            CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
                            // The favorite check runs asynchronously, and the rest of this branch
                            // fills the views without waiting for it.
                            BuildersKt.launch(scope, new BeamsAuthExceptionHandler(key, 9), CoroutineStart.DEFAULT,
                                    (s, c) -> CheckIfFavoriteBlockKt.checkIfFavoriteBlock(favoriteViewModel, product, c));
                            String name = product.getName();
                            // A missing option-errors value counts as false, so the title icon
                            // flag is false until the view model has set it.
                            Boolean hasOptionErrors = (Boolean) (Object) fragment.getViewModel().getOptionErrorsView().getValue();
                            fragment.setTextWithIcon(name, hasOptionErrors != null ? hasOptionErrors.booleanValue() : false);
                            // The description is made a string, parsed as HTML and trimmed of
                            // surrounding whitespace before display.
                            binding.descriptionText.setText(StringsKt.trim(HtmlCompat.fromHtml(String.valueOf(product.getDescription()), 0)));
                            binding.priceText.setText(PriceFormatter.format(product.getPrice()));
                            ImageView productImage = binding.productImage;
                            RequestManager requestManager = fragment.getImageLoader();
                            String imageUrl = product.getImageUrl();
                            // The placeholder drawable stays in the image view while the product
                            // image loads.
                            RequestOptions options = new RequestOptions().placeholder(2131231285);
                            ImageLoader.load(productImage, requestManager, imageUrl, options);
                            fragment.showProduct(product);
                        } else if (state instanceof ErrorState) {
                            fragment.getLoadingDialog().dismiss();
                            Context context = fragment.requireContext();
                            // requireContext throws if the fragment is no longer attached when the
                            // error arrives.
                            TextHelper.showErrorToast(((ErrorState) state).error, context, 1);
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ProductDetailViewModel viewModel = (ProductDetailViewModel) owner;
                    Integer productId = (Integer) value;
                    // The Integer is stored as it is, so a null value becomes a null product id.
                    viewModel.productId.setValue(productId);
                    return Unit.INSTANCE;
                }
        }
    }
}
