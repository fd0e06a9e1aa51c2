package unnamed

import ph.ixrabex.shakeysapp.data.repository.GuestFavoritesRepository
import ph.ixrabex.shakeysapp.data.repository.ProductRepository

/** The favourites screen's repositories (graph case 126): the product cache and the guest favourites. */
class CampaignRepository(
    @JvmField val productRepository: ProductRepository,
    @JvmField val favoritesRepository: GuestFavoritesRepository,
)
