package ph.ixrabex.shakeysapp.platform.remote.category

import unnamed.CategoryApi
import unnamed.CategoryRemoteEntity


class CategoryRemoteDataSourceImpl(
    private val api: CategoryApi,
) {
    /**
     * A null results list is returned as an empty list, never null.
     */
    suspend fun getCategories(): List<CategoryRemoteEntity> =
        api.getCategories("shakeys", "sort_order", "Android app,Mobile", 1000).results.orEmpty()
    /**
     * Returns null when the response has no results list or an empty one.
     */
    suspend fun getCategoryByCode(code: String?): CategoryRemoteEntity? =
        api.getCategoryByCode("shakeys", "sort_order", "Android app,Mobile", code, 1000).results?.let {
            it.firstOrNull()
        }

    /** The category list has no by-id call: the category with [id] from the full list, or null. */
    suspend fun getCategoryById(id: Int): CategoryRemoteEntity? = getCategories().firstOrNull { it.id == id }
}
