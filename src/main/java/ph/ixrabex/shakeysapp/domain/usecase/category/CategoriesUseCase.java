/*
 * Provides the category stream by passing this instance, with its category and user repositories,
 * to GetCategoriesFlowBodyKt.categoriesFlow. No dispatcher is set here, so the flow runs in the
 * collector's context unless that function changes it.
 */
package ph.ixrabex.shakeysapp.domain.usecase.category;

import ph.ixrabex.shakeysapp.data.repository.CategoryRepository;
import ph.ixrabex.shakeysapp.data.repository.UserRepository;

import kotlinx.coroutines.flow.Flow;

public final class CategoriesUseCase {
    public final CategoryRepository categoryRepository;
    public final UserRepository customerRepository;

    public CategoriesUseCase(CategoryRepository categoryRepository, UserRepository customerRepository) {
        this.categoryRepository = categoryRepository;
        this.customerRepository = customerRepository;
    }

    public final Flow getCategories() {
        return GetCategoriesFlowBodyKt.categoriesFlow(this);
    }
}
