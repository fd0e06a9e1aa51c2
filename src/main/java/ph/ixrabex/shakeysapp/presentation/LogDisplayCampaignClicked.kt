package ph.ixrabex.shakeysapp.presentation

suspend fun MainViewModel.logDisplayCampaignClicked(id: String) {
    // The SDK builds the "Notification Clicked" event from the display unit with this id, tracks
    // the click (tracker failures are swallowed) and queues the event. An unknown id, or no
    // display unit controller yet, ends the call quietly; failures are only logged, never
    // rethrown to the caller.
    cleverTapInstance.pushDisplayUnitClickedEventForID(id)
}
