package ph.ixrabex.shakeysapp.presentation.promos.newstab

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ph.ixrabex.shakeysapp.domain.model.promov2.PromoV2
import ph.ixrabex.shakeysapp.domain.usecase.promo.PromoOrNewsDetailUseCase
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import unnamed.ActionHandler
import unnamed.ExceptionHandlerKey
import unnamed.LoadingState
import unnamed.NewsErrorHandler
import unnamed.PromoRepository
import unnamed.StateCollector
import unnamed.SuccessState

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

/**
 * ## getNewsDetail
 *
 * This function collects the news details of the provided news ID from the promo use case.
 *
 * @param newsId The unique identifier of the news item.
 */
internal suspend fun NewsDetailsViewModel.getNewsDetail(
	newsId : Int,
) {
	promoUseCase.getPromoOrNewsDetail( newsId )
		.collect( StateCollector( this, 11 ) )
}

/**
 * ## requestToNextScreen
 *
 * Handles the request for navigating to a new screen based on the provided category ID.
 * A category that can't be found sets the loading state instead.
 *
 * @param categoryId The ID of the category (nullable value).
 *
 */
internal suspend fun NewsDetailsViewModel.requestToNextScreen(
	categoryId : Int?,
) {
	// A null categoryId throws NullPointerException here, before any lookup, and no state is set.
	val id = categoryId !!
	val category = promoRepository.dataSource.getCategory( id )
	
	// An unknown category stops here; the success state is posted only for a found category.
	if ( category == null ) {
		ActionHandler.setState( LoadingState, mutableNewsList )
		return
	}
	
	ActionHandler.postState( SuccessState( category ), mutableNewsList )
}
