/*
 * Holds the order repository as gateway, set once in the constructor.
 */
package unnamed;

import ph.ixrabex.shakeysapp.data.repository.OrderRepository;

public final class GatewayHolder {
    public final OrderRepository gateway;

    public GatewayHolder(OrderRepository orderRepository) {
        this.gateway = orderRepository;
    }
}
