package ph.ixrabex.shakeysapp.domain.usecase.products;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;

import ph.ixrabex.shakeysapp.data.repository.ProductRepository;
import ph.ixrabex.shakeysapp.data.repository.UserRepository;

import unnamed.ChannelFlowBlock;
import unnamed.FlowOperator;
import unnamed.ProductRecommendationSource;
import unnamed.ScreenFlowProvider;

/**
 * Combines products, user data and recommendation data for the recommended-products flow.
 */
public final class RecommendedProductsUseCase {
    public final ProductRepository productRepository;
    public final UserRepository customerRepository;
    public final ProductRecommendationSource recommendationSource;
    public final ScreenFlowProvider dispatcherProvider;

    public RecommendedProductsUseCase(ProductRepository productRepository, UserRepository customerRepository, ProductRecommendationSource productRecommendationDataSource, ScreenFlowProvider dispatcherProvider) {
        this.productRepository = productRepository;
        this.customerRepository = customerRepository;
        this.recommendationSource = productRecommendationDataSource;
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * With BufferOverflow.SUSPEND, the producer waits while the channel buffer is full instead of
     * dropping values.
     */
    public final FlowOperator getRecommendedProducts() {
        // -2: default buffered channel capacity
        return new FlowOperator(0, new ChannelFlowBlock(new GetRecommendedProductsUseCaseImpl$getRecommendedProducts$2(this, null), EmptyCoroutineContext.INSTANCE, -2, BufferOverflow.SUSPEND), new GetRecommendedProductsUseCaseImpl$getRecommendedProducts$3(3, null));
    }
}
