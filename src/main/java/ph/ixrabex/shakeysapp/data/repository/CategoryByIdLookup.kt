/*
 * Resolves a category by id cache-first; a remote result is returned and cached only when it is
 * active and available, otherwise null.
 */
package ph.ixrabex.shakeysapp.data.repository

import ph.ixrabex.shakeysapp.domain.model.Category

internal suspend fun getCategoryById(repository: CategoryRepository, categoryId: Int): Category? {
    repository.cacheSource.database.getCategoryById(categoryId)?.let { return it.toCategory() }

    val category = repository.remoteSource.getCategoryById(categoryId)
    // Comparing with true means only an explicit true passes the active check.
    if (category == null || category.isActive != true || !category.isAvailable) {
        return null
    }

    val domain = category.toCategory()
    repository.cacheSource.database.insertCategoryIfNotExist(domain.toCategoryCache())
    return domain
}
