/*
 * A Gson TypeToken subclass that keeps List<DaysAvailabilityCacheEntity> as its generic type at
 * runtime.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import ph.ixrabex.shakeysapp.platform.cache.product.models.DaysAvailabilityCacheEntity

class DaysAvailabilityListToken : TypeToken<List<DaysAvailabilityCacheEntity>>()
