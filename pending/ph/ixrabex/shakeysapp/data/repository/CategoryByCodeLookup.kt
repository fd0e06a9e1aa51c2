package ph.ixrabex.shakeysapp.data.repository

import ph.ixrabex.shakeysapp.domain.model.Category
import unnamed.toCategory
import unnamed.toCategoryCache

/**
 * Cache first. A remote hit is inserted only if absent, and a remote miss returns null without
 * caching anything.
 */
private suspend fun getCategoryByCode(repository: CategoryRepository, code: String): Category? {
    repository.cacheSource.getCategoryByCode(code)?.let { return it.toCategory() }
    val response = repository.remoteSource.getCategoryByCode(code) ?: return null
    val domain = response.toCategory()
    repository.cacheSource.insertCategoryIfNotExist(domain.toCategoryCache())
    return domain
}
