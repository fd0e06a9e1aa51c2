package ph.ixrabex.shakeysapp.data.repository

import ph.ixrabex.shakeysapp.domain.model.store.OnUsSuspension

suspend fun checkOnUsSuspension(repository: StoreRepository, storeId: String): OnUsSuspension? {
    return repository.store.checkOnUsStoreSuspension(storeId)?.run {
        OnUsSuspension(
            message() ?: "",
            startTime(),
            note(),
            title(),
            reason(),
            endTime(),
            statusCode() ?: -1,
            isActive(),
            priority()
        )
    }
}
