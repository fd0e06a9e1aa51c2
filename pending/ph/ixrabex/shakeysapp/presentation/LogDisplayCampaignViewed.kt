package ph.ixrabex.shakeysapp.presentation

import org.json.JSONObject
import ph.ixrabex.shakeysapp.platform.remote.clevertap.CleverTapRemoteSource
import unnamed.LogPrinter
import unnamed.ProfileRepository

suspend fun MainViewModel.logDisplayCampaignViewed(id: String) {
    val profileRepo = (cleverTapHolder.repository.remoteSource as CleverTapRemoteSource).clevertapInstance.b.profileRepository
    val jsonObject = JSONObject()
    try {

        jsonObject.put("evtName", "Notification Viewed")
        // A missing controller or unknown id returns silently, so nothing is queued.
        val displayUnit = profileRepo.controllerManager.displayUnitController?.getDisplayUnit(id) ?: return
        val displayUnitDatum = displayUnit.a() ?: return

        jsonObject.put("evtData", displayUnitDatum)

        // Unlike the clicked path, no tracker call comes first; both paths queue type 4 with the
        // unit's reference time.
        profileRepo.eventQueue.queueEvent(
            context = profileRepo.context,
            eventJSON = jsonObject,
            type = 4,
            referenceTime = ProfileRepository.getReferenceTime(displayUnitDatum)
        )
    } catch (t: Throwable) {
        // Errors are logged, not rethrown.
        LogPrinter.v(
            profileRepo.config.M,
            "DisplayUnit : Failed to push Display Unit viewed event" + t.toString()
        )
    }
}
