/*
 * Builds the re-order flow for delivery. reOrderDelivery passes the item list and this instance to
 * ReOrderDeliveryFlowKt, whose block can reach every collaborator held here: product, cart and
 * user repositories, the cart submitter, limit policy provider, repository holder,
 * B1t1LimitChecker, temporary supercard access setter, preferences and events. The returned flow
 * does its upstream work on Dispatchers.IO.
 */
package ph.ixrabex.shakeysapp.domain.usecase.order.reorder;

import java.util.List;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import ph.ixrabex.shakeysapp.data.repository.CartRepository;
import ph.ixrabex.shakeysapp.data.repository.ProductRepository;
import ph.ixrabex.shakeysapp.data.repository.UserRepository;
import ph.ixrabex.shakeysapp.domain.usecase.cart.B1t1LimitChecker;
import ph.ixrabex.shakeysapp.domain.usecase.cart.CartItemSubmitter;
import ph.ixrabex.shakeysapp.domain.usecase.supercardv2.SetHasTempAccessToSupercardUseCaseImpl;

import unnamed.LimitPolicyProvider;
import unnamed.AppPreferencesUseCase;
import unnamed.RepositoryHolder5;
import ph.ixrabex.shakeysapp.data.repository.EventRepository;

public final class ReOrderDeliveryUseCase {
    public final ProductRepository productRepository;
    public final CartRepository cartRepository;
    public final UserRepository customerRepository;
    public final CartItemSubmitter cartUseCase;
    /**
     * cartItemSource is typed LimitPolicyProvider, the same type B1t1LimitChecker stores as its
     * limit policy.
     */
    public final LimitPolicyProvider cartItemSource;
    public final RepositoryHolder5 cartLimitPolicy;
    public final B1t1LimitChecker cartItemChecker;
    public final SetHasTempAccessToSupercardUseCaseImpl setHasTempAccessToSupercardUseCase;
    public final AppPreferencesUseCase recommendationSource;
    public final EventRepository dispatcherProvider;

    /**
     * All ten collaborators are stored as given, with no null checks. Field names follow the
     * parameter names, so dispatcherProvider holds an EventRepository and cartItemSource holds a
     * LimitPolicyProvider.
     */
    public ReOrderDeliveryUseCase(ProductRepository productRepository, CartRepository cartRepository, UserRepository customerRepository, CartItemSubmitter cartUseCase, LimitPolicyProvider cartItemSource, RepositoryHolder5 cartLimitPolicy, B1t1LimitChecker cartItemChecker, SetHasTempAccessToSupercardUseCaseImpl setHasTempAccessToSupercardUseCase, AppPreferencesUseCase recommendationSource, EventRepository dispatcherProvider) {
        this.productRepository = productRepository;
        this.cartRepository = cartRepository;
        this.customerRepository = customerRepository;
        this.cartUseCase = cartUseCase;
        this.cartItemSource = cartItemSource;
        this.cartLimitPolicy = cartLimitPolicy;
        this.cartItemChecker = cartItemChecker;
        this.setHasTempAccessToSupercardUseCase = setHasTempAccessToSupercardUseCase;
        this.recommendationSource = recommendationSource;
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * reOrderItems goes to the flow's block as given. It is not checked here for null or empty.
     * The caller receives that flow moved onto Dispatchers.IO.
     */
    public final Flow reOrderDelivery(List reOrderItems) {
        Flow flow = ReOrderDeliveryFlowKt.reOrderDelivery(this, reOrderItems);
        // flowOn affects only the upstream built above; any operators the caller adds after this
        // still run in the caller's context.
        return FlowKt.flowOn(flow, Dispatchers.getIO());
    }
}
