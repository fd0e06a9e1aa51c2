package ph.ixrabex.shakeysapp.presentation.promos.newstab;

import android.view.View;

import ph.ixrabex.shakeysapp.domain.model.promov2.PromoV2;

import unnamed.CoroutineBuilders;
import unnamed.EmptyState3;
import unnamed.ErrorHandler;
import unnamed.EventLiveData;
import unnamed.EventWrapper;
import unnamed.LoadingState;
import unnamed.TextHelper;
import unnamed.ViewModelScopes;
import unnamed.p13;

public final class NewsDetailsOrderClickListener implements View.OnClickListener {
    public final NewsDetailsFragment fragment;

    public NewsDetailsOrderClickListener(NewsDetailsFragment newsDetailsFragment) {
        this.fragment = newsDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        // The view model is looked up on every click, so this listener keeps only the fragment.
        NewsDetailsViewModel newsDetailsViewModel = (NewsDetailsViewModel) this.fragment.viewModelDelegate.getValue();
        p13 liveData = newsDetailsViewModel.promoNews;
        // A click does nothing while promoNews gives null or the promo has its order button
        // disabled.
        if (liveData.d() != null) {
            // Only promos with the order button enabled lead anywhere
            if (((PromoV2) liveData.d()).getEnableOrderButton()) {
                Integer orderButtonLandingPath = ((PromoV2) liveData.d()).getOrderButtonLandingPath();
                EventLiveData newsEvents = newsDetailsViewModel.mutableNewsList;
                // With no landing path, LoadingState goes to mutableNewsList and no navigation
                // request starts.
                if (orderButtonLandingPath == null) {
                    TextHelper.emitEvent(LoadingState.INSTANCE, newsEvents);
                    return;
                }
                // EmptyState3 is posted before the request is launched. Failures in the request go
                // to ErrorHandler.
                newsEvents.i(new EventWrapper(EmptyState3.INSTANCE));
                CoroutineBuilders.launch$default(ViewModelScopes.getViewModelScope(newsDetailsViewModel), new ErrorHandler(newsDetailsViewModel), null, new NewsDetailsViewModel$requestToNextScreen$2(newsDetailsViewModel, orderButtonLandingPath, null), 2);
            }
        }
    }
}
