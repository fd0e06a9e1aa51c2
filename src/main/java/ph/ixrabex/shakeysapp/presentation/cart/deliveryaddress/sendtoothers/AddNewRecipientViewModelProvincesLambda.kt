package ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.sendtoothers

import androidx.lifecycle.LiveDataScope
import ph.ixrabex.shakeysapp.domain.model.parameter.Province
import unnamed.Loading
import unnamed.Resource
import unnamed.SendToOthersViewModel
import unnamed.SuccessState

/**
 * Emits Loading, loads provinces and, on success with a recipient present, stores the code of the
 * province whose name matches the recipient's province before emitting the result.
 */
internal suspend fun SendToOthersViewModel.loadProvinces(scope: LiveDataScope<Resource<*>>) {
    scope.emit(Loading)
    val resource = provinceUseCase.provinces() as Resource<*>
    // The recipient's province takes precedence over the send recipient's, and names must match
    // exactly.
    if (resource is SuccessState<*> && (recipientLiveData.value != null || sendRecipientLiveData.value != null)) {
        val province = (resource.data as Iterable<*>).firstOrNull { item ->
            (item as Province).name == (recipientLiveData.value?.province ?: sendRecipientLiveData.value?.province)
        } as Province?
        if (province != null && province.code != null) {
            // If no name matches or the code is null, provinceSource keeps its previous value.
            guestSource.value = province.code
        }
    }
    // provinceSource is set before the result is emitted, so observers of the list can already
    // read the matching code.
    scope.emit(resource)
}
