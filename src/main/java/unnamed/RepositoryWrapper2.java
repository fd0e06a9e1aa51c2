/*
 * Holds the ProductRepository given to its constructor in a public final field that never changes
 * afterwards.
 */
package unnamed;

import ph.ixrabex.shakeysapp.data.repository.ProductRepository;
import ph.ixrabex.shakeysapp.data.repository.UserRepository;

public final class RepositoryWrapper2  {
    public final ProductRepository repository;

    public RepositoryWrapper2(ProductRepository productRepository, UserRepository repository){
        this.repository = productRepository;
    }
}
