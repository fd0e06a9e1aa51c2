/*
 * Subclassing Gson's TypeToken keeps the list's generic element type for deserialization.
 */
package unnamed

import com.google.gson.reflect.TypeToken

class ArrayListTypeToken : TypeToken<ArrayList<PayMayaLinkCardRemoteEntity?>?>()
