/*
 * Returns a category by code from the local cache, or else fetches it remotely and caches it; null
 * when neither source has it.
 */
package ph.ixrabex.shakeysapp.data.repository

import ph.ixrabex.shakeysapp.domain.model.Category

internal suspend fun getCategoryByCode(repository: CategoryRepository, code: String): Category? {
    repository.cacheSource.database.getCategoryByCode(code)?.let { return it.toCategory() }
    val response = repository.remoteSource.getCategoryByCode(code) ?: return null
    val domain = response.toCategory()
    repository.cacheSource.database.insertCategoryIfNotExist(domain.toCategoryCache())
    return domain
}
