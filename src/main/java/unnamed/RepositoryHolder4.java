/*
 * Holds one OrderRepository given at construction, with no null check.
 */
package unnamed;

import ph.ixrabex.shakeysapp.data.repository.OrderRepository;

public final class RepositoryHolder4 {
    public final OrderRepository repository;

    public RepositoryHolder4(OrderRepository repository) {
        this.repository = repository;
    }
}
