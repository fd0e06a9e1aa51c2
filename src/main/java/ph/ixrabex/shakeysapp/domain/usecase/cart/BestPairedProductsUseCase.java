/*
 * Supplies products to pair with the cart by delegating the stream to BestPairedProductsFlowKt
 * with this instance and its product, user, preferences and screen-flow sources.
 * filterPricedProducts turns a fetched product list into a result state that keeps only products
 * with a positive price.
 */
package ph.ixrabex.shakeysapp.domain.usecase.cart;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

import ph.ixrabex.shakeysapp.data.repository.ProductRepository;
import ph.ixrabex.shakeysapp.data.repository.UserRepository;
import ph.ixrabex.shakeysapp.domain.model.product.Product;

import unnamed.LoadingState;
import unnamed.AppPreferencesUseCase;
import unnamed.ResultState;
import unnamed.ScreenFlowProvider;
import unnamed.SuccessState;

public final class BestPairedProductsUseCase {
    public final ProductRepository productRepository;
    public final UserRepository categoryRepository;
    public final AppPreferencesUseCase recommendationSource;
    public final ScreenFlowProvider dispatcherProvider;

    public BestPairedProductsUseCase(ProductRepository productRepository, UserRepository customerRepository, AppPreferencesUseCase productRecommendationDataSource, ScreenFlowProvider dispatcherProvider) {
        this.productRepository = productRepository;
        this.categoryRepository = customerRepository;
        this.recommendationSource = productRecommendationDataSource;
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * Keeps products whose getPrice() is above 0.0, so zero and negative prices drop out. If none
     * remain it returns LoadingState.INSTANCE instead of an empty success. For example, prices
     * [0.0, 149.0, -1.0] give a SuccessState holding the single 149.0 product, while [0.0] or an
     * empty list gives LoadingState.
     */
    public static final ResultState filterPricedProducts(BestPairedProductsUseCase useCase, List products) {
        Iterable allProducts = products;
        List filteredProducts = new ArrayList();
        // Each element is cast to Product, and the kept products stay in their input order.
        for (Object obj : allProducts) {
            if (((Product) obj).getPrice() > 0.0d) {
                filteredProducts.add(obj);
            }
        }
        if (filteredProducts.isEmpty()) {
            return LoadingState.INSTANCE;
        }
        return new SuccessState(filteredProducts);
    }

    public final Flow getBestPairedProducts() {
        // a channel flow with the default buffer, its errors caught
        return BestPairedProductsFlowKt.getBestPairedProducts(this);
    }
}
