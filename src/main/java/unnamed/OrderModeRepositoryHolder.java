/*
 * Holds one OrderModeRepository, set in the constructor and kept in a final field.
 */
package unnamed;

import ph.ixrabex.shakeysapp.data.repository.OrderModeRepository;

public final class OrderModeRepositoryHolder {
    public final OrderModeRepository repository;

    public OrderModeRepositoryHolder(OrderModeRepository orderModeRepository) {
        this.repository = orderModeRepository;
    }
}
