/*
 * Forwards values from a suspending transform into CardsViewModel LiveData, chosen by kind, and
 * always returns Unit without using the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import java.util.List;

public final class ResultCollector implements ValueTransformer {
    public final int kind;
    public final CardsViewModel viewModel;

    public ResultCollector(CardsViewModel cardsViewModel, int i) {
        this.kind = i;
        this.viewModel = cardsViewModel;
    }

    @Override
    public final Object transform(Object object, Continuation continuation) {
        int kind = this.kind;
        CardsViewModel cardsViewModel = this.viewModel;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                ResultState resultState = (ResultState) object;
                // Wrapped in EventWrapper before being posted; setValue, like the calls below,
                // must run on the main thread.
                cardsViewModel.guestCardsResult.setValue(new EventWrapper(resultState));
                break;
            default:
                List list = (List) object;
                boolean isEmpty = list.isEmpty();
                MutableLiveData liveData = (MutableLiveData) cardsViewModel.unusedEvent;
                // An empty list posts LoadingState rather than an empty success, and any other
                // list is posted as SuccessState holding the same list.
                if (isEmpty) {
                    liveData.setValue(LoadingState.INSTANCE);
                    break;
                } else {
                    liveData.setValue(new SuccessState(list));
                    break;
                }
        }
        return unit;
    }
}
