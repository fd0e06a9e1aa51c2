package ph.ixrabex.shakeysapp.presentation;

import kotlin.coroutines.EmptyCoroutineContext;

import unnamed.FragmentAction;
import unnamed.Preconditions2;
import unnamed.Unit;

/**
 * type picks which view model flow is built for each upstream emission. Unit inputs are triggers
 * only, and any type other than 0 to 2 is the userLocation case.
 */
public final class MainViewModelFlowMapper implements FragmentAction {

    // Selects which flow this instance maps to.
    public final int type;
    public final MainViewModel viewModel;

    public MainViewModelFlowMapper(MainViewModel mainViewModel, int i) {
        super();
        this.type = i;
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                Unit it = (Unit) obj;
                return Preconditions2.t(EmptyCoroutineContext.INSTANCE, new MainViewModel$userProfile$1$1(this.viewModel, null));
            }
            case 1: {
                Unit it2 = (Unit) obj;
                return Preconditions2.t(EmptyCoroutineContext.INSTANCE, new MainViewModel$latestSuperCard$1$1(this.viewModel, null));
            }
            case 2: {
                Unit it3 = (Unit) obj;
                return Preconditions2.t(EmptyCoroutineContext.INSTANCE, new MainViewModel$superCards$1$1(this.viewModel, null));
            }
            default: {
                MainViewModel this$0 = this.viewModel;
                // The Boolean is handed to userLocation as it is, without a null check.
                Boolean bool = (Boolean) obj;
                return Preconditions2.t(EmptyCoroutineContext.INSTANCE, new MainViewModel$userLocation$1$1(bool, this$0, null));
            }
        }
    }
}
