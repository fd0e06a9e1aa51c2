package ph.ixrabex.shakeysapp.presentation.home;

import androidx.fragment.app.FragmentManager;

import kotlin.coroutines.EmptyCoroutineContext;

import ph.ixrabex.shakeysapp.presentation.onboarding.tutorial.TutorialDialogFragment;

import unnamed.a32;
import unnamed.bz5;
import unnamed.dx0;
import unnamed.o96;
import unnamed.px1;

/**
 * One action type covers several home jobs chosen by variant. Variants 0 to 4 need a HomeViewModel
 * target; any other value needs a HomeFragment target.
 */
public final class HomeStartupAction implements px1 {
    public final int variant;
    public final Object target;

    public HomeStartupAction(Object obj, int variant) {
        this.variant = variant;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        EmptyCoroutineContext context = EmptyCoroutineContext.M;
        switch (this.variant) {
            case 0:
                // A target of the wrong type throws ClassCastException here, not at construction.
                return a32.t(context, new HomeViewModel$isTutorialFinished$1$1((HomeViewModel) this.target, null));
            case 1:
                return a32.t(context, new HomeViewModel$categories$1$1((HomeViewModel) this.target, null));
            case 2:
                return a32.t(context, new HomeViewModel$promoAndNewsBanners$1$1((HomeViewModel) this.target, null));
            case 3:
                return a32.t(context, new HomeViewModel$recommendedProducts$1$1((HomeViewModel) this.target, null));
            case 4:
                return a32.t(context, new HomeViewModel$featuredProducts$1$1((HomeViewModel) this.target, null));
            default:
                // obj must be a Boolean tutorial-finished flag; true does nothing.
                HomeFragment homeFragment = (HomeFragment) this.target;
                // show the tutorial once and remember that it was shown
                if (!((Boolean) obj).booleanValue()) {
                    HomeViewModel homeViewModel = homeFragment.getHomeViewModel();
                    // The flag is saved in its own coroutine and does not wait for the dialog.
                    dx0.q(o96.a(homeViewModel), null, null, new HomeViewModel$setTutorialFinished$1(homeViewModel, null), 3);
                    TutorialDialogFragment tutorialDialogFragment = new TutorialDialogFragment();
                    FragmentManager childFragmentManager = homeFragment.getChildFragmentManager();
                    String tag = homeFragment.getTag();
                    // A fragment without a tag falls back to an empty tag.
                    tutorialDialogFragment.show(childFragmentManager, tag == null ? "" : tag);
                }
                return bz5.a;
        }
    }
}
