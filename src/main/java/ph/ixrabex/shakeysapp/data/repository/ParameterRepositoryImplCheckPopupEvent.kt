/*
 * Looks up a popup event by name and maps it to a PopupEvent, with -1 for a missing id and "" for
 * missing text fields. A null response gives null.
 */
package ph.ixrabex.shakeysapp.data.repository

import unnamed.resolveErrorMessage

import ph.ixrabex.shakeysapp.domain.model.parameter.PopupEvent

internal class ParameterRepositoryImplCheckPopupEvent(
    private val repository: ParameterRepositoryImpl,
    private val eventName: String
) {
    suspend operator fun invoke() = try {
        repository.remoteDataSource.checkPopUpEvent(eventName)?.let { popupEvent ->
            PopupEvent(
                id = popupEvent.id ?: -1,
                startTime = popupEvent.startTime.orEmpty(),
                code = popupEvent.code.orEmpty(),
                name = popupEvent.name.orEmpty(),
                endTime = popupEvent.endTime.orEmpty(),
                client = popupEvent.client.orEmpty(),
                brand = popupEvent.brand.orEmpty()
            )
        }
    } catch (throwable: Exception) {
        // Only Exception is caught, so an Error from the call propagates. A caught failure is
        // reported, then null is returned.
        throwable.resolveErrorMessage(isCrashlytics = true, reportFrom = "")
        null
    }
}
