/*
 * One click listener shared by several product detail buttons, with the action picked by which. 0
 * raises the quantity and 1 lowers it. 2 adds to the cart or navigates away, and 3 opens a fixed
 * destination. Any other value opens the product instructions dialog.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import ph.ixrabex.shakeysapp.presentation.menu.productdetail.ProductDetailFragment;
import ph.ixrabex.shakeysapp.presentation.menu.productdetail.ProductDetailViewModel;

public final class ProductDetailClickListener implements View.OnClickListener {
    public final int which;
    public final ProductDetailFragment fragment;

    public ProductDetailClickListener(final ProductDetailFragment fragment, final int which) {
        this.which = which;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View it) {
        switch (this.which) {
            case 0: {
                ProductDetailFragment fragment = this.fragment;
                ProductDetailViewModel viewModel = fragment.getViewModel();
                viewModel.incrementQuantity();
                return;
            }
            case 1: {
                ProductDetailFragment fragment = this.fragment;
                ProductDetailViewModel viewModel = fragment.getViewModel();
                viewModel.decrementQuantity();
                return;
            }
            case 2: {
                ProductDetailFragment fragment = this.fragment;
                // Only an exact Boolean.TRUE counts; a null or false value takes the navigation
                // branch below.
                final boolean b = kotlin.jvm.internal.Intrinsics.areEqual(ph.ixrabex.shakeysapp.presentation.menu.productdetail.ProductDetailFragmentPartsKt.getSelectedOptionsView(fragment.getSharedViewModel()).getValue(), Boolean.TRUE);
                if (b) {
                    // When offline, the user sees a toast and nothing reaches the view model.
                    if (!AppUtils.isNetworkAvailable(fragment.requireContext())) {
                        Toast.makeText(fragment.requireContext(), "No Internet Connection", 0).show();
                        return;
                    }
                    final ProductDetailViewModel viewModel2 = fragment.getViewModel();
                    final ProductOptionAdapter productOptionAdapter = fragment.productOptionAdapter;
                    // If the adapter has not been set yet, this throws an uninitialized-property
                    // exception and the click is abandoned.
                    if (productOptionAdapter == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("productOptionAdapter");
                        throw null;
                    }
                    // Passes the adapter's current options with both boolean flags false.
                    viewModel2.validateAndAddToCart(productOptionAdapter.options, false, false);
                } else {
                    fragment.navigate(fragment, new androidx.navigation.ActionOnlyNavDirections(2131427590));
                }
                return;
            }
            case 3: {
                FragmentNavUtils.findNavController(this.fragment).navigate(2131428007, null, null);
                return;
            }
        }

        // Reached for any which value other than 0 to 3.
        ProductDetailFragment fragment1 = this.fragment;
        final Object value = fragment1.getViewModel().getProductInstructionStateView().getValue();
        // A null state value passes null. Otherwise the value is cast to EventWrapper and its
        // content is turned into a string, giving "null" when the content is null.
        fragment1.navigate(fragment1, new ProductInstructionsDialogAction(value == null ? null : String.valueOf(((EventWrapper) value).content)));
    }
}
