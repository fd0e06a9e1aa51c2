package ph.ixrabex.shakeysapp.presentation

suspend fun MainViewModel.logDisplayCampaignViewed(id: String) {
    // The SDK builds the "Notification Viewed" event from the display unit with this id and
    // queues it; a missing controller or unknown id queues nothing, and errors are only logged.
    // Unlike the clicked path, no tracker call comes first.
    cleverTapInstance.pushDisplayUnitViewedEventForID(id)
}
