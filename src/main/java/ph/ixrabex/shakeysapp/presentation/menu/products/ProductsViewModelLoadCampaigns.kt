package ph.ixrabex.shakeysapp.presentation.menu.products

import ph.ixrabex.shakeysapp.domain.model.clevertap.Campaign
import ph.ixrabex.shakeysapp.utils.ScreenType

@Suppress("UNCHECKED_CAST")
internal suspend fun ProductsViewModel.loadCampaigns() {
        // Only menu-screen campaigns, and each emission replaces the current campaign value.
        superCardRepository.observeScreen(ScreenType.MENU).collect {
            campaigns.setValue(it as List<Campaign>?)
        }
    }
