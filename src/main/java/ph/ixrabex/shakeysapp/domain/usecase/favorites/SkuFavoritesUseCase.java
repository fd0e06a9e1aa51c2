/*
 * Provides SKU favorites backed by the user and guest favorites repositories. getSkuFavorites
 * builds the flow through SkuFavoritesCollectKt and applies flowOn(Dispatchers.IO), so the
 * upstream repository work runs on the IO pool while the collector keeps its own context.
 */
package ph.ixrabex.shakeysapp.domain.usecase.favorites;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import ph.ixrabex.shakeysapp.data.repository.GuestFavoritesRepository;
import ph.ixrabex.shakeysapp.data.repository.UserRepository;


public final class SkuFavoritesUseCase {
    public final UserRepository customerRepository;
    public final GuestFavoritesRepository favoritesRepository;

    public SkuFavoritesUseCase(UserRepository customerRepository, GuestFavoritesRepository guestFavoritesRepository) {
        this.customerRepository = customerRepository;
        this.favoritesRepository = guestFavoritesRepository;
    }

    public final Flow getSkuFavorites() {
        return FlowKt.flowOn(SkuFavoritesCollectKt.skuFavoritesFlow(this), Dispatchers.getIO());
    }
}
