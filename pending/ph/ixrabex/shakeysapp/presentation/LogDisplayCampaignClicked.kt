package ph.ixrabex.shakeysapp.presentation

import org.json.JSONObject
import ph.ixrabex.shakeysapp.platform.remote.clevertap.CleverTapRemoteSource
import unnamed.LogPrinter
import unnamed.ProfileRepository

suspend fun MainViewModel.logDisplayCampaignClicked(id: String) {
    val profileRepo = (cleverTapHolder.repository.remoteSource as CleverTapRemoteSource).clevertapInstance.b.profileRepository
    val jsonObject = JSONObject()
    try {
        jsonObject.put("evtName", "Notification Clicked")
        // An unknown id, or no display unit controller yet, ends the call quietly, with nothing
        // queued or logged.
        val displayUnit = profileRepo.controllerManager.displayUnitController?.getDisplayUnit(id) ?: return
        val displayUnitDatum = displayUnit.a() ?: return

        jsonObject.put("evtData", displayUnitDatum)
        // Tracker failures are swallowed so the clicked event is still queued afterwards.
        try {
            profileRepo.displayUnitTracker.track(displayUnitDatum)
        } catch (ignored: Throwable) {
        }

        profileRepo.eventQueue.queueEvent(
            context = profileRepo.context,
            eventJSON = jsonObject,
            type = 4,
            referenceTime = ProfileRepository.getReferenceTime(displayUnitDatum)
        )
    } catch (t: Throwable) {
        // Failures inside the try are only logged here, never rethrown to the caller.
        LogPrinter.v(
            profileRepo.config.M,
            "DisplayUnit : Failed to push Display Unit clicked event" + t.toString()
        )
    }
}
