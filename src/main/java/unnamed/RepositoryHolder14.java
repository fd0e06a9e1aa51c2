/*
 * Immutable holder for one OrderRepository reference given at construction.
 */
package unnamed;

import ph.ixrabex.shakeysapp.data.repository.OrderRepository;

public final class RepositoryHolder14 {
    public final OrderRepository repository;

    public RepositoryHolder14(OrderRepository repository) {
        this.repository = repository;
    }
}
