package unnamed

import com.google.gson.reflect.TypeToken

/**
 * The subclass keeps the List<OrderTransaction> type argument that erasure would drop, for Gson.
 */
class PromoNewsTypeToken : TypeToken<List<OrderTransaction>>()
