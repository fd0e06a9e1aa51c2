/*
 * Looks up and lists menu categories, running single lookups on Dispatchers.IO and handing the
 * repository itself to helper functions that read its cache and remote sources. The extension
 * mappers at the end turn cache and remote entities into Category, and turn a Category back into a
 * cache entity.
 */
package ph.ixrabex.shakeysapp.data.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ph.ixrabex.shakeysapp.platform.cache.category.CategoryCache
import ph.ixrabex.shakeysapp.platform.remote.category.CategoryRemoteDataSourceImpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ph.ixrabex.shakeysapp.domain.model.Category
import unnamed.AppMiscHelper
import unnamed.CategoryCacheEntity
import unnamed.CategoryRemoteEntity
import unnamed.ConverterUtils
import unnamed.SecurePreferencesManager

class CategoryRepository(
    val cacheSource: CategoryCache,
    val remoteSource: CategoryRemoteDataSourceImpl,
    val categoryStore: Any?,
    val dispatcher: Any?,
    val categoryMapper: SecurePreferencesManager
) {
    /**
     * this@CategoryRepository is needed because inside the withContext block a plain this is the
     * CoroutineScope. The two-argument call does not match this one-argument member, so it does
     * not recurse.
     */
    suspend fun getCategoryByCode(categoryCode: String): Category? {
    return withContext(Dispatchers.IO) { 
        getCategoryByCode(this@CategoryRepository, categoryCode)
    }
}
    suspend fun getCategoryById(categoryId: Int): Category? = withContext(Dispatchers.IO) { getCategoryById(this@CategoryRepository, categoryId) }

    /** The menu's categories, cache first (NetworkBoundCategoryListFlow). */
    fun getCategories(forceRefresh: Boolean): Flow<Any> = flow { emitCategoryList(this@CategoryRepository, forceRefresh) }
}

/** The category mappers of AppMiscHelper and ConverterUtils, as the lookups call them. */
internal fun CategoryCacheEntity.toCategory(): Category = AppMiscHelper.toCategory(this)

internal fun CategoryRemoteEntity.toCategory(): Category = ConverterUtils.toCategory(this)

internal fun Category.toCategoryCache(): CategoryCacheEntity = AppMiscHelper.toDto(this)
