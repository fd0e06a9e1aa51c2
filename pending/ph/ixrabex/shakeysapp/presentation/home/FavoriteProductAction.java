package ph.ixrabex.shakeysapp.presentation.home;

import kotlinx.coroutines.CoroutineExceptionHandler;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import ph.ixrabex.shakeysapp.domain.model.product.Product;

import unnamed.CoroutineErrorHandler;
import unnamed.ay1;
import unnamed.Unit;
import unnamed.dx0;
import unnamed.ti0;
import unnamed.vi0;

/**
 * Callback for a product and its new favorite flag. Both variants start the same favorite update
 * in the home view model's scope.
 */
public final class FavoriteProductAction implements ay1 {
    public final int variant;
    public final HomeFragment fragment;

    public FavoriteProductAction(HomeFragment homeFragment, int variant) {
        this.variant = variant;
        this.fragment = homeFragment;
    }

    @Override
    public final Object q(Object product, Object isFavorite) {
        int currentVariant = this.variant;
        Unit unit = Unit.INSTANCE;
        HomeFragment homeFragment = this.fragment;
        Product favoriteProduct = (Product) product;
        boolean favorite = ((Boolean) isFavorite).booleanValue();
        switch (currentVariant) {
            case 0: {
                HomeViewModel homeViewModel = homeFragment.getHomeViewModel();
                vi0 scope = ViewModelKt.getViewModelScope(homeViewModel);
                ti0 handlerKey = CoroutineExceptionHandler.Key;
                // The update runs as a coroutine with a CoroutineErrorHandler, so this returns
                // before the favorite is saved.
                dx0.q(scope, new CoroutineErrorHandler(handlerKey, 15), null,
                        new HomeViewModel$updateFavoriteProduct$2(homeViewModel, favoriteProduct, favorite, null), 2);
                return unit;
            }
            default: {
                HomeViewModel homeViewModel = homeFragment.getHomeViewModel();
                vi0 scope = ViewModelKt.getViewModelScope(homeViewModel);
                ti0 handlerKey = CoroutineExceptionHandler.Key;
                dx0.q(scope, new CoroutineErrorHandler(handlerKey, 15), null,
                        new HomeViewModel$updateFavoriteProduct$2(homeViewModel, favoriteProduct, favorite, null), 2);
                return unit;
            }
        }
    }
}
