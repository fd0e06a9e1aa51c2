/*
 * Produces a flow of ResultState<Product> for a free cart item by handing this instance, with its
 * cart use case, product lookup and cart repository, to
 * CreateFreeCartItemFlowKt.createFreeCartItem.
 */
package ph.ixrabex.shakeysapp.domain.usecase.cart;

import kotlinx.coroutines.flow.Flow;

import ph.ixrabex.shakeysapp.domain.model.product.Product;
import unnamed.ResultState;
import unnamed.ProductLookupUseCase;

import ph.ixrabex.shakeysapp.data.repository.CartRepository;

public final class FreeCartItemCreator {
    public final GetCartUseCase cartItemSource;
    public final ProductLookupUseCase productRepository;
    public final CartRepository cartRepository;

    public FreeCartItemCreator(GetCartUseCase cartItemSource, ProductLookupUseCase productRepository, CartRepository cartRepository) {
        this.cartItemSource = cartItemSource;
        this.productRepository = productRepository;
        this.cartRepository = cartRepository;
    }

    public final Flow<ResultState<Product>> createFreeCartItem() {
        return CreateFreeCartItemFlowKt.createFreeCartItem(this);
    }
}
