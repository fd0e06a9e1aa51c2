/*
 * Holds one final reference to a ProductsFragment, set at construction and never changed
 * afterwards.
 */
package unnamed;

import ph.ixrabex.shakeysapp.presentation.menu.products.ProductsFragment;

public final class ProductsFragmentHolder {
    public final ProductsFragment fragment;

    public ProductsFragmentHolder(ProductsFragment productsFragment) {
        this.fragment = productsFragment;
    }
}
