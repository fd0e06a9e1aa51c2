/*
 * A callback taking a product and a favorite flag that starts a coroutine in the home view model's
 * scope to run UpdateFavoriteProductBlock with both values. The variant number picks a switch
 * branch, but the two branches hold identical code, so every variant behaves the same. Each launch
 * carries a CoroutineErrorHandler built from the CoroutineExceptionHandler key. The callback
 * returns Unit as soon as the job is launched, without waiting for the update to finish.
 */
package ph.ixrabex.shakeysapp.presentation.home;

import kotlinx.coroutines.CoroutineExceptionHandler;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import ph.ixrabex.shakeysapp.domain.model.product.Product;

import unnamed.CoroutineErrorHandler;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class FavoriteProductAction implements Function2 {
    /**
     * Only selects the branch in invoke; 0 and any other value run the same launch.
     */
    public final int variant;
    public final HomeFragment fragment;

    public FavoriteProductAction(HomeFragment homeFragment, int variant) {
        this.variant = variant;
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object product, Object isFavorite) {
        int currentVariant = this.variant;
        Unit unit = Unit.INSTANCE;
        HomeFragment homeFragment = this.fragment;
        // Both arguments arrive untyped, so a non-Product first argument or a non-Boolean second
        // one throws ClassCastException here, before any coroutine starts.
        Product favoriteProduct = (Product) product;
        boolean favorite = ((Boolean) isFavorite).booleanValue();
        switch (currentVariant) {
            case 0: {
                HomeViewModel homeViewModel = homeFragment.getViewModel();
                CoroutineScope scope = ViewModelKt.getViewModelScope(homeViewModel);
                CoroutineExceptionHandler.Key handlerKey = CoroutineExceptionHandler.Key;
                // The job belongs to the view model's scope, so it is cancelled when the view
                // model is cleared, not when the fragment's view is destroyed.
                BuildersKt.launch(scope, new CoroutineErrorHandler(handlerKey, 15), CoroutineStart.DEFAULT,
                        (s, c) -> new UpdateFavoriteProductBlock(homeViewModel, favoriteProduct, favorite).invoke(c));
                return unit;
            }
            default: {
                HomeViewModel homeViewModel = homeFragment.getViewModel();
                CoroutineScope scope = ViewModelKt.getViewModelScope(homeViewModel);
                CoroutineExceptionHandler.Key handlerKey = CoroutineExceptionHandler.Key;
                BuildersKt.launch(scope, new CoroutineErrorHandler(handlerKey, 15), CoroutineStart.DEFAULT,
                        (s, c) -> new UpdateFavoriteProductBlock(homeViewModel, favoriteProduct, favorite).invoke(c));
                return unit;
            }
        }
    }
}
