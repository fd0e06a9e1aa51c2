package ph.ixrabex.shakeysapp.domain.usecase.favorites;

import kotlinx.coroutines.flow.d;

import ph.ixrabex.shakeysapp.data.repository.GuestFavoritesRepository;
import ph.ixrabex.shakeysapp.data.repository.UserRepository;

import unnamed.BackgroundDispatcher;
import unnamed.BaseDispatcher;
import unnamed.DispatcherDefaults;
import unnamed.Flow;
import unnamed.LambdaFlow;

/**
 * Reads favorites through the user repository and the guest favorites repository, both fixed at
 * construction.
 */
public final class SkuFavoritesUseCase {
    public final UserRepository customerRepository;
    public final GuestFavoritesRepository favoritesRepository;

    public SkuFavoritesUseCase(UserRepository customerRepository, GuestFavoritesRepository guestFavoritesRepository) {
        this.customerRepository = customerRepository;
        this.favoritesRepository = guestFavoritesRepository;
    }

    /**
     * Builds a new flow on each call. The caller receives the result of d.n applied to that flow
     * and BackgroundDispatcher.INSTANCE.
     */
    public final Flow getSkuFavorites() {
        LambdaFlow flow = new LambdaFlow(new GetSkuFavoritesUseCaseImpl$getSkuFavorites$2(this, null));
        // value unused; only the static read remains
        BaseDispatcher defaultDispatcher = DispatcherDefaults.DEFAULT;
        return d.n(flow, BackgroundDispatcher.INSTANCE);
    }
}
