package ph.ixrabex.shakeysapp.presentation.promos.newstab

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ph.ixrabex.shakeysapp.domain.model.promov2.PromoV2
import ph.ixrabex.shakeysapp.domain.usecase.promo.PromoOrNewsDetailUseCase
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import unnamed.CloseEvent
import unnamed.EmptyError
import unnamed.ErrorState
import unnamed.EventWrapper
import unnamed.IdleState
import kotlinx.coroutines.CoroutineExceptionHandler
import unnamed.LoadingState
import unnamed.BeamsAuthExceptionHandler
import unnamed.CategoryRepositoryHolder
import ph.ixrabex.shakeysapp.domain.usecase.promo.getPromoOrNewsDetail
import unnamed.SuccessState

class NewsTabViewModel(
    val categoryRepository: CategoryRepositoryHolder,
    savedState: SavedStateHandle,
    val promoUseCase: PromoOrNewsDetailUseCase
) : BaseViewModel() {

    val mutablePromoNews = MutableLiveData<PromoV2>()
    val promoNews: MutableLiveData<PromoV2> = mutablePromoNews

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
            viewModelScope.launch(BeamsAuthExceptionHandler(CoroutineExceptionHandler, 2)) {
                getNewsDetail(promoId)
            }
        }
    }

    /** Loads the news (newest list from the promo service) into newsList, the news tab's list. */
    fun loadNews() {
        viewModelScope.launch(BeamsAuthExceptionHandler(CoroutineExceptionHandler, 2)) {
            promoUseCase.promoRepository.getNews().collect { mutableNewsList.value = it }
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
internal suspend fun NewsTabViewModel.getNewsDetail(
	newsId : Int,
) {
	promoUseCase.getPromoOrNewsDetail( newsId )
		.collect { state ->
			// Success posts the success state to the detail status, and the news itself goes to promoNews.
			when ( state ) {
				IdleState -> mutableNewsDetail.value = CloseEvent
				is SuccessState<*> -> {
					mutableNewsDetail.value = state
					promoNews.value = state.data as PromoV2
				}
				is ErrorState, is EmptyError -> mutableNewsDetail.value = EventWrapper( state )
			}
		}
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
internal suspend fun NewsTabViewModel.requestToNextScreen(
	categoryId : Int?,
) {
	// A null categoryId throws NullPointerException here, before any lookup, and no state is set.
	val id = categoryId !!
	val category = categoryRepository.repository.getCategoryById( id )
	
	// An unknown category stops here; the success state is posted only for a found category.
	if ( category == null ) {
		mutableNewsList.value = LoadingState
		return
	}
	
	mutableNewsList.postValue( SuccessState( category ) )
}
