/*
 * Selects the category coded "pizzanatic" and signals the menu tab; a missing category changes no
 * state.
 */
package ph.ixrabex.shakeysapp.presentation.menu.products

internal suspend fun ProductsViewModel.proceedToSuperCardExclusivesCategory() {
        val category = connectivity.repository.getCategoryByCode("pizzanatic")
        category?.let {
            this.category.setValue(it)
            _selectedCategory.setValue(it)
            _isShowMenuTab.setValue(Unit)
        }
    }
