/*
 * Holds one CartRepository, set once at construction, with no other state or behavior.
 */
package unnamed;

import ph.ixrabex.shakeysapp.data.repository.CartRepository;

public final class RepositoryHolder5 {
   public final CartRepository repository;

   public RepositoryHolder5(CartRepository instance) {
      super();
      this.repository = instance;
   }
}
