package ph.ixrabex.shakeysapp.presentation.promos.newstab

import unnamed.ActionHandler
import unnamed.LoadingState
import unnamed.StateCollector
import unnamed.SuccessState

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
