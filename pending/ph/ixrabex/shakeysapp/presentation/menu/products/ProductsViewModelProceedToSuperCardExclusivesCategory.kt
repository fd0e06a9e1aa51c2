package ph.ixrabex.shakeysapp.presentation.menu.products

internal suspend fun ProductsViewModel.proceedToSuperCardExclusivesCategory() {
        val category = configRepository.getCategory("pizzanatic")
        // If the config has no such category, no state changes and the tab stays as is.
        category?.let {
            categoryState.setValue(it)
            selectedCategoryState.setValue(it)
            menuTabVisibility.setValue(Unit)
        }
    }
