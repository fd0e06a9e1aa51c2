/*
 * A one-argument callback whose variant number picks one of six jobs. Variants 0 to 4 treat the
 * target as a HomeViewModel and return a LiveData from the liveData builder, filled by a block for
 * tutorial-finished state, categories, promo and news banners, recommended products or featured
 * products. Any other variant treats the target as a HomeFragment and the argument as a Boolean.
 * If that Boolean is false, it saves the finished flag through the view model and opens the
 * tutorial dialog. If it is true, it only returns Unit.
 */
package ph.ixrabex.shakeysapp.presentation.home;

import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveDataScope;
import androidx.lifecycle.ViewModelKt;

import ph.ixrabex.shakeysapp.presentation.onboarding.tutorial.TutorialDialogFragment;


public final class HomeStartupAction implements Function1 {
    public final int variant;
    /**
     * Its real type depends on variant: a HomeViewModel for 0 to 4 and a HomeFragment otherwise. A
     * mismatch throws ClassCastException when invoke runs.
     */
    public final Object target;

    public HomeStartupAction(Object obj, int variant) {
        this.variant = variant;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // An empty context adds nothing to the builder's own context, and each liveData block only
        // starts once its LiveData has an active observer.
        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
        switch (this.variant) {
            case 0:
                // The argument obj is ignored by variants 0 to 4.
                return CoroutineLiveDataKt.liveData(context, (scope, c) -> new TutorialFinishedLiveDataBlock((HomeViewModel) this.target).invoke((LiveDataScope) scope, c));
            case 1:
                return CoroutineLiveDataKt.liveData(context, (scope, c) -> new CategoriesLiveDataBlock((HomeViewModel) this.target).invoke((LiveDataScope) scope, c));
            case 2:
                return CoroutineLiveDataKt.liveData(context, (scope, c) -> new PromoAndNewsBannersLiveDataBlock((HomeViewModel) this.target).invoke((LiveDataScope) scope, c));
            case 3:
                return CoroutineLiveDataKt.liveData(context, (scope, c) -> new RecommendedProductsLiveDataBlock((HomeViewModel) this.target).invoke((LiveDataScope) scope, c));
            case 4:
                return CoroutineLiveDataKt.liveData(context, (scope, c) -> new FeaturedProductsLiveDataBlock((HomeViewModel) this.target).invoke((LiveDataScope) scope, c));
            default:
                HomeFragment homeFragment = (HomeFragment) this.target;
                // show the tutorial once and remember that it was shown
                if (!((Boolean) obj).booleanValue()) {
                    HomeViewModel homeViewModel = homeFragment.getHomeViewModel();
                    // The save runs in the view model's scope, and the dialog is shown straight
                    // away without waiting for it to complete.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(homeViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new SetTutorialFinishedBlock(homeViewModel).invoke(c));
                    TutorialDialogFragment tutorialDialogFragment = new TutorialDialogFragment();
                    FragmentManager childFragmentManager = homeFragment.getChildFragmentManager();
                    String tag = homeFragment.getTag();
                    // A null fragment tag is replaced with an empty string before it is used as
                    // the dialog's tag.
                    tutorialDialogFragment.show(childFragmentManager, tag == null ? "" : tag);
                }
                return Unit.INSTANCE;
        }
    }
}
