/*
 * Passes the super card activation request and its result to the CleverTap logger as a digital
 * super card registration.
 */
package ph.ixrabex.shakeysapp.presentation

import ph.ixrabex.shakeysapp.domain.model.supercardV2.ActivateDigitalSuperCardRequest
import ph.ixrabex.shakeysapp.domain.model.supercardV2.ActivateDigitalSuperCardResult

suspend fun MainViewModel.logRegisterDigitalSuperCard(
    newSuperCard: ActivateDigitalSuperCardRequest,
    result: ActivateDigitalSuperCardResult
) {
    // registrationStatus is always "success" whatever result holds, so this suits only calls made
    // after activation has succeeded.
    cleverTapLogger.logRegisterDigitalSuperCard(
        request = newSuperCard,
        result = result,
        registrationStatus = "success"
    )
}
