/*
 * Exposes active orders as a stream: getActiveOrders wraps a block in a LambdaFlow and hands that
 * block this instance, which carries the order and user repositories.
 */
package ph.ixrabex.shakeysapp.domain.usecase.order;

import ph.ixrabex.shakeysapp.data.repository.OrderRepository;
import ph.ixrabex.shakeysapp.data.repository.UserRepository;

import unnamed.LambdaFlow;

public final class ActiveOrdersUseCase {
    public final OrderRepository orderRepository;
    public final UserRepository customerRepository;

    public ActiveOrdersUseCase(OrderRepository orderRepository, UserRepository userRepository) {
        this.orderRepository = orderRepository;
        this.customerRepository = userRepository;
    }

    public final LambdaFlow getActiveOrders() {
        // Each call makes a new LambdaFlow and block, with null as the block's second argument.
        return new LambdaFlow(new GetActiveOrdersUseCaseImpl$getActiveOrders$2(this, null));
    }
}
