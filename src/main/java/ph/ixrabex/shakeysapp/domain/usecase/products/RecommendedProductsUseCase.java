/*
 * Supplies recommended products by delegating to RecommendedProductsFlowKt with this instance and
 * its product, user, preferences and screen-flow sources. It holds the same four collaborator
 * types, in the same constructor order, as BestPairedProductsUseCase, so both can be wired from
 * one set of dependencies.
 */
package ph.ixrabex.shakeysapp.domain.usecase.products;

import kotlinx.coroutines.flow.Flow;

import ph.ixrabex.shakeysapp.data.repository.ProductRepository;
import ph.ixrabex.shakeysapp.data.repository.UserRepository;

import unnamed.AppPreferencesUseCase;
import unnamed.ScreenFlowProvider;

public final class RecommendedProductsUseCase {
    public final ProductRepository productRepository;
    public final UserRepository customerRepository;
    public final AppPreferencesUseCase recommendationSource;
    public final ScreenFlowProvider dispatcherProvider;

    /**
     * The preferences use case arrives as productRecommendationDataSource and is stored as
     * recommendationSource.
     */
    public RecommendedProductsUseCase(ProductRepository productRepository, UserRepository customerRepository, AppPreferencesUseCase productRecommendationDataSource, ScreenFlowProvider dispatcherProvider) {
        this.productRepository = productRepository;
        this.customerRepository = customerRepository;
        this.recommendationSource = productRecommendationDataSource;
        this.dispatcherProvider = dispatcherProvider;
    }

    public final Flow getRecommendedProducts() {
        // a channel flow with the default buffer, its errors caught
        return RecommendedProductsFlowKt.getRecommendedProducts(this);
    }
}
