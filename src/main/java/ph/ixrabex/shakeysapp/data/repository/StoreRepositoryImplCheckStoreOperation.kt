/*
 * Reports any operation at any store as allowed by returning true.
 */
package ph.ixrabex.shakeysapp.data.repository

suspend fun checkStoreOperation(repository: StoreRepository, storeId: String, operation: String): Boolean {
    return true
}
