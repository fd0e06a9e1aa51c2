/*
 * Points a LiveData builder scope at the category flow from getCategoriesUseCase, converted to
 * LiveData.
 */
package ph.ixrabex.shakeysapp.presentation.menu.products

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.Flow
import ph.ixrabex.shakeysapp.domain.model.Category

internal suspend fun ProductsViewModel.loadCategories(scope: LiveDataScope<List<Category>>) {
        @Suppress("UNCHECKED_CAST")
        val categoryFlow: Flow<List<Category>> = getCategoriesUseCase.getCategories() as Flow<List<Category>>
        // emitSource replaces any earlier source the scope was following.
        scope.emitSource(categoryFlow.asLiveData())
    }
