package ph.ixrabex.shakeysapp.presentation

import ph.ixrabex.shakeysapp.platform.remote.clevertap.CleverTapRemoteSource

suspend fun MainViewModel.refreshCampaigns(campaign: String) {
    val cleverTapInstance =
        (campaignHolder.repository.remoteSource as CleverTapRemoteSource).clevertapInstance

    // Blank or whitespace-only names are skipped, but the untrimmed string is passed on.
    if (campaign.trim().isNotEmpty()) {
        cleverTapInstance.l(campaign, null)
    }
}
