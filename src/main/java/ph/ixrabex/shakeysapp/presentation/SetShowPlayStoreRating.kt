/*
 * Passes the rating flag straight to the location repository's inner repository.
 */
package ph.ixrabex.shakeysapp.presentation

suspend fun MainViewModel.setShowPlayStoreRating(show: Boolean) {
    locationRepository.repository.showRatings(show)
}
