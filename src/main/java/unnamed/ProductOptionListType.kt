/*
 * Keeps the full generic type List<ProductOptionCacheEntity> so Gson can rebuild a typed list.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import ph.ixrabex.shakeysapp.platform.cache.product.models.ProductOptionCacheEntity

class ProductOptionListType :
    TypeToken<List<ProductOptionCacheEntity>>()
