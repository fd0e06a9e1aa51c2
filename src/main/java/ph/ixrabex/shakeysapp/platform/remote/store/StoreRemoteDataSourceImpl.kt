package ph.ixrabex.shakeysapp.platform.remote.store

import unnamed.StoreApi
import unnamed.StoreSuspension

class StoreRemoteDataSourceImpl(
    private val api: StoreApi
) {
     /**
      * Sorted by name ignoring case, so "bgc" falls between "Alabang" and "Cubao".
      */
     suspend fun  stores(
        id: String?,
        storeNameSearch: Boolean?,
        searchText: String?
    ) = api.getAllStores(
        id,
        storeNameSearch,
        searchText
    )
        .sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.name })

    /**
     * Returns the first [StoreSuspension] in the suspension response whose [StoreSuspension.status] is 1,
     * or null if there is none.
     */
    suspend fun checkOnUsStoreSuspension(storeId: String): StoreSuspension? {
        // A null results list and a list with no status 1 both give null.
        val wrapper = api.getLegacyOnus(storeId).results ?: return null
        return wrapper.firstOrNull { it.status == 1 }
    }
}
