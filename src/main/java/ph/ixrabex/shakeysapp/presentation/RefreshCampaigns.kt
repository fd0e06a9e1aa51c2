/*
 * Pushes the campaign name as an event with no properties, skipping blank or whitespace-only
 * names.
 */
package ph.ixrabex.shakeysapp.presentation

suspend fun MainViewModel.refreshCampaigns(campaign: String) {
    val cleverTapInstance = this.cleverTapInstance

    if (campaign.trim().isNotEmpty()) {
        cleverTapInstance.pushEvent(campaign, null)
    }
}
