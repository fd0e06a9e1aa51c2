package ph.ixrabex.shakeysapp.presentation.promos.newstab

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ph.ixrabex.shakeysapp.domain.model.promov2.PromoV2
import ph.ixrabex.shakeysapp.domain.usecase.promo.PromoOrNewsDetailUseCase
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import unnamed.ExceptionHandlerKey
import unnamed.NewsErrorHandler
import unnamed.PromoRepository

class NewsDetailsViewModel(
    val promoRepository: PromoRepository,
    savedState: SavedStateHandle,
    val promoUseCase: PromoOrNewsDetailUseCase
) : BaseViewModel() {

    val mutablePromoNews = MutableLiveData<PromoV2>()
    val promoNews: LiveData<PromoV2> = mutablePromoNews

    val mutableNewsDetail = MutableLiveData<Any?>()
    val newsDetail: LiveData<Any?> = mutableNewsDetail

    val mutableNewsList = MutableLiveData<Any?>()
    val newsList: LiveData<Any?> = mutableNewsList

    init {
        // The passed-in item is shown at once, before any details load; a missing key leaves
        // promoNews unset.
        savedState.get<PromoV2>("promo_news")?.let { newsItem ->
            mutablePromoNews.value = newsItem
        }

        // Details load only when an id was passed; failures go to the handler rather than the view
        // model scope.
        savedState.get<Int>("promo_id")?.let { promoId ->
            viewModelScope.launch(NewsErrorHandler(ExceptionHandlerKey.INSTANCE, 2)) {
                getNewsDetailBlock(promoId)
            }
        }
    }

}
