/*
 * Fetches a store's extra settings, with the two flags choosing whether on-us details and
 * additional delivery time are requested, and maps the reply into a StoreAdditionalConfig. A
 * missing store code becomes an empty string and a missing additionalEdt becomes 0. Absent on-us
 * details and an absent detail list stay null.
 */
package ph.ixrabex.shakeysapp.data.repository

import ph.ixrabex.shakeysapp.domain.model.polygon.AdditionalEdtDetails
import ph.ixrabex.shakeysapp.domain.model.polygon.OnUsDetails
import ph.ixrabex.shakeysapp.domain.model.polygon.StoreAdditionalConfig
import unnamed.StoreAdditionalConfigRemoteRequest

internal suspend fun PolygonRepository.checkStoreAdditionalConfig(
        storeCode: String, onUsCheck: Boolean, edtCheck: Boolean
): StoreAdditionalConfig {
    val storeAdditionalConfigRemoteRequest = StoreAdditionalConfigRemoteRequest(
            storeCode = storeCode, includeOnUs = onUsCheck, includeAdditionalTime = edtCheck
    )
    // This call goes through polygonService.apiService directly.
    val response = polygonService.apiService.checkStoreAdditionalConfig(storeAdditionalConfigRemoteRequest)


    // Each entry is copied field by field without defaults.
    val additionalEdtDetails = response.additionalEdtDetails?.map {
        AdditionalEdtDetails(
                additionalTime = it.additionalTime, id = it.id, reason = it.reason, remark = it.remark
        )
    }

    return StoreAdditionalConfig(
            storeCode = response.storeCode ?: "",
            additionalEdt = response.additionalEdt ?: 0,
            onUsDetails = response.onUsDetails?.let {
                OnUsDetails(
                        isActive = it.isActive, reason = it.reason, remark = it.remark
                )
            },
            additionalEdtDetails = additionalEdtDetails as ArrayList<AdditionalEdtDetails>?

    )
}
