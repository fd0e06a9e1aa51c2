/*
 * Click handler bound to one product in a ProductAdapter; the type fixed at construction selects
 * which of the adapter's two callbacks receives the product.
 */
package unnamed;

import android.view.View;

import ph.ixrabex.shakeysapp.domain.model.product.Product;
import ph.ixrabex.shakeysapp.presentation.cart.CartActionHandler;

public final class ProductClickListener implements View.OnClickListener {
    public final ProductAdapter adapter;
    public final int type;
    public final Product product;

    public ProductClickListener(ProductAdapter productAdapter, Product product, int i) {
        this.type = i;
        this.adapter = productAdapter;
        this.product = product;
    }

    /**
     * Type 0 goes to cartActionHandler and any other value goes to cartCallback; both are read at
     * click time, and a null callback makes the click do nothing.
     */
    @Override
    public final void onClick(View view) {
        int classId = this.type;
        Product product = this.product;
        ProductAdapter productAdapter = this.adapter;
        switch (classId) {
            case 0:
                CartActionHandler actionHandler = (CartActionHandler) productAdapter.cartActionHandler;
                if (actionHandler != null) {
                    actionHandler.invoke(product);
                }
                break;
            default:
                CartFragmentCallback callback = (CartFragmentCallback) productAdapter.cartCallback;
                if (callback != null) {
                    callback.invoke(product);
                }
                break;
        }
    }
}
