/*
 * Gson type token capturing List<OrderTransaction> so generic deserialization keeps its element
 * type.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import ph.ixrabex.shakeysapp.data.repository.OrderTransaction

class PromoNewsTypeToken : TypeToken<List<OrderTransaction>>()
