/*
 * Holds one OrderRepository, fixed at construction, in a public final field.
 */
package unnamed;

import ph.ixrabex.shakeysapp.data.repository.OrderRepository;

public final class RepositoryHolder6 {
    public final OrderRepository repository;

    public RepositoryHolder6(OrderRepository repository) {
        this.repository = repository;
    }
}
