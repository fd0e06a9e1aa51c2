/*
 * Turns an observed value into a new LiveData each call, with type choosing which producer fills
 * it. Every branch uses the liveData builder with an empty coroutine context, so the producer runs
 * while the LiveData has active observers.
 */
package ph.ixrabex.shakeysapp.presentation;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveDataScope;
import kotlin.Unit;

public final class MainViewModelFlowMapper implements Function1<Object, Object> {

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
                // The Unit input only marks that a reload was asked for; userProfileFlow gets only
                // the scope and the view model.
                return CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, (scope, c) -> UserProfileFlowKt.userProfileFlow((LiveDataScope) scope, this.viewModel, c));
            }
            case 1: {
                Unit it2 = (Unit) obj;
                // A new LatestSuperCardCollector is made for each LiveData, so no collector state
                // carries over between reloads.
                return CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, (scope, c) -> new LatestSuperCardCollector(this.viewModel).run((LiveDataScope) scope, c));
            }
            case 2: {
                Unit it3 = (Unit) obj;
                return CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, (scope, c) -> SuperCardsFlowKt.superCardsFlow((LiveDataScope) scope, this.viewModel, c));
            }
            default: {
                MainViewModel this$0 = this.viewModel;
                Boolean bool = (Boolean) obj;
                // Any type other than 0 to 2 reads the input as a Boolean and passes it into
                // userLocationFlow, so a caller that sends a Unit here will fail the cast.
                return CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, (scope, c) -> UserLocationFlowKt.userLocationFlow((LiveDataScope) scope, this$0, bool, c));
            }
        }
    }
}
