/*
 * Maps the store service's on-us suspension record for a store into the domain OnUsSuspension.
 */
package ph.ixrabex.shakeysapp.data.repository

import ph.ixrabex.shakeysapp.domain.model.store.OnUsSuspension

suspend fun checkOnUsSuspension(repository: StoreRepository, storeId: String): OnUsSuspension? {
    // No record gives null; a missing storeCode becomes an empty string and a missing id becomes
    // -1.
    return repository.store.checkOnUsStoreSuspension(storeId)?.run {
        OnUsSuspension(
            storeCode ?: "",
            reason,
            dateModified,
            city,
            modifiedBy,
            remark,
            id ?: -1,
            onUsIsActive,
            status
        )
    }
}
