package unnamed

import com.google.gson.reflect.TypeToken
import ph.ixrabex.shakeysapp.platform.cache.product.models.CategoryDetailCacheEntity

/**
 * Captures List<CategoryDetailCacheEntity> as a runtime type so Gson can deserialize cached lists.
 */
class CategoryDetailCacheListType : TypeToken<List<CategoryDetailCacheEntity>>() {
}
