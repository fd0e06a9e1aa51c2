/*
 * Holds a single category repository, set once in the constructor and never replaced.
 */
package unnamed;

import ph.ixrabex.shakeysapp.data.repository.CategoryRepository;

public final class CategoryRepositoryHolder {
    public final CategoryRepository repository;

    public CategoryRepositoryHolder(CategoryRepository categoryRepository) {
        this.repository = categoryRepository;
    }
}
