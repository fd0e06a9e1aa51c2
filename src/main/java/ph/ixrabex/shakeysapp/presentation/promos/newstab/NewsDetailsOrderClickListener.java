/*
 * Handles a tap on the order button of a news detail screen. It reads the current promo from the
 * fragment's view model and, when that promo enables ordering, either posts a loading state or
 * posts an empty-state event and starts a coroutine that resolves the landing path to the next
 * screen. Both outcomes go through the view model's mutable news list, so observers of that live
 * data see them in order.
 */
package ph.ixrabex.shakeysapp.presentation.promos.newstab;

import unnamed.TextHelper;
import android.view.View;

import ph.ixrabex.shakeysapp.domain.model.promov2.PromoV2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import unnamed.EmptyState3;
import unnamed.BeamsAuthExceptionHandler;
import unnamed.EventWrapper;
import unnamed.LoadingState;

public final class NewsDetailsOrderClickListener implements View.OnClickListener {
    public final NewsDetailsFragment fragment;

    public NewsDetailsOrderClickListener(NewsDetailsFragment newsDetailsFragment) {
        this.fragment = newsDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        NewsTabViewModel newsDetailsViewModel = this.fragment.getViewModel();
        LiveData<PromoV2> liveData = newsDetailsViewModel.getPromoNews();
        // Nothing happens while the promo live data has no value yet, so taps before the promo
        // loads are dropped.
        if (liveData.getValue() != null) {
            // Only promos with the order button enabled lead anywhere
            if (((PromoV2) liveData.getValue()).getEnableOrderButton()) {
                Integer orderButtonLandingPath = ((PromoV2) liveData.getValue()).getOrderButtonLandingPath();
                MutableLiveData<Object> newsEvents = newsDetailsViewModel.getMutableNewsList();
                // A promo with ordering enabled but no landing path only emits LoadingState
                // through TextHelper and returns without launching anything.
                if (orderButtonLandingPath == null) {
                    TextHelper.emitLoadingState(LoadingState.INSTANCE, newsEvents);
                    return;
                }
                newsEvents.setValue(new EventWrapper(EmptyState3.INSTANCE));
                BuildersKt.launch(ViewModelKt.getViewModelScope(newsDetailsViewModel), new BeamsAuthExceptionHandler(kotlinx.coroutines.CoroutineExceptionHandler.Key, 2), CoroutineStart.DEFAULT, (scope, continuation) -> NewsTabViewModelKt.requestToNextScreen(newsDetailsViewModel, orderButtonLandingPath, continuation));
            }
        }
    }
}
