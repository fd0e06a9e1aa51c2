package ph.ixrabex.shakeysapp.data.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ph.ixrabex.shakeysapp.platform.cache.category.CategoryCache
import ph.ixrabex.shakeysapp.platform.remote.category.CategoryRemoteDataSourceImpl

import unnamed.CategoryMapper
import unnamed.CategoryStore
import unnamed.DispatcherProvider

class CategoryRepository(
    val cacheSource: CategoryCache,
    val remoteSource: CategoryRemoteDataSourceImpl,
    val categoryStore: CategoryStore,
    val dispatcher: DispatcherProvider,
    val categoryMapper: CategoryMapper
) {
    /**
     * Reads go straight to remoteSource on Dispatchers.IO. cacheSource and categoryStore are not
     * consulted in this method.
     */
    suspend fun getCategoryByCode(categoryCode: String): Any? {
    return withContext(Dispatchers.IO) { 
        remoteSource.getCategoryByCode(categoryCode)
    }
}
    suspend fun getCategoryById(categoryId: Int): Any? = withContext(Dispatchers.IO) { remoteSource.getCategoryById(categoryId) }
}
